/*
 * Serializable name/value pair with a checked flag. The two-argument constructor sets name and
 * value; the no-argument constructor leaves all three fields at their defaults.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AutoSelectItem implements Serializable {

    public AutoSelectItem() {
    }

    public AutoSelectItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * checked starts false with either constructor and changes only through setChecked.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
