/*
 * Forwards each non-null badge count string from the flow to the fragment for display.
 */
package com.dorvano.food.feature.profiletab

import kotlinx.coroutines.flow.FlowCollector

internal class BadgeCountCollector(
    private val fragment: FoodProfileTabFragment
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Null emissions are skipped.
        if (value != null) {
            fragment.updateBadgeCount(value)
        }
    }
}
