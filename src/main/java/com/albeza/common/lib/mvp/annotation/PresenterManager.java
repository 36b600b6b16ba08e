/*
 * Sends lifecycle calls to every presenter in the store that the PresenterProvider given to the
 * constructor returns. Each method walks that store's map afresh, skips null values and forwards
 * one call: attach, detach, create, release or save. HashMap iteration has no fixed order, so no
 * presenter can rely on being called before another. None of these methods removes entries from
 * the map.
 */
package com.albeza.common.lib.mvp.annotation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;

public class PresenterManager {

    /**
     * The provider is asked for its store on every call, so whatever store it returns at that
     * moment is the one iterated.
     */
    private PresenterProvider presenterStore;

    public PresenterManager(PresenterProvider store) {
        this.presenterStore = store;
    }

    public <P extends BasePresenter> void attachViewToAll(Context context, Object view) {
        Iterator iterator = presenterStore.getPresenterStore().getPresenters().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            BasePresenter presenter = (BasePresenter) entry.getValue();
            if(presenter==null)continue;
            presenter.attachView(context, view);
        }
    }

    /**
     *  detach view from all presenters
     * @param <P>
     */
    public  <P extends BasePresenter> void detachViewFromAll() {
        Iterator iterator = presenterStore.getPresenterStore().getPresenters().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            BasePresenter presenter =  (BasePresenter) entry.getValue();
            if(presenter==null)continue;
            presenter.detachView();
        }
    }

    /**
     *  presenter创建回调
     * @param outState state
     * @param <P>
     */
    public <P extends BasePresenter> void onCreatePresenters(@Nullable Bundle outState) {
        Iterator iterator = presenterStore.getPresenterStore().getPresenters().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            BasePresenter presenter = (BasePresenter) entry.getValue();
            if(presenter==null)continue;
            presenter.onCreate(outState);
        }
    }

    /**
     *  释放所有presenter
     */
    public <P extends BasePresenter> void destroyAll() {
        // release nulls each presenter's context and view, but it does not call onDestroyed or
        // empty the map; PresenterStore.clearAll does both of those.
        Iterator iterator = presenterStore.getPresenterStore().getPresenters().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            BasePresenter presenter = (BasePresenter) entry.getValue();
            if(presenter==null)continue;
            presenter.release();
        }
    }

    /**
     *  save all presenter
     * @param outState
     * @param <P>
     */
    public <P extends BasePresenter> void onSaveAll(Bundle outState) {
        // All presenters write into the same Bundle, so two presenters that use the same key
        // overwrite each other's value.
        Iterator iterator = presenterStore.getPresenterStore().getPresenters().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            BasePresenter presenter = (BasePresenter) entry.getValue();
            if(presenter==null)continue;
            presenter.onSaveState(outState);
        }
    }

}
