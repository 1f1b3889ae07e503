// Stand-in for the Umeng share and sign-in SDK: the social networks' servers can't be had here.
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.UMSsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class SocializeConfig {

    private final List<UMSsoHandler> ssoHandlers = new ArrayList<>();
    private final List<SHARE_MEDIA> platforms = new ArrayList<>();
    private final List<SHARE_MEDIA> platformOrder = new ArrayList<>();
    private final Map<SHARE_MEDIA, List<String>> follows = new EnumMap<>(SHARE_MEDIA.class);
    private final List<CustomPlatform> customPlatforms = new ArrayList<>();
    /**
     * Nothing in this stub reads this flag, while the Umeng SDK uses it to decide whether a share
     * carries the user's location.
     */
    private boolean defaultShareLocation = true;
    private boolean shareSms = true;
    private boolean shareMail = true;

    /** Sets the platform's sign-in handler, in place of the one it had. */
    public void setSsoHandler(UMSsoHandler handler) {
        ssoHandlers.remove(getSsoHandler(handler.getPlatform()));
        ssoHandlers.add(handler);
    }

    public UMSsoHandler getSsoHandler(int requestCode) {
        for (UMSsoHandler handler : ssoHandlers) {
            if (handler.getRequestCode() == requestCode) {
                return handler;
            }
        }
        return null;
    }

    public UMSsoHandler getSsoHandler(SHARE_MEDIA platform) {
        for (UMSsoHandler handler : ssoHandlers) {
            if (handler.getPlatform() == platform) {
                return handler;
            }
        }
        return null;
    }

    public void setDefaultShareLocation(boolean defaultShareLocation) {
        this.defaultShareLocation = defaultShareLocation;
    }

    public void setPlatforms(SHARE_MEDIA... platforms) {
        this.platforms.clear();
        this.platforms.addAll(Arrays.asList(platforms));
    }

    public void setPlatformOrder(SHARE_MEDIA... order) {
        platformOrder.clear();
        platformOrder.addAll(Arrays.asList(order));
    }

    public void setShareSms(boolean shareSms) {
        this.shareSms = shareSms;
    }

    public void setShareMail(boolean shareMail) {
        this.shareMail = shareMail;
    }

    public void addFollow(SHARE_MEDIA platform, String... uids) {
        follows.computeIfAbsent(platform, p -> new ArrayList<>()).addAll(Arrays.asList(uids));
    }

    public List<CustomPlatform> getCustomPlatforms() {
        return customPlatforms;
    }

    public void addCustomPlatform(CustomPlatform platform) {
        customPlatforms.add(platform);
    }

    /**
     * The share board's entries: the platforms in the configured order (those the order leaves out
     * last), the custom platforms, then "SMS" and "EMAIL" where they are switched on.
     */
    public List<Object> getShareBoard() {
        List<SHARE_MEDIA> sorted = new ArrayList<>(platforms);
        sorted.sort(Comparator.comparingInt(p -> platformOrder.contains(p) ? platformOrder.indexOf(p) : platformOrder.size()));
        List<Object> board = new ArrayList<>(sorted);
        board.addAll(customPlatforms);
        if (shareSms) {
            board.add("SMS");
        }
        if (shareMail) {
            board.add("EMAIL");
        }
        return board;
    }
}
