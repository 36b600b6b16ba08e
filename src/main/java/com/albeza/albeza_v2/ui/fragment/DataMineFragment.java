/*
 * Fragment registered with ARouter under a fixed path; it supplies only its layout id and does no
 * view setup.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2_gangshua.R;

@Route(path = "/home/DataMineFragment")
public class DataMineFragment extends BaseMvpFragment {

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_datafragment_mine;
    }

}
