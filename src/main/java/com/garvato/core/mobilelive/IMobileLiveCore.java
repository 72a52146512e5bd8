package com.garvato.core.mobilelive;

import com.garvato.core.IBaseCore;

/**
 * The app's mobile-live core (implemented by the app, registered in CoreFactory).
 */
public interface IMobileLiveCore extends IBaseCore {
    boolean isLoginUserMobileLive();
}
