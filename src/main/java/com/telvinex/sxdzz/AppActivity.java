package com.telvinex.sxdzz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import rewardedad.RewardedAd;

/**
 * The game screen: the engine's activity, with SDKActivity joined to its lifecycle.
 */
public class AppActivity extends Cocos2dxActivity {
    public static final String TAG = "AppActivity:";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKActivity.onCreate(this);
        SDKActivity.doInit(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SDKActivity.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKActivity.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKActivity.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKActivity.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKActivity.onDestroy(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKActivity.onRestart(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKActivity.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKActivity.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Calls the script side's callbackTS with the four strings, on the engine's GL thread. msg
     * is JSON with double quotes, so the arguments are single-quoted.
     */
    public static void callbackTS(String funcName, String isSuccess, String code, String msg) {
        final String script = "callbackTS('" + funcName + "','" + isSuccess + "','" + code + "','" + msg + "')";
        SDKActivity.mInstance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

    /**
     * Shows an ad for activity and tells the script side whether it was watched to the end.
     */
    public void loadAd(Activity activity) {
        Log.d(TAG, "loadAd");
        RewardedAd.show(activity, new RewardedAd.Listener() {
            @Override
            public void onResult(boolean watchedToEnd) {
                AppActivity.callbackTS("loadAd", watchedToEnd ? "true" : "false", "0",
                        SDKActivity.makeLoginCallbackResultMsg("ok", "ok"));
            }
        });
    }
}
