/*
 * Closed set of three vehicle states, not marked serializable, unlike the feature and fuel models.
 */
package com.dorvano.moov.core.domain.model

sealed interface VehicleStatus {
    data object Free : VehicleStatus
    data object Reserved : VehicleStatus
    data object Rented : VehicleStatus
}
