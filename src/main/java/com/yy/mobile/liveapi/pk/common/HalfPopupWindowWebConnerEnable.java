/*
 * Declares the config entry HalfPopupWindowWebConnerEnable under business code "mobyy-business".
 * It falls back to a fresh ConnerConfig and parses fetched data through
 * HalfPopupWindowWebConnerEnable$Parser.
 */
package com.yy.mobile.liveapi.pk.common;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.DataParser;

public class HalfPopupWindowWebConnerEnable extends BaseConfig<ConnerConfig> {

    @Override
    protected ConnerConfig defaultValue() {
        return new ConnerConfig();
    }

    public String getBssCode() {
        return "mobyy-business";
    }

    public String getName() {
        return "HalfPopupWindowWebConnerEnable";
    }

    public DataParser<ConnerConfig> dataParser() {
        return new HalfPopupWindowWebConnerEnable$Parser();
    }
}
