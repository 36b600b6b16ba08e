/*
 * ARouter-registered fragment that returns the team data layout as its layout id and leaves
 * initView empty.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2_gangshua.R;

@Route(path = "/home/DataTeamFragment")
public class DataTeamFragment extends BaseMvpFragment {
    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_team;
    }

}
