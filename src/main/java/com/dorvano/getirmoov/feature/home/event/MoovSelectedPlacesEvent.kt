/*
 * Describes the result of loading selected places: either loaded place markers or Empty.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.getirmoov.domain.model.map.MoovMarker

sealed class MoovSelectedPlacesEvent {

    /**
     * Holds two separate lists of places, and nothing here requires them to be the same.
     */
    data class DataLoaded (
        val places : List<MoovMarker.Place>,
        val placesForCircles : List<MoovMarker.Place>
    ) : MoovSelectedPlacesEvent()

    data object Empty : MoovSelectedPlacesEvent()

}
