/*
 * Relays each emitted Boolean straight to the fragment's list bottom padding setter.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.flow.FlowCollector

class ListBottomPaddingCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.setListBottomPadding(value)
    }
}
