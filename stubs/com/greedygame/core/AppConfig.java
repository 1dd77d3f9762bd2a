package com.greedygame.core;

import android.content.Context;

import storage.SessionStore;

/**
 * Stand-in for GreedyGame's AppConfig: the app id the SDK is started with, its session store, and
 * (basePath) the folder its ads' assets are cached in.
 */
public class AppConfig {
    public static String basePath;
    public final Context context;
    public final String appId;
    public final SessionStore sessionStore = new SessionStore();

    private AppConfig(Context context, String appId) {
        this.context = context;
        this.appId = appId;
        basePath = context.getCacheDir().getPath();
    }

    public static class Builder {
        private final Context context;
        private String appId = "";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(context, appId);
        }
    }
}
