/*
 * TextView-based IEfficientTextView: the timing methods do nothing and the recorded time is always
 * 0. Every text change goes through setText, which widens the layout to the measured text width
 * plus 10 pixels when the character count changes.
 */
package com.yy.mobile.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

class EfficientTextViewV2 : androidx.appcompat.widget.AppCompatTextView, IEfficientTextView {

    private var lastWordNum = 0

    /**
     * A null context throws here through the !! operator.
     */
    constructor(context: Context?) : super(context!!) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
    }

    override fun startTiming() {
        // TextView不用实现改方法
    }

    override fun getCurrentRecordTime(): Long {
        return 0L;
    }

    override fun startCountdown(secondTime: Int) {
        // TextView不用实现改方法
    }

    override fun setFormatStr(formatStr: String) {
    }

    override fun setTextContent(content: String) {
        triggerRelayout(content)
        setText(content)
    }

    override fun asView(): View {
        return this
    }

    override fun onDestroy() {
    }

    /**
     * 根据字符个数增加view的宽度，以此来达到字符完全显示的效果
     */
    private fun triggerRelayout(content: String) {
        // Runs when the length changes or lastWordNum is 0, so empty text relayouts on every call.
        // setTextContent's second pass through setText sees the same nonzero length and skips.
        if (content.length != lastWordNum || lastWordNum == 0) {
            if (paint == null) {
                return
            }
            lastWordNum = content.length
            layoutParams?.apply {
                width = (paint.measureText(content)).toInt() + 10
            }
            requestLayout()
        }
    }



    /**
     * Overriding this overload routes every text change, including setTextContent's, through the
     * width adjustment.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {

        triggerRelayout(text?.toString() ?: "")
        super.setText(text, type)
    }
}
