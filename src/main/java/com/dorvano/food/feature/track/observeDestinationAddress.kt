/*
 * Passes each non-null destination address emitted by the view model to the activity for display.
 */
package com.dorvano.food.feature.track

import com.dorvano.getirfood.domain.model.business.TrackDestinationAddressBO
import kotlinx.coroutines.flow.collect

suspend fun FoodTrackOrderActivity.observeDestinationAddress() {
    getViewModel().getDestinationAddress().collect {
        if(it != null) {
            showDestinationAddress(it)
        }
    }
}
