package com.albeza.common.lib.view._tab.listener;

import java.util.Map;

/**
 * Bus event handing a record page its type and filter values.
 */
public class RecordEvent {

    private String event;
    /**
     * Keys are typed Object, so a lookup must use the same key type the poster used, or it finds
     * nothing.
     */
    private Map<Object, String> dataMap;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * Returns the stored map itself, so a change made by one subscriber is seen by the others.
     */
    public Map<Object, String> getDataMap() {
        return dataMap;
    }

    public void setDataMap(Map<Object, String> dataMap) {
        this.dataMap = dataMap;
    }
}
