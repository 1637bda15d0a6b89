/*
 * Carries one decoder-reuse notification for a ListenerSet: an event time, a Format and a
 * DecoderReuseEvaluation fixed at construction. Each time the set invokes it with a listener, kind
 * picks which DefaultAnalyticsCollector helper receives the three values and that listener.
 */
package app.analytics.events;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DecoderReuseEvent implements ListenerSet.Event {
    /**
     * 0 selects f0, and any other value, including negatives, selects g0.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation decoderReuse;

    /**
     * Kind comes last here. Nothing is validated, so null values are forwarded as given.
     */
    public DecoderReuseEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
        this.decoderReuse = decoderReuseEvaluation;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int kind = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.f0(this.eventTime, this.format, this.decoderReuse, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.g0(this.eventTime, this.format, this.decoderReuse, analyticsListener);
                return;
        }
    }
}
