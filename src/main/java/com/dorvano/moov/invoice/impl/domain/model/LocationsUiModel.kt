/*
 * Wraps a list of shared location models so they pass as one value.
 */
package com.dorvano.moov.invoice.impl.domain.model

import com.dorvano.moov.invoice.shared.model.LocationUiModel

data class LocationsUiModel(
    val locations: List<LocationUiModel>
)
