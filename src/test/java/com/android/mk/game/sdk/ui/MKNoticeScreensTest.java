/*
 * Robolectric tests for the anti-addiction notice screen (MKFCMOneTipActivity) and the
 * switch-account tip screen. Each screen is opened with extras after MKCommplatformSDK is inited
 * with an orientation and a listener that counts exit calls; text and buttons are found by
 * resource name through MKResourceUtil. The tests check what a press does: hiding, opening the
 * real-name screen, calling exit, finishing one or all screens on MKActivityManager's stack, and
 * the welcome toast.
 */
package com.android.mk.game.sdk.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.mk.game.sdk.MKCommplatformSDK;
import com.android.mk.game.sdk.util.MKResourceUtil;
import com.android.mk.game.sdk.util.MKSharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MKNoticeScreensTest {
    /**
     * Counts exitAppCallBack calls; it is an instance field, so each test starts at 0.
     */
    private int exits;

    private <T extends Activity> T open(Class<T> screen, int orientation, Intent extras) {
        // Re-inits the SDK singleton on every open. The activity is never set up, since init only
        // keeps its application context; 0 is portrait.
        MKCommplatformSDK.getInstance().init(Robolectric.buildActivity(Activity.class).get(), orientation, () -> exits++);
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private MKFCMOneTipActivity fcm(int type, int state) {
        // Type and state choose the text and the button's action. fcm_tip_msg is shown only for a
        // type other than 1.
        return open(MKFCMOneTipActivity.class, 0, new Intent().putExtra("mk_fcm_type", type)
                .putExtra("mk_fcm_state", state).putExtra("fcm_tip_msg", "Server maintenance"));
    }

    private String text(Activity screen, String id) {
        return ((TextView) screen.findViewById(MKResourceUtil.getId(screen, id))).getText().toString();
    }

    private void click(Activity screen, String id) {
        screen.findViewById(MKResourceUtil.getId(screen, id)).performClick();
    }

    @Test
    public void verifyStateHidesAndOpensRealName() {
        MKFCMOneTipActivity screen = fcm(1, 5);
        // State 5 hides the screen instead of finishing it, then starts MKNameAuthActivity.
        assertTrue(text(screen, "mk_fcm_one_tv").startsWith("Your account has no real-name"));
        assertEquals("Verify now", text(screen, "mk_btn"));
        click(screen, "mk_btn");
        assertEquals(View.GONE, screen.getWindow().getDecorView().getVisibility());
        assertEquals(MKNameAuthActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stopStatesCallExitWithoutFinishing() {
        MKFCMOneTipActivity minors = fcm(1, 0);
        assertTrue(text(minors, "mk_fcm_one_tv").startsWith("Minors may not play"));
        click(minors, "mk_btn");
        MKFCMOneTipActivity timeUp = fcm(1, 1);
        assertTrue(text(timeUp, "mk_fcm_one_tv").startsWith("Your play time"));
        click(timeUp, "mk_btn");
        // States 0 and 1 each call exit once, 2 in all, and neither screen finishes.
        assertEquals(2, exits);
        assertFalse(minors.isFinishing() || timeUp.isFinishing());
    }

    @Test
    public void otherTypeShowsMessageAndFinishes() {
        MKFCMOneTipActivity screen = fcm(2, 0);
        assertEquals("Server maintenance", text(screen, "mk_fcm_one_tv"));
        click(screen, "mk_btn");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backKeyMovesTaskToBack() {
        MKFCMOneTipActivity screen = fcm(1, 5);
        // Back is consumed (true) and moves the task behind instead of finishing.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(shadowOf(screen).isTaskMovedToBack());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void orientationFollowsSdk() {
        // SDK orientation 0 gives SENSOR_PORTRAIT and 1 gives SENSOR_LANDSCAPE.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, fcm(1, 5).getRequestedOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
                open(MKSwitchAccountTipActivity.class, 1, new Intent()).getRequestedOrientation());
    }

    @Test
    public void switchTipBackFinishesTopOnly() {
        // Stays beneath on MKActivityManager's stack; the tip-0 button finishes only the top
        // screen.
        MKFCMOneTipActivity below = fcm(1, 5);
        MKSwitchAccountTipActivity screen = open(MKSwitchAccountTipActivity.class, 0, new Intent().putExtra("switch_account_tip", 0));
        assertTrue(text(screen, "mk_switch_account_text").endsWith("go back."));
        click(screen, "mk_switch_account_tip_btn");
        assertTrue(screen.isFinishing());
        assertFalse(below.isFinishing());
    }

    @Test
    public void switchTipSignInFinishesAllAndWelcomes() {
        // Written before the screens open; the tip-1 button finishes every screen on the stack and
        // greets this name through showWelcome.
        RuntimeEnvironment.getApplication().getSharedPreferences(MKSharedPreferencesUtil.FILE_NAME, 0).edit().putString("displayName", "alice").commit();
        MKFCMOneTipActivity below = fcm(1, 5);
        MKSwitchAccountTipActivity screen = open(MKSwitchAccountTipActivity.class, 0, new Intent().putExtra("switch_account_tip", 1));
        assertTrue(text(screen, "mk_switch_account_text").endsWith("sign in again."));
        click(screen, "mk_switch_account_tip_btn");
        assertTrue(screen.isFinishing() && below.isFinishing());
        assertEquals("Welcome, alice", ShadowToast.getTextOfLatestToast());
    }
}
