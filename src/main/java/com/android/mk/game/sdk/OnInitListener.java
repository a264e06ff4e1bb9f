/*
 * Handed in by the game when it inits MKCommplatformSDK; the SDK calls it back when the game must
 * close, e.g. from the anti-addiction notice.
 */
package com.android.mk.game.sdk;

public interface OnInitListener {
    void exitAppCallBack();
}
