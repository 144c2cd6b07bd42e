/*
 * Models one loyalty progress step that Gson reads from JSON using the SerializedName keys and
 * that can be passed between Android components as a Parcelable. It can carry an optional nested
 * Animation.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must handle null for any value the payload leaves out.
 */
@Parcelize
data class LoyaltyProgress(
    @SerializedName(value = "index") val index: Int?,
    @SerializedName(value = "imageUrl") val imageUrl: String?,
    @SerializedName(value = "animation") val animation: Animation?,
    @SerializedName(value = "isObtained") val isObtained: Boolean?,
    @SerializedName(value = "text") val text: String?,
    @SerializedName(value = "textColor") val textColor: String?
) : Parcelable {
    /**
     * The JSON key url fills animationUrl. The move and settle values are separate duration and
     * delay Longs.
     */
    @Parcelize
    data class Animation(
        @SerializedName(value = "url") val animationUrl: String?,
        @SerializedName(value = "moveDuration") val moveDuration: Long?,
        @SerializedName(value = "moveDelay") val moveDelay: Long?,
        @SerializedName(value = "settleDuration") val settleDuration: Long?,
        @SerializedName(value = "settleDelay") val settleDelay: Long?
    ) : Parcelable
}
