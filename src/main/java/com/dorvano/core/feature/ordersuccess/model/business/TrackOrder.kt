/*
 * Holds track-order content parsed by Gson: an icon URL, a description, a button title and a
 * Lottie animation URL.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

data class TrackOrder(
    @SerializedName("iconURL")
    private val iconURL: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("buttonTitle")
    private val buttonTitle: String? = null,
    @SerializedName("lottieURL")
    private val lottieUrl: String? = null,
) {

    fun getButtonTitleValue() = buttonTitle

    fun getDescriptionValue() = description

    fun getIconURLValue() = iconURL

    /**
     * Returns what Gson read from the JSON key lottieURL, whose casing differs from the property
     * name.
     */
    fun getLottieUrlValue() = lottieUrl
}
