package com.albeza.common.lib.bean;

/**
 * A province, city or district of the region picker: its code and its name.
 */
public class Cityinfo {

    private String id;
    private String city_name;

    /**
     * Both fields stay null when built this way, and getPickerViewText then returns null.
     */
    public Cityinfo() {
    }

    public Cityinfo(String id, String city_name) {
        this.id = id;
        this.city_name = city_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    /** The text a picker wheel shows for this entry: its name. */
    public String getPickerViewText() {
        return city_name;
    }
}
