/*
 * Holds an action's optional details, so callers must null-check each field.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * Every field is a nullable string except pageId, which is a Long.
 */
data class ActionResponseData(
    val shop: String?,
    val shopName: String?,
    val clickCategory: String?,
    val filterShops: String?,
    val filteredMerchant: String?,
    val store: String?,
    val promoId: String?,
    val url: String?,
    val pageId: Long?
) : ResponseModel
