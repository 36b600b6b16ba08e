/*
 * Pairs an id with a display name for a picker entry, and the label it offers is whatever name
 * currently holds.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class DevPickerinfo implements Serializable {

    /**
     * The no-argument constructor leaves id and name null, so getPickerViewText returns null until
     * setName runs.
     */
    public DevPickerinfo() {
    }

    public DevPickerinfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The text the picker shows for this entry.
     */
    public String getPickerViewText() {
        return name;
    }
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
