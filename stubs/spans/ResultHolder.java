/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package spans;

import spans.SpanStyle;

public interface ResultHolder {
    boolean handleMatch(CharSequence text, int start, int end, SpanStyle style);
    Object getResult();
}
