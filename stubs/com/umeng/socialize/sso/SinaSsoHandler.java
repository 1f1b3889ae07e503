// Stand-in for the Umeng share and sign-in SDK: the social networks' servers can't be had here.
package com.umeng.socialize.sso;

import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSsoHandler;

/** Signs in to Sina Weibo through the Sina client. */
public class SinaSsoHandler extends UMSsoHandler {

    public SinaSsoHandler() {
        super(SHARE_MEDIA.SINA, 5659, new Intent("com.sina.weibo.action.SSO"));
    }
}
