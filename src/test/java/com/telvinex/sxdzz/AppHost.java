/*
 * Boots the app in Robolectric the way a phone's launcher would, so tests meet the same activities
 * in the same order. open resolves the package's launch intent, builds and sets up that activity
 * as the splash, advances the main looper clock by one second so the splash's delayed work runs,
 * then builds whatever activity the splash started. logs reads back ShadowLog entries by tag,
 * which is how the tests see what the stubs were asked to do.
 */
package com.telvinex.sxdzz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, as the phone does it: starts the app from its launcher intent, lets the splash
 * run out and opens the activity that it starts.
 */
class AppHost {
    /**
     * Kept static so a test can check the splash after open returns; each open replaces it.
     */
    static Activity splash;

    static ActivityController<? extends Activity> open() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        splash = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).get();
        // One second matches the splash stub's 1000 ms delay; with less, getNextStartedActivity
        // gives null and start fails on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return start(shadowOf(splash).getNextStartedActivity());
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; asSubclass throws ClassCastException if that
        // class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, postCreate, resume and visible, so SDKActivity has seen
        // onCreate, onStart and onResume before open returns.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Messages come back in logging order; a tag never logged gives an empty list.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
