/*
 * Holds appearance options for native ads: layout type, button, background, shimmer, stroke and
 * attribution colors, radii, and margins. Defaults come from the field initializers. Outside code
 * reads the values through getters, and only the nested Builder writes them. Each with-method
 * overwrites one group of fields on a single shared instance, and build returns that same
 * instance.
 */
package com.elbeNex.adManager.AdNetworks.Helper;

import com.elbeNex.adManager.R;

public class NativeSettings {
    private NativeType nativeType = NativeType.NATIVE_MEDIUM;
    /**
     * Color fields hold R.color resource ids, not resolved color values.
     */
    private int nativeButtonColor = R.color.app_main;
    private float nativeButtonRadius = 5;
    private int nativeBackgroundColor = R.color.white;
    private int nativeShimmerColor = R.color.shimmer_color;
    private float nativeBackgroundRadius = 15;
    private int nativeStrokeWidth = 1;
    private int nativeStrokeColor = R.color.nativeStrokeColor;
    private int adAttributionBackground = R.color.app_main;
    private int adAttributionTextColor = R.color.white;
    /**
     * Margins default to 0 until withNativeMargin sets them.
     */
    private int left=0,top=0,right=0,bottom=0;

    public int getAdAttributionBackground() {
        return adAttributionBackground;
    }
    public int getAdAttributionTextColor() {
        return adAttributionTextColor;
    }
    public int getBottom() {
        return bottom;
    }

    public int getLeft() {
        return left;
    }
    public int getNativeBackgroundColor() {
        return nativeBackgroundColor;
    }
    public float getNativeBackgroundRadius() {
        return nativeBackgroundRadius;
    }
    public int getNativeButtonColor() {
        return nativeButtonColor;
    }
    public float getNativeButtonRadius() {
        return nativeButtonRadius;
    }

    public int getNativeShimmerColor() {
        return nativeShimmerColor;
    }
    public int getNativeStrokeColor() {
        return nativeStrokeColor;
    }
    public int getNativeStrokeWidth() {
        return nativeStrokeWidth;
    }
    public NativeType getNativeType() {
        return nativeType;
    }
    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }


    public static class Builder {

        /**
         * Created once per Builder and changed in place by every with-method.
         */
        private final NativeSettings nativeSettings;

        public Builder() {
            nativeSettings = new NativeSettings();
        }

        public NativeSettings build() {
            // Returns the live instance, not a copy, so with-calls made after build also change
            // settings that were already returned.
            return nativeSettings;
        }

        public Builder withAdAttributionColor(int background, int int_textColor) {
            nativeSettings.adAttributionBackground = background;
            nativeSettings.adAttributionTextColor = int_textColor;
            return this;
        }

        public Builder withNativeBackgroundColor(int color, float radius) {
            nativeSettings.nativeBackgroundColor = color;
            nativeSettings.nativeBackgroundRadius = radius;
            return this;
        }

        public Builder withNativeButtonColor(int color, float radius) {
            nativeSettings.nativeButtonColor = color;
            nativeSettings.nativeButtonRadius = radius;
            return this;
        }

        /**
         * Arguments are in the order left, top, right, bottom, and each is stored in the field of
         * the same name.
         */
        public Builder withNativeMargin(int left, int top, int right, int bottom) {
            nativeSettings.left = left;
            nativeSettings.top = top;
            nativeSettings.right = right;
            nativeSettings.bottom = bottom;
            return this;
        }

        public Builder withNativeShimmerColor(int shimmerColor) {
            nativeSettings.nativeShimmerColor = shimmerColor;
            return this;
        }

        public Builder withNativeStrokeColor(int color, int strokeWidth) {
            nativeSettings.nativeStrokeColor = color;
            nativeSettings.nativeStrokeWidth = strokeWidth;
            return this;
        }

        public Builder withNativeType(NativeType nType) {
            nativeSettings.nativeType = nType;
            return this;
        }

    }

}
