/*
 * Forwards recommended button states from the view model flow to a collector bound to the basket
 * activity.
 */
package com.dorvano.market.feature.basket

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun CollectRecommendedButtons(activity: AppCompatActivity, activeState: Lifecycle.State, buttonStateModels: Flow<BasketViewModel.RecommendedButtonStateModel>, basketActivity: BasketActivity) {
    // Collection runs only while the lifecycle is at least activeState and restarts each time it
    // returns there.
    activity.repeatOnLifecycle(activeState) {
        buttonStateModels.collect(RecommendedButtonsCollector(basketActivity))
    }
}
