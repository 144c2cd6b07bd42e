/*
 * Holds the nullable values shown for a vehicle-detail location section as one UIModel.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.MoovLocation

/**
 * Every property is nullable with no default, so callers pass each one, even null; equality
 * compares all seven values.
 */
data class MoovVehicleDetailLocationInfoUIModel(
    val title: String?,
    val description: String?,
    val address: String?,
    val infoPopup: MoovAlertUIModel?,
    val location: MoovLocation?,
    val hideRedesign: Boolean?,
    val isHighlight: Boolean?
) : UIModel
