/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package util;

public class ExceptionCatchingStream {
    public java.io.IOException exception;
    public ExceptionCatchingStream(Object... args) {
    }
}
