/*
 * Base for presenters that send network requests. Each instance takes the shared Api from
 * RetrofitManager and a public parameter map from ApiUtils when it is built. Subclasses add
 * per-call entries to that map and read the view and tag to build and bind their requests.
 * readBody lets a caller read a response body's text.
 */
package com.albeza.albeza_v2.base;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.api.Api;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import java.nio.charset.Charset;
import java.util.Map;

public class BasePresenter {
    protected String requestTag;

    private Api api;

    protected MvpView view;
    protected boolean showProgress = false;
    protected Map<String, Object> params;
    // The same view, parameter map and tag under the names most subclasses read.
    protected MvpView mView;
    protected Map<String, Object> mParams;
    protected String mRequestTag;

    /**
     * Every shorter constructor ends here, so tag and view may be null. The shown subclasses
     * refuse to send a request when view is null.
     */
    public BasePresenter(String tag, MvpView view, boolean showProgress) {
        this.requestTag = tag;
        this.view = view;
        this.showProgress = showProgress;

        api = RetrofitManager.getInstance().getApi();
        this.params = ApiUtils.getPubParams();
        this.mView = view;
        // These are the same references, not copies, so entries put through params are also seen
        // through mParams.
        this.mParams = this.params;
        this.mRequestTag = tag;
    }

    public BasePresenter(String tag, MvpView view) {
        this(tag, view, false);
    }

    public BasePresenter(boolean showProgress) {
        this(null, null, showProgress);
    }

    public BasePresenter(MvpView view) {
        this(null, view);
    }

    public Api getApi2() {
        return api;
    }

    /**
     * Asking for Long.MAX_VALUE bytes loads the whole body. clone() reads a copy, so the body can
     * still be consumed afterwards. The text is always decoded as UTF-8, and an empty string is
     * returned if reading throws.
     */
    public String readBody(ResponseBody body) {
        try {
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = Charset.forName("UTF-8");
            String body1 = buffer.clone().readString(charset);
            return body1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
