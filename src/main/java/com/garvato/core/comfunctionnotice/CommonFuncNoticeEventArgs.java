/*
 * Event holder pairing a tag name, a numeric notice type and a JSON content object. The
 * constructor stores all three as given, and toString prints them. The constants list the type
 * values: a protocol-side group, dialog and toast types, a server-bound chat type, live task tip
 * types and a second series from 101 up.
 */
package com.garvato.core.comfunctionnotice;

import org.json.JSONObject;

/**
 * 通用功能通知包装类
 * 
 * tagName : 标签名称
 * type : 通知类型
 * content : 通知内容
 * 
 */
public class CommonFuncNoticeEventArgs {
	//protocl type below:
	public static final int NOTICE_TYPE_CHAT = 1;
	public static final int NOTICE_TYPE_RUN = 2;
	public static final int NOTICE_TYPE_ANIMATION = 6;
	public static final int NOTICE_TYPE_ANIMATION1 = 16;
	public static final int NOTICE_TYPE_ANIMATION2 = 26;
    public static final int NOTICE_TYPE_ANIMATION3 = 36;
	
	//dialog type below,dialog protocol type + 3
	public static final int NOTICE_TYPE_DIALOG = 4;
	public static final int NOTICE_TYPE_DIALOG1 = 14;
	public static final int NOTICE_TYPE_TOAST = 5;
	
	//send the server
	public static final int NOTICE_TYPE_CHAT_TO_SERVER = 7;
	
    public static final int NOTICE_TYPE_LIVE_TASK_TIPS = 9;
    public static final int NOTICE_TYPE_LIVE_TASK_TIPS_REGISTER = 10;
    public static final int NOTICE_TYPE_LIVE_TASK_TIPS_HASCASH = 11;

    /**
     * The second series starts at 101, above every value in the first group.
     */
    public static final int NOTICE_TYPE_CHAT_V2 = 101;
    //以下为 H5广播刷礼物动画还有本地需要展示的礼物动画
    public static final int NOTICE_TYPE_ANIMATION_V2 = 106;
    public static final int NOTICE_TYPE_RUN_V2 = 102;
    public static final int NOTICE_TYPE_COMMON_WEB_DIALOG = 107;

	/**
	 * Each field is set once by the constructor without checks, so any of them can be null.
	 * content remains a JSONObject reference that holders can still modify.
	 */
	public final String tagName;
	public final int type;
	public final JSONObject content;

	public CommonFuncNoticeEventArgs(String tagName, int type, JSONObject content) {
		this.tagName = tagName;
		this.type = type;
		this.content = content;
	}

    @Override
    public String toString() {
        return "CommonFuncNoticeEventArgs{" +
                "tagName='" + tagName + '\'' +
                ", type=" + type +
                ", content=" + content +
                '}';
    }
}
