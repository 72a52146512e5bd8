package com.garvato.core;

/**
 * The service environment the app runs against, as the app sets it (Product by default).
 */
public class BaseEnv {

    public enum SvcSetting {
        Product,
        Test,
        Dev
    }

    private static final BaseEnv INSTANCE = new BaseEnv();

    private volatile SvcSetting svcSetting = SvcSetting.Product;

    public static BaseEnv instance() {
        return INSTANCE;
    }

    public SvcSetting getSvcSetting() {
        return svcSetting;
    }

    public void setSvcSetting(SvcSetting setting) {
        this.svcSetting = setting;
    }
}
