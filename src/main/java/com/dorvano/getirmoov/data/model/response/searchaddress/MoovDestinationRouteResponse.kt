/*
 * Models a route reply with a nullable tooltip and a nullable list of legs.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovDestinationRouteResponse(
    val tooltip: MoovRouteTooltipResponse?,
    val legs: List<MoovRoutePointsItemResponse>?
) : ResponseModel
