/*
 * Carries the display data for one vehicle package detail as an immutable UIModel; only
 * strikethroughText is required, and every other field may be null.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.MoovLocation

data class MoovVehiclePackageDetailUIModel(
    val title: String?,
    val description: String?,
    val infoPopup: MoovAlertUIModel?,
    val location: MoovLocation?,
    val hideRedesign: Boolean?,
    val isHighlight: Boolean?,
    val infoPopupEventType: String?,
    val strikethroughText: String
) : UIModel
