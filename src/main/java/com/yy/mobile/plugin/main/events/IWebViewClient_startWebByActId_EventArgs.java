/*
 * Immutable carrier for the arguments of the startWebByActId notification: the constructor stores
 * all seven values once, and every getter hands back one of them unchanged.
 */
package com.yy.mobile.plugin.main.events;

/**
 * NotifyType.startWebByActId 通知活动id加载 的附带参数
 */
public final class IWebViewClient_startWebByActId_EventArgs {

    /**
     * All fields are final and set only by the constructor, so an instance cannot change after it
     * is built.
     */
    private final String mUrl;
    private final String mJsonStr;
    private final String mActName;
    private final boolean mIsCompet;
    private final boolean mIsLive;
    private final long mPriority;
    private final String mFrom;

    /**
     * 构造函数
     * @param url
     * @param jsonStr
     * @param actName
     * @param isCompet
     * @param isLive
     * @param priority
     * @param from
     */
    public IWebViewClient_startWebByActId_EventArgs( String url, String jsonStr, String actName, boolean isCompet , boolean isLive , long priority, String from) {
        // Arguments are stored as passed, with no null checks or defaults, so the string getters
        // may return null.
        this.mUrl = url;
        this.mJsonStr = jsonStr;
        this.mActName = actName;
        this.mIsCompet = isCompet;
        this.mIsLive = isLive;
        this.mPriority = priority;
        this.mFrom = from;
    }

    /**
     * url
     */
    public String getUrl(){
        return mUrl;
    }
    /**
     * JsonStr
     */
    public String getJsonStr() {
        return mJsonStr;
    }
    /**
     * ActName
     */
    public String getActName() {
        return mActName;
    }
    /**
     * IsCompet
     */
    public boolean getIsCompet(){
        return mIsCompet;
    }
    /**
     * IsLive
     */
    public boolean getIsLive() {
        return mIsLive;
    }
    /**
     * Priority
     */
    public long getPriority() {
        // The priority is returned exactly as given; this class sets no range or ordering rule for
        // it.
        return mPriority;
    }
    /**
     * From
     */
    public String getFrom() {
        return mFrom;
    }
}
