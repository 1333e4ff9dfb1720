// Stand-in for the channel SDK's generic callback (the SDK is not served).
package com.quicksdk;

public interface BaseCallBack {
    void onSuccess(Object... args);

    void onFailed(Object... args);
}
