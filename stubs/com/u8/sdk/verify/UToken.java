/*
 * Stand-in for the U8 SDK's login token: the signed-in user's id and whether it is a guest.
 */
package com.u8.sdk.verify;

public class UToken {
    private final String sdkUserID;
    private final boolean vistor;

    public UToken(String sdkUserID, boolean vistor) {
        this.sdkUserID = sdkUserID;
        this.vistor = vistor;
    }

    public String getSdkUserID() { return sdkUserID; }
    public boolean getVistor() { return vistor; }

    @Override
    public String toString() {
        return "{sdkUserID:" + sdkUserID + ",vistor:" + vistor + "}";
    }
}
