/*
 * Holds an event time, a window index and two millisecond positions for a ListenerSet. On each
 * invocation it forwards all four, with the listener, to a DefaultAnalyticsCollector helper picked
 * by kind.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;
    public final long contentPositionMs;

    /**
     * The window index and both positions are passed on untouched, with no range or ordering check
     * between them.
     */
    public PositionEvent(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs, long contentPositionMs, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // 0 calls q0 and anything else calls a. The listener is cast inside each call, so an
        // element that is not an AnalyticsListener throws ClassCastException there.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.q0(this.eventTime, this.windowIndex, this.positionMs, this.contentPositionMs, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.a(this.eventTime, this.windowIndex, this.positionMs, this.contentPositionMs, (AnalyticsListener) obj);
                return;
        }
    }
}
