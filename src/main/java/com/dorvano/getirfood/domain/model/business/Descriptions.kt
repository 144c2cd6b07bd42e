/*
 * Bundles optional text fragments into a mutable Parcelable value whose JSON keys are fixed by
 * SerializedName, so renaming a property keeps the Gson mapping.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, and every property defaults to null, so a no-argument
 * instance is valid.
 */
@Parcelize
data class Descriptions(
    @SerializedName("shortText")
    var shortText: String? = null,
    @SerializedName("longText")
    var longText: String? = null,
    @SerializedName("underStampText")
    var underStampText: String? = null,
    @SerializedName("dateText")
    var dateText: String? = null,
    @SerializedName("scoreText")
    var scoreText: String? = null,

    ) : Parcelable
