// Stand-in for the channel SDK's billing service (the SDK is not served): every order is answered
// unpaid through the PayNotifier unless a test's own call to setPaying(true) lets it pay.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();

    private boolean paying;
    private int orders;
    private OrderInfo order;
    private GameRoleInfo role;

    public static Payment getInstance() {
        return instance;
    }

    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        order = orderInfo;
        role = roleInfo;
        if (!paying) {
            QuickSDK.getInstance().payNotifier.onFailed(orderInfo.cpOrderID, "unpaid", null);
            return;
        }
        orders++;
        QuickSDK.getInstance().payNotifier.onSuccess("SDK" + orders, orderInfo.cpOrderID, orderInfo.extrasParams);
    }

    public OrderInfo getOrder() {
        return order;
    }

    public GameRoleInfo getRole() {
        return role;
    }
}
