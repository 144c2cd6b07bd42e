/*
 * Flow collector that hands each BNPL checkout data value straight to the activity's showBnplData,
 * with no filtering or change.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.food.domain.model.BNPLCheckoutData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects BNPL checkout data and displays it
 */
class ApplyBnplDataCollector(
    private val activity: FoodCheckoutActivity
) : FlowCollector<BNPLCheckoutData> {
    
    override suspend fun emit(value: BNPLCheckoutData) {
        activity.showBnplData(value)
    }
}
