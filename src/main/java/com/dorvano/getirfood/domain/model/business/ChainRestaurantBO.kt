/*
 * Parcelable pair of a chain's name and image URL, both nullable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Gson maps the JSON keys name and imageURL onto chainsName and chainsImage.
 */
@Parcelize
data class ChainRestaurantBO(
    @SerializedName("name")
    val chainsName: String? = null,
    @SerializedName("imageURL")
    val chainsImage: String? = null
) : Parcelable
