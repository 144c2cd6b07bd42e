/*
 * Sealed set of clicks on a vehicle detail view; a when over it must cover all four cases, Empty
 * included.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.moov.core.domain.model.MoovLocation

sealed class MoovHomeVehicleDetailClickActionEvent {
    data class DirectionClicked(val locationDetail: MoovLocation?) : MoovHomeVehicleDetailClickActionEvent()

    data object Empty : MoovHomeVehicleDetailClickActionEvent()

    data class InfoClicked(
        val getirPrompt: GetirPrompt,
        val infoPopupEventType: String
    ) : MoovHomeVehicleDetailClickActionEvent()

    /**
     * Both fields are nullable, so handlers must cope with a missing index or list.
     */
    data class PhotoClicked(
        val index: Int?,
        val imageUrlList: List<String>?
    ) : MoovHomeVehicleDetailClickActionEvent()
}
