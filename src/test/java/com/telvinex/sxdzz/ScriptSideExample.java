package com.telvinex.sxdzz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The README's start: opens the app, then plays the game's script side from the file named by
 * -Dcalls, one "method" or "method argument" a line, as the engine's script bridge calls SDKActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptSideExample {
    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        AppHost.open();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            String[] call = line.trim().split(" ", 2);
            if (call.length == 1) {
                SDKActivity.class.getMethod(call[0]).invoke(null);
            } else {
                SDKActivity.class.getMethod(call[0], String.class).invoke(null, call[1]);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
