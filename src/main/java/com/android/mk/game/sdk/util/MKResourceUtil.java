/*
 * Looks up the SDK's resources by name in the context's package, so the SDK needs no R class.
 */
package com.android.mk.game.sdk.util;

import android.content.Context;

public class MKResourceUtil {
    private static int get(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayout(Context context, String name) {
        return get(context, name, "layout");
    }

    public static int getId(Context context, String name) {
        return get(context, name, "id");
    }

    public static int getString(Context context, String name) {
        return get(context, name, "string");
    }
}
