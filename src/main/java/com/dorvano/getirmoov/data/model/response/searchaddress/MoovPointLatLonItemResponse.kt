/*
 * Holds one latitude and longitude pair as nullable doubles.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovPointLatLonItemResponse(
    val lat: Double?,
    val lon: Double?
) : ResponseModel
