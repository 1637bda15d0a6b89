/*
 * A FrameLayout built in code that shows an AdMob native ad as a vertical column: headline, body
 * and advertiser text above a call-to-action button. setStyles changes only the button's
 * background. setNativeAd fills the four views from the ad and keeps the ad for getNativeAd.
 */
package com.elbeNex.TemplateView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeNex.adManager.AdNetworks.Helper.NativeSettings;
import com.google.android.gms.ads.nativead.NativeAd;

import template.NativeTemplateStyle;

/** Shows an AdMob native ad: headline, body, advertiser and the call-to-action button. */
public class TemplateView extends FrameLayout {
    public final TextView headline;
    public final TextView body;
    public final TextView advertiser;
    public final Button callToAction;
    private NativeAd nativeAd;

    /**
     * Views are created here rather than inflated, so every field is set before any setter runs.
     * Child order is headline, body, advertiser, button.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        headline = text(context, column, 16);
        body = text(context, column, 14);
        advertiser = text(context, column, 12);
        callToAction = new Button(context);
        column.addView(callToAction);
        addView(column);
    }

    /**
     * Adds a black text view to parent and returns it. The size is in sp, so 16, 14 and 12 give
     * the three lines falling weight.
     */
    private static TextView text(Context context, LinearLayout parent, int size) {
        TextView view = new TextView(context);
        view.setTextColor(Color.BLACK);
        view.setTextSize(size);
        parent.addView(view);
        return view;
    }

    public void setStyles(NativeTemplateStyle styles) {
        // A null background leaves the button's default in place.
        if (styles.buttonBackground != null) {
            callToAction.setBackground(styles.buttonBackground);
        }
    }

    /**
     * Text is copied once, so later changes to the ad are not shown. A null headline or body from
     * the ad shows as empty text.
     */
    public void setNativeAd(NativeAd ad, NativeSettings settings) {
        nativeAd = ad;
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        advertiser.setText(ad.getAdvertiser());
        callToAction.setText(ad.getCallToAction());
    }

    /**
     * Returns null until setNativeAd has run.
     */
    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
