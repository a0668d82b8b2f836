// Stand-in for the Cocos2d-x engine's script bridge (stubs/: no script engine here): logs the script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "evalString";

    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
