/*
 * RecyclerView holder that inflates a shared native ad container, then puts the small, large or
 * medium layout chosen by NativeType inside it. The public view fields are looked up on the whole
 * item view after the inner layout is attached, so their ids may come from either the container or
 * the inner layout. Any exception during this setup is caught and ignored, which leaves fields
 * assigned after the failing step null.
 */
package com.elbeNex.adManager.AdNetworks.Helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbeNex.TemplateView.TemplateView;
import com.elbeNex.adManager.R;

public class HolderNative extends RecyclerView.ViewHolder {
    public RelativeLayout shimmerNative;
    public LinearLayout nativeAdBackground;
    public TemplateView nativeAdTemplate;
    public FrameLayout nativeFrameLayout;
    public RelativeLayout nativeItemHolder, adAttribution;
    public TextView textAttribution;

    public HolderNative(LayoutInflater inflater, ViewGroup viewGroup, NativeType nativeType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        super(inflater.inflate(R.layout.native_component, viewGroup, false));
        nativeItemHolder = itemView.findViewById(R.id.holderItemNative);
        initNativeUI(nativeType);
    }

    private int getLayoutResId(NativeType nativeType) {
        return switch (nativeType) {
            case NATIVE_LARGE ->
                    R.layout.native_large;
            case NATIVE_SMALL ->
                    R.layout.native_small;
            // NATIVE_MEDIUM has no case of its own and falls through to here.
            default ->
                    R.layout.native_medium;
        };
    }

    private void initNativeUI(NativeType nativeType) {
        try {
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            int layoutResId = getLayoutResId(nativeType); // Get layout resource ID based on nativeType

            // Inflate the appropriate layout
            View layoutView = inflater.inflate(layoutResId, nativeItemHolder, false);
            // Clears anything the container already holds, so only the chosen layout remains.
            nativeItemHolder.removeAllViews();
            nativeItemHolder.addView(layoutView);
            // These lookups must follow addView, or ids that exist only in the inner layout would
            // return null.
            adAttribution = itemView.findViewById(R.id.adAttribution);
            textAttribution = itemView.findViewById(R.id.textAttribution);
            shimmerNative = itemView.findViewById(R.id.shimmerNative);
            nativeAdBackground = itemView.findViewById(R.id.nativeAdBackground);
            nativeAdTemplate = itemView.findViewById(R.id.nativeAdTemplate);
            nativeFrameLayout = itemView.findViewById(R.id.nativeFrameLayout);
        } catch (Exception ignored) {
        }
    }
}
