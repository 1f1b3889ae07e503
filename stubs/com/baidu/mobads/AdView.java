// Stand-in for Baidu's ad banner, an ad service: it keeps the app's ids and serves no ads.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private static String appSid;
    private static String appSec;

    public AdView(Context context) {
        super(context);
    }

    public static void setAppSid(Context context, String sid) {
        appSid = sid;
    }

    public static void setAppSec(Context context, String sec) {
        appSec = sec;
    }
}
