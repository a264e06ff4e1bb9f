/*
 * Base of the MK SDK's screens: each one is on MKActivityManager's stack while it exists.
 */
package com.android.mk.game.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.android.mk.game.sdk.util.MKActivityManager;

public class MKBaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MKActivityManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        MKActivityManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /** Takes the screen out of sight without finishing it. */
    protected void hide() {
        getWindow().getDecorView().setVisibility(View.GONE);
    }
}
