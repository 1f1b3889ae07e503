// Stand-in for the Umeng share and sign-in SDK: the social networks' servers can't be had here.
package com.umeng.socialize.controller;

public enum RequestType {
    SOCIAL
}
