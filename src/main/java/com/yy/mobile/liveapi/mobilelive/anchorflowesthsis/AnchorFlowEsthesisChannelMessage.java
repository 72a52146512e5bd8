/*
 * Public chat message whose whole text is drawn in the noticeColor it inherits. The colored text
 * is stored in the inherited spannable field.
 */
package com.yy.mobile.liveapi.mobilelive.anchorflowesthsis;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.duowan.mobile.livebasebiz.utils.StringUtil;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.channel.PublicChatMessage;

@DontProguardClass
public class AnchorFlowEsthesisChannelMessage extends PublicChatMessage {
    private static final String TAG = "AnchorFlowEsthesisChannelMessage";


    public AnchorFlowEsthesisChannelMessage(String gift) {
        makeSpannable(gift);
    }


    private void makeSpannable(String gift) {
        // Null or empty text only logs an error, and spannable is left as the superclass set it.
        if (StringUtil.isNullOrEmpty(gift)) {
            MLog.error(TAG, "makeSpannable: empty msg return");
            return;
        }
        spannable = new SpannableStringBuilder(gift);
        // Color.parseColor throws IllegalArgumentException on an unparsable color string. The span
        // covers every character from 0 to length, for example all 5 of "hello".
        ForegroundColorSpan noticeColorSpan = new ForegroundColorSpan(Color.parseColor(noticeColor));
        spannable.setSpan(noticeColorSpan, 0, gift.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
