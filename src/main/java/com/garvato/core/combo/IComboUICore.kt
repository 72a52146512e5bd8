/*
 * Exposes the layout that holds the combo control, which may be null, plus a settable flag for
 * whether the combo UI is shown.
 */
package com.garvato.core.combo

import android.widget.RelativeLayout

import com.garvato.core.IBaseCore

interface IComboUICore : IBaseCore {

    /*
     * 获取 combo控件所在的layout
     */
    fun getComboExtensionBar(): RelativeLayout?

    /**
     * 是否显示连送UI
     */
    fun setIsComboUIShown(isShown: Boolean)
    fun isComboUIShown() : Boolean
}
