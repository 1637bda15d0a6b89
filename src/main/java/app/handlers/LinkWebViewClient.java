/*
 * Keeps every link clicked in the WebView inside that same view: it loads the URL there and
 * returns true so the system does not handle it.
 */
package app.handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LinkWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
