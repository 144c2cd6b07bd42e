/*
 * Forwards each emitted menu item type to the fragment to set its loyalty button, and collection
 * waits until that call returns.
 */
package com.dorvano.food.feature.profiletab

import com.dorvano.profileapi.domain.models.MenuItemTypes
import kotlinx.coroutines.flow.FlowCollector

internal class MenuItemEventsCollector(
    private val fragment: FoodProfileTabFragment
) : FlowCollector<MenuItemTypes> {
    override suspend fun emit(value: MenuItemTypes) {
        collectMenuItemTypes(value)
    }

    private suspend fun collectMenuItemTypes(types: MenuItemTypes) {
        fragment.setLoyaltyButton(types)
    }
}
