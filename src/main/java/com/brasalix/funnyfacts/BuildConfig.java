package com.brasalix.funnyfacts;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
