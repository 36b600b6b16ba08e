/*
 * Full-screen guide screen that hands three page layouts and two indicator drawables to a
 * PageFrameLayout, which does the paging.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.ui.guidepage.PageFrameLayout;
import com.albeza.albeza_v2_gangshua.R;

@Route(path = "/config/GuidePageActivity")
public class GuidePageActivity extends BaseMvpActivity {

    private PageFrameLayout pageFrame;

    @Override
    protected int getContentView() {
        // Android accepts window features only before content is added, so these calls sit in
        // getContentView. They depend on the base class asking for the layout before setting it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        return R.layout.activity_guide_page;
    }

    @Override
    protected void initView() {
        pageFrame = (PageFrameLayout) findViewById(R.id.contentFrameLayout);
        int[] pageLayout = new int[]{
                R.layout.page_tab1,
                R.layout.page_tab2,
                R.layout.page_tab3
        };
        // Pages appear in array order, and the select and normal circle shapes are passed for the
        // indicator.
        pageFrame.setPages(pageLayout, R.drawable.shape_guide_circle_select, R.drawable.shape_guide_circle_normal);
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
