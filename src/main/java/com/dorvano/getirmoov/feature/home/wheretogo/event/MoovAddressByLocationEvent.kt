/*
 * Represents the outcomes of resolving an address from a location as a closed set (loaded data,
 * empty, or failure with an alert), with each payload kept private and read through getters.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.event

import com.dorvano.getirmoov.domain.model.home.MoovRouteAddressEventsModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

sealed interface MoovAddressByLocationEvent {
    /**
     * Data class equality still covers all four private fields, and popup may be null.
     */
    data class DataLoaded(
        private val address: String,
        private val popup: MoovAlertUIModel?,
        private val pinLabel: String,
        private val routeAddressEventsModel: MoovRouteAddressEventsModel
    ) : MoovAddressByLocationEvent {
        val pinLabelText get() = pinLabel
        val addressText get() = address
        val popupModel get() = popup
        val routeModel get() = routeAddressEventsModel
    }

    /**
     * A single shared instance with no payload.
     */
    data object Empty : MoovAddressByLocationEvent
    data class FailureWithMoovAlertUIModel(private val alertUIModel: MoovAlertUIModel) :
        MoovAddressByLocationEvent {
        val alertModel get() = alertUIModel

    }
}
