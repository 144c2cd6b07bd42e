/*
 * Collects the location, display duration and image-load time, then hands them with the popup id
 * and log type to sendPopupLog.
 */
package com.dorvano.food.feature.home

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.interactorrequest.PopupLogReqModel

/**
 * Builds the popup log request and sends it.
 */
internal suspend fun FoodHomeTabViewModel.fetchAndSendPopupLog(popupId: String, popupLog: Int) {
    val destination = destinationLocation
    // Requires both use cases to return Resource.Success; any other Resource makes the cast throw
    // ClassCastException.
    val duration = (durationUseCase.execute(Unit) as Resource.Success<Long>).data
    val imageLoadedDate = (imageLoadedDateUseCase.execute(Unit) as Resource.Success<Long?>).data

    sendPopupLog(
        popupLogReqModel = PopupLogReqModel(
            popupId = popupId,
            location = destination,
            duration = duration,
            imageLoadedDate = imageLoadedDate,
            popupLog = popupLog,
        ),
    )
}
