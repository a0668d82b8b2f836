// Stand-in for the yukuuc SDK's ExitNotifier (stubs/: no registry serves the SDK).
package com.yukuuc.notifier;

public interface ExitNotifier {
    void onSuccess();
    void onFailed(String message, String trace);
}
