/*
 * Turns fragment-style lifecycle calls into Small actions named after a class. Each method builds
 * an Intent from the uppercased class name plus a suffix, puts the callback name under "command",
 * starts it through SmallProxy and logs the action.
 */
package com.garvato.event.action;

import android.content.Intent;

import com.yy.mobile.small.SmallProxy;
import com.yy.mobile.util.log.MLog;

public class SmallLifeCycleAction {
    private static final String TAG = "SmallLifeCycleAction";
    public String className;

    public SmallLifeCycleAction(String clsName) {
        // Uppercased once here, so "home" gives "HOME" and every action built later uses that
        // form; a null name throws here.
        this.className = clsName.toUpperCase();
    }

    public void onCreate() {
        // For className "HOME" the action string is "HOME_ON_CREATE".
        String action = this.className + "_ON_CREATE";
        Intent intent = new Intent(action);
        intent.putExtra("command", "onCreate");
        // The second argument is always null in this class.
        SmallProxy.startAction(intent, null);
        MLog.info(TAG, "[onCreate] action =" + action);
    }

    public void onCreateView() {
        String action = this.className + "_ON_CREATE_VIEW";
        Intent intent = new Intent(action);
        intent.putExtra("command", "onCreateView");
        SmallProxy.startAction(intent, null);
        MLog.info(TAG, "[onCreateView] action =" + action);
    }

    public void onDestroy() {
        String action = this.className + "_ON_DESTROY";
        Intent intent = new Intent(action);
        intent.putExtra("command", "onDestroy");
        SmallProxy.startAction(intent, null);
        MLog.info(TAG, "[onDestroy] action =" + action);
    }

    public void onDestroyView() {
        String action = this.className + "_ON_DESTROY_VIEW";
        Intent intent = new Intent(action);
        intent.putExtra("command", "onDestroyView");
        SmallProxy.startAction(intent, null);
        MLog.info(TAG, "[onDestroyView] action =" + action);
    }
}
