// Stand-in for the Umeng share and sign-in SDK: the social networks' servers can't be had here.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

/** An image to share: a drawable of the app's or a file. */
public class UMImage {

    private final String source;

    public UMImage(Context context, int drawable) {
        source = context.getResources().getResourceName(drawable);
    }

    public UMImage(Context context, File file) {
        source = file.getPath();
    }

    @Override
    public String toString() {
        return "image " + source;
    }
}
