/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package source;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipSource {
    ClipData getClip2();
    int getFlags2();
    ContentInfo getContentInfo();
    int getSource2();
}
