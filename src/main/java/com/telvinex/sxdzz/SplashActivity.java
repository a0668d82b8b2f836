/*
 * Splash screen with a white background that opens AppActivity and finishes itself when the splash
 * stops.
 */
package com.telvinex.sxdzz;

import android.content.Intent;
import android.graphics.Color;

import com.yukuuc.GameSplashActivity;

public class SplashActivity extends GameSplashActivity {
    @Override
    public void onSplashStop() {
        startActivity(new Intent(this, AppActivity.class));
        finish();
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
