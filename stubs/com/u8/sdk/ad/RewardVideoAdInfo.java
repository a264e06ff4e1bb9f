/*
 * Stand-in for the U8 SDK's reward video request: the fields QuqiSDK sets, with their getters.
 */
package com.u8.sdk.ad;

public class RewardVideoAdInfo {
    private String rewardVideoAdID, rewardVideoName, userId, mediaExtra, extra;
    private int rewardVideoAccount, orientation;

    public String getRewardVideoAdID() { return rewardVideoAdID; }
    public void setRewardVideoAdID(String rewardVideoAdID) { this.rewardVideoAdID = rewardVideoAdID; }
    public String getRewardVideoName() { return rewardVideoName; }
    public void setRewardVideoName(String rewardVideoName) { this.rewardVideoName = rewardVideoName; }
    public int getRewardVideoAccount() { return rewardVideoAccount; }
    public void setRewardVideoAccount(int rewardVideoAccount) { this.rewardVideoAccount = rewardVideoAccount; }
    public int getOrientation() { return orientation; }
    public void setOrientation(int orientation) { this.orientation = orientation; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getMediaExtra() { return mediaExtra; }
    public void setMediaExtra(String mediaExtra) { this.mediaExtra = mediaExtra; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
}
