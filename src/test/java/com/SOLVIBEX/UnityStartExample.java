/*
 * Unity's part: launches UnityMainActivity and calls QuqiSDK by name per line of the -Dcalls file.
 * "Set <property> [value]" sets a stand-in setting, "Press <text>" a dialog button, and
 * "U8 <method> <args>" sends an SDK event to the listener that Initilize registered.
 */
package com.SOLVIBEX;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.u8.sdk.platform.U8Platform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
    /**
     * How many CLog entries and toasts report has already printed, so that each line prints only
     * new ones. dialog is the last dialog reported, and Press clicks its buttons.
     */
    private int logs, toasts;
    private AlertDialog dialog;

    @Test
    public void run() throws Exception {
        Robolectric.buildActivity(UnityMainActivity.class).setup();
        // The command file's path comes from the system property calls; each line is echoed with
        // "> " before its effects are printed.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            System.out.println("> " + line);
            // At most three parts: for example "Set u8.user alice" gives [Set, u8.user, alice],
            // and a third part keeps any spaces.
            String[] word = line.split(" ", 3);
            if (word[0].equals("Set")) {
                // Returning null from compute removes the key, so "Set u8.user" with no value
                // signs the user out.
                System.getProperties().compute(word[1], (key, old) -> word.length > 2 ? word[2] : null);
            } else if (word[0].equals("Press")) {
                // Buttons -3 to -1 are neutral, negative and positive. Every button whose text
                // equals word[1] is clicked, so a label with a space never matches.
                for (int which = -3; which < 0; which++) {
                    if (text(which).equals(word[1])) dialog.getButton(which).performClick();
                }
                // Runs the click's posted work before reading isFinishing.
                ShadowLooper.idleMainLooper();
                System.out.println("  game finishing: " + UnityMainActivity.Main.isFinishing());
            } else if (word[0].equals("U8")) {
                Field listener = U8Platform.class.getDeclaredField("listener");
                listener.setAccessible(true);
                call(listener.get(U8Platform.getInstance()), word[1], word.length > 2 ? word[2] : "");
            } else if (!line.isBlank()) {
                // Other lines name a static QuqiSDK method, and the rest is its arguments: "Event
                // levelUp {"level":3}" calls Event("levelUp", "{"level":3}").
                call(null, word[0], line.substring(word[0].length()).trim());
            }
            // Lets UI-thread work run (CLog.Toast posts through runOnUiThread) before report reads
            // toasts and dialogs.
            ShadowLooper.idleMainLooper();
            report();
        }
    }

    private void call(Object target, String name, String args) throws Exception {
        // Every declared method with that name is invoked, so each overload is called with the
        // same text.
        for (Method method : (target == null ? QuqiSDK.class : target.getClass()).getDeclaredMethods()) {
            if (!method.getName().equals(name)) continue;
            Class<?>[] types = method.getParameterTypes();
            // Splits into at most one piece per parameter, so the last parameter takes the
            // remainder: "2 down" for (int, String) gives 2 and "down".
            String[] arg = args.split(" ", types.length);
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                String text = i < arg.length ? arg[i] : "";
                // Missing pieces become "". Strings pass through as they are, and other types are
                // parsed by fastjson, for example "2" into int 2.
                values[i] = types[i] == String.class ? text : JSON.parseObject(text, types[i]);
            }
            // Needed for private methods and for the listener, whose class is declared inside
            // QuqiSDK.
            method.setAccessible(true);
            method.invoke(target, values);
        }
    }

    private void report() {
        var all = ShadowLog.getLogsForTag(CLog.TAG);
        for (; logs < all.size(); logs++) System.out.println("  log: " + all.get(logs).msg);
        if (ShadowToast.shownToastCount() > toasts) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        // The assignment inside the condition prints a dialog only when it is new and not null,
        // and that dialog becomes the one Press targets.
        if (ShadowAlertDialog.getLatestAlertDialog() != dialog && (dialog = ShadowAlertDialog.getLatestAlertDialog()) != null) {
            System.out.println("  dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
            for (int which = -3; which < 0; which++) {
                // Buttons with empty text are skipped, since the dialog set no label for them.
                if (!text(which).isEmpty()) System.out.println("  button: " + text(which));
            }
        }
    }

    private String text(int button) {
        return dialog.getButton(button).getText().toString();
    }
}
