/*
 * Holds the latest rating info for the fragment in a one-slot replay flow, so a collector that
 * starts after the emission still receives it.
 */
package com.dorvano.food.feature.restaurantmenu

import androidx.lifecycle.ViewModel
import com.dorvano.getirfood.domain.model.business.RatingInformationBO
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RestaurantMenuRatingInfoViewModel: ViewModel() {
    private val mutableFlow = MutableSharedFlow<RatingInformationBO?>(replay = 1)

    private val sharedFlow = mutableFlow.asSharedFlow()

    fun getRatingInfoFlow(): SharedFlow<RatingInformationBO?> = sharedFlow

    fun emitRatingInfo(ratingInfo: RatingInformationBO?) {
        // Null input is dropped, so this method never emits null.
        if (ratingInfo != null) {
            mutableFlow.tryEmit(ratingInfo)
        }
    }
}
