/*
 * Holds vehicle-detail location info: text fields, an optional location and two nullable display
 * flags.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.dorvano.moov.core.data.model.response.MoovLocationResponse

data class MoovVehicleDetailLocationInfoResponse(
    val title: String?,
    val description: String?,
    val address: String?,
    val infoPopup: MoovAlertResponse,
    val location: MoovLocationResponse?,
    val hideRedesign: Boolean?,
    val isHighlight: Boolean?
) : ResponseModel
