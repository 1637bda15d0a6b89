/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package decode;

import android.graphics.Bitmap;
import bitmap.BitmapPool;

public interface DecodeCallbacks {
    void onObtainBounds();
    void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap);
}
