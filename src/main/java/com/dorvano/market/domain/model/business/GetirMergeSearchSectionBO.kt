/*
 * A Parcelable search section; Gson fills id, title and the item strings from the JSON keys id,
 * title and items, and any of them may be null.
 */
package com.dorvano.market.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a section can be passed in a Bundle or Intent.
 */
@Parcelize
data class GetirMergeSearchSectionBO(
    @SerializedName("id")
    val id: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("items")
    val items: ArrayList<String>?
) : Parcelable
