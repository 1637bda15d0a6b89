/*
 * Holds an event time, a String and two millisecond values for a ListenerSet, and forwards them,
 * with the listener being notified, to a DefaultAnalyticsCollector helper picked by kind.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class StringTimeEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String value;
    public final long startMs;
    public final long endMs;

    public StringTimeEvent(AnalyticsListener.EventTime eventTime, String value, long startMs, long endMs, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // 0 calls n0 and any other value calls o0. value, startMs and endMs reach either helper
        // unchanged and unchecked, so an endMs below startMs is passed along as is.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.n0(this.eventTime, this.value, this.startMs, this.endMs, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.o0(this.eventTime, this.value, this.startMs, this.endMs, (AnalyticsListener) obj);
                return;
        }
    }
}
