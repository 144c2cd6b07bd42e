/*
 * Forwards fresh product picker events from the view model flow to a collector bound to the basket
 * activity.
 */
package com.dorvano.market.feature.basket

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun CollectFreshProductPicker(activity: AppCompatActivity, activeState: Lifecycle.State, freshProductPickerModels: Flow<BasketViewModel.FreshProductPickerSharedModel>, basketActivity: BasketActivity) {
    // Collects only while the lifecycle is at least activeState and restarts on each return; the
    // call suspends until the lifecycle is destroyed.
    activity.repeatOnLifecycle(activeState) {
        freshProductPickerModels.collect(FreshProductPickerCollector(basketActivity))
    }
}
