package com.garvato.core.user;

import com.garvato.core.IBaseCore;

import io.reactivex.Observable;

/**
 * The app's user core (implemented by the app, registered in CoreFactory).
 */
public interface IUserCore extends IBaseCore {
    Observable<RoleInfoEntity> queryRoleInfo(long uid);

    /** The cached user, or null when none is cached. */
    UserInfo getCacheUserInfoByUid(long uid);

    void requestDetailUserInfo(long uid, boolean forceRefresh);
}
