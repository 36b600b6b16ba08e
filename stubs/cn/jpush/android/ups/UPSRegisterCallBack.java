// Stand-in for cn.jpush.android.ups.UPSRegisterCallBack of the JPush Android SDK (not served).
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult tokenResult);
}
