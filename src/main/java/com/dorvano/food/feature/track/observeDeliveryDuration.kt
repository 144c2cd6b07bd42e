/*
 * Shows the title and text of each non-null delivery duration the view model emits.
 */
package com.dorvano.food.feature.track

import com.dorvano.core.domain.model.business.DeliveryDurationBO
import kotlinx.coroutines.flow.collect

suspend fun FoodTrackOrderActivity.observeDeliveryDuration() {
    getViewModel().getDeliveryDuration().collect {
        if(it != null) {
            showDeliveryDuration(it.title, it.text)
        }
    }
}
