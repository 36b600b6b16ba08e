// Stand-in for com.umeng.socialize.Config of the UMeng share SDK (not served): its debug switch.
package com.umeng.socialize;

public class Config {
    /** When true the share SDK logs what it does. */
    public static boolean DEBUG = false;
}
