// Stand-in for the WeChat SDK (WeChat is another app, not installed here).
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {

    /** What a message carries; its toString names the media type and its content. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public byte[] thumbData;
    public String title;
    public String description;
}
