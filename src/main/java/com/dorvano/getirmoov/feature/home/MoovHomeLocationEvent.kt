/*
 * Closed set of location states, from the permission and service checks through the outcome of
 * fetching the last known location; a when over it can be exhaustive.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.moov.core.domain.model.MoovLocation

sealed class MoovHomeLocationEvent {
    data object Idle : MoovHomeLocationEvent()
    data object LocationIsNotGranted : MoovHomeLocationEvent()
    data class LocationIsFunctional(val fromOpenLocationServices: Boolean = false) : MoovHomeLocationEvent()
    data object LocationIsNotFunctional : MoovHomeLocationEvent()
    /**
     * resolvable is typed Any, so consumers must cast it before use.
     */
    data class LocationOnSettingChangeRequired(val resolvable: Any) : MoovHomeLocationEvent()
    data object GetLastKnownLocationFailed : MoovHomeLocationEvent()
    data class GetLastKnownLocationSuccess(val location: MoovLocation) : MoovHomeLocationEvent()
}
