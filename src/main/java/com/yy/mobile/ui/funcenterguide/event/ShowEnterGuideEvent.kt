package com.yy.mobile.ui.funcenterguide.event

/**
 * 是否显示FuncEnterGuide引导
 */
class ShowEnterGuideEvent(val isShowing: Boolean)
