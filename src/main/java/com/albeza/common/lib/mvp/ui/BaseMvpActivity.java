/*
 * Base activity for MVP screens whose onCreate and onDestroy bracket the screen's life. It
 * registers with ActivityManager2 on create and leaves it on destroy. Presenters are attached
 * after view binding, and are detached and then destroyed before the superclass teardown. Loading
 * feedback uses two dialogs, a progress dialog and a loading dialog, that are built on first show
 * and that hideLoading dismisses together. The router helpers open screens by path through ARouter
 * with a left-push transition, and bindAutoDispose ties Rx streams to ON_DESTROY.
 */
package com.albeza.common.lib.mvp.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.LibResources;
import com.albeza.common.lib.mvp.annotation.PresenterManager;
import com.albeza.common.lib.mvp.annotation.PresenterProvider;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.common.lib.utils.ActivityManager2;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.dialog.DialogHelper;
import com.albeza.common.lib.view.dialog.LoadingDialogs;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Base screen with MVP support: it inflates getContentView(), binds views, creates and attaches
 * the presenters its {@link com.albeza.common.lib.mvp.annotation.PresenterBinding} names, sets up
 * the title bar from setTitle(), then runs initView, eventOnClick and initData in that order.
 */
public abstract class BaseMvpActivity extends RxAppCompatActivity implements MvpView {
    /**
     * Simple class name of the concrete screen, used as the log tag; TAG holds the same string.
     */
    protected final String tag = getClass().getSimpleName();
    protected final String TAG = tag;
    protected Context mContext;
    /** The extras the screen was opened with; null when none were given. */
    protected Bundle bundle;

    /**
     * Set only by initToolbar; stays null when setTitle() returns an empty title or the layout has
     * no toolbar id.
     */
    @Nullable
    protected Toolbar toolbar;
    @Nullable
    protected TextView titleView;
    /**
     * Created in onCreate; onDestroy and onSaveInstanceState use it without a null check, so they
     * rely on onCreate having reached that point.
     */
    private PresenterManager presenterManager;
    private PresenterProvider presenterProvider;
    /**
     * Each dialog is built on first show and reused; hideLoading dismisses it and clears the
     * field.
     */
    private ProgressDialog progressDialog;
    private Dialog loadingDialog;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so ActivityManager2's finish helpers can close this screen; onDestroy removes
        // it again.
        ActivityManager2.getInstance().addActivity(this);
        this.mContext = this;
        this.bundle = getIntent().getExtras();
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initSystemDataBeforeView();
        setContentView(getContentView());
        // ButterKnife looks views up in the layout just set, so this must follow setContentView.
        this.unbinder = ButterKnife.bind(this);

        // Presenters are created and attached before the init hooks, so those may use them.
        presenterProvider = PresenterProvider.from(this);
        // The manager works over the provider's presenters. This screen is passed in both places,
        // where BaseMvpFragment passes its host activity and itself.
        presenterManager = new PresenterManager(presenterProvider);
        presenterManager.attachViewToAll(this, this);
        // savedInstanceState is null on a fresh start, and on a restore it holds what onSaveAll
        // wrote.
        presenterManager.onCreatePresenters(savedInstanceState);

        // Starts with the dark style; initToolbar switches to the light one when it hides the
        // title bar.
        setStatusBarStyle(true);
        String title = setTitle();
        // An empty title skips initToolbar and setToolbarColor, so toolbar and titleView stay null
        // and setTitle(String) later has no effect.
        if (!TextUtils.isEmpty(title)) {
            initToolbar(title);
            setToolbarColor(LibResources.Color2.unify_bg);
        }
        initView();
        eventOnClick();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed while the window still exists, before the superclass destroys it.
        hideLoading();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Detach runs before destroyAll, the reverse of the attach-then-create order in onCreate.
        presenterManager.detachViewFromAll();
        presenterManager.destroyAll();
        ActivityManager2.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state is written into the same bundle after the superclass's, and comes back
        // to onCreatePresenters on a restore.
        presenterManager.onSaveAll(outState);
    }

    /** Runs before the layout is set, for work that must precede it. */
    protected void initSystemDataBeforeView() {
    }

    /** The layout of the screen. */
    @LayoutRes
    protected abstract int getContentView();

    protected abstract void initView();

    /** Sets the click listeners of the screen. */
    protected abstract void eventOnClick();

    protected abstract void initData();

    /** The title shown in the title bar; an empty title leaves the title bar alone. */
    protected abstract String setTitle();

    @Override
    public void showLoading() {
        // Uses the progress dialog, not the loading dialog, with the shared loading text.
        showWaitDialog(getString(LibResources.Strings.loading));
    }

    @Override
    @UiThread
    public void hideLoading() {
        // Each dialog is cleared only after it dismisses without error; a failed dismiss is
        // printed and the field kept.
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
                loadingDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
                progressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @UiThread
    public void showError(String errorMsg) {
        // Null or empty messages are dropped without a toast or log.
        if (TextUtils.isEmpty(errorMsg)) return;
        Logger.d(tag, errorMsg);
        ToastUtils.showToast(errorMsg);
    }

    @Override
    @UiThread
    public void showNetworkError(int status, String errorMsg) {
        // The status is not used; only the message is shown.
        showError(errorMsg);
    }

    @UiThread
    public ProgressDialog showWaitDialog(String message) {
        // While finishing, no dialog is shown and null is returned, so callers must check the
        // result.
        if (!isFinishing()) {
            // Built once; later calls only replace the message and show the same dialog again.
            if (progressDialog == null) {
                progressDialog = DialogHelper.getProgressDialog(this, message);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.setMessage(message);
            progressDialog.show();
            return progressDialog;
        }
        return null;
    }

    /** The loading dialog with the message; null while the activity is finishing. */
    @UiThread
    public Dialog showLoadingDialog(String message) {
        if (isFinishing()) {
            return null;
        }
        // A reused loading dialog keeps the message it was created with; later messages are
        // ignored.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogs.createLoadingDialog(this, message);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * @param dark true 时状态栏字体为白色，false 时为黑色
     */
    protected void setStatusBarStyle(boolean dark) {
        // Only on API 23 and up. LAYOUT_FULLSCREEN lets content draw under the status bar, which
        // adjustToolbarPadding makes room for; false adds LIGHT_STATUS_BAR for dark icons.
        if (Build.VERSION.SDK_INT >= 23) {
            int systemUi = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            systemUi |= dark ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(systemUi);
        }
    }

    protected void initToolbar(String title) {
        // Found by the shared library id; a layout without it only gets a log line.
        toolbar = (Toolbar) findViewById(LibResources.Id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The action bar's own title is blanked so that only titleView shows the text.
            getSupportActionBar().setTitle("");

            titleView = (TextView) findViewById(LibResources.Id.tv_title);
            if (!TextUtils.isEmpty(title) && titleView != null) {
                titleView.setText(title);
            } else {
                // With no titleView the bar is hidden and the status bar switched back to the
                // light style.
                toolbar.setVisibility(View.GONE);
                setStatusBarStyle(false);
            }

            // The back view, if the layout has one, finishes this screen.
            View backView = findViewById(LibResources.Id.iv_back);
            if (backView != null) {
                backView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        } else {
            Logger.d(tag, "mToolbar 控件为空");
        }
    }

    @CallSuper
    protected void setToolbarColor(@ColorRes int res) {
        // Gives the toolbar room under the status bar on KitKat and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            adjustToolbarPadding(toolbar);
        }
        if (toolbar != null)
            toolbar.setBackgroundColor(getResColor(res));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The navigation bar gets a fixed colour, whatever res is.
            getWindow().setNavigationBarColor(Color.parseColor("#333333"));
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // Only changes the text once initToolbar has found titleView; empty titles are ignored.
        if (!TextUtils.isEmpty(title) && titleView != null) {
            titleView.setText(title);
        }
    }

    public int getResColor(@ColorRes int res) {
        return ContextCompat.getColor(this, res);
    }

    public <T extends View> T getViewById(@IdRes int id) {
        // Unchecked cast: a wrong T fails with ClassCastException where the result is used.
        return (T) findViewById(id);
    }

    private void adjustToolbarPadding(View view) {
        if (view == null) {
            return;
        }
        // Action bar height from the theme, or 0 when the theme does not define one.
        float actionBarSize = obtainStyledAttributes(new int[]{android.R.attr.actionBarSize}).getDimension(0, 0);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only views whose params are margin params are resized; others are left as they are.
        if (!(lp instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        // Example: an action bar of 168px and a status bar of 72px give a height of 240px with
        // 72px top padding, so the toolbar content sits below the status bar.
        lp.height = (int) (actionBarSize + getStatusBarHeight());
        view.setPadding(0, getStatusBarHeight(), 0, 0);
        view.setLayoutParams(lp);
    }

    private int getStatusBarHeight() {
        // Reads the platform's status_bar_height dimension by name; 0 when it is not found.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return getResources().getDimensionPixelSize(resId);
        }
        return 0;
    }

    //--------------- Router

    protected void goActivity(@NonNull String url) {
        goActivity(url, null, -1);
    }

    protected void goActivity(@NonNull String url, @Nullable Bundle params) {
        goActivity(url, params, -1);
    }

    /**
     * 普通界面跳转; a flag of -1 adds no flag.
     */
    protected void goActivity(@NonNull String url, @Nullable Bundle params, int flag) {
        // The route is resolved by path, the bundle (which may be null) is added as extras, and
        // the push-left animations play on entry and exit.
        ARouter.getInstance().build(url)
                .withFlags(flag)
                .withTransition(LibResources.Anim.eposp_push_left_in, LibResources.Anim.eposp_push_left_out)
                .with(params)
                .navigation(this);
    }

    protected void goActivityWithBundle(@NonNull String url, @Nullable Bundle params) {
        goActivity(url, params, -1);
    }

    protected void goActivityForResult(@NonNull String url, int resultCode) {
        goActivityForResult(url, null, resultCode);
    }

    protected void goActivityForResult(@NonNull String url, @Nullable Bundle params, int resultCode) {
        // resultCode is passed to navigation as the request code, so it comes back as requestCode
        // in onActivityResult; no flag is set.
        ARouter.getInstance().build(url)
                .with(params)
                .withTransition(LibResources.Anim.eposp_push_left_in, LibResources.Anim.eposp_push_left_out)
                .navigation(this, resultCode);
    }

    /**
     * 跳转(清除目标之上的activity)
     */
    protected void goTopActivity(@NonNull String url) {
        goTopActivity(url, null);
    }

    protected void goTopActivity(@NonNull String url, @Nullable Bundle params) {
        goActivity(url, params, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
