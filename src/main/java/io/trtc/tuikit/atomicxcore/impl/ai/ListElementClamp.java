package io.trtc.tuikit.atomicxcore.impl.ai;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public abstract class ListElementClamp {
    // Map capacity for the list's size (or the given default), at least toValue.
    public static int clampIntElement(List listOfInt, int index, int toValue) {
        // Example: 12 elements give 12 / 0.75 + 1 = 17, so toValue 16 yields 17. Three elements
        // give 5, which is raised to 16.
        return RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(listOfInt, index)), toValue);
    }

}
