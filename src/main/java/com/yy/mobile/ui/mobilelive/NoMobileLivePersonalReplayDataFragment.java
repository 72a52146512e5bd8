/*
 * Shows the empty state of a user's live replay list: a message chosen by whose page it is and, on
 * the logged-in user's own page, a button that opens the camera preview to start broadcasting.
 * newInstance stores the user id and the tip flag in the arguments bundle, and onCreateView reads
 * them back, so instances need to come from newInstance. Tapping the blank area acts as a retry
 * through the base class's load listener once the network is available.
 */
package com.yy.mobile.ui.mobilelive;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.common.AbsStatusFragment;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;
import com.garvato.core.CoreFactory;
import com.garvato.core.mobilelive.IMobileLiveCore;
import com.garvato.core.statistic.IHiidoStatisticCore;
import com.garvato.liveapi.R;

public class NoMobileLivePersonalReplayDataFragment extends AbsStatusFragment {

    /**
     * Keys of the arguments bundle written by newInstance and read back in onCreateView.
     */
    private static final String UID = "UID";
    private static final String DRAWABLE_PARAP = "DRAWABLE_PARAP";
    private static final String NO_SAVE_RECORD = "NO_SAVE_RECORD";
    private TextView noReplayTv;
    private long mUserId;
    private int mDrawable;
    private boolean isUserself;
    private boolean isShowNoRecordTips;

    public static NoMobileLivePersonalReplayDataFragment newInstance(long userId,boolean isNeedShowNoRecord) {
        NoMobileLivePersonalReplayDataFragment fragment = new NoMobileLivePersonalReplayDataFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(UID, userId);
        bundle.putBoolean(NO_SAVE_RECORD,isNeedShowNoRecord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_mobile_live_personal_replay_data, container, false);
        Bundle bundle = getArguments();
        mUserId = bundle.getLong(UID);
        isShowNoRecordTips = bundle.getBoolean(NO_SAVE_RECORD);
        view.setOnClickListener(mSelfListener);
        noReplayTv = (TextView) view.findViewById(R.id.text_mobile_live_personal_replay_no_data);
        // The page is the user's own when the viewed uid equals the logged-in uid; this flag
        // drives both the text and the button.
        isUserself = LoginUtil.getUid() == mUserId;
        // Texts are assigned in order and the last match wins: the default invitation, replaced on
        // other users' pages, then replaced again with a centered hint when it is the user's own
        // page and the tip flag is set.
        noReplayTv.setText("你这么有才气，快来开个直播吧");
        Button button = (Button) view.findViewById(R.id.btn_mobile_live_personal_replay_no_data);
        // The start-live button shows only on the user's own page, and is hidden again if the
        // logged-in user is already broadcasting.
        button.setVisibility(isUserself ? View.VISIBLE : View.GONE);
        if (CoreFactory.getCore(IMobileLiveCore.class).isLoginUserMobileLive()){
            button.setVisibility(View.GONE);
        }
        if (!isUserself) {
            noReplayTv.setText("TA还没有直播回放哦");
        }
        if (isShowNoRecordTips && isUserself){
            noReplayTv.setText("直播时分享即可保存回放");
            noReplayTv.setGravity(Gravity.CENTER);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two statistic events are sent before the camera preview is opened.
                CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(),"50207","0009");
                CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(),"52503", "0004");
                CoreApiManager.getInstance().getApi(NavigationUtilApi.class).toCameraPerviewActivity(getActivity(), "live_entrance", "6");
            }
        });
        return view;
    }

    private View.OnClickListener mSelfListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When offline, a blank-area tap only shows the network toast; otherwise it is
            // forwarded to mLoadListener, if one is set, so the host can reload.
            if (!NetworkUtils.isNetworkStrictlyAvailable(getActivity())) {
                checkNetToast();
            } else if (mLoadListener != null) {
                mLoadListener.onClick(v);
            }
        }
    };


}
