// Stand-in for the SDK's WeChat entry activity (WeChat's SDK is not served): takes WeChat's answer
// and finishes.
package com.quickgamesdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class QGWXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("QGWXEntryActivity", "WeChat answer: " + getIntent());
        finish();
    }
}
