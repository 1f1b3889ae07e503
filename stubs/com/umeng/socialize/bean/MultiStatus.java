// Stand-in for the Umeng share and sign-in SDK: the social networks' servers can't be had here.
package com.umeng.socialize.bean;

import java.util.HashMap;
import java.util.Map;

/** The status of a request for each account it names. */
public class MultiStatus {

    public final Map<String, Integer> statuses = new HashMap<>();
}
