/*
 * Maps a townships response to the UI model, throwing NoTownships when the response or its data
 * block is null and giving an empty list when the township list is null.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.dorvano.moov.invoice.impl.domain.model.LocationsUiModel
import com.dorvano.moov.invoice.impl.presentation.NoTownships
import com.dorvano.moov.invoice.shared.model.LocationType
import com.dorvano.moov.invoice.shared.model.LocationUiModel

fun TownshipsResponse?.toLocationsUiModel(): LocationsUiModel {
    val result = this?.data ?: throw NoTownships()
    return LocationsUiModel(locations = result.getTownshipList()?.mapNotNull { it.toLocationUiModel() }
        ?: emptyList())
}

/**
 * Null entries return null so the caller's mapNotNull drops them.
 */
fun TownshipResponse?.toLocationUiModel(): LocationUiModel? =
    this?.let {
        LocationUiModel(
            id = it.id ?: Int.MIN_VALUE,
            name = it.name ?: "",
            type = LocationType.Township
        )
    }
