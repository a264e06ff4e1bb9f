/*
 * Bridges a Unity game to the U8 platform SDK. Static methods take JSON strings from the game,
 * build SDK parameter objects (payment, role data, reward video config) and pass them to
 * U8Platform, while listener callbacks send results back to Unity through UnitySendMessage.
 * Initilize registers the single listener that handles init, login, bind, pay, share, real-name
 * and account-switch results, so those results only reach Unity or the logs after it has run.
 * Every SDK call that needs an activity, and the exit dialog, uses UnityMainActivity.Main, so
 * these methods rely on that field being set. Errors reach Unity as a small code/msg string built
 * by CallbackError.
 */
package com.SOLVIBEX;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.u8.sdk.PayParams;
import com.u8.sdk.ProductQueryResult;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.ad.RewardVideoAdInfo;
import com.u8.sdk.ad.RewardVideoAdListener;
import com.u8.sdk.platform.U8ExitListener;
import com.u8.sdk.platform.U8InitListener;
import com.u8.sdk.platform.U8Platform;
import com.u8.sdk.verify.UToken;
import com.unity3d.player.UnityPlayer;

import java.util.List;

public class QuqiSDK
{
    /**
     * Unity delivers the message to the method named eventName on the scene object called
     * __QuqiSDK; every result this class reports to the game goes through here.
     */
    public static void Callback(String eventName, String message)
    {
        UnityPlayer.UnitySendMessage("__QuqiSDK", eventName, message);
    }

    /**
     * Packs a status code and text into one single-quoted code/msg string, e.g. code 5 with empty
     * text gives {'code':5,'msg':''}.
     */
    public static void CallbackError(String eventName, int errorCode, String message)
    {
        Callback(eventName, String.format("{'code':%s,'msg':'%s'}", errorCode, message));
    }

    /**
     * Of the events this listener receives, only bind success, init success and login success or
     * failure are forwarded to Unity; the rest are only logged or shown as toasts.
     */
    public static void Initilize()
    {
        U8Platform.getInstance().init(UnityMainActivity.Main, new U8InitListener()
        {
            @Override
            public void onBindAccountResult(int code, String msg)
            {
                // Only code 36 counts as a successful bind; any other code is dropped without a
                // log or callback.
                if (code == 36)
                {
                    CLog.Log("U8SDK", "onBindAccountResult.code:"+code+";msg:绑定成功");
                    QuqiSDK.Callback("onBindAccountSuccessCallback", "");
                }
            }

            @Override
            public void onInitResult(int statusCode, String msg)
            {
                // Code 1 tells Unity that init finished; code 2 is only logged as an error, so
                // Unity gets no failure event, and any other code is ignored.
                switch (statusCode)
                {
                    case 1:
                        CLog.Log("初始化成功", statusCode, msg);
                        QuqiSDK.Callback("onInitSuccessCallback", "");
                        break;

                    case 2:
                        CLog.Error("初始化失败", statusCode, msg);
                        break;
                }
            }

            @Override
            public void onLoginResult(int statusCode, UToken uToken)
            {
                switch (statusCode)
                {
                    case 4:
                        CLog.Log("登录成功", statusCode);
                        // Unity receives the token only in its toString() form.
                        QuqiSDK.Callback("loginSuccessCallback", uToken.toString());
                        break;

                    case 5:
                        CLog.Log("登录失败", statusCode);
                        // Failure sends the status code itself, 5, with an empty message.
                        QuqiSDK.CallbackError("loginErrorCallback", statusCode, "");
                        break;
                }
            }

            @Override
            public void onLogout()
            {
                CLog.Log("onLogout Callback");
            }

            @Override
            public void onPayResult(int statusCode, String msg)
            {
                CLog.Log("U8SDK", "pay result. code:"+statusCode+";msg:"+msg);
                // Codes 10, 11, 33 and 34 each get a toast and other codes are only logged; no
                // payment result is sent to Unity from here.
                switch (statusCode)
                {
                    case 10:
                        CLog.Toast("支付成功");
                        break;

                    case 11:
                        CLog.Toast("支付失败");
                        break;

                    case 33:
                        CLog.Toast("支付取消");
                        break;

                    case 34:
                        CLog.Toast("未知错误");
                        break;
                }
            }

            @Override
            public void onProductQueryResult(List<ProductQueryResult> list)
            {

            }

            @Override
            public void onRealNameResult(int code, int realNameTime)
            {
                // Only code 37 is logged; real-name results never reach Unity.
                if (code == 37) {
                    CLog.Log("U8SDK", "onRealNameResult:" + code + ";msg:实名认证成功");
                }
            }

            @Override
            public void onShareResult(int statusCode, String msg)
            {
                CLog.Log("U8SDK", "share result.code:"+statusCode+";msg:"+msg);

                switch (statusCode)
                {
                    case 23:
                        CLog.Toast("分享成功");
                        break;

                    case 24:
                        CLog.Toast("分享失败");
                        break;
                }
            }

            @Override
            public void onSwitchAccount(UToken uToken)
            {
                // An account switch is only logged and toasted; Unity is not given the new token.
                CLog.Log("U8SDK", "onSwitchAccount:"+uToken.getSdkUserID()+"=="+uToken.getVistor());
                CLog.Toast("切换账号成功");
            }
        });
    }

    /**
     * Builds the ad config from JSON keys that are case-sensitive (Orientation and Extra are
     * capitalized) and requests the ad; completion sends onRewardVideoAdSuccessCallback, while
     * request failure, cancel and skip send onRewardVideoAdErrorCallback.
     */
    public static void RewardVideoAd(String message)
    {
        JSONObject root = JSONObject.parseObject(message);

        RewardVideoAdInfo config = new RewardVideoAdInfo();
        config.setRewardVideoAdID(root.getString("rewardVideoAdID"));
        config.setRewardVideoName(root.getString("rewardVideoName"));
        config.setRewardVideoAccount(root.getInteger("rewardVideoAccount"));
        config.setOrientation(root.getInteger("Orientation"));
        config.setUserId(root.getString("userId"));
        config.setMediaExtra(root.getString("mediaExtra"));
        config.setExtra(root.getString("Extra"));

        U8Platform.getInstance().gameRewardVideoAd(UnityMainActivity.Main, config, new RewardVideoAdListener()
        {
            @Override
            public void onRequestADFail(int code)
            {
                // The SDK failure code is passed through, while cancel and skip below use -1, so
                // Unity tells a failed request from a user abort by the code and message.
                QuqiSDK.CallbackError("onRewardVideoAdErrorCallback", code, "请求失败");
            }

            @Override
            public void onRequestADSuccess()
            {
                CLog.Log("RewardVideoAd", "请求视频广告成功");
            }

            @Override
            public void onRewardVideoAdCancel()
            {
                CLog.Log("RewardVideoAd", "视频播放过程中取消");
                QuqiSDK.CallbackError("onRewardVideoAdErrorCallback", -1, "视频播放过程中取消");
            }

            @Override
            public void onRewardVideoAdClose()
            {
                // Closing sends nothing to Unity; only completion reports success.
                CLog.Log("RewardVideoAd", "视频播放完成，关闭视频界面回到游戏界面");
            }

            @Override
            public void onRewardVideoAdComplete()
            {
                CLog.Log("RewardVideoAd", "视频播放完成");
                QuqiSDK.Callback("onRewardVideoAdSuccessCallback", "");
            }

            @Override
            public void onRewardVideoAdSkipped()
            {
                CLog.Log("RewardVideoAd", "跳过视频");
                QuqiSDK.CallbackError("onRewardVideoAdErrorCallback", -1, "跳过视频");
            }
        });
    }

    /**
     * Asks the SDK to exit; when the SDK calls onGameExit, the game shows its own confirmation
     * dialog.
     */
    static void Exit()
    {
        U8Platform.getInstance().exitSDK(new U8ExitListener()
        {
            @Override
            public void onGameExit()
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(UnityMainActivity.Main);
                builder.setTitle("退出确认");
                builder.setMessage("主公，现在还早，要不要再玩一会？");
                // A cancelable dialog can also be dismissed with the back key, which, like the
                // positive button, keeps the game running.
                builder.setCancelable(true);
                builder.setPositiveButton("好吧", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {

                    }
                });
                // Only the neutral button quits: finishing the activity and then System.exit(0)
                // ends the whole process, not just this screen.
                builder.setNeutralButton("一会再玩", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        UnityMainActivity.Main.finish();
                        System.exit(0);
                    }
                });
                builder.show();
            }
        });
    }

    static void Login()
    {
        // Login is posted to the UI thread, unlike the other SDK calls here, which run on whatever
        // thread calls them; its result arrives in onLoginResult of the Initilize listener.
        UnityMainActivity.Main.runOnUiThread(() -> U8Platform.getInstance().login(UnityMainActivity.Main));
    }

    static void Logout()
    {
        U8Platform.getInstance().logout();
    }

    /**
     * Maps the JSON fields to PayParams and starts payment; the outcome arrives in onPayResult.
     * serverID and vip must be present, because fastjson's getInteger returns null for a missing
     * key and toString() on it throws NullPointerException.
     */
    static void Pay(String message)
    {
        JSONObject payParamsData = JSONObject.parseObject(message);
        PayParams payParams = new PayParams();

        payParams.setProductId(payParamsData.getString("productId"));
        payParams.setProductName(payParamsData.getString("productName"));
        payParams.setProductDesc(payParamsData.getString("productDesc"));
        payParams.setPrice(payParamsData.getInteger("price"));
        payParams.setBuyNum(payParamsData.getInteger("buyNum"));
        payParams.setCoinNum(payParamsData.getInteger("coinNum"));
        payParams.setServerId(payParamsData.getInteger("serverID").toString());
        payParams.setServerName(payParamsData.getString("setServerName"));
        payParams.setRoleId(payParamsData.getString("roleID"));
        payParams.setRoleName(payParamsData.getString("roleName"));
        payParams.setRoleLevel(payParamsData.getInteger("roleLevel"));
        payParams.setVip(payParamsData.getInteger("vip").toString());
        payParams.setPayNotifyUrl(payParamsData.getString("payNotifyUrl"));
        payParams.setExtension(payParamsData.getString("extension"));
        payParams.setSkuType(payParamsData.getString("skuType"));

        U8Platform.getInstance().pay(UnityMainActivity.Main, payParams);
    }

    public static void RealNameVerify()
    {
        U8Platform.getInstance().realNameVerify();
    }

    public static void AccountCenter()
    {
        U8Platform.getInstance().showAccountCenter();
    }

    /**
     * Copies role data for the SDK's submitExtraData; roleLevel and vip are read as integers and
     * stored as strings, so a missing one throws NullPointerException on toString().
     */
    static void SubmitRoleData(String message)
    {
        JSONObject root = JSONObject.parseObject(message);
        UserExtraData data = new UserExtraData();
        data.setDataType(root.getInteger("dataType"));
        data.setServerID(root.getInteger("serverID"));
        data.setServerName(root.getString("serverName"));
        data.setRoleID(root.getString("roleID"));
        data.setRoleName(root.getString("roleName"));
        data.setRoleLevel(root.getInteger("roleLevel").toString());
        data.setMoneyNum(root.getInteger("moneyNum"));
        data.setRoleCreateTime(root.getInteger("roleCreateTime"));
        data.setRoleLevelUpTime(root.getInteger("roleLevelUpTime"));
        data.setVip(root.getInteger("vip").toString());

        U8Platform.getInstance().submitExtraData(data);
    }

    public static void Event(String eventName, String eventData)
    {
        if (Utils.IsStringEmpty(eventData)) {
            U8Platform.getInstance().gameEvent(eventName, null);
        }
        else {
            JSONObject data = JSON.parseObject(eventData);
            U8Platform.getInstance().gameEvent(eventName, data);
        }
    }

    /**
     * Calls exitSDK with no listener, so the confirmation dialog in Exit is not shown from here.
     */
    static void Test1()
    {
        CLog.Log("Test Exit");
        U8Platform.getInstance().exitSDK(null);
    }

    /**
     * Sends the init success event to Unity directly, without the SDK having initialised.
     */
    static void Test2()
    {
        QuqiSDK.Callback("onInitSuccessCallback", "");
    }

    static void Test3()
    {
    }
}
