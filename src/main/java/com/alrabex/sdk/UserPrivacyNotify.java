/*
 * Reacts to the user's answer to the privacy notice. Acceptance records consent, starts crash
 * reporting and requests permissions, while refusal ends the process.
 */
package com.alrabex.sdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.tencent.bugly.crashreport.CrashReport;

public class UserPrivacyNotify implements BaseCallBack {

    @Override
    public void onSuccess(Object... args) {
        try {
            Activity activity = Context.getInstance().getActivity();
            // If any step throws, the exception is logged and the steps after it do not run.
            Context.getInstance().applyPrivacy(true);
            CrashReport.initCrashReport(activity.getApplicationContext());
            Context.getInstance().getActivity().GetPrimissions();
        } catch (Exception ex) {
            Log.e("UserPrivacyNotify", "onSuccess: $e", ex);
        }
    }

    @Override
    public void onFailed(Object... args) {
        Log.e("UserPrivacyNotify", "onFailed:");
        // Exits with status 0 right after logging.
        System.exit(0);
    }
}
