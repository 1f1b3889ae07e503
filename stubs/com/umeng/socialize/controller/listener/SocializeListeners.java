// Stand-in for the Umeng share and sign-in SDK: the social networks' servers can't be had here.
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.CustomPlatform;
import com.umeng.socialize.bean.MultiStatus;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {

    public interface SnsPostListener {
    }

    public interface OnCustomPlatformClickListener {
        void onClick(CustomPlatform platform, SocializeEntity entity, SnsPostListener listener);
    }

    public interface SocializeClientListener {
        void onStart();

        void onComplete(int status, SocializeEntity entity);
    }

    public interface MulStatusListener {
        void onStart();

        void onComplete(MultiStatus multiStatus, int status, SocializeEntity entity);
    }
}
