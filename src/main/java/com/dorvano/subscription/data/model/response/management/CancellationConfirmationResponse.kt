/*
 * Carries the benefit items, image address and body and button texts for confirming a
 * cancellation, parsed from JSON by Gson.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.subscription.data.model.response.core.SubscriptionLandingInfoItemResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key imageURL fills imageUrl; every other property is matched by its own name.
 */
data class CancellationConfirmationResponse(
    val benefits: List<SubscriptionLandingInfoItemResponse>,
    @SerializedName("imageURL") val imageUrl: String,
    val mainText: String,
    val negativeButton: String,
    val positiveButton: String,
    val subText: String
) : ResponseModel
