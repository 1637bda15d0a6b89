/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package loader;

import loader.Loader;
import loader.ViewHolderPrefs;

public interface ResourceProvider {
    Loader createAdapter(ViewHolderPrefs factory);
}
