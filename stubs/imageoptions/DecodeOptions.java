/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package imageoptions;

public class DecodeOptions {
    public DecodeOptions(Object... args) {
    }
}
