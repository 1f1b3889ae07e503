package org.lanlavia.shopping.city;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
