/*
 * Stand-in for the U8 platform SDK, which no registry serves. It prints what it receives and
 * answers through the listener that init registers, with the status codes QuqiSDK handles.
 * Sign-in, billing and ads are stand-ins too: login signs in the user named by the system property
 * u8.user (no property: login fails), every payment answers unpaid, and an ad plays at once unless
 * its id is empty.
 */
package com.u8.sdk.platform;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.u8.sdk.PayParams;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.ad.RewardVideoAdInfo;
import com.u8.sdk.ad.RewardVideoAdListener;
import com.u8.sdk.verify.UToken;

import java.util.Map;

public class U8Platform {
    public static final String USER_PROPERTY = "u8.user";
    public static final int AD_REQUEST_FAILED = 40;

    private static final U8Platform instance = new U8Platform();
    private U8InitListener listener;
    private UToken user;

    public static U8Platform getInstance() {
        return instance;
    }

    private static void print(String call, Object received) {
        System.out.println("U8Platform." + call + ": " + received);
    }

    public void init(Activity activity, U8InitListener listener) {
        print("init", activity);
        this.listener = listener;
        listener.onInitResult(1, "init success");
    }

    public void login(Activity activity) {
        String name = System.getProperty(USER_PROPERTY, "");
        print("login", name);
        user = name.isEmpty() ? null : new UToken(name, false);
        if (user == null) {
            listener.onLoginResult(5, null);
        } else {
            listener.onLoginResult(4, user);
        }
    }

    public void logout() {
        print("logout", user);
        user = null;
        listener.onLogout();
    }

    public void pay(Activity activity, PayParams params) {
        print("pay", JSON.toJSONString(params));
        listener.onPayResult(11, "unpaid");
    }

    public void submitExtraData(UserExtraData data) {
        print("submitExtraData", JSON.toJSONString(data));
    }

    public void showAccountCenter() {
        print("showAccountCenter", user);
    }

    public void gameEvent(String name, Map<String, Object> data) {
        print("gameEvent", name + " " + data);
    }

    public void realNameVerify() {
        print("realNameVerify", user);
        listener.onRealNameResult(user == null ? 38 : 37, 0);
    }

    public void exitSDK(U8ExitListener exitListener) {
        print("exitSDK", exitListener);
        if (exitListener != null) {
            exitListener.onGameExit();
        }
    }

    public void gameRewardVideoAd(Activity activity, RewardVideoAdInfo info, RewardVideoAdListener adListener) {
        print("gameRewardVideoAd", JSON.toJSONString(info));
        String id = info.getRewardVideoAdID();
        if (id == null || id.isEmpty()) {
            adListener.onRequestADFail(AD_REQUEST_FAILED);
            return;
        }
        adListener.onRequestADSuccess();
        adListener.onRewardVideoAdComplete();
        adListener.onRewardVideoAdClose();
    }
}
