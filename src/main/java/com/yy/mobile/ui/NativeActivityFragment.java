package com.yy.mobile.ui;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments that host a native activity page.
 */
public class NativeActivityFragment extends Fragment {
}
