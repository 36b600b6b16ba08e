/*
 * Holds push permission name strings, each beginning with the same text as
 * BuildConfig.APPLICATION_ID. A changed application id leaves these names on the old prefix unless
 * they are edited too.
 */
package com.albeza.albeza_v2;

public final class Permissions {
    public static final class PushPermissions {
        public static final String JPUSH_MESSAGE_PERMISSION = "com.albeza.albeza_v2_gangshua.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE_PERMISSION = "com.albeza.albeza_v2_gangshua.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG_PERMISSION = "com.albeza.albeza_v2_gangshua.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER_PERMISSION = "com.albeza.albeza_v2_gangshua.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER_PERMISSION = "com.albeza.albeza_v2_gangshua.permission.PUSH_WRITE_PROVIDER";
    }
}
