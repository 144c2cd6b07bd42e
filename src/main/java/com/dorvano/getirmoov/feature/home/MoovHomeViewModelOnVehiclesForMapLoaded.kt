/*
 * Applies a successful map vehicle load: it publishes markers, stores the collection items with
 * the first one selected, notifies collection listeners, then refreshes the map and panel.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovGetVehiclesUIModel
import com.dorvano.getirmoov.feature.home.event.MoovHomeVehiclesCollectionEvent
import com.dorvano.getirmoov.feature.home.event.MoovHomeVehiclesMapEvent

internal suspend fun MoovHomeViewModel.onVehiclesForMapLoaded(item: MoovGetVehiclesUIModel) {
    vehicleMarkersState.value = MoovHomeVehiclesMapEvent.DataLoaded(
        item.vehicleListUIModel.toVehicleMarkers()
    )
    collectionItems = item.vehicleForCollectionUIModel.toCollectionItems()
    // Null or empty items leave nothing selected.
    selectedCollectionId = collectionItems?.firstOrNull()?.id

    val collection = collectionItems ?: listOf()
    if (collection.isEmpty()) {
        // An attached exception is reported only when no items arrived, and DataLoaded still
        // follows, even with an empty list.
        item.exception?.let {
            collectionEvents.emit(MoovHomeVehiclesCollectionEvent.FailureWithThrowable(it))
        }
    }
    collectionEvents.emit(MoovHomeVehiclesCollectionEvent.DataLoaded(collection))
    hideMapLoading()
    refreshMapPins()
    refreshCollectionPanel()
    updateMapState()
}
