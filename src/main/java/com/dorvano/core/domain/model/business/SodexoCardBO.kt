/*
 * Parcelable card record; the Gson names map the maskedCardNo, logoUrl and cardHash JSON keys onto
 * these properties.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SodexoCardBO(
        @SerializedName("maskedCardNo")
        var maskedPan: String,

        @SerializedName("logoUrl")
        var logoUrl: String,

        @SerializedName("cardHash")
        var cardHash: String
) : Parcelable
