// Stand-in for the yukuuc SDK's LogoutNotifier (stubs/: no registry serves the SDK).
package com.yukuuc.notifier;

public interface LogoutNotifier {
    void onSuccess();
    void onFailed(String message, String trace);
}
