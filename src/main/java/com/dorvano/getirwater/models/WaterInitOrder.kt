/*
 * Order init response with a nullable id and a nullable rateable flag.
 */
package com.dorvano.getirwater.models

import com.dorvano.commonlibrary.data.response.ResponseModel

data class WaterInitOrder(
    val id: String?,
    val isRateable: Boolean?
) : ResponseModel
