/*
 * Holds a nullable key paired with nullable display text as a response model.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovUsageTimesResponse(
    val key: String?,
    val text: String?
) : ResponseModel
