/*
 * Gathers the hooks the web view fragment calls on page-load events, view creation, back presses
 * and layout changes. Only createAnim returns a value, which lets the listener supply the
 * fragment's transition animation.
 */
package com.yy.mobile.ylink.bridge.coreapi;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;

/**
 * Callbacks of the app's web view fragment.
 */
public interface IWebViewEventListener {

    void shouldOverrideUrlLoading(WebView view, String url);

    void onPageFinished(WebView view, String url);

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    void onPageStarted(WebView view, String url, Bitmap favIcon);

    void onViewCreated(View view);

    void onActWebData(String param);

    void handleBackAction();

    void onReceivedTitle(WebView view, String title);

    Animation createAnim(int transit, boolean enter, int nextAnim);

    void changeHeight(int height);
}
