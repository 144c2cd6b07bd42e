package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class AddressCollector(private val foodCheckoutActivity: FoodCheckoutActivity) :
    FlowCollector<String?> {
    /**
     * A null address is skipped, so the drop-off field keeps its previous text.
     */
    override suspend fun emit(value: String?) {
        value?.let { foodCheckoutActivity.dropOffView().setText(it) }
    }
}
