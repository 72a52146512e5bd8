package com.yy.mobile.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.yy.mobile.sdkwrapper.flowmanagement.base.util.ActivityCheckUtils;

/**
 * Base of the app's fragments (for example the web view fragment that WebViewFragmentApi makes).
 */
public class BaseLinkFragment extends Fragment {

    public BaseLinkFragment() {
    }

    /**
     * True while the fragment's activity is there and neither finishing nor destroyed.
     */
    public boolean checkActivityValid() {
        return ActivityCheckUtils.checkActivityValid(getActivity());
    }

    /**
     * The retry listener of this fragment's "no data" pages; null here, a fragment that can
     * reload gives its own.
     */
    public View.OnClickListener getNoMobileLiveDataListener() {
        return null;
    }
}
