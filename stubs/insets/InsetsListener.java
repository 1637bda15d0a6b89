/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package insets;

import android.view.View;
import insets.InsetsHolder;

public interface InsetsListener {
    InsetsHolder onApplyInsets(View view, InsetsHolder insets);
}
