/*
 * View contract that receives the full ContentBeanInfo loaded by ContentPresenter.
 */
package com.albeza.albeza_v2.merchant;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ContentBeanInfo;

public interface ContentView extends MvpView {

    void showContent(ContentBeanInfo result);

}
