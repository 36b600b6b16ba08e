/*
 * Pairs a key and a value with a description and a checked flag, all fixed by the constructor
 * because the class has no setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class OptionTypeInfo implements Serializable {

    private String key;
    private String value;
    private String description;
    /**
     * Only read through isChecked; changing the flag means building a new instance.
     */
    private boolean checked;

    public OptionTypeInfo(String key, String value, String description, boolean checked) {
        this.key = key;
        this.value = value;
        this.description = description;
        this.checked = checked;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public boolean isChecked() {
        return checked;
    }
}
