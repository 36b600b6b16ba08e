/*
 * Groups the request-model contracts. Each nested interface declares one loader with a type
 * parameter T for the result it hands back. Results come through a DataCallbacks callback, not a
 * return value. The callback kind differs per loader: DataIntCallback for the goods list,
 * SimpleCallback for single-item loads, and PagedDataCallback for most of the rest. Most loaders
 * take a parameter map, and the paged ones take page and pageSize first.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * Contracts of the request models: each loader sends one request and reports through a callback.
 */
public interface ModelInterfaces {

    interface loadGoodsListCallback<T> {
        /**
         * The only loader here that reports through DataIntCallback. An implementation must call
         * back on that interface, not on the paged or simple one.
         */
        void loadGoodsList(int page, int pageSize, Map<String, Object> params, DataCallbacks.DataIntCallback<T> callback);
    }

    interface GoodsDetailsLoader<T> {
        /**
         * The goods code travels separately from params, so the map holds only extra filters.
         */
        void loadGoodsDetails(String goodsCode, Map<String, Object> params, DataCallbacks.SimpleCallback<T> callback);
    }

    interface MacTransDetailsLoader<T> {
        void loadMacTransDetails(Map<String, Object> params, DataCallbacks.SimpleCallback<T> callback);
    }

    interface BeforeTerminalChangeActiveLoader<T> {
        /**
         * Reports one result through SimpleCallback, while checkTerminalCanTransfer2 below uses
         * PagedDataCallback even though neither takes page numbers.
         */
        void loadBeforeTerminalChangeActive(Map<String, Object> params, DataCallbacks.SimpleCallback<T> callback);
    }

    interface TerminalCanTransferChecker<T> {
        void checkTerminalCanTransfer2(Map<String, Object> map, DataCallbacks.PagedDataCallback<T> callback);
    }

    interface CommonHardwareTypeListLoader<T> {
        void loadCommonHardwareTypeList(Map<String, Object> params, DataCallbacks.PagedDataCallback<T> callback);
    }

    interface InTransferIntegralLoader<T> {
        /**
         * The incoming and outgoing integral loaders share one signature. Only the implementation
         * decides which direction is asked for.
         */
        void loadInTransferIntegral(int page, int pageSize, Map<String, Object> map, DataCallbacks.PagedDataCallback<T> callback);
    }

    interface OutTransferIntegralLoader<T> {
        void loadOutTransferIntegral(int page, int pageSize, Map<String, Object> map, DataCallbacks.PagedDataCallback<T> callback);
    }

    interface CanReplaceBpInfoLoader<T> {
        /**
         * The serial number sn is passed on its own, beside the map.
         */
        void loadListCanReplaceBpInfo(String sn, Map<String, Object> params, DataCallbacks.PagedDataCallback<T> callback);
    }

    interface ReceiverInfoLoader<T> {
        void loadReceiverInfo(Map<String, Object> map, DataCallbacks.PagedDataCallback<T> callback);
    }

    interface BusinessProductReplacer<T> {
        void loadReplaceBusinessProduct(Map<String, Object> params, DataCallbacks.PagedDataCallback<T> callback);
    }

    interface TerminalChangeActivesLogLoader<T> {
        void loadTerminalChangeActivesLog(int page, int pageSize, Map<String, Object> params, DataCallbacks.PagedDataCallback<T> callback);
    }

    interface TerminalChangeRateLogLoader<T> {
        void loadTerminalChangeRateLog(int page, int pageSize, Map<String, Object> params, DataCallbacks.PagedDataCallback<T> callback);
    }

    interface TransferSnListLoader<T> {
        /**
         * Unlike the others, this loader takes no parameter map. It takes merchantId and paging
         * only, and reports through SimpleCallback even though it is paged.
         */
        void loadTransferSnList(String merchantId, int page, int pageSize, DataCallbacks.SimpleCallback<T> callback);
    }

    interface TransferTerminalUserInfoLoader<T> {
        void loadTransferTerminalUserInfo(int page, int pageSize, Map<String, Object> map, DataCallbacks.PagedDataCallback<T> callback);
    }
}
