/*
 * Orders Evaluators by ascending cost: costs 2 and 5 give -3, so the cheaper evaluator sorts
 * first.
 */
package org.jsoup.select;

import java.util.Comparator;

public final class EvaluatorCostComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Evaluator instances; anything else throws ClassCastException.
        return ((Evaluator) obj).cost() - ((Evaluator) obj2).cost();
    }
}
