// Stand-in for the Umeng share and sign-in SDK: the social networks' servers can't be had here.
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners;

/** A share board entry of the app's own. */
public class CustomPlatform {

    public final String mName;
    public final int mIcon;
    public String mTag;
    public SocializeListeners.OnCustomPlatformClickListener mClickListener;

    public CustomPlatform(String name, int icon) {
        mName = name;
        mIcon = icon;
    }
}
