/*
 * Carries one ordered product with its return eligibility and its counts of returns in progress
 * and completed.
 */
package com.dorvano.local.returnorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * Price comes as a Double and as optional preformatted text, and imageUrl is null when the
 * constructor omits it.
 */
data class ArtisanReturnProductResponse(
    val id: String,
    val productName: String,
    val imageUrl: String? = null,
    val totalQuantity: Int,
    val totalPrice: Double,
    val totalPriceText: String?,
    val returnAvailable: Boolean,
    val returnInProgressCount: Int,
    val returnCompletedCount: Int
) : ResponseModel
