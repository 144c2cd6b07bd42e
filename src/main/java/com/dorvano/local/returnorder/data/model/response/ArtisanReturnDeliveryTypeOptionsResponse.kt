/*
 * One delivery type choice for a return, an id with its text; only subText defaults to null.
 */
package com.dorvano.local.returnorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ArtisanReturnDeliveryTypeOptionsResponse(
    val typeId: Int?,
    val typeText: String?,
    val subText: String? = null
    )  : ResponseModel
