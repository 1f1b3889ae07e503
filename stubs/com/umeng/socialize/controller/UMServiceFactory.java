// Stand-in for the Umeng share and sign-in SDK: the social networks' servers can't be had here.
package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

public class UMServiceFactory {

    private static final Map<String, UMSocialService> services = new HashMap<>();

    /** One service per descriptor, the same each time. */
    public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
        return services.computeIfAbsent(descriptor, d -> new UMSocialService());
    }
}
