/*
 * Flow collector that, for each non-null BNPL value, stores its isEnable flag on the activity and
 * then reruns the payment-state refresh.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.core.domain.model.business.GetirBNPLBO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects BNPL state information
 */
class ApplyBnplInfoCollector(
    private val activity: FoodCheckoutActivity
) : FlowCollector<GetirBNPLBO?> {
    
    override suspend fun emit(value: GetirBNPLBO?) {
        // Null emissions are skipped, so the activity keeps its previous flag.
        value?.let { bnpl ->
            activity.bnplEnabled = bnpl.isEnable
            // The refresh reads the view model's current payment flag and bnplEnabled, not the
            // activity field set just above.
            activity.refreshPaymentState(
                activity.viewModel.paymentEnabledFlow.value,
                activity.viewModel.bnplEnabled
            )
        }
    }
}
