/*
 * Reads the SDK's shared preferences; the default value's type decides how a key is read.
 */
package com.android.mk.game.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class MKSharedPreferencesUtil {
    public static final String FILE_NAME = "mk_game_sdk";

    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }
}
