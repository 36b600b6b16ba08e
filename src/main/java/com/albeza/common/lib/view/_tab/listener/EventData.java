package com.albeza.common.lib.view._tab.listener;

/**
 * Bus event carrying the index of the page to show.
 */
public class EventData {

    private int pageIndex;

    /**
     * Any int is stored as given; nothing here checks it against the page count.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
