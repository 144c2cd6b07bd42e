/*
 * Parcelable UI model carrying an optional outer ring and an optional list of hole rings, each
 * made of locations.
 */
package com.dorvano.getirmoov.domain.model.home

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.domain.model.MoovLocation
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoovPolygonUIModel(
    val polygonCoordinateList: List<MoovLocation>?,
    val holeList: List<List<MoovLocation>>?
) : UIModel, Parcelable
