/*
 * The notice screens as a game opens them (SDK in landscape), each button pressed; prints what followed.
 */
package com.android.mk.game.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.mk.game.sdk.ui.MKFCMOneTipActivity;
import com.android.mk.game.sdk.ui.MKSwitchAccountTipActivity;
import com.android.mk.game.sdk.util.MKResourceUtil;
import com.android.mk.game.sdk.util.MKSharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MKScreensExample {
    @Test
    public void run() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // Orientation 1 asks for landscape. The listener prints, so an exit shows in the output.
        MKCommplatformSDK.getInstance().init(game, 1, () -> System.out.println("  exitAppCallBack"));
        // displayName is the name that the switch-account sign-in screen welcomes with its toast.
        game.getSharedPreferences(MKSharedPreferencesUtil.FILE_NAME, 0).edit().putString("displayName", "alice").commit();
        // Type and state pairs: {1,5} verify now, {1,0} minors, {1,1} play time, and {2,0} shows
        // fcm_tip_msg.
        for (int[] fcm : new int[][] {{1, 5}, {1, 0}, {1, 1}, {2, 0}}) {
            show(MKFCMOneTipActivity.class, new Intent().putExtra("mk_fcm_type", fcm[0]).putExtra("mk_fcm_state", fcm[1])
                    .putExtra("fcm_tip_msg", "Servers restart at 3:00."), "mk_fcm_one_tv", "mk_btn");
        }
        // Tip 0 is the go-back text and tip 1 the sign-in-again text.
        for (int tip = 0; tip < 2; tip++) {
            show(MKSwitchAccountTipActivity.class, new Intent().putExtra("switch_account_tip", tip),
                    "mk_switch_account_text", "mk_switch_account_tip_btn");
        }
    }

    private void show(Class<? extends Activity> screen, Intent intent, String text, String button) {
        // The intent is pointed at the screen's class so that Robolectric starts it with these
        // extras; setup brings it to resumed.
        Activity shown = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        TextView view = shown.findViewById(MKResourceUtil.getId(shown, button));
        System.out.println(screen.getSimpleName() + " " + intent.getExtras() + ", orientation " + shown.getRequestedOrientation() + "\n  text: "
                + ((TextView) shown.findViewById(MKResourceUtil.getId(shown, text))).getText() + "\n  press: " + view.getText());
        view.performClick();
        // opened is null when the press started no screen. hidden is true once hide() has set the
        // decor view GONE. The toast may be left over from an earlier screen.
        System.out.println("  opened: " + shadowOf(shown).getNextStartedActivity() + ", finishing: " + shown.isFinishing()
                + ", hidden: " + (shown.getWindow().getDecorView().getVisibility() != 0) + ", toast: " + ShadowToast.getTextOfLatestToast());
    }
}
