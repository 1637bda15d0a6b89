/*
 * A single-method callback with no arguments or result, signalled when a condition changes.
 */
package app.system;

public interface SystemConditionListener {
    void systemConditionChanged();
}
