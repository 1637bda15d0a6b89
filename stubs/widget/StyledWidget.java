/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package widget;

public class StyledWidget {
    public StyledWidget(Object... args) {
    }
}
