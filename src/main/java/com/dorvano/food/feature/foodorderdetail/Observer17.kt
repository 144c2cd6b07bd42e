/*
 * Collects invoice URL events into the activity, suspending the caller until the flow ends.
 */
package com.dorvano.food.feature.foodorderdetail

class Observer17(private val activity: FoodOrderDetailActivity) {
    suspend operator fun invoke() {
        activity.viewModel.getInvoiceUrlEvents().collect(InvoiceUrlFlowCollector(activity))
    }
}
