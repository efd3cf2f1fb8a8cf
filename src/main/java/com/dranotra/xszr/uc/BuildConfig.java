package com.dranotra.xszr.uc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
