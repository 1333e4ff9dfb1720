/*
 * Handles the result of a real-name check. On success it reads the returned JSON and either fires
 * a LoginSuccess event carrying the stored user JSON or asks the current activity to call login
 * again.
 */
package com.alrabex.sdk;

import android.util.Log;

import com.alrabex.sdk.base.SDKEventType;
import com.quicksdk.BaseCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class RealNameRegister implements BaseCallBack {
    /**
     * Captured at construction and passed unchanged as the LoginSuccess payload.
     */
    private final String userJson;

    public RealNameRegister(String userJson) {
        this.userJson = userJson;
    }

    @Override
    public void onSuccess(Object... args) {
        if (args != null && args.length > 0) {
            // Only the first argument is used. It must be a JSONObject, or the cast throws
            // ClassCastException, which the catch below does not handle.
            JSONObject data = (JSONObject) args[0];
            Log.d("json","=========="+data.toString());
            try {
                // the remaining fields are only read to make sure they are present
                data.getString("uid");
                data.getInt("age");
                // Any missing or mistyped key throws JSONException, which skips both branches and
                // only logs.
                boolean isRealName = data.getBoolean("realName");
                data.getBoolean("resumeGame");
                data.getString("other");

                if (isRealName) {//实名
                    //回调成功
                    Context.fire(SDKEventType.LoginSuccess,userJson);
                } else {
                    Context.getInstance().getActivity().callLogin();
                }
            } catch (JSONException e) {
                Log.e(RealNameRegister.class.getName(), "onSuccess:", e);
            }
        }
    }

    /**
     * Failure does nothing: no event fires and login is not retried.
     */
    @Override
    public void onFailed(Object... args) {
        //实名注册失败
    }
}
