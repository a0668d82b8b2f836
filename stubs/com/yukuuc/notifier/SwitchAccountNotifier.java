// Stand-in for the yukuuc SDK's SwitchAccountNotifier (stubs/: no registry serves the SDK).
package com.yukuuc.notifier;

import com.yukuuc.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);
    void onFailed(String message, String trace);
    void onCancel();
}
