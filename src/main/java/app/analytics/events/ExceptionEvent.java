/*
 * Carries an event time and an Exception for a ListenerSet. On each invocation it forwards both,
 * with the current listener, to a DefaultAnalyticsCollector helper picked by kind.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ExceptionEvent implements ListenerSet.Event {
    /**
     * Kinds 0, 1 and 2 select X, t and f. 3 and every other value, including negatives, select c0.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public ExceptionEvent(AnalyticsListener.EventTime eventTime, Exception exc, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        // The exception is stored and forwarded as given, and nothing here checks it for null.
        this.exception = exc;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int kind = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.X(this.eventTime, this.exception, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.t(this.eventTime, this.exception, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.f(this.eventTime, this.exception, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.c0(this.eventTime, this.exception, analyticsListener);
                return;
        }
    }
}
