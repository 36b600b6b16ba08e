/*
 * Wraps a single int that callers can read and replace after construction.
 */
package com.albeza.albeza_v2.pair;

public class IntHolder {
    private int value;

    public IntHolder(int v) {
        value = v;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int v) {
        value = v;
    }
}
