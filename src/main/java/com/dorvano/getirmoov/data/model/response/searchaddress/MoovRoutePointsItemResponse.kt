/*
 * Wraps a nullable list of latitude/longitude point items as a ResponseModel, so a missing list is
 * null rather than empty.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovRoutePointsItemResponse(
    val points: List<MoovPointLatLonItemResponse>?
) : ResponseModel
