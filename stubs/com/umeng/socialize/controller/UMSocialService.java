// Stand-in for the Umeng share and sign-in SDK: the social networks' servers can't be had here.
// Posting and following would go to the networks' servers: here they are logged.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.umeng.socialize.bean.CustomPlatform;
import com.umeng.socialize.bean.MultiStatus;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;

import java.util.List;

public class UMSocialService {

    public static final int OK = 200;
    public static final int FAILED = 40000;
    private static final String TAG = "UMSocialService";

    private final SocializeConfig config = new SocializeConfig();
    private final SocializeEntity entity = new SocializeEntity();

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareContent(String content) {
        entity.shareContent = content;
    }

    public void setShareMedia(UMImage media) {
        entity.shareMedia = media;
    }

    /** Shows the share board; a custom platform's listener does its sharing. */
    public void openShare(Activity activity, boolean forceLogin) {
        final List<Object> board = config.getShareBoard();
        String[] names = new String[board.size()];
        for (int i = 0; i < names.length; i++) {
            Object entry = board.get(i);
            names[i] = entry instanceof CustomPlatform ? ((CustomPlatform) entry).mName : entry.toString();
        }
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> {
            Object entry = board.get(which);
            if (entry instanceof CustomPlatform) {
                CustomPlatform platform = (CustomPlatform) entry;
                platform.mClickListener.onClick(platform, entity, null);
            } else {
                Log.i(TAG, "post to " + entry + ": " + entity.shareContent + ", " + entity.shareMedia);
            }
        }).show();
    }

    public void login(Context context, SHARE_MEDIA platform, SocializeListeners.SocializeClientListener listener) {
        listener.onStart();
        UMSsoHandler handler = config.getSsoHandler(platform);
        // With no sign-in handler for the platform, this stub fails at once, where the Umeng SDK
        // falls back to signing in through the network's web page.
        if (handler == null) {
            listener.onComplete(FAILED, entity);
        } else {
            handler.authorize((Activity) context, entity, listener);
        }
    }

    public void follow(Context context, SHARE_MEDIA platform, SocializeListeners.MulStatusListener listener, String... uids) {
        listener.onStart();
        int status = entity.signedIn.contains(platform) ? OK : FAILED;
        MultiStatus result = new MultiStatus();
        for (String uid : uids) {
            result.statuses.put(uid, status);
        }
        Log.i(TAG, "follow on " + platform + ": " + result.statuses);
        listener.onComplete(result, status, entity);
    }
}
