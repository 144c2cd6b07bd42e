/*
 * Describes one product chosen for return, with its quantity, reason and price, where every field
 * except id and rejected is nullable.
 */
package com.dorvano.local.returnorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * rejected is the only var, so it can change after construction, and it starts false unless given.
 */
data class ArtisanReturnSelectedProductResponse(
    val id: String,
    val productName: String?,
    val imageUrl: String? = null,
    val quantity: Int?,
    val reason: String?,
    val reasonDesc: String?,
    val totalPriceText: String?,
    val totalPrice: Double?,
    var rejected: Boolean = false
) : ResponseModel
