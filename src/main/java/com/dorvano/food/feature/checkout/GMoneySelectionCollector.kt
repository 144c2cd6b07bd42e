/*
 * Pushes every GMoneySelection the flow emits onto the checkout activity's payment option view, so
 * its selected and enabled states follow the data.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.getirfood.domain.model.business.GMoneySelection
import kotlinx.coroutines.flow.FlowCollector

class GMoneySelectionCollector(private val activity: FoodCheckoutActivity) : FlowCollector<GMoneySelection> {
    override suspend fun emit(value: GMoneySelection) {
        with(activity) {
            binding.paymentFoodOptionView.setSelectionState(value.isSelected, value.isEnabled)
        }
    }
}
