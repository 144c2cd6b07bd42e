/*
 * Describes a see-all button whose fields Gson fills by key, which can pass through a Parcel or
 * Java serialization, and which builds a label that includes a count.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SeeAllButtonBO(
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
    @SerializedName("filterIndex")
    var filterIndex: Int? = null
) : Parcelable, Serializable {
    /**
     * Appends the count in parentheses only when it is positive, so text "All" with count 5 gives
     * "All (5)", while a count of 0 returns the text unchanged.
     */
    fun getTextWithCount(): String? {
        return if (count > 0) text + " (" + count + ")"
        else text
    }
}
