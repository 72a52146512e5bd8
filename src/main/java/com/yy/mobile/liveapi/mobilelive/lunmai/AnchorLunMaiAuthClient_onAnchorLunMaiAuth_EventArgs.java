package com.yy.mobile.liveapi.mobilelive.lunmai;

/**
 * Immutable event payload. mSuccess says whether the fetch worked, and mIsAuth is carried
 * separately from it.
 */
public final class AnchorLunMaiAuthClient_onAnchorLunMaiAuth_EventArgs {

    /**
     * 获取成功
     */
    public final boolean mSuccess;

    /**
     * 鉴权信息
     */
    public final AnchorLunMaiAuthInfo mAuthInfo;

    /**
     * 是否已鉴权
     */
    public final boolean mIsAuth;

    /**
     * 构造
     * @param success 获取成功
     * @param authInfo 鉴权信息
     * @param isAuth 是否已鉴权
     */
    public AnchorLunMaiAuthClient_onAnchorLunMaiAuth_EventArgs(boolean success, AnchorLunMaiAuthInfo authInfo, boolean isAuth) {
        this.mSuccess = success;
        this.mAuthInfo = authInfo;
        this.mIsAuth = isAuth;
    }
}
