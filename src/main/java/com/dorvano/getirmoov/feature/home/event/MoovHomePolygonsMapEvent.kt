/*
 * Reports the outcome of loading map polygons: nothing yet, loaded shapes with colors, or a
 * failure prompt.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirmoov.domain.model.home.MoovPolygonUIModel

sealed class MoovHomePolygonsMapEvent {
    data object Empty : MoovHomePolygonsMapEvent()
    /**
     * Every field is nullable, so consumers must handle a missing list or color strings.
     */
    data class DataLoaded(
        val polygonList: List<MoovPolygonUIModel>?,
        val borderColor: String?,
        val fillColor: String?
    ) : MoovHomePolygonsMapEvent()

    data class Failure(val promptModel: GetirPrompt) : MoovHomePolygonsMapEvent()
}
