package com.garvato.core.profile;

import com.garvato.core.IBaseCore;

/**
 * The app's profile core (implemented by the app, registered in CoreFactory).
 */
public interface IProfileCore extends IBaseCore {
    /** The cached profile of uid, or null when none is cached. */
    EntUserInfo getCachedProfileInfo(long uid);
}
