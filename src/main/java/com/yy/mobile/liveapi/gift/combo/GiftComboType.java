/*
 * Two-value enum giving the size of a gift combo, either small or big.
 */
package com.yy.mobile.liveapi.gift.combo;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public enum GiftComboType {
    SMALL, BIG,;
}
