/*
 * Mirrors a WebView's load progress onto the privacy screen's progress bar.
 */
package callbacks;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import net.mivorio.dev524178.app490243.Activities.ActivityPrivacy;

/** The privacy page's progress bar follows the page load and hides when it is done. */
public final class PrivacyChromeClient extends WebChromeClient {
    public final ActivityPrivacy activity;

    public PrivacyChromeClient(ActivityPrivacy activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        activity.progressBar.setProgress(progress);
        // Progress runs from 0 to 100. The bar is visible below 100 and removed from layout (GONE)
        // at 100, so 42 shows it and 100 hides it.
        activity.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }
}
