/*
 * Receives order id strings and asks the activity to open the detail screen for each one.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class OrderIdCollector(
    private val activity: FoodMainActivity
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        handleLabel(value)
    }

    /**
     * The id is passed unchanged; empty or repeated ids are not filtered here.
     */
    private fun handleLabel(orderId: String) {
        activity.openOrderDetail(orderId)
    }
}
