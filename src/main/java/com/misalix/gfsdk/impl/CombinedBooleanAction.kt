/*
 * Combines two boolean conditions with AND and hands the result to a callback; both conditions are
 * always evaluated, unlike a short-circuit &&.
 */
package com.misalix.gfsdk.impl

class CombinedBooleanAction(
    private val firstCondition: () -> Boolean,
    private val secondCondition: () -> Boolean,
    private val onCombinedResult: (Boolean) -> Unit,
) {
    fun run() {
        val first = firstCondition()
        val second = secondCondition()
        onCombinedResult(first && second)
    }
}
