// Stand-in for the Umeng share and sign-in SDK: the social networks' servers can't be had here.
package com.umeng.socialize.bean;

import com.umeng.socialize.media.UMImage;

import java.util.EnumSet;
import java.util.Set;

/** What a service shares, and the platforms it is signed in to. */
public class SocializeEntity {

    public String shareContent;
    public UMImage shareMedia;
    public final Set<SHARE_MEDIA> signedIn = EnumSet.noneOf(SHARE_MEDIA.class);
}
