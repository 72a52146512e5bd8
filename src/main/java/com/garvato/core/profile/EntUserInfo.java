package com.garvato.core.profile;

/**
 * A user's entertainment profile; userType 1 is a signed anchor.
 */
public class EntUserInfo {
    public int userType;
}
