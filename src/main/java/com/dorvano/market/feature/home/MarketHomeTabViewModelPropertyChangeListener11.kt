/*
 * Passes loading-state changes from a property change event to the view model's start and end
 * handlers.
 */
package com.dorvano.market.feature.home

import com.dorvano.common.util.Enums
import java.beans.PropertyChangeEvent

private class MarketHomeTabViewModelPropertyChangeListener11(private val event: PropertyChangeEvent, private val model: MarketHomeTabViewModel) {
    suspend fun invoke() {
        // Compares by identity with the enum constants; any other new value is ignored.
        if (event.newValue === Enums.LoadingState.LOADING_STARTED) {
            model.onLoadingStarted()
        } else if (event.newValue === Enums.LoadingState.LOADING_ENDED) {
            model.onLoadingEnded()
        }
    }

}
