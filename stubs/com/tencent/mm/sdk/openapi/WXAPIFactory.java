// Stand-in for the WeChat SDK (WeChat is another app, not installed here): a request is logged
// instead of being handed to WeChat.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            private String registeredAppId;

            @Override
            public boolean registerApp(String appId) {
                registeredAppId = appId;
                return true;
            }

            @Override
            public boolean sendReq(SendMessageToWX.Req req) {
                if (registeredAppId == null) {
                    return false;
                }
                WXMediaMessage msg = req.message;
                Log.i("WXAPI", "scene " + req.scene + ": " + msg.title + " / " + msg.description + ", "
                        + msg.mediaObject + ", thumb " + msg.thumbData.length + " bytes");
                return true;
            }
        };
    }
}
