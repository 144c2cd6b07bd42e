/*
 * Handles a loaded zone model for one zone type. It first emits an Add event carrying the zone
 * list to the status flow, then stores that same list in the view model's zone cache under the
 * type.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovZoneUiModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun MutableStateFlow<ZoneStatusUiEvent>.MoovHomeViewModelGetZonesZoneHandler(
    model: MoovHomeViewModel,
    type: ZoneType,
    zone: MoovZoneUiModel,
) {
    emit(ZoneStatusUiEvent.Add(zone.list, true))
    model.zoneCache.putZones(type, zone.list)
}
