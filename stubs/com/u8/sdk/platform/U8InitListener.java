/*
 * Stand-in for the U8 SDK's platform listener, with the callbacks QuqiSDK overrides.
 */
package com.u8.sdk.platform;

import com.u8.sdk.ProductQueryResult;
import com.u8.sdk.verify.UToken;

import java.util.List;

public interface U8InitListener {
    void onBindAccountResult(int code, String msg);
    void onInitResult(int code, String msg);
    void onLoginResult(int code, UToken token);
    void onLogout();
    void onPayResult(int code, String msg);
    void onProductQueryResult(List<ProductQueryResult> list);
    void onRealNameResult(int code, int realNameTime);
    void onShareResult(int code, String msg);
    void onSwitchAccount(UToken token);
}
