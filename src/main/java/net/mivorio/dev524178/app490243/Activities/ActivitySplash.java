/*
 * Runs the splash screen: it sets up consent, shows a loading view and connects an ad SDK whose
 * outcome goes to SplashAdListener. If building or connecting throws, the loading view is swapped
 * for an error view, whose button goes through ActivityClickListener with index 14. delayedLaunch
 * posts a DelayedTask with index 5 to run one second later.
 */
package net.mivorio.dev524178.app490243.Activities;

import ads.nativeview.LanguageManager;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.elbeNex.adManager.AdManagerSDK;

import AppHelper.ConsentHelper;

import actions.ActivityClickListener;

import codec.StringCodec;

import callbacks.SplashAdListener;

import app.handlers.BaseActivity;

import net.mivorio.dev524178.app490243.R;

import tasks.DelayedTask;

public class ActivitySplash extends BaseActivity {
    public LinearLayout loadingView;
    public LinearLayout errorView;
    public LanguageManager helper;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash);

        ConsentHelper.init(ActivitySplash.this);
        loadingView = findViewById(R.id.loadingViewSplash);
        errorView = findViewById(R.id.viewGroupSplash);
        helper = new LanguageManager(getApplicationContext());
        connectAdSdk();
        findViewById(R.id.btn_error).setOnClickListener(new ActivityClickListener(this,14));
    }

    /**
     * Resets the views to the loading state before each attempt, so a retry from the error button
     * starts clean; any exception during setup flips them back to the error view.
     */
    public final void connectAdSdk() {
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        try {
            String backupUrl = "";
            // Only a non-empty backup URL is run through StringCodec; an empty one reaches the
            // builder as is.
            if (!TextUtils.isEmpty(backupUrl)) {
                backupUrl = StringCodec.decode(backupUrl, "c2FpZG1vdHlh");
            }

            AdManagerSDK adSDK = new AdManagerSDK.Builder(this)
                    .withCache(true)
                    .withDefaultURL(StringCodec.decode("U2FsdGVkX1+kUGeqzdXNaG+F9pSU9I71tm5vZu2D26A=", "c2FpZG1vdHlh"))
                    .withBackupURL(backupUrl)
                    .withPackageEncode(StringCodec.decode("U2FsdGVkX1+Uvbh1VWscH2nd/kf/QpuNIQ0xaeOvdl1rgmZmmbFhvNDIT27dxj6t", "c2FpZGF6aXo="))
                    .onAdSDKListener(new SplashAdListener(this))
                    .build();

            adSDK.connect();
        } catch (Exception ignore) {
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public static void delayedLaunch(ActivitySplash splash) {
        // new Handler() binds to the calling thread's looper, so this has to be called on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new DelayedTask(splash, 5), 1000);
    }
}
