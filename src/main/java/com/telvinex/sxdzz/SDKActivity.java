/*
 * Connects the game to the yukuuc SDK. Static entry points take lifecycle events or JSON strings
 * and forward them to Sdk, User, Payment and Extend. Notifiers registered on Platform report init,
 * login, logout and account-switch outcomes back through AppActivity.callbackTS with a small JSON
 * payload. The only shared state is the static mInstance, which onCreate must set before any
 * method that dereferences it. Login, logout, exit, pay and init calls are posted to the
 * activity's UI thread, and a JSONException in doReport or doPay is printed and the request is
 * dropped.
 */
package com.telvinex.sxdzz;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.yukuuc.Extend;
import com.yukuuc.Payment;
import com.yukuuc.Platform;
import com.yukuuc.Sdk;
import com.yukuuc.User;
import com.yukuuc.entity.GameRoleInfo;
import com.yukuuc.entity.OrderInfo;
import com.yukuuc.entity.UserInfo;
import com.yukuuc.notifier.ExitNotifier;
import com.yukuuc.notifier.InitNotifier;
import com.yukuuc.notifier.LoginNotifier;
import com.yukuuc.notifier.LogoutNotifier;
import com.yukuuc.notifier.PayNotifier;
import com.yukuuc.notifier.SwitchAccountNotifier;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKActivity {
    public static final String TAG = "SDKActivity:";
    public static Integer count = 0;
    /**
     * Activity handed to the SDK for login, logout, pay, exit and activity results. It is null
     * until onCreate runs, so doLogin, doPay, doReport, doInit, initQuick and loadAd throw
     * NullPointerException if they are called first.
     */
    public static AppActivity mInstance = null;

    /**
     * Only stores the instance and does not notify the SDK; it must precede the other entry
     * points.
     */
    public static void onCreate(AppActivity instance) {
        mInstance = instance;
    }

    /**
     * Each lifecycle method from here down to onNewIntent logs, then passes its argument to the
     * Sdk method of the same name.
     */
    public static void onStart(Activity activity) {
        Log.e(TAG, "onStart");
        Sdk.getInstance().onStart(activity);
    }

    public static void onResume(Activity activity) {
        Log.e(TAG, "onResume");
        Sdk.getInstance().onResume(activity);
    }

    public static void onPause(Activity activity) {
        Log.e(TAG, "onPause");
        Sdk.getInstance().onPause(activity);
    }

    public static void onStop(Activity activity) {
        Log.e(TAG, "onStop");
        Sdk.getInstance().onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        Log.e(TAG, "onDestroy");
        Sdk.getInstance().onDestroy(activity);
    }

    public static void onRestart(Activity activity) {
        Log.e(TAG, "onRestart");
        Sdk.getInstance().onRestart(activity);
    }

    public static void onNewIntent(Intent intent) {
        Log.e(TAG, "onNewIntent");
        Sdk.getInstance().onNewIntent(intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult");
        // Passes mInstance rather than a caller-supplied activity, so onCreate must already have
        // run.
        Sdk.getInstance().onActivityResult(mInstance, requestCode, resultCode, data);
    }

    /**
     * Registers one notifier per SDK event through Platform's chained setters. Init, login and
     * account-switch outcomes and logout success reach AppActivity.callbackTS as (action, success
     * flag, "0", JSON). Logout failure, pay outcomes and exit failure are only logged, and switch
     * failure or cancel does nothing. doInit and initQuick call this before posting the SDK init.
     */
    private static void initQkNotifiers() {
        Platform.getInstance()
                .setInitNotifier(new InitNotifier() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "initQkNotifiers onSuccess");
                        AppActivity.callbackTS("doInit", "true", "0", makeLoginCallbackResultMsg("ok", "ok"));
                    }

                    @Override
                    public void onFailed(String message, String trace) {
                        Log.d(TAG, "initQkNotifiers onFailed");
                        AppActivity.callbackTS("doInit", "false", "0", makeLoginCallbackResultMsg("ok", "ok"));
                    }
                })
                .setLoginNotifier(new LoginNotifier() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // A null userInfo sends no doLogin callback. Failure and cancel send a
                        // "doLogin" failure with the same fixed payload as doInit's.
                        if (null != userInfo) {
                            // Sends the SDK's UID as platId and its token as session; for example,
                            // UID "1001" with token "abc" gives {"platId":"1001","session":"abc"}.
                            AppActivity.callbackTS("doLogin", "true", "0", makeLoginCallbackResultMsg(userInfo.getUID(), userInfo.getToken()));
                            String info = "登陆成功" + "\n\r" + "UserID:  " + userInfo.getUID() + "\n\r"
                                    + "UserName:  " + userInfo.getUserName();
                            Log.d(TAG, info);
                        }
                    }

                    @Override
                    public void onFailed(final String message, String trace) {
                        AppActivity.callbackTS("doLogin", "false", "0", makeLoginCallbackResultMsg("ok", "ok"));
                    }

                    @Override
                    public void onCancel() {
                        AppActivity.callbackTS("doLogin", "false", "0", makeLoginCallbackResultMsg("ok", "ok"));
                    }
                })
                .setLogoutNotifier(new LogoutNotifier() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "setLogoutNotifier onSuccess");
                        // A logout is reported to the game as the same successful doSwitch
                        // callback an account switch sends, with the fixed "ok" payload.
                        AppActivity.callbackTS("doSwitch", "true", "0", makeLoginCallbackResultMsg("ok", "ok"));
                    }

                    @Override
                    public void onFailed(String message, String trace) {
                        Log.d(TAG, "setLogoutNotifier onFailed " + message);
                    }
                })
                .setSwitchAccountNotifier(new SwitchAccountNotifier() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // Both branches send the same doSwitch callback. userInfo only decides
                        // whether details are logged, and the new UID is not passed on.
                        if (null != userInfo) {
                            String info = "切换账号成功" + "\n\r" + "UserID:  " + userInfo.getUID() + "\n\r"
                                    + "UserName:  " + userInfo.getUserName();
                            Log.d(TAG, info);
                            AppActivity.callbackTS("doSwitch", "true", "0", makeLoginCallbackResultMsg("ok", "ok"));
                        } else {
                            AppActivity.callbackTS("doSwitch", "true", "0", makeLoginCallbackResultMsg("ok", "ok"));
                        }

                    }

                    @Override
                    public void onFailed(String message, String trace) {

                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .setPayNotifier(new PayNotifier() {
                    // Pay results go only to the log; no callbackTS is sent for success, cancel or
                    // failure.
                    @Override
                    public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                        String info = "支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID;
                        Log.d(TAG, info);
                    }

                    @Override
                    public void onCancel(String cpOrderID) {
                        Log.d(TAG, "支付取消，cpOrderID:" + cpOrderID);
                    }

                    @Override
                    public void onFailed(String cpOrderID, String message, String trace) {
                        Log.d(TAG, "支付失败:" + "pay failed,cpOrderID:" + cpOrderID + ",message:" + message);
                    }
                })
                .setExitNotifier(new ExitNotifier() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "退出成功");
                        // Ends the whole process once the SDK confirms exit.
                        System.exit(0);
                    }

                    @Override
                    public void onFailed(String message, String trace) {
                        Log.d(TAG, "退出失败：" + message);
                    }
                });
    }

    /**
     * msg is only logged. The login starts on the UI thread, and its result arrives through the
     * login notifier.
     */
    public static void doLogin(String msg) {
        Log.e(TAG, "doLogin:"+msg);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                User.getInstance().login(mInstance);
            }
        };
        mInstance.runOnUiThread(runnable);
    }

    /**
     * Expects JSON with an "action" key and handles setUserInfo, doLogout and doExit; any other
     * action is ignored. getString throws on a missing key, so one absent field aborts the whole
     * call in the catch below.
     */
    public static void doReport(String msg){
        Log.d(TAG, "doReport:"+msg);
        try {
            JSONObject jsonobject = new JSONObject(msg);
            String methodStr = jsonobject.getString("action");
            // setUserInfo needs srvid, serverName, roleName, roleid, level, vipLevel, balance,
            // roleCreateTime and createRole; the party name is always empty.
            if(methodStr.equals("setUserInfo")){
                GameRoleInfo info = new GameRoleInfo();
                info.setServerID(jsonobject.getString("srvid"));
                info.setServerName(jsonobject.getString("serverName"));
                info.setGameRoleName(jsonobject.getString("roleName"));
                info.setGameRoleID(jsonobject.getString("roleid"));
                info.setGameUserLevel(jsonobject.getString("level"));
                info.setVipLevel(jsonobject.getString("vipLevel"));
                info.setGameBalance(jsonobject.getString("balance"));
                info.setPartyName("");
                info.setRoleCreateTime(jsonobject.getString("roleCreateTime"));
                // Only the exact string "true" marks the report as a role creation. Any other
                // value, including "TRUE", passes false.
                if(jsonobject.getString("createRole").equals("true")){
                    User.getInstance().setGameRoleInfo(mInstance, info, true);
                } else {
                    User.getInstance().setGameRoleInfo(mInstance, info, false);
                }

                // Function 103 is invoked only when Extend reports it as supported.
                if (Extend.getInstance().isFunctionSupported(103))
                    Extend.getInstance().callFunction(mInstance, 103);

            } else if(methodStr.equals("doLogout")){
                // Its result comes back through the logout notifier as a doSwitch callback.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        User.getInstance().logout(mInstance);
                    }
                };
                mInstance.runOnUiThread(runnable);
            } else if(methodStr.equals("doExit")){
                // The exit outcome arrives through the exit notifier, which ends the process on
                // success.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        Sdk.getInstance().exit(mInstance);
                    }
                };
                mInstance.runOnUiThread(runnable);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ten string keys are required, because a missing one throws JSONException, which is printed
     * and cancels the payment. Of these, roleid, level, svrId, order, productName, amount, ext and
     * productDesc feed the SDK objects.
     */
    public static void doPay(String msg){
        Log.e(TAG, "doPay:"+msg);
        try {
            JSONObject jsonobject = new JSONObject(msg);

            String roleId = jsonobject.getString("roleid");
            String level = jsonobject.getString("level");
            String rechargeID = jsonobject.getString("rechargeID");
            String ext = jsonobject.getString("ext");
            String svrId = jsonobject.getString("svrId");
            String gold = jsonobject.getString("price");
            String productName = jsonobject.getString("productName");
            String order = jsonobject.getString("order");
            String amount = jsonobject.getString("amount");
            String productDesc = jsonobject.getString("productDesc");

            Log.d(TAG, "支付 ext = "+ext);

            // The role info is built from the pay request alone. roleid serves as both name and
            // ID, level as both user and VIP level, and the creation time is the current time in
            // milliseconds.
            final GameRoleInfo info = new GameRoleInfo();
            info.setServerID(svrId);
            info.setServerName("quick");
            info.setGameRoleName(roleId);
            info.setGameRoleID(roleId);
            //roleLevel
            info.setGameUserLevel(level);
            info.setVipLevel(level);
            info.setPartyName("");
            info.setRoleCreateTime(String.valueOf(System.currentTimeMillis()));

            final OrderInfo orderInfo = new OrderInfo();
            orderInfo.setCpOrderID(order);
            orderInfo.setGoodsName(productName);
            orderInfo.setCount(1);//数量
            // amount must be an integer string. A value such as "6.00" makes parseInt throw
            // NumberFormatException, which the JSONException handler does not catch.
            orderInfo.setAmount(Integer.parseInt(amount));
            // ext needs at least two '-' separators. "1-2-gem60" gives goods ID "gem60", while
            // "1-2" throws ArrayIndexOutOfBoundsException outside the catch; the full ext also
            // goes out as extras params.
            orderInfo.setGoodsID(ext.split("-")[2]);//third "-"-separated field of ext
            orderInfo.setGoodsDesc(productDesc);
            orderInfo.setExtrasParams(ext);
            Log.d(TAG, "setGoodsID ext = "+ext.split("-")[2]);


            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Uses the final locals captured above, and the outcome reaches only the pay
                    // notifier.
                    Payment.getInstance().pay(mInstance, orderInfo, info);
                }
            };
            mInstance.runOnUiThread(runnable);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void doLogout(){
    }

    /**
     * Values are concatenated without escaping, so uid and session must not contain a quote or
     * backslash. For example, ("ok","ok") gives {"platId":"ok","session":"ok"}.
     */
    public static String makeLoginCallbackResultMsg(String uid,String session) {
        return "{\"platId\":\"" + uid +
                "\",\"session\":\"" + session +
                "\"}";
    }

    /**
     * Uses the same unescaped format with keys rechargeId and msg; for example, ("r1","fail")
     * gives {"rechargeId":"r1","msg":"fail"}.
     */
    public static String makePayCallbackResultMsg(String rechargeId,String resultMsg) {
        return "{\"rechargeId\":\"" + rechargeId +
                "\",\"msg\":\"" + resultMsg +
                "\"}";
    }

    /**
     * Appends isCancel without quotes, so it parses as the JSON boolean true.
     */
    public static String makePayCallbackResultMsgWithCancelAction(String rechargeId,String resultMsg) {
        return "{\"rechargeId\":\"" + rechargeId +
                "\",\"msg\":\"" + resultMsg +
                "\",\"isCancel\":true}";
    }


    /**
     * Notifiers are registered before init is posted so the init notifier can report doInit. The
     * post goes through mInstance, so onCreate must have run. runOnUiThread runs init at once when
     * called on the UI thread, so Sdk.onCreate then follows init; from another thread their order
     * is not fixed.
     */
    public static void doInit(final AppActivity activity){
        Log.d(TAG, "doInitdoInitdoInitdoInitdoInitdoInit");
        // Sets landscape off before the SDK is initialised.
        Platform.getInstance().setIsLandScape(false);
        SDKActivity.initQkNotifiers();
        Runnable initRunnable = new Runnable() {
            @Override
            public void run() {
                Sdk.getInstance().init(activity, "APP_ID_PLACEHOLDER", "APP_KEY_PLACEHOLDER");
            }
        };
        mInstance.runOnUiThread(initRunnable);
        Sdk.getInstance().onCreate(activity);
    }

    /**
     * Runs the same sequence as doInit, but passes mInstance to every call instead of a parameter.
     */
    public static void initQuick(){
        Log.d(TAG, "initQuick");
        Platform.getInstance().setIsLandScape(false);
        SDKActivity.initQkNotifiers();
        Runnable initRunnable = new Runnable() {
            @Override
            public void run() {
                Sdk.getInstance().init(mInstance, "APP_ID_PLACEHOLDER", "APP_KEY_PLACEHOLDER");
            }
        };
        mInstance.runOnUiThread(initRunnable);
        Sdk.getInstance().onCreate(mInstance);
    }

    /**
     * Sends the game the successful doSwitch callback that a logout or account switch produces,
     * without calling the SDK.
     */
    public static void gogogo(){
        AppActivity.callbackTS("doSwitch", "true", "0", makeLoginCallbackResultMsg("ok", "ok"));
    }

    /**
     * Delegates to the stored activity's own loadAd, passing the activity itself.
     */
    public static void loadAd(){
        mInstance.loadAd(mInstance);
    }

}
