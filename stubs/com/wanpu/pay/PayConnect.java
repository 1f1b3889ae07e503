// Stand-in for Wanpu's billing SDK: billing is not rebuilt here. Every payment answers unpaid,
// unless a test's own call to answerPaidInTests has switched it to paid.
package com.wanpu.pay;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public class PayConnect {

    private static final String TAG = "PayConnect";
    private static PayConnect instance;
    private static boolean answerPaid;

    public static PayConnect getInstance(Context context) {
        if (instance == null) {
            instance = new PayConnect();
        }
        return instance;
    }

    /** For tests only: the program never calls it. */
    public static void answerPaidInTests(boolean paid) {
        answerPaid = paid;
    }

    public String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void pay(Context context, String orderId, String userId, float price, String goodsName,
            String goodsDesc, String notifyUrl, PayResultListener listener) {
        if (answerPaid) {
            listener.onPayFinish(context, orderId, 0, "支付成功", 0, price, goodsName);
        } else {
            listener.onPayFinish(context, orderId, -1, "未支付", 0, price, goodsName);
        }
    }

    public void closePayView(Context context) {
        Log.i(TAG, "close pay view");
    }

    public void confirm(String orderId, int payType) {
        Log.i(TAG, "confirm " + orderId);
    }

    public void close() {
        Log.i(TAG, "close connection");
    }
}
