/*
 * Flow collector that passes each non-null loading flag to the activity's addNoteView through
 * setLoading; null values leave it unchanged.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects loading state and updates UI
 */
class LoadingStateCollector(
    private val activity: FoodCheckoutActivity
) : FlowCollector<Boolean?> {
    
    override suspend fun emit(value: Boolean?) {
        value?.let { activity.binding.addNoteView.setLoading(it) }
    }
}
