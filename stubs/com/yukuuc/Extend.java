// Stand-in for the yukuuc SDK's Extend (stubs/: no registry serves the SDK): a channel with no extra functions.
package com.yukuuc;

import android.app.Activity;
import android.util.Log;

public class Extend {
    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    public boolean isFunctionSupported(int type) {
        return false;
    }

    public void callFunction(Activity activity, int type) {
        Log.d(Sdk.TAG, "callFunction " + type);
    }
}
