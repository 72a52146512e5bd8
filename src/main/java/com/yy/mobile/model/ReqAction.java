package com.yy.mobile.model;

/** A request handed to YYStore; T is what its processor answers. */
public interface ReqAction<T> {
}
