package com.duowan.mobile.basemedia.watchlive.template;

/**
 * The kind of room the user is viewing.
 */
public enum BaseViewScene {
    ENTERTAINMENT
}
