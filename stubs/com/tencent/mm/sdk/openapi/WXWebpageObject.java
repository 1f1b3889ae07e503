// Stand-in for the WeChat SDK (WeChat is another app, not installed here).
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;

    @Override
    public String toString() {
        return "webpage " + webpageUrl;
    }
}
