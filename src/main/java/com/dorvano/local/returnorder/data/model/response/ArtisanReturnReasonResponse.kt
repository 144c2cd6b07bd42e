/*
 * Pairs a return reason's id with the text shown for it.
 */
package com.dorvano.local.returnorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ArtisanReturnReasonResponse(
    val id: String,
    val text: String
) : ResponseModel
