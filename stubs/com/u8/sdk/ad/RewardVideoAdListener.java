/*
 * Stand-in for the U8 SDK's reward video callbacks, as QuqiSDK overrides them.
 */
package com.u8.sdk.ad;

public interface RewardVideoAdListener {
    void onRequestADFail(int code);
    void onRequestADSuccess();
    void onRewardVideoAdCancel();
    void onRewardVideoAdClose();
    void onRewardVideoAdComplete();
    void onRewardVideoAdSkipped();
}
