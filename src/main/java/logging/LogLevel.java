/*
 * Ordered log severities from NONE to VERBOSE, which can be looked up from an integer ordinal.
 */
package logging;

import g9.f_2;

public enum LogLevel {
    NONE,
    FATAL,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE;

    public static final LogLevelCompanion Companion = new LogLevelCompanion(null);

    public static final class LogLevelCompanion {
        private LogLevelCompanion() {
        }

        /**
         * Indexes values() by ordinal: 0 gives NONE and 6 gives VERBOSE, while any other number
         * throws ArrayIndexOutOfBoundsException.
         */
        public final LogLevel fromInt(int i) {
            return LogLevel.values()[i];
        }

        public LogLevelCompanion(f_2 marker) {
            this();
        }
    }

    public static final LogLevel fromInt(int i) {
        return Companion.fromInt(i);
    }
}
