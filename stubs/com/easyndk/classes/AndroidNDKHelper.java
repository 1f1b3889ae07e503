// Stand-in for the bridge between the game's C++ and Java. RecieveCppMessage stands for the game's
// call; what is sent back to the game's side is only logged, as no game runs here.
package com.easyndk.classes;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

public class AndroidNDKHelper {

    private static final String TAG = "AndroidNDKHelper";
    private static Object receiver;

    public static void SetNDKReciever(Object receiver) {
        AndroidNDKHelper.receiver = receiver;
    }

    /** Runs the receiver's public method of that name with the parameters, on the main thread. */
    public static void RecieveCppMessage(final String methodName, final JSONObject params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    receiver.getClass().getMethod(methodName, JSONObject.class).invoke(receiver, params);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("can't call " + methodName, e);
                }
            }
        });
    }

    public static void SendMessageWithParameters(String methodName, JSONObject params) {
        Log.i(TAG, methodName + " " + params);
    }
}
