/*
 * Mutable box holding one int, set at construction and changeable later through setValue.
 */
package com.albeza.albeza_v2.pair;

public class IntBox {

    private int value;

    public IntBox(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
