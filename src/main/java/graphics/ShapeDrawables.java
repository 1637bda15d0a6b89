/*
 * Static factory for solid rounded-rectangle backgrounds with a border.
 */
package graphics;

import android.graphics.drawable.GradientDrawable;

/** Rounded rectangle backgrounds for the native ad frames. */
public final class ShapeDrawables {
    private ShapeDrawables() {
    }

    public static GradientDrawable getShapeDrawables(int color, float radius, int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        // Stroke width is in pixels and the radius applies to all four corners. A width of 0 gives
        // no visible border.
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }
}
