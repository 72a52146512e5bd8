/*
 * Serializable pair of item id and mall type, with itemId starting as an empty string.
 */
package com.garvato.core.business;

import com.yy.mobile.util.DontProguardClass;

import java.io.Serializable;

@DontProguardClass
public class BusinessSimpleGoodsInfo implements Serializable {

    public String itemId = "";
    public int mallType;
}
