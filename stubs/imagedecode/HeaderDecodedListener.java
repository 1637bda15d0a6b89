/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package imagedecode;

public class HeaderDecodedListener implements android.graphics.ImageDecoder.OnHeaderDecodedListener {
    public HeaderDecodedListener(Object... args) {
    }
    public void onHeaderDecoded(android.graphics.ImageDecoder decoder, android.graphics.ImageDecoder.ImageInfo info, android.graphics.ImageDecoder.Source source) { }
}
