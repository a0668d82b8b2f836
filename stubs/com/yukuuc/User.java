// Stand-in for the yukuuc SDK's User (stubs/: no sign-in service here): signs in a new guest.
package com.yukuuc;

import android.app.Activity;
import android.util.Log;

import com.yukuuc.entity.GameRoleInfo;
import com.yukuuc.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final User instance = new User();
    private UserInfo signedIn;

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        boolean switching = signedIn != null;
        String uid = UUID.randomUUID().toString();
        signedIn = new UserInfo(uid, UUID.randomUUID().toString(), "guest-" + uid.substring(0, 8));
        Log.d(Sdk.TAG, "login " + uid);
        if (switching) {
            Platform.getInstance().switchAccountNotifier.onSuccess(signedIn);
        } else {
            Platform.getInstance().loginNotifier.onSuccess(signedIn);
        }
    }

    public void logout(Activity activity) {
        if (signedIn == null) {
            Platform.getInstance().logoutNotifier.onFailed("nobody is signed in", "");
            return;
        }
        Log.d(Sdk.TAG, "logout " + signedIn.getUID());
        signedIn = null;
        Platform.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean isCreate) {
        Log.d(Sdk.TAG, "setGameRoleInfo server " + info.getServerID() + " " + info.getServerName()
                + ", role " + info.getGameRoleID() + " " + info.getGameRoleName()
                + ", level " + info.getGameUserLevel() + ", new " + isCreate);
    }
}
