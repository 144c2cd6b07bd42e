/*
 * Holds a pre-rent timer's nullable title and message from the response.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovPreRentTimerResponse(
    val title: String?,
    val message: String?,
) : ResponseModel
