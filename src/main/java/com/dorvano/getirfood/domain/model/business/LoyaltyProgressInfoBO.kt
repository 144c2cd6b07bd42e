/*
 * Holds loyalty progress-bar values that Gson reads under the serialized names and that are passed
 * around as a Parcelable. The raw style integer is resolved to a progress style each time it is
 * read.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.dorvano.common.util.Enums
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyProgressInfoBO(
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("max") var max: Double = 0.0,
    @SerializedName("current") var current: Double = 0.0,
    @SerializedName("style") var style: Int = 0,
    @SerializedName("description") var description: Descriptions? = null
) : Parcelable {

    // Maps the raw style value to a progress style, falling back to TYPE_LINE.
    val progressStyleType: Enums.ProgressStyle
        get() {
            val progressStyleType = Enums.ProgressStyle.TYPE_LINE
            // Compares against each enum constant's type code, not its ordinal, so reordering the
            // enum does not change which style a value maps to.
            if (style == progressStyleType.type) {
                return progressStyleType
            }
            val dashStyleType = Enums.ProgressStyle.TYPE_DASH
            if (style == dashStyleType.type) {
                return dashStyleType
            }
            return progressStyleType
        }
}
