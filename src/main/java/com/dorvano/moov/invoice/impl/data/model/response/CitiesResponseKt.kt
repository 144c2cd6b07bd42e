/*
 * Maps a city list response to LocationsUiModel, turning each city into a City-typed
 * LocationUiModel.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.dorvano.moov.invoice.impl.domain.model.LocationsUiModel
import com.dorvano.moov.invoice.impl.presentation.NoCities
import com.dorvano.moov.invoice.shared.model.LocationType
import com.dorvano.moov.invoice.shared.model.LocationUiModel

internal fun CitiesResponse?.toLocationsUiModel(): LocationsUiModel {
    // A null response or data throws NoCities; a null cities list gives empty locations, and null
    // entries are skipped.
    val result = this?.data ?: throw NoCities()
    return LocationsUiModel(
        locations = result.cities?.mapNotNull { it.toLocationUiModel() }.orEmpty()
    )
}

/**
 * A missing id becomes Int.MIN_VALUE, the same value the address mappers use.
 */
internal fun CityResponse?.toLocationUiModel(): LocationUiModel? {
    if (this == null) return null
    return LocationUiModel(
        id = id ?: Int.MIN_VALUE,
        name = name.orEmpty(),
        type = LocationType.City
    )
}
