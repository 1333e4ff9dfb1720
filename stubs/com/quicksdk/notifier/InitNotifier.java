// Stand-in for the channel SDK's notifier interface of the same name (the SDK is not served).
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
