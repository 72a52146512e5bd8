/*
 * Integer codes that tell shortcut banners apart from recharge banners.
 */
package com.garvato.core.rechargebanner;

public class BannerType {
    public static final int TYPE_SHORTCUT = 1;
    public static final int TYPE_RECHARGE = 2;
}
