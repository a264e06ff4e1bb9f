/*
 * Robolectric tests that drive QuqiSDK against U8Platform and check what comes out: text printed
 * to System.out (the UnitySendMessage lines and U8Platform's own prints), CLog's logs, toasts and
 * dialogs. Before each test, stdout is redirected to a buffer, UnityMainActivity is built so that
 * Main is set, and Initilize registers QuqiSDK's listener with U8Platform. SDK events are fired
 * either through QuqiSDK calls or straight at that listener, which is read by reflection. After
 * each test, stdout is restored and the u8.user sign-in property is cleared.
 */
package com.SOLVIBEX;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.u8.sdk.platform.U8InitListener;
import com.u8.sdk.platform.U8Platform;
import com.u8.sdk.verify.UToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class QuqiSDKTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The real stdout, kept so that end can put it back.
     */
    private final PrintStream stdout = System.out;

    @Before
    public void start() {
        // Redirected before the activity and Initilize run, so their output is already in the
        // buffer for initReachesUnity.
        System.setOut(new PrintStream(out, true));
        // setup runs onCreate, which sets UnityMainActivity.Main; CLog.Toast needs it before any
        // QuqiSDK call shows a toast.
        Robolectric.buildActivity(UnityMainActivity.class).setup();
        QuqiSDK.Initilize();
    }

    @After
    public void end() {
        System.setOut(stdout);
        System.clearProperty(U8Platform.USER_PROPERTY);
    }

    private String out() {
        return out.toString();
    }

    /**
     * Joins every CLog message with newlines, so a single contains check can match an entry from
     * anywhere in the log.
     */
    private String logs() {
        return ShadowLog.getLogsForTag(CLog.TAG).stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }

    /**
     * Reads U8Platform's private listener, which is the one Initilize handed to init, so tests can
     * fire SDK callbacks directly.
     */
    private U8InitListener listener() throws Exception {
        Field field = U8Platform.class.getDeclaredField("listener");
        field.setAccessible(true);
        return (U8InitListener) field.get(U8Platform.getInstance());
    }

    @Test
    public void initReachesUnity() {
        // U8Platform.init answers code 1 at once, so initialisation alone must already have
        // reached Unity.
        assertTrue(out().contains("UnitySendMessage(__QuqiSDK, onInitSuccessCallback, )"));
    }

    @Test
    public void loginSendsTokenOrError() {
        // With u8.user set, U8Platform signs in alice and answers code 4. With the property
        // cleared, it answers code 5 with a null token, which ends as loginErrorCallback with code
        // 5.
        System.setProperty(U8Platform.USER_PROPERTY, "alice");
        QuqiSDK.Login();
        assertTrue(out().contains("loginSuccessCallback, {sdkUserID:alice,vistor:false})"));
        System.clearProperty(U8Platform.USER_PROPERTY);
        QuqiSDK.Login();
        assertTrue(out().contains("loginErrorCallback, {'code':5,'msg':''})"));
    }

    @Test
    public void logoutIsLogged() {
        QuqiSDK.Logout();
        assertTrue(logs().contains("onLogout Callback"));
    }

    @Test
    public void payFillsParamsAndFailsUnpaid() {
        QuqiSDK.Pay("{\"productId\":\"p1\",\"price\":600,\"buyNum\":1,\"coinNum\":60,\"serverID\":3,"
                + "\"roleID\":\"r1\",\"roleLevel\":7,\"vip\":2}");
        // serverID and vip arrive as JSON numbers but are printed as strings, since PayParams
        // keeps them as String.
        assertTrue(out().contains("\"serverId\":\"3\""));
        assertTrue(out().contains("\"vip\":\"2\""));
        // U8Platform answers every pay with code 11, which the game shows as this toast.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertThrows(NullPointerException.class, () -> QuqiSDK.Pay("{\"price\":1,\"buyNum\":1,\"coinNum\":1,\"roleLevel\":1,\"vip\":1}"));
    }

    @Test
    public void roleDataReachesSdk() {
        QuqiSDK.SubmitRoleData("{\"dataType\":2,\"serverID\":3,\"roleID\":\"r1\",\"roleLevel\":7,\"moneyNum\":5,"
                + "\"roleCreateTime\":100,\"roleLevelUpTime\":200,\"vip\":1}");
        // U8Platform prints the UserExtraData as JSON, and roleLevel 7 shows as "7" because that
        // field is a String.
        assertTrue(out().contains("submitExtraData: {\"dataType\":2,"));
        assertTrue(out().contains("\"roleLevel\":\"7\""));
    }

    @Test
    public void rewardAdCompletesOrFails() {
        // Left unclosed so that one call adds an id and the other does not. With an id, U8Platform
        // reports request success, complete and close in that order; without one it fails with
        // code 40.
        String ad = "{\"rewardVideoAccount\":1,\"Orientation\":1";
        QuqiSDK.RewardVideoAd(ad + ",\"rewardVideoAdID\":\"ad1\"}");
        assertTrue(out().contains("onRewardVideoAdSuccessCallback"));
        assertTrue(logs().contains("请求视频广告成功") && logs().contains("关闭视频界面"));
        QuqiSDK.RewardVideoAd(ad + "}");
        assertTrue(out().contains("onRewardVideoAdErrorCallback, {'code':40,'msg':'请求失败'})"));
    }

    @Test
    public void exitDialogKeepsGameOnPositive() {
        QuqiSDK.Exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出确认", shadowOf(dialog).getTitle().toString());
        assertEquals("一会再玩", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // The positive button must keep the game running: Main is not finishing afterwards.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(UnityMainActivity.Main.isFinishing());
    }

    @Test
    public void realNameNeedsSignedInUser() {
        // With no user signed in, U8Platform answers 38 and no success log appears; after Login it
        // answers 37.
        QuqiSDK.RealNameVerify();
        assertFalse(logs().contains("实名认证成功"));
        System.setProperty(U8Platform.USER_PROPERTY, "alice");
        QuqiSDK.Login();
        QuqiSDK.RealNameVerify();
        assertTrue(logs().contains("onRealNameResult:37;msg:实名认证成功"));
    }

    @Test
    public void accountCenterIsAskedFor() {
        QuqiSDK.AccountCenter();
        assertTrue(out().contains("U8Platform.showAccountCenter"));
    }

    @Test
    public void eventPassesItsData() {
        QuqiSDK.Event("levelUp", "{\"level\":3}");
        assertTrue(out().contains("gameEvent: levelUp {\"level\":3}"));
        // Empty event data reaches gameEvent as a null map.
        QuqiSDK.Event("start", "");
        assertTrue(out().contains("gameEvent: start null"));
    }

    @Test
    public void testCallsExitWithoutDialogAndReportInit() {
        // Test1 calls exitSDK with a null listener, so no dialog opens. out.reset empties the
        // buffer so the next check sees only Test2's output.
        QuqiSDK.Test1();
        assertTrue(out().contains("exitSDK: null"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        out.reset();
        QuqiSDK.Test2();
        assertTrue(out().contains("onInitSuccessCallback"));
    }

    @Test
    public void listenerHandlesSdkEvents() throws Exception {
        U8InitListener listener = listener();
        // Only code 36 counts as a bound account; 35 sends nothing to Unity.
        listener.onBindAccountResult(35, "");
        assertFalse(out().contains("onBindAccountSuccessCallback"));
        listener.onBindAccountResult(36, "");
        assertTrue(out().contains("onBindAccountSuccessCallback"));
        listener.onShareResult(23, "");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        listener.onShareResult(24, "");
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        listener.onSwitchAccount(new UToken("bob", true));
        assertEquals("切换账号成功", ShadowToast.getTextOfLatestToast());
        assertTrue(logs().contains("U8SDK onSwitchAccount:bob==true"));
        // An init code other than 1 (here 2) is logged at ERROR level as the text followed by code
        // and message.
        listener.onInitResult(2, "down");
        assertTrue(ShadowLog.getLogsForTag(CLog.TAG).stream().anyMatch(l -> l.type == android.util.Log.ERROR && l.msg.equals("初始化失败 2 down")));
    }
}
