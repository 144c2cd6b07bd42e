/*
 * Passes each emitted bottom-sheet value, null included, straight to the activity's
 * showMinBasketBottomSheet without filtering or transforming it.
 */
package com.dorvano.food.basket

import com.dorvano.food.domain.model.MinBasketBottomSheet
import kotlinx.coroutines.flow.FlowCollector

class BottomSheetCollector(private val activity: FoodBasketPopUpActivity) : FlowCollector<MinBasketBottomSheet?> {
    override suspend fun emit(value: MinBasketBottomSheet?) {
        activity.showMinBasketBottomSheet(value)
    }
}
