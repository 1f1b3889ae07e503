// Stand-in for the WeChat SDK (WeChat is another app, not installed here).
package com.tencent.mm.sdk.openapi;

public class WXImageObject implements WXMediaMessage.IMediaObject {

    public byte[] imageData;

    @Override
    public String toString() {
        return "image " + imageData.length + " bytes";
    }
}
