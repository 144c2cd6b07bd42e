/*
 * Wraps one nullable tooltip text string as a ResponseModel.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovRouteTooltipResponse(
    val text: String?
) : ResponseModel
