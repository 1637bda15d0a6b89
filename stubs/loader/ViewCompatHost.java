/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package loader;

import android.net.Uri;
import fetcher.Fetcher;

public interface ViewCompatHost {
    Fetcher openUri(Uri uri);
}
