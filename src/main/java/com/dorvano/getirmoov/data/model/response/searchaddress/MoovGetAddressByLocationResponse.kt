/*
 * Carries a location lookup reply: address text, pin label, alert popup and events, every field
 * nullable.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovAlertResponse

data class MoovGetAddressByLocationResponse(
    val address: String?,
    val popup: MoovAlertResponse?,
    val pinLabel: String?,
    val events: MoovRouteEventResponse?
) : ResponseModel
