/*
 * An abstract activity that shows a ViewPager with a TabLayout and connects it to presenters.
 * onCreate runs a fixed sequence: window setup, view binding, presenter creation, an optional
 * toolbar, the initView, initListener and initData hooks, and finally setupTabs, which builds the
 * pager from the subclass's fragments and titles. The PresenterManager holds the presenters; it
 * attaches them here, saves them in onSaveInstanceState and detaches and destroys them in
 * onDestroy. The navigation helpers all go through ARouter with a push-left transition, and the
 * loading dialog is created lazily and reused between calls.
 */
package com.albeza.common.lib.mvp.ui;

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
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.LibResources;
import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.common.lib.mvp.annotation.PresenterManager;
import com.albeza.common.lib.mvp.annotation.PresenterProvider;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.StatusBarUtils;
import com.albeza.common.lib.utils.ActivityManager2;
import com.albeza.common.lib.view._tab.BaseTabViewPageStateAdapter;
import com.albeza.common.lib.view.dialog.DialogHelper;
import com.albeza.common.lib.view.viewbyid.InjectUtils;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseMvpTabLayoutActivity<P extends BasePresenter> extends RxAppCompatActivity implements MvpView {
    /**
     * Used as the log tag by showError and initToolbar.
     */
    protected final String tag = getClass().getSimpleName();
    /**
     * Set to this in onCreate; the four-argument navigate uses it as the navigation context.
     */
    protected Context context;

    @Nullable
    protected Toolbar toolbar;
    @Nullable
    protected TextView backView;
    @Nullable
    protected TextView titleView;
    @Nullable
    protected TextView rightTitleView;
    /**
     * Wraps presenterProvider and runs the attach, create, save, detach and destroy steps for its
     * presenters.
     */
    private PresenterManager presenterManager;
    private PresenterProvider presenterProvider;
    /**
     * Created by showProgressDialog on first use; hideLoading sets it back to null, so the next
     * show builds a new dialog.
     */
    private ProgressDialog progressDialog;

    //ButterKnife
    private Unbinder unbinder;


    //TabLayout
    private static final int DEFAULT_PAGE_LIMIT = 2;
    /**
     * Passed to the ViewPager in setupTabs; nothing here changes it from 2, so two pages on each
     * side of the current one stay alive.
     */
    private int offscreenPageLimit = DEFAULT_PAGE_LIMIT;
    protected List<RxFragment> fragments;
    protected BaseTabViewPageStateAdapter pagerAdapter;
    protected TabLayout tabLayout;
    protected ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with ActivityManager2; onDestroy removes it again.
        ActivityManager2.getInstance().addActivity(this);
        this.context = this;
        // Android requires requestWindowFeature before setContentView and throws if the order is
        // reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        // The views must exist before binding, so this follows setContentView; the unbinder is
        // kept so onDestroy can release the bindings.
        this.unbinder = ButterKnife.bind(this);
        InjectUtils.getInstance().inject(this);
        StatusBarUtils.adjustContentView(findViewById(android.R.id.content));

        // The order matters: provider, then manager, then views attached, then onCreatePresenters
        // receives the saved state so restored presenters get it back.
        presenterProvider = PresenterProvider.from(this);
        presenterManager = new PresenterManager(presenterProvider);
        presenterManager.attachViewToAll(this, this);
        presenterManager.onCreatePresenters(savedInstanceState);

        setStatusBarStyle(true);
        //配置 toolbar
        if (!TextUtils.isEmpty(getToolbarTitle())) {
            initToolbar(getToolbarTitle());
            setToolbarColor(LibResources.Color2.unify_bg);
        }
        //初始化view
        initView();
        //监听事件
        initListener();
        //初始化数据
        initData();
        // Runs after the three hooks, so any state they set is visible to getFragments and
        // getTitles.
        setupTabs();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Views are detached before the presenters are destroyed, and both happen before
        // super.onDestroy.
        presenterManager.detachViewFromAll();
        presenterManager.destroyAll();
        ActivityManager2.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions with this activity as the receiver, which
        // dispatches its permission callbacks and annotated methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Hands the subclass's fragments and titles to a state adapter; setupWithViewPager then
     * creates one tab per adapter page. Fixed mode with fill gravity gives every tab an equal
     * share of the width, with no scrolling. Calling this again replaces the adapter and the
     * fragment list.
     */
    public void setupTabs() {
        fragments = getFragments();
        pagerAdapter = new BaseTabViewPageStateAdapter(getSupportFragmentManager());
        pagerAdapter.setListFragments(fragments);
        pagerAdapter.setTitles(getTitles());
        // The ids from getTabLayoutId and getViewPagerId must name a TabLayout and a ViewPager in
        // the layout from getLayoutId, because findView casts without checking.
        this.tabLayout = (TabLayout) findView(getTabLayoutId());
        this.viewPager = (ViewPager) findView(getViewPagerId());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOffscreenPageLimit(this.offscreenPageLimit);
        this.tabLayout.setupWithViewPager(this.viewPager);
        //指示器的样式 固定
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        this.tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenters write their state into the same bundle after the framework has written
        // its own.
        presenterManager.onSaveAll(outState);
    }

    /**
     * Returns the provider's first presenter, cast to P without a check.
     */
    protected P getPresenter() {
        return presenterProvider.getPresenter(0);
    }

    protected abstract String[] getTitles();

    protected abstract int getTabLayoutId();

    protected abstract int getViewPagerId();

    protected abstract List<RxFragment> getFragments();

    protected abstract int getLayoutId();

    protected abstract String getToolbarTitle();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    public PresenterProvider getPresenterProvider() {
        return presenterProvider;
    }

    @Override
    public void showLoading() {
        // Shows the shared progress dialog with the library's loading string.
        showProgressDialog(getString(LibResources.Strings.loading));
    }

    @Override
    @UiThread
    public void hideLoading() {
        // Does nothing while finishing or when no dialog exists. If dismiss throws, the exception
        // is printed and the field keeps the old dialog, because the null assignment is skipped.
        if (!isFinishing() && progressDialog != null) {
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
        // Null or empty messages are ignored; any other message is logged and shown as a toast.
        if (TextUtils.isEmpty(errorMsg)) return;
        Logger.d(tag, errorMsg);
        ToastUtils.showToast(errorMsg);
    }

    /**
     * The body is empty, so network errors show nothing unless a subclass overrides this.
     */
    @Override
    @UiThread
    public void showNetworkError(int status, String errorMsg) {

    }

    @UiThread
    public ProgressDialog showProgressDialog(String message) {
        // Returns null while finishing. Otherwise it builds the dialog once and sets its message
        // on every call, so repeated calls reuse one dialog that cannot be dismissed by touching
        // outside it.
        if (!isFinishing()) {
            if (progressDialog == null) {
                progressDialog = DialogHelper.getProgressDialog(this, message);
                progressDialog.setCanceledOnTouchOutside(false);
            }

            if (progressDialog != null) {
                progressDialog.setMessage(message);
                progressDialog.show();
            }
            return progressDialog;
        }
        return null;
    }

    /**
     * 沉浸式状态栏设置
     *
     * @param dark true 时状态栏字体为白色，false 时为黑色
     */
    protected void setStatusBarStyle(boolean dark) {
        // Below API 23 nothing changes. On API 23 and later the content is drawn under the status
        // bar in both cases, and adjustToolbarPadding makes room for it.
        if (Build.VERSION.SDK_INT >= 23) {
            int systemUi = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            systemUi |= dark ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(systemUi);
        }
    }

    protected void initToolbar(String title) {
        // Looks the toolbar up by the library's shared id; if the layout lacks it, the else branch
        // only logs and every toolbar field stays null.
        toolbar = (Toolbar) findViewById(LibResources.Id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // 设置自定义的标题
            getSupportActionBar().setTitle("");

            titleView = (TextView) findViewById(LibResources.Id.tv_title);
            if (!TextUtils.isEmpty(title) && titleView != null) {
                titleView.setText(title);
            } else {
                // Reached when the title is empty or tv_title is missing: the toolbar is hidden
                // and the status bar switches to the light style with dark icons.
                toolbar.setVisibility(View.GONE);
                setStatusBarStyle(false);
            }

            backView = (TextView) findViewById(LibResources.Id.iv_back);
            rightTitleView = (TextView) findViewById(LibResources.Id.tv_rightTitle);

            // A tap on the back view finishes this activity.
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

    /**
     * 设置toolbar的颜色
     *
     * @param res
     */
    @CallSuper
    protected void setToolbarColor(@ColorRes int res) {
        // Enlarges the toolbar on KitKat and later to cover the status bar; the navigation bar
        // color below is fixed and does not depend on res.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            adjustToolbarPadding(toolbar);
        }
        if (toolbar != null)
            toolbar.setBackgroundColor(getResources().getColor(res));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#333333"));// 修改虚拟按键的颜色
        }
    }

    protected void setToolbarBackground(@DrawableRes int res) {
        if (toolbar != null)
            toolbar.setBackgroundResource(res);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title) && this.titleView != null) {
            this.titleView.setText(title);
        }
    }

    /**
     * 设置返回键是否显示
     */
    public void setBackVisible(boolean isVisible) {
        // GONE also removes the back view's space from the layout.
        if (isVisible) {
            this.backView.setVisibility(View.VISIBLE);
        } else {
            this.backView.setVisibility(View.GONE);
        }
    }

    /**
     * The cast is unchecked; T is inferred from the assignment target, so a wrong type fails with
     * ClassCastException only where the result is used.
     */
    public <T extends View> T findView(@IdRes int id) {
        return (T) findViewById(id);
    }

    private void adjustToolbarPadding(View view) {
        if (view == null) {
            return;
        }
        // Reads actionBarSize from the current theme and falls back to 0 when the attribute is
        // missing.
        float actionBarSize = (float) obtainStyledAttributes(new int[]{android.R.attr.actionBarSize}).getDimension(0, 0);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
        // Height is action bar plus status bar, with a top padding of the status bar height. For
        // example, a 168 px action bar and a 72 px status bar give a 240 px toolbar whose content
        // starts 72 px down.
        marginLayoutParams.height = (int) (actionBarSize + getStatusBarHeight(this));
        view.setPadding(0, (int) getStatusBarHeight(this), 0, 0);
        toolbar.setLayoutParams(marginLayoutParams);
    }

    private double getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name; an id of 0 means it was not found, and 0 is
        // returned, so the toolbar keeps just the action bar height.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        return 0;
    }


    /**
     * 跳转
     *
     * @param path
     */
    protected void navigate(@NonNull String path) {
        // Every navigate overload funnels into the four-argument version, filling in -1 for the
        // flag and null for the bundle and callback.
        navigate(path, null, -1);
    }

    /**
     * 普通界面跳转
     *
     * @param path    路径
     * @param bundle  参数
     * @param flag    标志位
     */
    protected void navigate(@NonNull String path, @Nullable Bundle bundle, int flag) {
        navigate(path, bundle, flag, null);
    }

    /**
     * 跳转
     *
     * @param path     路径
     * @param callback
     */
    protected void navigate(@NonNull String path, @NonNull NavigationCallback callback) {
        navigate(path, null, -1, callback);
    }

    /**
     * 普通界面跳转
     *
     * @param path     路径
     * @param bundle   参数
     * @param flag     标志位
     * @param callback 跳转结果回调
     */
    protected void navigate(@NonNull String path, @Nullable Bundle bundle, int flag, @NonNull NavigationCallback callback) {
        // Builds an ARouter postcard with the flags, the push-left enter and exit animations and
        // the bundle's extras, then navigates from context and reports the outcome to callback.
        ARouter.getInstance().build(path)
                .withFlags(flag)
                .withTransition(LibResources.Anim.eposp_push_left_in, LibResources.Anim.eposp_push_left_out)
                .with(bundle)
                .navigation(context, callback);
    }

    /**
     * 跳转
     *
     * @param path
     * @param flag
     */
    protected void navigate(@NonNull String path, int flag) {
        navigate(path, null, flag);
    }

    /**
     * 跳转
     *
     * @param path
     * @param bundle
     */
    protected void navigate(@NonNull String path, @Nullable Bundle bundle) {
        navigate(path, bundle, -1);
    }

    /**
     * 回调跳转
     *
     * @param path
     * @param bundle
     * @param requestCode
     */
    protected void navigateForResult(@NonNull String path, @Nullable Bundle bundle, int requestCode) {
        // Navigates from this activity with requestCode, so the result comes back to
        // onActivityResult; no flags are set on this path.
        ARouter.getInstance()
                .build(path)
                .with(bundle)
                .withTransition(LibResources.Anim.eposp_push_left_in, LibResources.Anim.eposp_push_left_out)
                .navigation(this, requestCode);
    }


    /**
     * 回调跳转
     *
     * @param path
     * @param requestCode
     */
    protected void navigateForResult(@NonNull String path, int requestCode) {
        navigateForResult(path, null, requestCode);
    }

    /**
     * 跳转(清除目标之上的activity)
     *
     * @param path
     * @param bundle
     */
    protected void navigateClearTop(@NonNull String path, @Nullable Bundle bundle) {
        // FLAG_ACTIVITY_CLEAR_TOP: if the target is already in the task, the activities above it
        // are finished.
        navigate(path, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * 跳转(清除目标之上的activity)
     *
     * @param path
     */
    protected void navigateClearTop(@NonNull String path) {
        navigateClearTop(path, null);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // The returned converter disposes subscriptions when this activity's lifecycle reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

}
