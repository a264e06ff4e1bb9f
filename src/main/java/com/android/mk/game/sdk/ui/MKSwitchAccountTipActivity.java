/*
 * Shows a notice after an account switch, choosing its text from the switch_account_tip extra,
 * which defaults to 0. For type 0 the button calls MKActivityManager's finishActivity. For any
 * other type it calls finishAllActivity and then shows the SDK welcome with the displayName saved
 * in shared preferences.
 */
package com.android.mk.game.sdk.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.mk.game.sdk.MKCommplatformSDK;
import com.android.mk.game.sdk.util.MKActivityManager;
import com.android.mk.game.sdk.util.MKResourceUtil;
import com.android.mk.game.sdk.util.MKSharedPreferencesUtil;

public class MKSwitchAccountTipActivity  extends MKBaseActivity {
    private TextView mk_switch_account_text;
    private Button mk_switch_account_tip_btn;
    private Context mContext;
    private int tipType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MKResourceUtil.getLayout(this, "mk_switch_account_tip_activity"));
        mContext = this;
        tipType = getIntent().getIntExtra("switch_account_tip",  0);
        mk_switch_account_tip_btn = findViewById(MKResourceUtil.getId(mContext, "mk_switch_account_tip_btn"));
        mk_switch_account_text = findViewById(MKResourceUtil.getId(mContext, "mk_switch_account_text"));
        // A value other than 0 or 1 keeps the layout's default text, but a click still takes the
        // non-zero path.
        if (tipType == 1) {
            mk_switch_account_text.setText(getResources().getString(MKResourceUtil.getString(mContext, "mk_switch_account_tip_text1")));
        } else if (tipType == 0) {
            mk_switch_account_text.setText(getResources().getString(MKResourceUtil.getString(mContext, "mk_switch_account_tip_text")));
        }
        mk_switch_account_tip_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipType == 0) {
                    MKActivityManager.getAppManager().finishActivity();
                } else {
                    MKActivityManager.getAppManager().finishAllActivity();
                    // displayName is read with an empty-string default and cast to String, so any
                    // stored value must be a String.
                    MKCommplatformSDK.getInstance().showWelcome((String) MKSharedPreferencesUtil.getParam(mContext, "displayName", ""));
                }
            }
        });

    }

    @Override
    protected void onResume() {
        // Same rule as in MKFCMOneTipActivity: sensor portrait when the SDK reports 0, sensor
        // landscape otherwise, and nothing requested on API level 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            if (MKCommplatformSDK.getInstance().getScreenOrientation() == 0) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        }
        super.onResume();
    }
}
