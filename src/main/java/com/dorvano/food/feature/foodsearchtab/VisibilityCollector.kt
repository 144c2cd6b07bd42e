/*
 * Hides the predictions list whenever the visibility flow emits true.
 */
package com.dorvano.food.feature.foodsearchtab

import com.zaltario.extensions.setGone
import kotlinx.coroutines.flow.FlowCollector

class VisibilityCollector(private val fragment: FoodSearchTabFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False does nothing here; AutoSuggestCollector shows the list again when it receives a
        // non-empty suggestion list.
        if (value) {
            fragment.binding?.predictionsRecyclerView?.setGone()
        }
    }
}
