/*
 * Closed outcome of a last-known-location lookup: success carries a MoovLocation, failure carries
 * nothing.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.event

import com.dorvano.moov.core.domain.model.MoovLocation

sealed interface MoovWhereToGoLocationEvent {
    data class GetLastKnownLocationSuccess(
        val location: MoovLocation,
    ) : MoovWhereToGoLocationEvent

    data object GetLastKnownLocationFailed : MoovWhereToGoLocationEvent
}
