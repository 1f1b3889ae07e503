// Stand-in for the WeChat SDK (WeChat is another app, not installed here).
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(SendMessageToWX.Req req);
}
