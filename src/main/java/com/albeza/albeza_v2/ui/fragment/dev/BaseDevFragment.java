/*
 * Abstract base for the device-list fragments; it adds one hook that lets a caller close the
 * fragment's open filter drop-down.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

public abstract class BaseDevFragment extends BaseMvpFragment {

    public abstract void collapseDropDown(); // 折叠下拉框
}
