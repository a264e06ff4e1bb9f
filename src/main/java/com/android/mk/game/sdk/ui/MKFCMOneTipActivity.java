/*
 * Shows a one-button notice whose text and button action depend on the intent extras mk_fcm_type
 * and mk_fcm_state, plus an optional message in fcm_tip_msg. With type 1 it shows fixed resource
 * texts, and the button either opens the real-name screen (state 5) or calls the SDK init
 * listener's exitAppCallBack (states 0 and 1). With any other type and state 0 it shows the passed
 * message, and the button just finishes the screen. The back key is consumed and sends the task to
 * the background, so the button is the only way forward.
 */
package com.android.mk.game.sdk.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.mk.game.sdk.MKCommplatformSDK;
import com.android.mk.game.sdk.util.MKResourceUtil;

public class MKFCMOneTipActivity extends MKBaseActivity {
    private TextView mk_fcm_one_tv;
    private LinearLayout mk_fcm_one_ll;
    private Button mk_btn;
    private Context mContext;
    private int type;
    private int state;
    private String fcm_tip_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MKResourceUtil.getLayout(this, "mk_fcm_one_activity"));
        mContext = this;
        // Both extras default to 0, so an intent without them takes the non-1 type, state 0 branch
        // and shows fcm_tip_msg, which is null if that extra is also absent.
        type = getIntent().getIntExtra("mk_fcm_type",  0);
        state = getIntent().getIntExtra("mk_fcm_state",  0);
        fcm_tip_msg = getIntent().getStringExtra("fcm_tip_msg");

        mk_btn = findViewById(MKResourceUtil.getId(mContext, "mk_btn"));
        mk_fcm_one_tv = findViewById(MKResourceUtil.getId(mContext, "mk_fcm_one_tv"));
        mk_fcm_one_ll = findViewById(MKResourceUtil.getId(mContext, "mk_fcm_one_ll"));

        // Every handled case hides mk_fcm_one_ll; a type 1 screen with a state other than 0, 1 or
        // 5 keeps the layout's default texts, and its button does nothing.
        if (type == 1) {
            if (state == 5) {
                mk_fcm_one_tv.setText(getResources().getString(MKResourceUtil.getString(mContext, "mk_fcm_text_5")));
                mk_btn.setText(getResources().getString(MKResourceUtil.getString(mContext, "mk_fcm_go_verify")));
                mk_fcm_one_ll.setVisibility(View.GONE);
            }
            else if (state == 0) {
                mk_fcm_one_tv.setText(getResources().getString(MKResourceUtil.getString(mContext, "mk_fcm_text_2")));
                mk_btn.setText(getResources().getString(MKResourceUtil.getString(mContext, "mk_fcm_tip_btn")));
                mk_fcm_one_ll.setVisibility(View.GONE);
            }
            else if (state == 1) {
                mk_fcm_one_tv.setText(getResources().getString(MKResourceUtil.getString(mContext, "mk_fcm_text_3")));
                mk_btn.setText(getResources().getString(MKResourceUtil.getString(mContext, "mk_fcm_tip_btn")));
                mk_fcm_one_ll.setVisibility(View.GONE);
            }
        } else {
            if (state == 0) {
                mk_fcm_one_tv.setText(fcm_tip_msg);
                mk_btn.setText(getResources().getString(MKResourceUtil.getString(mContext, "mk_fcm_tip_btn")));
                mk_fcm_one_ll.setVisibility(View.GONE);
            }
        }
        mk_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (type == 1) {
                        if (state == 5) {
                            hide();
                            MKCommplatformSDK.getInstance().goNameAuthActivity(mContext);
                        } else if (state == 0 || state == 1){
                            // States 0 and 1 do not finish this activity; exiting is left to the
                            // SDK's init listener.
                            MKCommplatformSDK.getInstance().getOnInitListener().exitAppCallBack();
                        }
                    } else {
                        finish();
                    }
            }
        });
    }

    @Override
    protected void onResume() {
        // Requests sensor portrait when the SDK reports orientation 0 and sensor landscape
        // otherwise; on API level 26 no orientation is requested at all.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            if (MKCommplatformSDK.getInstance().getScreenOrientation() == 0) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        }
        super.onResume();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the activity stays unfinished, and the whole task moves to the
        // background instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
