/*
 * Maps between byte positions and playback times by linear interpolation over two parallel arrays
 * of reference points. Both directions go through interpolate, with the arrays swapped. Seeking
 * clamps the requested time to the duration. The map is always seekable and returns one identical
 * seek point for both sides of a seek.
 */
package ads.render;

import android.util.Pair;

import com.google.android.exoplayer2.util.Util;

public final class InterpolatingSeekMap implements SeekMap {

    public final long durationUs;
    public final long[] timesUs;
    public final long[] positionsBytes;

    public InterpolatingSeekMap(long[] timesUs, long[] positionsBytes, long durationUs) {
        this.timesUs = timesUs;
        this.positionsBytes = positionsBytes;
        // When durationUs equals this sentinel, the duration is taken from the last positionsBytes
        // entry, read as milliseconds.
        this.durationUs = durationUs == -9223372036854775807L ? Util.msToUs(positionsBytes[positionsBytes.length - 1]) : durationUs;
    }

    // Linear interpolation between the reference point at or below value and the next one.
    public static Pair interpolate(long value, long[] sourceArray, long[] targetArray) {
        int index;
        int nextIndex;
        long sourceFrom;
        long sourceTo;
        long targetFrom;
        long targetTo;
        // Example: source [0, 1000], target [0, 5000], value 400 gives index 0, fraction 0.4 and
        // the result (400, 2000).
        index = Util.binarySearchFloor(sourceArray, value, true);
        sourceFrom = sourceArray[index];
        targetFrom = targetArray[index];
        nextIndex = index + 1;
        // Past the last reference point, the point itself is returned instead of value, so results
        // never extrapolate beyond it.
        if (nextIndex == sourceArray.length) {
            return Pair.create(sourceFrom, targetFrom);
        } else {
            sourceTo = sourceArray[nextIndex];
            targetTo = targetArray[nextIndex];
            // Equal neighbouring source values use a fraction of 0, which avoids dividing by zero
            // and yields targetFrom.
            return Pair.create(value, targetFrom + (long) ((targetTo - targetFrom) * (sourceTo == sourceFrom ? 0.0 : ((double) value - sourceFrom) / (sourceTo - sourceFrom))));
        }
    }

    @Override
    public final long getTimeUs(long positionBytes) {
        // Searches timesUs for positionBytes and converts the interpolated positionsBytes value
        // from milliseconds to microseconds.
        return Util.msToUs((Long) interpolate(positionBytes, timesUs, positionsBytes).second);
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        Pair pair;
        // The time is clamped to 0..durationUs and converted to milliseconds, then looked up in
        // positionsBytes and interpolated into timesUs.
        pair = interpolate(Util.usToMs(Math.max(0L, Math.min(timeUs, durationUs))), positionsBytes, timesUs);
        SeekPoint seekPoint = new SeekPoint(Util.msToUs((Long) pair.first), (Long) pair.second);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final int getFrameSizeHint() {
        return -2147483647;
    }
}
