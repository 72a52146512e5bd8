/*
 * Final event payload holding one component name, set once in the constructor and readable only
 * through its getter.
 */
package com.yy.mobile.event;

/**
 * FIXME 不准这里修改和引用这个类
 */
public final class OnModulesManagerOnCreatedViewEventArgs {

    private String mComponentName;

    public OnModulesManagerOnCreatedViewEventArgs(String componentName) {
        mComponentName = componentName;
    }

    public String getComponentName() {
        return mComponentName;
    }
}
