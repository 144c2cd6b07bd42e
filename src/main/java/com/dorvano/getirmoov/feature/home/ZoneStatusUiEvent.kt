/*
 * Models zone-status events: an initial state, adding polygon models with a flag to show them
 * afterwards, and showing them.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovZonePolygonUiModel

sealed class ZoneStatusUiEvent {
    data object Initial : ZoneStatusUiEvent()
    data class Add(val list: List<MoovZonePolygonUiModel>, val showAfterAdd: Boolean) :
        ZoneStatusUiEvent()

    data object Show : ZoneStatusUiEvent()
}
