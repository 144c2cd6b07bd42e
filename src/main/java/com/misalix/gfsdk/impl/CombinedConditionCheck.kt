/*
 * Calls both predicates in order, left before right, and passes their logical AND to the result
 * callback.
 */
package com.misalix.gfsdk.impl

class CombinedConditionCheck(
    private val leftCondition: () -> Boolean,
    private val rightCondition: () -> Boolean,
    private val onResult: (Boolean) -> Unit
) {
    operator fun invoke() {
        val left = leftCondition()
        val right = rightCondition()
        return onResult(left && right)
    }
}
