/*
 * Forwards each non-null RestaurantMenuBO to addSectionTabs on the activity, mapping its fields
 * onto the three named parameters, while a null emission is ignored and makes no call.
 */
package com.dorvano.food.feature.restaurantmenu

import com.dorvano.getirfood.domain.model.business.RestaurantMenuBO
import kotlinx.coroutines.flow.FlowCollector

internal class SectionTabsCollector(
    private val activity: RestaurantMenuActivity,
) : FlowCollector<RestaurantMenuBO?> {
    override suspend fun emit(value: RestaurantMenuBO?) {
        value?.let {
            activity.addSectionTabs(
                sectionNames = it.foodProducts,
                sectionNamesList = it.sectionNames,
                sectionPositions = it.sectionPositions,
            )
        }
    }
}
