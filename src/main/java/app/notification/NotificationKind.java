/*
 * Two notification kinds, each carrying a lowercase string name that toString returns. fromString
 * maps a string to the constant whose name equals it and returns NOTIFICATION for null or
 * unmatched input, so callers always get a non-null kind.
 */
package app.notification;

import runtime.ConstructorMarker;
import runtime.Preconditions;

public enum NotificationKind {

    IAM("iam"),

    NOTIFICATION("notification");

    public static final Companion Companion = new Companion(null);

    /**
     * Compared by equalsName through Preconditions.isEqual.
     */
    private final String nameValue;

    NotificationKind(String nameValue) {
        this.nameValue = nameValue;
    }

    public static final NotificationKind fromString(String value) {
        return Companion.fromString(value);
    }

    public final boolean equalsName(String otherName) {
        Preconditions.checkNotNullArgument(otherName, "otherName");
        return Preconditions.isEqual(nameValue, otherName);
    }

    @Override
    public String toString() {
        return this.nameValue;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one so
         * the static field can create the companion.
         */
        public /* synthetic */ Companion(ConstructorMarker marker) {
            this();
        }

        // Searches from the last constant down; unknown or null values map to NOTIFICATION
        public final NotificationKind fromString(String value) {
            NotificationKind kind;
            // A null value skips the search, so equalsName is never called with null from here.
            if (value != null) {
                NotificationKind[] kinds = NotificationKind.values();
                // With two constants, NOTIFICATION is checked first, then IAM; for example, "iam"
                // fails at index 1 and matches at index 0, returning IAM.
                int index = kinds.length - 1;
                found:
                {
                    if (index >= 0) {
                        while (true) {
                            int next = index - 1;
                            kind = kinds[index];
                            if (kind.equalsName(value)) {
                                break found;
                            }
                            if (next < 0) {
                                break;
                            }

                            index = next;
                        }
                    }

                    // No match leaves kind null, which leads to the default below.
                    kind = null;
                }
                if (kind != null) {
                    return kind;
                }
            }
            return NotificationKind.NOTIFICATION;
        }
    }
}
