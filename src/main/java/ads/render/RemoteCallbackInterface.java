/*
 * Marks binder interfaces, adding nothing beyond IInterface.
 */
package ads.render;

import android.os.IInterface;

public interface RemoteCallbackInterface extends IInterface {
}
