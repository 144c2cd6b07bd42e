package com.dorvano.food.feature.checkout

import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentOptionsCollector(
    private val activity: FoodCheckoutActivity
) : FlowCollector<GetPaymentOptionsDTO?> {
    override suspend fun emit(value: GetPaymentOptionsDTO?) {
        handlePaymentOptions(value)
    }

    private suspend fun handlePaymentOptions(dto: GetPaymentOptionsDTO?) {
        // Null is skipped, so the earlier options stay in place.
        if (dto == null) return
        
        with(activity) {
            setPaymentOptions(dto)
            // Uses the current button flag and amount, read once per emission after the new
            // options are set.
            updateCheckoutState(viewModel.checkoutButtonEnabled.value, viewModel.paymentAmount)
        }
    }
}
