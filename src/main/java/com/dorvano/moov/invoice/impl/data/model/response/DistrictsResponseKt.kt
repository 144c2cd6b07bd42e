/*
 * Turns a districts reply into district-tagged location UI models, one per entry.
 */
@file:JvmName("DistrictsResponseKt")

package com.dorvano.moov.invoice.impl.data.model.response

import com.dorvano.moov.invoice.impl.domain.model.LocationsUiModel
import com.dorvano.moov.invoice.impl.presentation.NoDistricts
import com.dorvano.moov.invoice.shared.model.LocationType
import com.dorvano.moov.invoice.shared.model.LocationUiModel

internal fun DistrictsResponse?.toLocationsUiModel(): LocationsUiModel {
    // Null reply or data throws NoDistricts; a null districts list gives empty locations.
    val districtsResult = this?.data ?: throw NoDistricts()
    return LocationsUiModel(
        locations = districtsResult.districts?.mapNotNull { districtResponse ->
            districtResponse.toLocationUiModel()
        } ?: emptyList()
    )
}

// A missing id falls back to Int.MIN_VALUE
internal fun DistrictResponse?.toLocationUiModel(): LocationUiModel? {
    // A null entry yields null, which the mapNotNull above drops; a missing name becomes empty.
    return this?.let {
        LocationUiModel(
            it.id ?: Int.MIN_VALUE,
            it.name.orEmpty(),
            LocationType.District
        )
    }
}
