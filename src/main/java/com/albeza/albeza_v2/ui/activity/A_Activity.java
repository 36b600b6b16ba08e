/*
 * Router destination that only inflates the activity_a layout through the base activity; its view,
 * data and click hooks are empty and it returns a null title.
 */
package com.albeza.albeza_v2.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_gangshua.R;

@Route(path = "a_activity")
public class A_Activity extends BaseMvpActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_a;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return null;
    }

}
