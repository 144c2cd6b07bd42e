/*
 * Evaluates the first and then the second boolean supplier and passes their logical AND to the
 * result callback.
 */
package com.misalix.gfsdk.impl

class BothTrueChecker(
    private val firstCondition: () -> Boolean,
    private val secondCondition: () -> Boolean,
    private val onResult: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        // Both conditions are always evaluated
        val first = firstCondition()
        val second = secondCondition()
        onResult(first && second)
    }
}
