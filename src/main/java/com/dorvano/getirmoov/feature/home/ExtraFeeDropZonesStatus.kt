package com.dorvano.getirmoov.feature.home

/**
 * extraFeeDropZonesStatus.
 * Rules:
 * - pair where first = whether the location event is GetLastKnownLocationSuccess, second = zoneStatus
 */
internal fun extraFeeDropZonesStatus(
    zoneStatus: ZoneStatusUiEvent,
    location: MoovHomeLocationEvent
): Pair<Boolean, ZoneStatusUiEvent> {
    // first is true only for GetLastKnownLocationSuccess, and zoneStatus is passed through
    // unchanged.
    return Pair(
        location is MoovHomeLocationEvent.GetLastKnownLocationSuccess,
        zoneStatus
    )
}
