/*
 * Carries an event time and a MediaMetadata for a ListenerSet, and forwards both, with each
 * listener it is invoked with, to a DefaultAnalyticsCollector helper chosen by kind.
 */
package app.analytics.events;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaMetadataEvent implements ListenerSet.Event {
    /**
     * 0 routes to l, and any other value routes to b0. Both receive the same event time and
     * metadata.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public MediaMetadataEvent(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int kind = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.l(this.eventTime, this.metadata, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.b0(this.eventTime, this.metadata, analyticsListener);
                return;
        }
    }
}
