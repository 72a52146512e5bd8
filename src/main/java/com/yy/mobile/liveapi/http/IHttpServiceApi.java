/*
 * Abstract HTTP contract built on BaseApi. It covers sending a request with parameters and
 * downloading a file, and each call reports its result to a String response listener or an error
 * listener.
 */
package com.yy.mobile.liveapi.http;

import com.yy.mobile.http.ProgressListener;
import com.yy.mobile.http.RequestParam;
import com.yy.mobile.http.ResponseErrorListener;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

public abstract class IHttpServiceApi extends BaseApi {
    public abstract void sendHttpRequest(String url, RequestParam requestParam, ResponseListener<String> tHttpCallBack, ResponseErrorListener tHttpErrorListener);


    /**
     * Same listeners as sendHttpRequest, plus a ProgressListener. The second argument is a String
     * named fileListener.
     */
    public abstract void downloadFileRequest(String url, String fileListener, ResponseListener<String> tHttpCallBack,
                                             ResponseErrorListener tHttpErrorListener, ProgressListener tHttpFileListener);
}
