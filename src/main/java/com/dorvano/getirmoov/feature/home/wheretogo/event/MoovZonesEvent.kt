/*
 * Zone polygon load result: DataLoaded holds the polygon list, and Empty is a separate case with
 * no payload.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.event

import com.dorvano.getirmoov.domain.model.home.MoovZonePolygonUiModel

sealed interface MoovZonesEvent {
    data class DataLoaded(
        val list: List<MoovZonePolygonUiModel>,
    ) : MoovZonesEvent

    data object Empty : MoovZonesEvent
}
