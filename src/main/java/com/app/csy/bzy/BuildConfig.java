package com.app.csy.bzy;

public final class BuildConfig {
    public final static boolean DEBUG = true;

}
