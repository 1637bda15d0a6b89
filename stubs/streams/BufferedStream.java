/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package streams;

public class BufferedStream {
    public byte[] buffer;
    public int markLimit;
    public BufferedStream(Object... args) {
    }
}
