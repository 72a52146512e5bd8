/*
 * Abstract API that builds a personal info card as a DialogFragment from a PersonalInfoCardBuilder
 * and manages PersonalCardListener instances. Listeners can be added and removed with
 * register/unregister, or handled through a deprecated single setter together with a getter and a
 * clear method. It also reports a user-type check used when showing the card.
 */
package com.yy.mobile.liveapi.user;

import androidx.fragment.app.DialogFragment;

import com.yy.mobile.liveapi.user.personalinfocard.PersonalInfoCardBuilder;
import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

/**
 * PersonalInfoCardShowApi
 */
public abstract class PersonalInfoCardShowApi extends BaseApi {

    public abstract DialogFragment getPersonalInfoCard(PersonalInfoCardBuilder builder);

    public abstract void registerPersonalCardListener(PersonalInfoCardBuilder.PersonalCardListener listener);

    public abstract void unRegisterPersonalCardListener(PersonalInfoCardBuilder.PersonalCardListener listener);

    @Deprecated
    public abstract void setPersonalCardListener(PersonalInfoCardBuilder.PersonalCardListener listener);

    public abstract PersonalInfoCardBuilder.PersonalCardListener getPersonalCardListener();

    public abstract void clearPersonalCardListener();

    public abstract boolean checkUserTypeWhenShowPersonalCard();
}
