// Stand-in for the Umeng share and sign-in SDK: the social networks' servers can't be had here.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

/** Signs in to a platform through its own app, whose answer comes back through authorizeCallBack. */
public abstract class UMSsoHandler {

    private final SHARE_MEDIA platform;
    private final int requestCode;
    private final Intent signInIntent;
    private SocializeEntity entity;
    private SocializeListeners.SocializeClientListener listener;

    protected UMSsoHandler(SHARE_MEDIA platform, int requestCode, Intent signInIntent) {
        this.platform = platform;
        this.requestCode = requestCode;
        this.signInIntent = signInIntent;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public int getRequestCode() {
        return requestCode;
    }

    void authorize(Activity activity, SocializeEntity entity, SocializeListeners.SocializeClientListener listener) {
        this.entity = entity;
        this.listener = listener;
        activity.startActivityForResult(signInIntent, requestCode);
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (listener == null) {
            return;
        }
        SocializeListeners.SocializeClientListener answered = listener;
        listener = null;
        if (resultCode == Activity.RESULT_OK) {
            entity.signedIn.add(platform);
            answered.onComplete(UMSocialService.OK, entity);
        } else {
            answered.onComplete(UMSocialService.FAILED, entity);
        }
    }
}
