/*
 * Results for a vehicle collection: loaded items, a failure given as a prompt or a throwable, or a
 * new current index.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCollectionItemUIModel

/**
 * Sealed, so a when over it needs no else branch.
 */
sealed interface MoovHomeVehiclesCollectionEvent {
    data class DataLoaded(val list: List<MoovVehicleCollectionItemUIModel>) : MoovHomeVehiclesCollectionEvent

    data class Failure(val promptModel: GetirPrompt) : MoovHomeVehiclesCollectionEvent

    data class FailureWithThrowable(val throwable: Throwable) : MoovHomeVehiclesCollectionEvent

    data class ChangeCurrentIndex(val index: Int) : MoovHomeVehiclesCollectionEvent
}
