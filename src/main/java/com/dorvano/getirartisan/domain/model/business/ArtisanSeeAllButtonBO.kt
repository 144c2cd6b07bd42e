/*
 * Button model that Gson maps and Android parcels; every field is mutable and defaults to null, or
 * zero for count.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtisanSeeAllButtonBO(
    @SerializedName("pageTitle")
    var pageTitle: String? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("categoryId")
    var categoryId: String? = null,

	@SerializedName("count")
	var count: Int = 0,

	@SerializedName("tag")
	var tag: String? = null,

	@SerializedName("analyticsValue")
	var analyticsValue: String? = null
) : Parcelable {

    /**
     * Adds the count in parentheses only when it is positive: text "All" with count 3 gives "All
     * (3)", while zero or a negative count returns text unchanged, including when text is null.
     */
    fun getTextWithCount(): String? {
        return if (count > 0)
            "$text ($count)"
        else
            text
    }

}
