/*
 * Holds the result of creating a return request; every field defaults to null, so it can be built
 * with no arguments.
 */
package com.dorvano.local.returnorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ArtisanCreateReturnRequestResponse(
    val returnCode: String? = null,
    val returnCodeDescription: String? = null,
    val returnCodeInfo: String? = null,
) : ResponseModel
