/*
 * Sets up the home screen. It registers with ConsentHelper, starts the ad SDK only when consent is
 * both enabled and allowed, then gates ad loading on a stored privacy answer. The AcceptPrivacy
 * flag is read from the SharedPreferences exposed by a NativeAdLoader. When the flag is false or
 * missing, a non-cancelable dialog with MainDialogClickListener buttons is shown and loadAds is
 * not called here; otherwise loadAds runs at once. In both cases the audio, video, apps and
 * favourites controls get MainClickListener instances with the values 0 to 3.
 */
package net.mivorio.dev524178.app490243.Activities;

import AppHelper.ConsentHelper;

import ads.wrappers.NativeAdLoader;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.elbeNex.adManager.AdNetworks.Helper.NativeSettings;
import com.elbeNex.adManager.AdNetworks.Helper.NativeType;
import com.elbeNex.adManager.AdNetworks.InterstitialAdManager;
import com.elbeNex.adManager.AdNetworks.NativeAdManager;

import java.util.Objects;

import sdk.AdSdk;
import sdk.AdSdkProvider;

import callbacks.MainInterstitialListener;

import app.handlers.BaseActivity;
import app.handlers.MainClickListener;
import app.handlers.MainDialogClickListener;

import net.mivorio.dev524178.app490243.R;

public class ActivityMain extends BaseActivity {

    public NativeAdLoader preferenceStore;

    /**
     * Hides the shimmer placeholder first, then requests one medium native ad styled by the
     * builder below. It also requests an interstitial whose callback is a MainInterstitialListener
     * made with the value 28.
     */
    public final void loadAds() {
        View loader = findViewById(R.id.shimmer_layout);
        loader.setVisibility(View.GONE);

        NativeSettings.Builder mediumBuilder = new NativeSettings.Builder().withNativeType(NativeType.NATIVE_MEDIUM);
        mediumBuilder.withNativeButtonColor(R.color.colorAccent, 50f);
        mediumBuilder.withNativeBackgroundColor(R.color.purple_200, 15f);
        mediumBuilder.withNativeStrokeColor(R.color.black, 1);
        mediumBuilder.withAdAttributionColor(R.color.white, R.color.black);
        mediumBuilder.withNativeMargin(20, 20, 20, 20);

        NativeSettings nativeSettings = mediumBuilder.build();
        NativeAdManager.loadNativeAd(this, nativeSettings);

        MainInterstitialListener callback = new MainInterstitialListener(28);
        InterstitialAdManager.loadInterstitialAd(this, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ConsentHelper.register(this);

        // The SDK is started only when both checks pass; otherwise onCreate continues without
        // starting it.
        if (ConsentHelper.isEnabled() && ConsentHelper.isAllowed(this)) {
            Context context = this.getApplicationContext();
            ((AdSdk) AdSdkProvider.sdkInit.getValue()).initWithContext(context, "");
        }

        Context context = this.getApplicationContext();
        this.preferenceStore = new NativeAdLoader(context, 1);
        SharedPreferences prefs = (SharedPreferences) this.preferenceStore.primary;
        // Because the default is false, a first launch with nothing stored takes the dialog
        // branch.
        boolean hasAccepted = prefs.getBoolean("AcceptPrivacy", false);

        if (!hasAccepted) {
            // Ads are loaded only once the privacy dialog has been answered
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = this.getLayoutInflater().inflate(R.layout.layout_permission, null);
            // Not cancelable, so back presses and taps outside do not close it, leaving the two
            // buttons to handle it.
            builder.setView(dialogView).setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();

            Window window = dialog.getWindow();
            // Throws NullPointerException at once if the dialog has no window, instead of failing
            // later at setBackgroundDrawable.
            Objects.requireNonNull(window);
            // A transparent window background leaves only the inflated layout's own background
            // drawn.
            ColorDrawable transparent = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(transparent);

            View denyButton = dialogView.findViewById(R.id.btn_deny);
            // The dialog is handed to both button listeners along with code 1 for deny and 0 for
            // allow, which accepts.
            denyButton.setOnClickListener(new MainDialogClickListener(this, dialog, 1));

            View allowButton = dialogView.findViewById(R.id.btn_allow);
            allowButton.setOnClickListener(new MainDialogClickListener(this, dialog, 0));
        } else {
            this.loadAds();
        }

        // These listeners are attached after either branch, so navigation does not depend on the
        // privacy answer.
        CardView audioCard = findViewById(R.id.audio_card);
        CardView videoCard = findViewById(R.id.video_card);
        CardView favoritesCard = findViewById(R.id.favourite);
        RelativeLayout appsCard = findViewById(R.id.appsText);

        audioCard.setOnClickListener(new MainClickListener(this, 0));
        videoCard.setOnClickListener(new MainClickListener(this, 1));
        appsCard.setOnClickListener(new MainClickListener(this, 2));
        favoritesCard.setOnClickListener(new MainClickListener(this, 3));
    }
}
