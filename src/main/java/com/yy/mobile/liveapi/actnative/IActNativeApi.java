/*
 * Abstract API for opening and closing native act pages identified by URL. The deprecated overload
 * takes a NativeActivityFragment subclass. The other overload anchors to a view at x/y
 * coordinates. Closing needs only the URL.
 */
package com.yy.mobile.liveapi.actnative;

import android.view.View;

import androidx.annotation.NonNull;

import com.yy.mobile.ui.NativeActivityFragment;
import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

public abstract class IActNativeApi extends BaseApi {

    @Deprecated
    public abstract void startActNative(@NonNull String url, Class<? extends NativeActivityFragment> fragmentClass, long actId);

    public abstract void startActNative(@NonNull String url, View view, int x, int y, long actId);

    public abstract void closeActNative(@NonNull String url);
}
