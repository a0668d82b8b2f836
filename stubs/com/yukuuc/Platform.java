// Stand-in for the yukuuc SDK's Platform (stubs/: no registry serves the SDK): keeps the notifiers.
package com.yukuuc;

import com.yukuuc.notifier.ExitNotifier;
import com.yukuuc.notifier.InitNotifier;
import com.yukuuc.notifier.LoginNotifier;
import com.yukuuc.notifier.LogoutNotifier;
import com.yukuuc.notifier.PayNotifier;
import com.yukuuc.notifier.SwitchAccountNotifier;

public class Platform {
    private static final Platform instance = new Platform();
    InitNotifier initNotifier;
    LoginNotifier loginNotifier;
    LogoutNotifier logoutNotifier;
    SwitchAccountNotifier switchAccountNotifier;
    PayNotifier payNotifier;
    ExitNotifier exitNotifier;

    public static Platform getInstance() {
        return instance;
    }

    public void setIsLandScape(boolean isLandScape) {
    }

    public Platform setInitNotifier(InitNotifier notifier) { initNotifier = notifier; return this; }
    public Platform setLoginNotifier(LoginNotifier notifier) { loginNotifier = notifier; return this; }
    public Platform setLogoutNotifier(LogoutNotifier notifier) { logoutNotifier = notifier; return this; }
    public Platform setSwitchAccountNotifier(SwitchAccountNotifier notifier) { switchAccountNotifier = notifier; return this; }
    public Platform setPayNotifier(PayNotifier notifier) { payNotifier = notifier; return this; }
    public Platform setExitNotifier(ExitNotifier notifier) { exitNotifier = notifier; return this; }
}
