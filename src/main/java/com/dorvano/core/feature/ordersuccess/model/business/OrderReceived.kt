/*
 * Groups the lottieURL, title and description strings read from JSON, each null when its key is
 * absent.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

data class OrderReceived(
    @SerializedName("lottieURL")
    val lottieURL: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null
)
