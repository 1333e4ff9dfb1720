// Stand-in for the channel SDK's extra functions (the SDK is not served): keeps each call, and
// answers the real-name function from the account that is signed in.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class Extend {
    /** Answers its BaseCallBack with the signed-in account's uid, age, realName, resumeGame and other. */
    public static final int FUNC_REAL_NAME_INFO = 1001;

    private static final Extend instance = new Extend();

    private int function;
    private Object[] args;

    public static Extend getInstance() {
        return instance;
    }

    public void callPlugin(Activity activity, int function, Object... args) {
        this.function = function;
        this.args = args;
        if (function != FUNC_REAL_NAME_INFO) {
            return;
        }
        BaseCallBack callBack = (BaseCallBack) args[0];
        UserInfo account = User.getInstance().account;
        if (account == null) {
            callBack.onFailed("not logged in");
            return;
        }
        try {
            callBack.onSuccess(new JSONObject()
                    .put("uid", account.uid)
                    .put("age", Integer.parseInt(account.age))
                    .put("realName", Boolean.parseBoolean(account.realName))
                    .put("resumeGame", true)
                    .put("other", account.extra));
        } catch (JSONException e) {
            callBack.onFailed(e.getMessage());
        }
    }

    public int getFunction() {
        return function;
    }

    public Object[] getArgs() {
        return args;
    }
}
