/*
 * Declares requesting a permission with a completion and reading or setting a shared flag.
 */
package app.permission;

import app.async.Completion;

public interface PermissionSharing {
    Object requestPermission(final Completion completion);

    void setShared(final boolean shared);

    boolean isShared();
}
