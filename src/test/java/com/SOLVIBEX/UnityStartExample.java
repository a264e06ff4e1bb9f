/*
 * Does Unity's part and no more: launches UnityMainActivity under Robolectric and makes the calls
 * of the file named by -Dcalls, one per line, as the game's scripts would, printing the logs,
 * toasts and dialogs that follow (the Unity stand-in prints what reaches Unity). Other lines:
 * "Set <property> [value]" sets or clears a stand-in setting, "Press <text>" presses a dialog
 * button, and "U8 <method> <args>" delivers an SDK event to the listener that Initilize registered.
 */
package com.SOLVIBEX;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.u8.sdk.platform.U8Platform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class UnityStartExample {
    private int logs, toasts;
    private AlertDialog dialog;

    @Test
    public void run() throws Exception {
        Robolectric.buildActivity(UnityMainActivity.class).setup();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            System.out.println("> " + line);
            String[] word = line.split(" ", 3);
            if (word[0].equals("Set") && word.length > 2) {
                System.setProperty(word[1], word[2]);
            } else if (word[0].equals("Set")) {
                System.clearProperty(word[1]);
            } else if (word[0].equals("Press")) {
                for (int which = -3; which < 0; which++) {
                    Button button = dialog.getButton(which);
                    if (button != null && button.getText().toString().equals(word[1])) button.performClick();
                }
                ShadowLooper.idleMainLooper();
                System.out.println("  game finishing: " + UnityMainActivity.Main.isFinishing());
            } else if (word[0].equals("U8")) {
                Field listener = U8Platform.class.getDeclaredField("listener");
                listener.setAccessible(true);
                call(listener.get(U8Platform.getInstance()), word[1], word.length > 2 ? word[2] : "");
            } else if (!line.isBlank()) {
                call(null, word[0], line.substring(word[0].length()).trim());
            }
            ShadowLooper.idleMainLooper();
            report();
        }
    }

    private void call(Object target, String name, String args) throws Exception {
        for (Method method : (target == null ? QuqiSDK.class : target.getClass()).getDeclaredMethods()) {
            if (!method.getName().equals(name)) continue;
            Class<?>[] types = method.getParameterTypes();
            String[] arg = args.split(" ", types.length);
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                String text = i < arg.length ? arg[i] : "";
                values[i] = types[i] == String.class ? text : JSON.parseObject(text, types[i]);
            }
            method.setAccessible(true);
            method.invoke(target, values);
        }
    }

    private void report() {
        var all = ShadowLog.getLogsForTag(CLog.TAG);
        for (; logs < all.size(); logs++) System.out.println("  log: " + all.get(logs).msg);
        int shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
        if (shown > toasts) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        toasts = shown;
        if (ShadowAlertDialog.getLatestAlertDialog() != dialog && (dialog = ShadowAlertDialog.getLatestAlertDialog()) != null) {
            System.out.println("  dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
            for (int which = -3; which < 0; which++) {
                if (dialog.getButton(which).getText().length() > 0) System.out.println("  button: " + dialog.getButton(which).getText());
            }
        }
    }
}
