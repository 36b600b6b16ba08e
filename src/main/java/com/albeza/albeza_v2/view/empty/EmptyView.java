/*
 * Marker view interface that declares nothing beyond what MvpView provides.
 */
package com.albeza.albeza_v2.view.empty;

import com.albeza.common.lib.mvp.view.MvpView;

public interface EmptyView extends MvpView {
}
