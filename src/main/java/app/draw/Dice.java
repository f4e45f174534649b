package app.draw;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class Dice {
    public static final int nextInt(int min, int max) {
        return nextIntBounded(min, max, min, max);
    }

    /**
     * Example: min 1, max 10, atLeast 3, atMost 5 redraws while the sample is above 5 and returns
     * a value from 1 to 5.
     */
    public static final int nextIntBounded(int min, int max, int atLeast, int atMost) {
        int sample = CollectionsKt.first(CollectionsKt.shuffled(new IntRange(min, max)));

        // redraw from min..max while the sample lies above both atMost and atLeast;
        // when min exceeds atLeast, atMost is returned unchanged
        if (min <= atLeast) {
            while (sample > atMost && atLeast < sample) {
                sample = CollectionsKt.first(CollectionsKt.shuffled(new IntRange(min, max)));
            }
            atMost = sample;
        }
        return atMost;
    }
}
