/*
 * Groups the presenter contracts for notices, station messages, unread counts and profit figures.
 * Each nested interface declares one load method that returns void, so the result must reach the
 * caller some other way, such as a view. Paged loaders take pageNo and pageSize before the
 * parameter map.
 */
package com.albeza.albeza_v2.mvp;

import java.util.Map;

/**
 * Contracts of the notice presenters in mvp.news.
 */
public interface Contracts {

    interface MerchantNoticeContract {
        void loadMerchantNotices(Map<String, Object> parameter);
    }

    interface NoticeDetailsContract {
        /**
         * Takes a channel string beside the map, so the implementation can choose where to look
         * before applying the parameters.
         */
        void loadNoticeDetails(String channel, Map<String, Object> parameter);
    }

    interface NoticeListContract2 {
        void loadNoticeList(int pageNo, int pageSize, Map<String, Object> parameter);
    }

    interface NoticeTextContract {
        void loadNoticeText(Map<String, Object> parameter);
    }

    /**
     * The popup and scroll notice loaders take no arguments, so what they ask for is fixed inside
     * the implementation.
     */
    interface PopupNoticeContract {
        void loadPopupNotices();
    }

    interface ScrollNoticeContract {
        void loadScrollNotices();
    }

    interface StationMessageContract {
        void loadStationMessages(int pageNo, int pageSize, Map<String, Object> parameter);
    }

    interface UnreadMsgContract {
        void loadUnreadMsgCount(Map<String, Object> parameter);
    }

    interface MyProfitCountContract {
        void loadProfitCount(int pageNo, int pageSize, Map<String, Object> parameter);
    }

    interface MyProfitCountDetailsContract {
        void loadProfitCountDetails(Map<String, Object> parameter);
    }

    interface MyProfitDetailsContract {
        void loadProfitDetails(int pageNo, int pageSize, Map<String, Object> parameter);
    }

    /**
     * Takes no arguments either; only the three profit list loaders are paged.
     */
    interface MyProfitTypeContract {
        void loadProfitTypes();
    }
}
