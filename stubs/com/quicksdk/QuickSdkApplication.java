// Stand-in for the channel SDK's Application (the SDK is not served).
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}
