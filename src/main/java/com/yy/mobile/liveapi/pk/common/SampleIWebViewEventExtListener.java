/*
 * Implements IWebViewEventExtListener with every callback doing nothing, and with both
 * value-returning methods giving null. An instance can therefore be passed wherever the listener
 * type is required, and a subclass needs to override only the callbacks it wants to react to.
 */
package com.yy.mobile.liveapi.pk.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventExtListener;

public class SampleIWebViewEventExtListener implements IWebViewEventExtListener {
    @Override
    public void shouldOverrideUrlLoading(WebView view, String url) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {

    }

    @Override
    public void onViewCreated(View view) {

    }

    @Override
    public void onActWebData(String s) {

    }

    @Override
    public void handleBackAction() {

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

    }

    @Override
    public Animation createAnim(int transit, boolean enter, int nextAnim) {
        // Supplies no animation for any transit, enter or nextAnim combination.
        return null;
    }

    @Override
    public void changeHeight(int height) {

    }

    @Override
    public String invokeFromWebPage(String module, String method, String data, IApiModule.IJSCallback jsCallback, Context viewContext) {
        // Returns null for every module, method and data combination, and never calls jsCallback.
        return null;
    }
}
