/*
 * Holds a Gson-deserialized loyalty history, made of an optional message and stamp list sharing
 * one Content shape, parcelable between Android components.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyHistory(
    @SerializedName("message") val message: Content?,
    @SerializedName("stamps") val stamps: List<Content>?
) : Parcelable {
    /**
     * Every field is nullable, so consumers must handle absent text, colour, image or stamp type.
     */
    @Parcelize
    data class Content(
        @SerializedName("text") val text: String?,
        @SerializedName("textColor") val textColor: String?,
        @SerializedName("imageUrl") val imageUrl: String?,
        @SerializedName("stampType") val stampType: String?
    ) : Parcelable
}
