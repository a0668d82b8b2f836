// Stand-in for the yukuuc SDK's InitNotifier (stubs/: no registry serves the SDK).
package com.yukuuc.notifier;

public interface InitNotifier {
    void onSuccess();
    void onFailed(String message, String trace);
}
