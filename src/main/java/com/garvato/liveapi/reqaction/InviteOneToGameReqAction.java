package com.garvato.liveapi.reqaction;

import com.yy.mobile.model.ReqAction;

/** Asks the app to invite one user to a game; its processor answers with a Flowable<Boolean>. */
public class InviteOneToGameReqAction implements ReqAction<Boolean> {
}
