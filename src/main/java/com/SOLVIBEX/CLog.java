/*
 * Logging for QuqiSDK: Log and Error join their arguments into one line under the tag CLog, and
 * Toast shows a short toast on UnityMainActivity.Main, on its UI thread.
 */
package com.SOLVIBEX;

import java.util.Arrays;
import java.util.stream.Collectors;

public class CLog
{
    public static final String TAG = "CLog";

    private static String Join(Object... args)
    {
        return Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(" "));
    }

    public static void Log(Object... args)
    {
        android.util.Log.d(TAG, Join(args));
    }

    public static void Error(Object... args)
    {
        android.util.Log.e(TAG, Join(args));
    }

    public static void Toast(String text)
    {
        UnityMainActivity main = UnityMainActivity.Main;
        main.runOnUiThread(() -> android.widget.Toast.makeText(main, text, android.widget.Toast.LENGTH_SHORT).show());
    }
}
