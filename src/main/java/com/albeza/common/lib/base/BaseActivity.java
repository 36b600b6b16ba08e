/*
 * Template for screens. onCreate registers the activity with ActivityManager2, removes the window
 * title, locks portrait and inflates getLayoutId(). It then binds views with ButterKnife and sets
 * up the optional toolbar, and only after that calls initData and then initListener, so both can
 * use bound views. onDestroy releases the binding and the registration before the platform
 * teardown runs.
 */
package com.albeza.common.lib.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albeza.common.lib.LibResources;
import com.albeza.common.lib.utils.ActivityManager2;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base screen without presenters: inflates getLayoutId(), binds views, shows setTitle() in the
 * title bar coloured getBarColorId(), then runs initData and initListener. Permission results are
 * handed to EasyPermissions, which reports back through the PermissionCallbacks methods.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements EasyPermissions.PermissionCallbacks {

    protected Context mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager2.getInstance().addActivity(this);
        mContext = this;
        // requestWindowFeature must come before setContentView, because requesting a window
        // feature after content has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        // Binding needs the content already inflated, since ButterKnife looks views up in it; the
        // Unbinder is kept to release them in onDestroy.
        unbinder = ButterKnife.bind(this);
        // setTitle() here is the abstract title getter, not Activity.setTitle(CharSequence); a
        // null or empty result leaves the title view's text as the layout set it.
        initToolbar(setTitle());
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Removed before super.onDestroy, so ActivityManager2 stops listing this screen as it goes
        // away.
        ActivityManager2.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the result to the request and calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void initToolbar(String title) {
        Toolbar toolbar = (Toolbar) findViewById(LibResources.Id.toolbar);
        // Layouts without a toolbar view skip the whole title setup, including the back button.
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        // The action bar's own title is cleared, so only tv_title shows text.
        getSupportActionBar().setTitle("");
        // getBarColorId must return a colour resource id; ContextCompat resolves it, and an id
        // that is not a colour resource throws Resources.NotFoundException.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, getBarColorId()));
        TextView titleView = (TextView) findViewById(LibResources.Id.tv_title);
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        View backView = findViewById(LibResources.Id.iv_back);
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back view only finishes this activity; no result is set.
                    finish();
                }
            });
        }
    }

    public abstract int getLayoutId();

    public abstract void initListener();

    public abstract void initData();

    /** Colour of the title bar. */
    @ColorRes
    protected abstract int getBarColorId();

    /** Title shown in the title bar. */
    protected abstract String setTitle();
}
