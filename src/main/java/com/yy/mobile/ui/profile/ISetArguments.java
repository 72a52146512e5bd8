/*
 * Callback through which a caller sets arguments on a fragment created elsewhere, as
 * addFragmentContent takes it.
 */
package com.yy.mobile.ui.profile;

import androidx.fragment.app.Fragment;

public interface ISetArguments {
    void setArguments(Fragment target);
}
