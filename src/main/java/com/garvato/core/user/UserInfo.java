package com.garvato.core.user;

/** A user's basic information. */
public class UserInfo {
    public String nickName;
    public String reserve1;
    public int iconIndex;
    public String iconUrl;
}
