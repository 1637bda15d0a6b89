/*
 * Runnable that asks a WebView to evaluate a script returning an object with the page body's
 * innerText, and sends the result to a TextCallback built around this task. run calls WebView
 * methods, so it belongs on the thread that owns the WebView.
 */
package ads.render;

import android.webkit.WebView;

public final class TextExtractTask implements Runnable {
    public final TextListener listener;
    public final TextCallback callback;
    public final boolean enabled;
    public final TextParent parent;

    public TextExtractTask(TextParent parent, TextListener listener, WebView webView, boolean enabled) {
        this.listener = listener;
        this.webView = webView;
        this.enabled = enabled;
        this.parent = parent;
        callback = new TextCallback(this);
    }

    public final WebView webView;

    // Reads the page's visible text; the callback gets an empty result if evaluation fails.
    @Override
    public final void run() {
        TextCallback cb;
        WebView view;
        cb = callback;
        view = webView;
        // With JavaScript disabled, nothing is evaluated and the callback is never called.
        if (view.getSettings().getJavaScriptEnabled()) {
            try {
                // The result arrives later through cb.onReceiveValue as a JSON-serialized string.
                view.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", cb);
            } catch (Throwable x) {
                cb.onReceiveValue("");
            }
        }
    }
}
