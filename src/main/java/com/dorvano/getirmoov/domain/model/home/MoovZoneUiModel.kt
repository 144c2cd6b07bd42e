/*
 * Wraps a mutable ArrayList of zone polygon models as one value.
 */
package com.dorvano.getirmoov.domain.model.home

import java.util.ArrayList

data class MoovZoneUiModel(
    val list: ArrayList<MoovZonePolygonUiModel>,
)
