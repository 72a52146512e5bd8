/*
 * Base processor for InviteOneToGameReqAction that yields a Flowable<Boolean>; it fixes
 * getActionClass, so subclasses supply only the remaining Processor methods.
 */
package com.garvato.liveapi.processor;

import androidx.annotation.NonNull;

import com.yy.mobile.model.Processor;
import com.garvato.liveapi.reqaction.InviteOneToGameReqAction;

import io.reactivex.Flowable;

public abstract class PluginInviteOneToGameProcessor implements Processor<InviteOneToGameReqAction, Flowable<Boolean>> {

    @NonNull
    public Class<InviteOneToGameReqAction> getActionClass() {
        return InviteOneToGameReqAction.class;
    }
}
