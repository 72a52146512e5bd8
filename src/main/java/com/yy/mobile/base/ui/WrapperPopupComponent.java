/*
 * Popup variant of the wrapper base, built on BasePopupComponent, with the same hook order:
 * onAttach records the Activity, onCreate passes saved state to initVariable, onCreateView
 * inflates getLayout() into mContentView without a parent, and onViewCreated runs initViewAndData
 * then initListener. Static newInstance overloads create the popup reflectively with an argument
 * Bundle, and helpers cast views and the activity to caller-chosen types.
 */
package com.yy.mobile.base.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent;
import com.yy.mobile.util.log.MLog;

import java.io.Serializable;

public abstract class WrapperPopupComponent extends BasePopupComponent {

    private static final String TAG = "WrapperPopupCompoent";

    public static final String ARG_ITEM = "arg_item";

    public View mContentView;

    public Activity mActivity;

    /**
     * Returns null after logging if the class cannot be instantiated, for example when it lacks an
     * accessible no-arg constructor.
     */
    public static <T extends Fragment> T newInstance(Class<T> clz) {
        Bundle bundle = new Bundle();
        T fragment = null;
        try {
            fragment = clz.newInstance();
            fragment.setArguments(bundle);
        } catch (Throwable e) {
            MLog.error(TAG, e);
        }
        return fragment;
    }

    public static <T extends Fragment> T newInstance(Class<T> clz, Serializable value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_ITEM, value);
        T fragment = null;
        try {
            fragment = clz.newInstance();
            fragment.setArguments(bundle);
        } catch (Throwable e) {
            MLog.error(TAG, e);
        }
        return fragment;
    }

    /**
     * Same failure handling as the other factories; the Parcelable is put under the shared
     * ARG_ITEM key, so only one item can be passed.
     */
    public static <T extends Fragment> T newInstance(Class<T> clz, Parcelable value) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_ITEM, value);
        T fragment = null;
        try {
            fragment = clz.newInstance();
            fragment.setArguments(bundle);
        } catch (Throwable e) {
            MLog.error(TAG, e);
        }
        return fragment;
    }

    private static String getClassName() {
        String result = "";
        // A fresh Exception's stack trace starts at this method, so element 2 is two calls up from
        // here.
        StackTraceElement thisMethodStack = (new Exception()).getStackTrace()[2];
        result = "[aa] " + thisMethodStack.getClassName();
        return result;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable(savedInstanceState);
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses getActivity() rather than the supplied inflater, and a null root, so root layout
        // params from the XML are dropped.
        mContentView = LayoutInflater.from(getActivity()).inflate(getLayout(), null);
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewAndData();
        initListener();
    }

    public abstract int getLayout();

    public abstract void initVariable(@Nullable Bundle savedInstanceState);

    public abstract void initViewAndData();

    public abstract void initListener();

    protected <VT extends View> VT findView(@IdRes int id) {
        // mContentView is set only in onCreateView, so this must not be called earlier; the result
        // is cast unchecked to the caller's type.
        return (VT) mContentView.findViewById(id);
    }

    protected <VT extends Activity> VT activity() {
        return (VT) mActivity;
    }

    public LayoutInflater inflater() {
        return LayoutInflater.from(mActivity);
    }

    public void log(String message) {
        try {
            // The method name at index 2 of the thread's stack becomes the log tag; if reading it
            // throws, the message is logged under TAG instead.
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
            String methodname = stackTraceElement.getMethodName();
            MLog.info(methodname, message);
        } catch (Exception e) {
            MLog.info(TAG, "log message:" + message);
        }
    }
}
