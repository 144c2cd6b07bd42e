/*
 * Describes one polygon as a list of outer coordinates plus a list of coordinate lists for holes;
 * both are mutable vars and may be null.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovLocationResponse

data class MoovPolygonResponse(
    var polygonCoordinateList: List<MoovLocationResponse>?,
    var holeList: List<List<MoovLocationResponse>>?
) : ResponseModel
