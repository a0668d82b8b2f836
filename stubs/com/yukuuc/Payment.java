// Stand-in for the yukuuc SDK's Payment (stubs/: no payment service here): always answers unpaid.
package com.yukuuc;

import android.app.Activity;
import android.util.Log;

import com.yukuuc.entity.GameRoleInfo;
import com.yukuuc.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();

    public static Payment getInstance() {
        return instance;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        Log.d(Sdk.TAG, "pay " + order.getCpOrderID() + ", goods " + order.getGoodsID() + " "
                + order.getGoodsName() + ", amount " + order.getAmount());
        Platform.getInstance().payNotifier.onFailed(order.getCpOrderID(), "no payment can be made here", "");
    }
}
