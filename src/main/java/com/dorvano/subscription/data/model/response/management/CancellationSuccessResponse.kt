/*
 * Holds an image address, texts and one button label for a completed cancellation; Gson fills
 * imageUrl from the imageURL key.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class CancellationSuccessResponse(
    @SerializedName("imageURL") val imageUrl: String,
    val mainText: String,
    val positiveButton: String,
    val subText: String
) : ResponseModel
