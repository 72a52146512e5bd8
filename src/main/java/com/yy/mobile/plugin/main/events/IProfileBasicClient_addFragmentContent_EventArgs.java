package com.yy.mobile.plugin.main.events;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.yy.mobile.ui.profile.ISetArguments;

public final class IProfileBasicClient_addFragmentContent_EventArgs {
    /**
     * Parameters:
     * @see #mIndex 用户详情秀场 9,10,11
     * @see #mFragmentClazz 要添加的 Fragment 类
     * @see #mSetArguments 用于设置 Fragment 参数
     * @see #mViewTab 对应的 tab 视图
     * @see #mIsSelected 标记用户默认选中哪一栏 true:默认选中 false:不选中
     */
    private final int mIndex;
    private final Class<? extends Fragment> mFragmentClazz;
    private final ISetArguments mSetArguments;
    private final View mViewTab;
    private final boolean mIsSelected;

    /**
     * All five values are fixed at construction. A Fragment class is passed rather than an
     * instance, and mSetArguments supplies its arguments.
     */
    public IProfileBasicClient_addFragmentContent_EventArgs(final int index, final Class<? extends Fragment> fragmentClazz, final ISetArguments setArguments,
                                                            final View viewTab, final boolean isSelected) {
        mIndex = index;
        mFragmentClazz = fragmentClazz;
        mSetArguments = setArguments;
        mViewTab = viewTab;
        mIsSelected = isSelected;
    }

    /**
     * Useage: 用户详情秀场 9,10,11
     */
    public int getIndex() {
        return mIndex;
    }

    /* Useage: 要添加的 Fragment 类 */
    public Class<? extends Fragment> getFragmentClazz() {
        return mFragmentClazz;
    }

    /* Useage: 用于设置 Fragment 参数 */
    public ISetArguments getSetArguments() {
        return mSetArguments;
    }

    /**
     * The tab view reference is handed over as passed and belongs to whoever created it.
     */
    public View getViewTab() {
        return mViewTab;
    }

    /**
     * 是否默认选中
     * Useage: 标记用户默认选中哪一栏 true:默认选中 false:不选中
     */
    public boolean getIsSelected() {
        return mIsSelected;
    }
}
