/*
 * Two independent int fields, first and second, each zero until its setter is called.
 */
package com.albeza.albeza_v2.pair;

public class SwappedIntPair {
    private int second;
    private int first;

    public int getSecond() {
        return second;
    }

    public void setSecond(int second){
        this.second = second;

    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }
}
