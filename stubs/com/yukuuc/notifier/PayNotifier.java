// Stand-in for the yukuuc SDK's PayNotifier (stubs/: no registry serves the SDK).
package com.yukuuc.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);
    void onCancel(String cpOrderID);
    void onFailed(String cpOrderID, String message, String trace);
}
