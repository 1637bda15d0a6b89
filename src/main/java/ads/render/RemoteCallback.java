/*
 * Marker interface for a remote callback that adds nothing to IInterface.
 */
package ads.render;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {}
