/*
 * Base fragment for MVP pages that keeps one root view and one set of presenters for its whole
 * life, even when the framework destroys and rebuilds its view. Presenters are created on the
 * first onViewCreated and attached on every onViewCreated. They are detached in onDestroyView and
 * destroyed only in onDestroy. Lazy loading combines two flags, viewCreated from view creation and
 * userVisible from setUserVisibleHint, and checks them from both places. Dialog and router helpers
 * work through the attached activity, which onDetach clears.
 */
package com.albeza.common.lib.mvp.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.LibResources;
import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.common.lib.mvp.annotation.PresenterManager;
import com.albeza.common.lib.mvp.annotation.PresenterProvider;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.dialog.DialogHelper;
import com.albeza.common.lib.view.dialog.LoadingDialogs;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Base page with MVP support: inflates getLayoutId() once, binds views, creates and attaches the
 * presenters its {@link com.albeza.common.lib.mvp.annotation.PresenterBinding} names, then runs
 * initView and initData. onLazyLoad runs once the view exists and the page is visible to the user.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends RxFragment implements MvpView {
    /**
     * Simple class name of the concrete page, used as the log tag.
     */
    protected final String tag = getClass().getSimpleName();

    protected View rootView;
    protected Context mContext;
    /**
     * context and mContext both hold the attached context; activity is the same object cast to
     * Activity, so a host that is not an Activity fails in onAttach.
     */
    protected Context context;
    protected Activity activity;
    protected LayoutInflater mInflater;
    /** The arguments the page was created with; null when none were given. */
    protected Bundle bundle;
    /** Spare bundle the pages fill to hand values to the screens they open. */
    protected Bundle mBundle;
    /**
     * True from onViewCreated until tryLazyLoad consumes it, so each new view triggers at most one
     * lazy load.
     */
    protected boolean viewCreated;
    /**
     * Starts true, so a page that never gets setUserVisibleHint lazy-loads as soon as its view is
     * created.
     */
    protected boolean userVisible = true;
    /**
     * Open to subclasses; built on first show and cleared by hideLoading.
     */
    public Dialog loadingDialog;

    private Unbinder unbinder;
    private PresenterProvider presenterProvider;
    private PresenterManager presenterManager;
    private ProgressDialog progressDialog;

    @LayoutRes
    public abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        this.context = context;
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept for reuse; when the page's view is made again it is taken off its old
        // parent first, and bound only on the first inflate.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            mInflater = inflater;
            rootView = inflater.inflate(getLayoutId(), container, false);
            // Bound once, since the same rootView is reused; it is unbound in onDestroy rather
            // than onDestroyView.
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenters are made once per fragment, so a rebuilt view reuses the same ones.
        if (presenterProvider == null) {
            presenterProvider = PresenterProvider.from(this);
            presenterManager = new PresenterManager(presenterProvider);
        }
        // Attached on every view creation to pair with the detach in onDestroyView; the host
        // activity is the first argument.
        presenterManager.attachViewToAll(getActivity(), this);
        presenterManager.onCreatePresenters(savedInstanceState);

        // Set before initView and initData so that tryLazyLoad can fire right after them when the
        // page is visible.
        viewCreated = true;
        initView();
        initData();
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        // Null when onViewCreated never ran, since the manager is created there.
        if (presenterManager != null) {
            presenterManager.detachViewFromAll();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            // Unbind errors are printed and swallowed so that the presenters below are still
            // destroyed.
            try {
                unbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
            unbinder = null;
        }
        if (presenterManager != null) {
            // Destroyed only here, so presenters survive view rebuilds between onDestroyView and
            // onViewCreated.
            presenterManager.destroyAll();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Cleared so that the dialog helpers, which check it first, return null after detach.
        activity = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Guarded because state may be saved before any view was created.
        if (presenterManager != null) {
            presenterManager.onSaveAll(outState);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: a pager calls this with false before the view exists, so onViewCreated does not
        // lazy-load; a later true reaches tryLazyLoad through onUserVisible and loads then.
        if (getUserVisibleHint()) {
            userVisible = true;
            onUserVisible();
        } else {
            userVisible = false;
            onUserInvisible();
        }
    }

    /** Runs the lazy load at most once per created view, once the page is also visible. */
    private void tryLazyLoad() {
        if (viewCreated && userVisible) {
            // Cleared first, so no later visibility change loads again until a new view is
            // created.
            viewCreated = false;
            onLazyLoad();
        }
    }

    /** 懒加载回调 */
    @CallSuper
    protected void onLazyLoad() {
    }

    /** 页面对用户可见 */
    protected void onUserVisible() {
        // An override that skips super stops a page from lazy-loading when it becomes visible
        // after its view was created.
        tryLazyLoad();
    }

    /** 页面对用户不可见 */
    protected void onUserInvisible() {
    }

    protected P getPresenter() {
        // The first presenter the binding names, or null if it names none; presenterProvider is
        // null before onViewCreated, so call this only from then on.
        return presenterProvider.getPresenter(0);
    }

    public PresenterProvider getPresenterProvider() {
        return presenterProvider;
    }

    public View findView(@IdRes int id) {
        if (rootView == null) {
            // Fails loudly when called before onCreateView has inflated the root.
            throw new NullPointerException("rootView is null.");
        }
        return rootView.findViewById(id);
    }

    @Override
    @UiThread
    public void showLoading() {
        // Unlike the activity, this uses the loading dialog rather than the progress dialog.
        showLoadingDialog(getString(LibResources.Strings.loading));
    }

    @Override
    @UiThread
    public void hideLoading() {
        // The fields are cleared even if a dialog was not showing or dismiss failed, so the next
        // show builds a new dialog on the current activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadingDialog = null;
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        progressDialog = null;
    }

    @Override
    @UiThread
    public void showError(String message) {
        // Null or empty messages are dropped without a toast or log.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Logger.d(tag, message);
        ToastUtils.show(message);
    }

    @Override
    @UiThread
    public void showNetworkError(int errCode, String errMsg) {
        // The error code is not used; only the message is shown.
        showError(errMsg);
    }

    /** A progress dialog with the message; null while the page has no live activity. */
    @UiThread
    public ProgressDialog showProgressDialog(String message) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // Built once; later calls replace the message and show the same dialog again.
        if (progressDialog == null) {
            progressDialog = DialogHelper.getProgressDialog(activity, message);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
        return progressDialog;
    }

    /** The loading dialog with the message; null while the page has no live activity. */
    @UiThread
    public Dialog showLoadingDialog(String message) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // A reused loading dialog keeps the message it was built with; setCancelable(false) also
        // keeps the back key from closing it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogs.createLoadingDialog(activity, message);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
        return loadingDialog;
    }

    //--------------- Router

    protected void goActivity(@NonNull String url) {
        goActivity(url, null, -1);
    }

    protected void goActivity(@NonNull String url, @Nullable Bundle params) {
        goActivity(url, params, -1);
    }

    /**
     * Flag-only overload that opens the screen with no extras.
     */
    protected void goActivity(@NonNull String url, int flag) {
        goActivity(url, null, flag);
    }

    /** A flag of -1 adds no flag. */
    protected void goActivity(@NonNull String url, @Nullable Bundle params, int flag) {
        // Started from the host activity rather than the fragment; params may be null, and the
        // push-left animations play.
        ARouter.getInstance().build(url)
                .withFlags(flag)
                .withTransition(LibResources.Anim.eposp_push_left_in, LibResources.Anim.eposp_push_left_out)
                .with(params)
                .navigation(activity);
    }

    protected void goActivityWithBundle(@NonNull String url, @Nullable Bundle params) {
        goActivity(url, params, -1);
    }

    protected void openActivity(@NonNull String url, @Nullable Bundle params) {
        goActivity(url, params, -1);
    }

    protected void goActivityForResult(@NonNull String url, int resultCode) {
        goActivityForResult(url, null, resultCode);
    }

    protected void goActivityForResult(@NonNull String url, @Nullable Bundle params, int resultCode) {
        // Started from the host activity, so the result goes to the activity's onActivityResult
        // with resultCode as the requestCode.
        ARouter.getInstance().build(url)
                .with(params)
                .withTransition(LibResources.Anim.eposp_push_left_in, LibResources.Anim.eposp_push_left_out)
                .navigation(activity, resultCode);
    }

    protected void goTopActivity(@NonNull String url) {
        goTopActivity(url, null);
    }

    protected void goTopActivity(@NonNull String url, @Nullable Bundle params) {
        // CLEAR_TOP closes the screens above the target if it is already in the task.
        goActivity(url, params, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Tied to the fragment's own lifecycle, so streams end at its ON_DESTROY, not when only
        // its view is destroyed.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
