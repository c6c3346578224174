package external.sdk.pendo.io.glide.util;

import android.os.SystemClock;

public final class ElapsedTimeUtil {
    /**
     * 1.0 / 10^6 = 1e-6, so a span of 2,500,000 ns reports as 2.5 ms.
     */
    private static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

    /**
     * Returns the time elapsed since the given start time.
     *
     * @param startNanos the start time in {@link SystemClock#elapsedRealtimeNanos()}.
     * @return the elapsed time in milliseconds.
     */
    public static double elapsedMillis(long startNanos) {
        final long endNanos = nowNanos();
        // Both readings come from the same monotonic clock, so the difference is never negative
        // for a start taken earlier and is unaffected by wall-clock changes.
        return NANOS_TO_MILLIS * (endNanos - startNanos);
    }

    /**
     * Fetches the current time in nanoseconds using {@link SystemClock#elapsedRealtimeNanos()}.
     *
     * @return the current time.
     */
    public static long nowNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
