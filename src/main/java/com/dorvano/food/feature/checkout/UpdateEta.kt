/*
 * Stores a delivery duration in the model's couponState2, fetching the current ETA when none is
 * given.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.business.DeliveryDurationBO

suspend fun updateEta(
    bo: DeliveryDurationBO?,
    model: FoodCheckoutViewModel
) {
    if (bo != null) {
        model.couponState2.value = bo
    } else {
        val result = model.currentEtaUseCase.execute(Unit) as Resource.Success<DeliveryDurationBO?>
        val deliveryDuration = result.data
        // A null duration from the use case leaves couponState2 unchanged.
        deliveryDuration?.let { model.couponState2.value = it }
    }
}
