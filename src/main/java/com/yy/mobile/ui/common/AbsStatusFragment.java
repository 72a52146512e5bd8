package com.yy.mobile.ui.common;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of the status pages (empty, error) shown in a page's status area. The host gives the
 * listener that retries loading.
 */
public class AbsStatusFragment extends Fragment {

    protected View.OnClickListener mLoadListener;

    public void setListener(View.OnClickListener listener) {
        this.mLoadListener = listener;
    }

    /**
     * Tells the user the network is not available.
     */
    protected void checkNetToast() {
        if (getContext() != null) {
            Toast.makeText(getContext(), "网络不给力，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
    }
}
