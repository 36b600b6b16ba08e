/*
 * Registers the /home/TzTeamActivity route as a screen that shows the activity_a layout under the
 * title 拓展团队 (expand team); its view setup, click and data hooks are all empty.
 */
package com.albeza.albeza_v2.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_gangshua.R;

@Route(path = "/home/TzTeamActivity")
public class TzTeamActivity extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_a;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected String setTitle() {
        return "拓展团队";
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {

    }
}
