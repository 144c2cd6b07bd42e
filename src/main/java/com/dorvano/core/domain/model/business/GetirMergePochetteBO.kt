/*
 * Holds a list of pochette preference choices and the id of the chosen one, mapped from JSON by
 * Gson's SerializedName keys and passed between Android components as a Parcelable.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetirMergePochetteBO(
        @SerializedName("preferences") val preferences: ArrayList<PreferencesBO>?,
        @SerializedName("selectedPreferenceId") val selectedPreferenceId: Int = 0,
) : Parcelable {
    /**
     * Each preference pairs an id with display texts, an icon URL and a numeric amount; id and
     * amount default to zero when a Kotlin caller omits them.
     */
    @Parcelize
    data class PreferencesBO(
            @SerializedName("id") val id: Int = 0,
            @SerializedName("text") val text: String?,
            @SerializedName("amount") val amount: Double = 0.0,
            @SerializedName("amountText") val amountText: String?,
            @SerializedName("infoText") val infoText: String?,
            @SerializedName("iconURL") val iconURL: String?,
    ) : Parcelable
}
