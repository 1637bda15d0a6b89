/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package dispatch;

import dispatch.Dispatcher;

public interface DispatcherProvider {
    Dispatcher createDispatcher();
}
