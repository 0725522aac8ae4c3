package com.elvirio.jplt14;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
