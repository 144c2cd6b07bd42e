/*
 * Fetches places for an optional coordinate through the use case and publishes the result to
 * placesEvents, showing and hiding the loader only when showLoader is set. A success republishes
 * only a changed list, and a failure publishes a prompt.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.getirmoov.domain.usecase.home.GetPlacesUseCase
import com.dorvano.getirmoov.feature.home.event.MoovPlacesEvent

internal suspend fun MoovHomeViewModel.loadPlaces(showLoader: Boolean, lat: Double?, lon: Double?) {
    if (showLoader) showLoading()
    val resource = getPlacesUseCase.execute(GetPlacesUseCase.Param(lat, lon))
    if (resource is Resource.Success) {
        if (showLoader) hideLoading()
        // A success with a null model leaves both placesEvents and lastPlaces unchanged.
        resource.data.getModel()?.let { model ->
            // Only republish when the place list actually changed
            if (lastPlaces.items != model.items) {
                // Empty is emitted first, so observers see a reset before the new model arrives.
                placesEvents.value = MoovPlacesEvent.Empty
                placesEvents.value = MoovPlacesEvent.DataLoaded(model)
                lastPlaces = model
            }
        }
    }
    if (resource is Resource.Failure) {
        if (showLoader) hideLoading()
        placesEvents.value = MoovPlacesEvent.Failure(resource.error.toGetirPromptFromError())
    }
}
