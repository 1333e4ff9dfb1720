// Stand-in for the channel SDK's sign-in service (the SDK is not served): signs one local account
// in and out through the notifiers and keeps the role that the game reports.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LogoutNotifier;

import java.util.UUID;

public class User {
    private static final User instance = new User();

    UserInfo account;
    private GameRoleInfo roleInfo;
    private boolean roleCreated;

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        UserInfo info = new UserInfo();
        info.uid = "10001";
        info.userName = "player10001";
        info.token = UUID.randomUUID().toString();
        info.age = "18";
        info.realName = "true";
        info.extra = "";
        info.channelToken = info.token;
        info.platformUsername = info.userName;
        info.platformUid = info.uid;
        info.platformPassword = "";
        info.platformStatus = "0";
        info.stopCreateTime = "0";
        account = info;
        QuickSDK.getInstance().loginNotifier.onSuccess(info);
    }

    public void logout(Activity activity) {
        LogoutNotifier notifier = QuickSDK.getInstance().logoutNotifier;
        if (account == null) {
            notifier.onFailed("not logged in", null);
            return;
        }
        account = null;
        notifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean isCreate) {
        roleInfo = info;
        roleCreated = isCreate;
    }

    public GameRoleInfo getRoleInfo() {
        return roleInfo;
    }

    public boolean isRoleCreated() {
        return roleCreated;
    }
}
