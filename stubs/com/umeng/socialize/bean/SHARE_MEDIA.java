// Stand-in for the Umeng share and sign-in SDK: the social networks' servers can't be had here.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA, RENREN, QZONE
}
