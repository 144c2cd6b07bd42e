/*
 * Carries an order time detail's header and description, read by Gson and passed as a Parcelable.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The JSON key "message" maps to liveSupportTimeDetailDescription, while header and description
 * keep their own names.
 */
@Parcelize
data class OrderTimeDetailBO(
    @SerializedName("header")
    val header: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("message")
    val liveSupportTimeDetailDescription: LiveSupportTimeDetailDescription? = null
) : Parcelable
