/*
 * Groups another set of request-model contracts. Each nested interface has one method that sends a
 * request and reports its result of type T through a ResultCallbacks callback: PagedDataCallback,
 * SimpleCallback or DataIntCallback. Delivery checks, team purchase orders, the translate
 * parameter and standard counts are covered.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.albeza_v2.base.ResultCallbacks.DataIntCallback;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

import java.util.Map;

/**
 * Contracts of the request models: each sends one request and reports through a callback.
 */
public interface Contracts {

    interface CheckDeliverModel<T> {
        void checkDeliver(Map<String, Object> paramMap, PagedDataCallback<T> resultCallBack);
    }

    interface DeliverGoodsModel<T> {
        void deliverGoods(Map<String, Object> paramMap, SimpleCallback<T> resultCallBack);
    }

    interface TeamPurchaseOrderDetailModel<T> {
        /**
         * Takes only the order id, with no parameter map.
         */
        void loadTeamPurchaseOrderDetail(String orderId, SimpleCallback<T> resultCallBack);
    }

    interface TeamPurchaseOrderListModel<T> {
        void loadTeamPurchaseOrders(int pageInt, int pageSize, Map<String, Object> paramMap, DataIntCallback<T> resultCallBack);
    }

    interface TranslateParamModel<T> {
        /**
         * Takes no parameters at all, so the request is fixed by the implementation.
         */
        void loadTranslateParam(SimpleCallback<T> resultCallBack);
    }

    interface PersonStandardCountDetailModel<T> {
        /**
         * Both standard-count loaders are paged and report through PagedDataCallback. Only the
         * team purchase order list uses DataIntCallback.
         */
        void loadPersonStandardCountDetail(int pageInt, int pageSize, Map<String, Object> paramMap, PagedDataCallback<T> resultCallBack);
    }

    interface StandardCountModel<T> {
        void loadStandardCount(int pageInt, int pageSize, Map<String, Object> paramMap, PagedDataCallback<T> resultCallBack);
    }
}
