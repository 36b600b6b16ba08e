/*
 * Holds six string states in one process-wide instance, created lazily with double-checked
 * locking. Each getter replaces a null state with DEFAULT_TEXT before returning it, so unset
 * states read as that default. clearInstance drops the instance, and the next getInstance starts
 * over with all states unset.
 */
package com.albeza.albeza_v2.utils;

public class SingletonState {
    private static String DEFAULT_TEXT = "未完成";
    private static SingletonState instance = null;
    private String stateOne;
    private String stateTwo;
    private String stateThree;
    private String stateFour;
    private String stateFive;
    private String stateSix;

    public static SingletonState getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (SingletonState.class) {
                if (instance == null) {
                    instance = new SingletonState();
                }
            }
        }
        return instance;
    }

    public static void clearInstance() {
        if (instance != null) {
            // Code still holding the old instance keeps its values; only later getInstance calls
            // see a fresh one.
            instance = null;
        }
    }

    public String getStateOne() {
        if (this.stateOne == null) {
            // Setting a state to null and then reading it stores and returns DEFAULT_TEXT.
            this.stateOne = DEFAULT_TEXT;
        }
        return stateOne;
    }

    public void setStateOne(String stateOne) {
        this.stateOne = stateOne;
    }

    public String getStateTwo() {
        if (this.stateTwo == null) {
            this.stateTwo = DEFAULT_TEXT;
        }
        return stateTwo;
    }

    public void setStateTwo(String stateTwo) {
        this.stateTwo = stateTwo;
    }

    public String getStateThree() {
        if (this.stateThree == null) {
            this.stateThree = DEFAULT_TEXT;
        }
        return stateThree;
    }

    public void setStateThree(String stateThree) {
        this.stateThree = stateThree;
    }

    public String getStateFour() {
        if (this.stateFour == null) {
            this.stateFour = DEFAULT_TEXT;
        }
        return stateFour;
    }

    public void setStateFour(String stateFour) {
        this.stateFour = stateFour;
    }

    public String getStateFive() {
        if (this.stateFive == null) {
            this.stateFive = DEFAULT_TEXT;
        }

        return stateFive;
    }

    public void setStateFive(String stateFive) {
        this.stateFive = stateFive;
    }

    public String getStateSix() {
        if (this.stateSix == null) {
            this.stateSix = DEFAULT_TEXT;
        }
        return stateSix;
    }

    public void setStateSix(String stateSix) {
        this.stateSix = stateSix;
    }
}
