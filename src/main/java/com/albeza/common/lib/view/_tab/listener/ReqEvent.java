package com.albeza.common.lib.view._tab.listener;

/**
 * Bus event asking the pages of a screen to reload; the name tells which page it is for.
 */
public class ReqEvent {

    /**
     * The page name subscribers match against; it is null until set.
     */
    private String event;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
