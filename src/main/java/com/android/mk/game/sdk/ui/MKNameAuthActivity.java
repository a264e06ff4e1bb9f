/*
 * The real-name verification screen that MKCommplatformSDK.goNameAuthActivity opens.
 */
package com.android.mk.game.sdk.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.android.mk.game.sdk.util.MKResourceUtil;

/**
 * Shows one TextView as the whole screen; MKResourceUtil.getString finds the string's resource id
 * by name in this package, and setText(int) displays that resource.
 */
public class MKNameAuthActivity extends MKBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(MKResourceUtil.getString(this, "mk_name_auth_text"));
        setContentView(title);
    }
}
