/*
 * Groups border and fill colors, an update date and polygons; every field is nullable.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovPolygonsUIModel(
    val lastUpdatedDate: String?,
    val borderColor: String?,
    val fillColor: String?,
    val polygonList: List<MoovPolygonUIModel>?
): UIModel
