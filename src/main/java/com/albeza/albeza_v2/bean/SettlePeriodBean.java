/*
 * Holds one selectable settlement period option: an id, a display title, a value and a message,
 * plus a selected flag that starts false. Nothing here keeps only one option selected among
 * several; that is left to whoever holds the list.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class SettlePeriodBean implements Serializable {
    private String id;
    private String title;
    private String value;
    private String message;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
