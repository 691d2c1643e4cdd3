/*
 * Checks that EvaluatorCostComparator sorts a class, tag and id evaluator into tag, id, class
 * order.
 */
package org.jsoup.select

import org.junit.Assert.assertEquals
import org.junit.Test

class OrderTest {
    @Test
    fun sortsEvaluatorsByCost() {
        val tag = Evaluator.Tag("p")
        val id = Evaluator.Id("main")
        val type = Evaluator.Class("note")
        assertEquals(listOf(tag, id, type), listOf(type, tag, id).sortedWith(EvaluatorCostComparator() as Comparator<Evaluator>))
    }
}
