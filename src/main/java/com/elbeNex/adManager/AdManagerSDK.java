/*
 * Configures and starts an ad-data request for an Activity. The nested Builder collects the
 * default URL, an optional backup URL, a cache flag, a package value and a listener, and build()
 * copies them into final fields. connect() starts the request by creating an AdRequest whose
 * AdRequestCallback receives this instance, the backup URL, the cache flag and the package value.
 * runAdManagerConnectionBackup starts a request for a given URL with a CrossProcessLock callback
 * instead. Results and failures reach the caller only through the OnAdSDKListener.
 */
package com.elbeNex.adManager;

import android.app.Activity;
import android.text.TextUtils;

import ads.nativeview.CrossProcessLock;

import callback.AdRequestCallback;

import request.AdRequest;

public class AdManagerSDK {
    private final Activity activity;
    private final String adUrlOrData;
    private final String backupURL;
    private final String encodedPackage;
    private final OnAdSDKListener onAdSDKListener;
    private final boolean useCache;

    public static class Builder {
        private final Activity activity;
        private String defaultURL;
        private OnAdSDKListener onAdSDKListener;
        private String packageName;
        private boolean cache;
        /**
         * Defaults to an empty string, so connect() sees no backup unless withBackupURL is given a
         * non-empty value.
         */
        private String backupURL = "";

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public AdManagerSDK build() {
            return new AdManagerSDK(this);
        }

        public Builder onAdSDKListener(OnAdSDKListener onAdSDKListener) {
            this.onAdSDKListener = onAdSDKListener;
            return this;
        }

        public Builder withBackupURL(String backupURL) {
            this.backupURL = backupURL;
            return this;
        }

        public Builder withCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        public Builder withDefaultURL(String defaultURL) {
            this.defaultURL = defaultURL;
            return this;
        }

        public Builder withPackageEncode(String packageName) {
            this.packageName = packageName;
            return this;
        }
    }

    private void runAdManagerConnection(String url, String backupURL, boolean useCache, String packageName, OnAdSDKListener listener) {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing default URL is reported
        // as a failure instead of creating a request. With no listener set, the failure is dropped
        // without notice.
        if (!TextUtils.isEmpty(url)) {
            AdRequest adRequest = new AdRequest(this.activity, url, useCache, packageName);
            adRequest.callback = new AdRequestCallback(this, adRequest, listener, backupURL, useCache, packageName);
        } else if (listener != null) {
            listener.onAdSDKListenerFailed("URL not found! Please add your default URL JSON.");
        }
    }

    public final void runAdManagerConnectionBackup(String url, boolean useCache, String packageName, OnAdSDKListener listener) {
        AdRequest adRequest = new AdRequest(this.activity, url, useCache, packageName);
        adRequest.callback = new CrossProcessLock(adRequest, listener);
    }

    public void connect() {
        // A null backup URL takes this branch and is passed on as "", so the callback always
        // receives a non-null string.
        if (TextUtils.isEmpty(this.backupURL)) {
            runAdManagerConnection(this.adUrlOrData, "", this.useCache, this.encodedPackage, this.onAdSDKListener);
        } else {
            runAdManagerConnection(this.adUrlOrData, this.backupURL, this.useCache, this.encodedPackage, this.onAdSDKListener);
        }
    }

    private AdManagerSDK(Builder builder) {
        this.activity = builder.activity;
        this.adUrlOrData = builder.defaultURL;
        this.backupURL = builder.backupURL;
        this.useCache = builder.cache;
        this.encodedPackage = builder.packageName;
        this.onAdSDKListener = builder.onAdSDKListener;
    }
}
