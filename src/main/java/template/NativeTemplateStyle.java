/*
 * Optional style values for TemplateView; a null field keeps the default look.
 */
package template;

import android.graphics.drawable.Drawable;

/** Styles a TemplateView applies to its views. */
public final class NativeTemplateStyle {
    public Drawable buttonBackground;
}
