/*
 * Holds one coordinate pair, where either latitude or longitude may be null.
 */
package com.dorvano.getirmoov.domain.model.searchaddress

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovPointLatLonItemUIModel(
    val lat: Double?,
    val lon: Double?
) : ResponseModel
