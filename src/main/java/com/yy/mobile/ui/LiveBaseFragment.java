/*
 * Base fragment that puts a no-replay-data child fragment into its status_layout container,
 * logging and returning early when the activity check fails, the view is gone or the container has
 * no usable id.
 */
package com.yy.mobile.ui;

import android.view.View;

import com.yy.mobile.ui.mobilelive.NoMobileLivePersonalReplayDataFragment;
import com.yy.mobile.util.log.MLog;
import com.garvato.liveapi.R;

public class LiveBaseFragment  extends BaseLinkFragment {
    private static final String TAG = "LiveBaseFragment";

    public void showNoMobileLivePersonalReplayData(long mAnthorUid, boolean hasSubscribedWeekTask) {
        if (!checkActivityValid())
            return;
        if (getView() == null) {
            MLog.error(TAG, "alex, showNoMobileLivePersonalReplayData view is NULL");
            return;
        }
        View mReplayContainer = getView().findViewById(R.id.status_layout);
        // Views without an id report a non-positive value, which replace() cannot target.
        if (mReplayContainer != null && mReplayContainer.getId() > 0) {
            NoMobileLivePersonalReplayDataFragment newFragment = NoMobileLivePersonalReplayDataFragment.newInstance(
                    mAnthorUid, hasSubscribedWeekTask);
            newFragment.setListener(getNoMobileLiveDataListener());
            // replace() drops any earlier child fragment in that container, and
            // commitAllowingStateLoss still commits after the fragment state has been saved.
            getChildFragmentManager().beginTransaction()
                    .replace(mReplayContainer.getId(),newFragment,"STATUS_TAG")
                    .commitAllowingStateLoss();
        } else {
            MLog.error(TAG, "alex, had not set layout id");
        }
    }
}
