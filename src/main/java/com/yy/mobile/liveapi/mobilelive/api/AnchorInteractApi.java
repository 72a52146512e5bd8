package com.yy.mobile.liveapi.mobilelive.api;

import android.content.Context;

import com.garvato.core.IBaseCore;

/**
 * Core interface with paired init and unInit calls, each taking a yyMode value.
 */
public interface AnchorInteractApi extends IBaseCore {
    void init(int yyMode, Context context);

    void unInit(int mYyMode);
}
