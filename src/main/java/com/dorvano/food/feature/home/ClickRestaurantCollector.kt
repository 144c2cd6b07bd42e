/*
 * Turns each restaurant click from the flow into a call to the main view model's
 * onRestaurantClicked. The field names are mapped onto that method's named parameters.
 */
package com.dorvano.food.feature.home

import com.dorvano.food.domain.model.ClickDashboardRestaurant
import kotlinx.coroutines.flow.FlowCollector

class ClickRestaurantCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<ClickDashboardRestaurant> {
    /**
     * The position is sent as the string form of positionValue, and adTrackingIdValue is passed as
     * dataHash.
     */
    override suspend fun emit(value: ClickDashboardRestaurant) {
        // The remaining parameters keep their default values
        fragment.mainViewModel.onRestaurantClicked(
            restaurantId = value.restaurantIdValue,
            sourceName = value.sourceNameValue,
            position = value.positionValue.toString(),
            dataHash = value.adTrackingIdValue
        )
    }
}
