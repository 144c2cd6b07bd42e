/*
 * Reacts to category detail results. A loaded category opens its service and shows its products.
 * Any other event ends the category service task without display.
 */
package com.dorvano.market.feature.category

import com.dorvano.market.domain.model.event.GetCategoryEvent
import kotlinx.coroutines.flow.FlowCollector

class CategoryDetailCollector(
    private val model: CategoryViewModel
) : FlowCollector<GetCategoryEvent> {
    override suspend fun emit(value: GetCategoryEvent) {
        onCategoryEvent(value)
    }

    private suspend fun onCategoryEvent(event: GetCategoryEvent) {
        when (event) {
            is GetCategoryEvent.Loaded -> {
                // A category without an id skips opening the service, but its products are still
                // shown.
                event.category.id?.let { model.openCategoryService(it) }
                model.showProducts(event)
            }

            else -> {
                model.finishTask("market-category-service", display = false)
            }
        }
    }
}
