// Stand-in for com.umeng.socialize.c.a_2, a shrunken class of the UMeng share SDK (not served):
// the app only sets its static switch a (the SDK's log output) to false.
package com.umeng.socialize.c;

public class a_2 {
    public static boolean a = true;
}
