// Stand-in for the Cocos2d-x plug-in bridge: it keeps the context and the GL view it is given.
package org.cocos2dx.plugin;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class PluginWrapper {

    private static Context context;
    private static GLSurfaceView glSurfaceView;

    public static void init(Context context) {
        PluginWrapper.context = context;
    }

    public static void setGLSurfaceView(GLSurfaceView view) {
        glSurfaceView = view;
    }

    public static GLSurfaceView getGLSurfaceView() {
        return glSurfaceView;
    }
}
