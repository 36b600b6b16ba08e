/*
 * Mutable pair of String fields, first and second, both null until set; the setters accept any
 * value, including null.
 */
package com.albeza.albeza_v2.pair;

public class StringPair {
    private String first;
    private String second;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
