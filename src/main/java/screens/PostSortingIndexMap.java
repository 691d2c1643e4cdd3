/*
 * Lookup table of switch case numbers for APIData.SORTING, filled once when the class loads.
 */
package screens;

import app.vaws.android.network.APIData;

// Maps each SORTING constant's ordinal to its switch case number.
public abstract class PostSortingIndexMap {
    public static final int[] $SwitchMap$app$vaws$android$network$APIData$SORTING;

    static {
        // One slot per enum value; any slot not set stays 0 and selects no case.
        int[] ordinals = new int[APIData.SORTING.values().length];
        try {
            // A NoSuchFieldError for one constant is caught locally, so the other entries are
            // still filled.
            ordinals[APIData.SORTING.ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[APIData.SORTING.DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[APIData.SORTING.FEATURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$vaws$android$network$APIData$SORTING = ordinals;
    }
}
