/*
 * Entry point of the MK game SDK. The game inits it with its activity, its screen orientation
 * (0 portrait, anything else landscape) and an init listener, which the notice screens read back.
 */
package com.android.mk.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.mk.game.sdk.ui.MKNameAuthActivity;
import com.android.mk.game.sdk.util.MKResourceUtil;

public class MKCommplatformSDK {
    private static final MKCommplatformSDK instance = new MKCommplatformSDK();
    private Context context;
    private int screenOrientation;
    private OnInitListener onInitListener;

    public static MKCommplatformSDK getInstance() {
        return instance;
    }

    public void init(Activity activity, int screenOrientation, OnInitListener onInitListener) {
        this.context = activity.getApplicationContext();
        this.screenOrientation = screenOrientation;
        this.onInitListener = onInitListener;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public OnInitListener getOnInitListener() {
        return onInitListener;
    }

    /** Opens the real-name verification screen. */
    public void goNameAuthActivity(Context context) {
        Intent intent = new Intent(context, MKNameAuthActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Greets the signed-in user by name. */
    public void showWelcome(String displayName) {
        String text = context.getString(MKResourceUtil.getString(context, "mk_welcome_text"), displayName);
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
