/*
 * Parcelable keyword group whose nullable title and java.util.ArrayList of keywords are read by
 * Gson from the "title" and "keywords" keys.
 */
package com.dorvano.market.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetirMergeSearchKeywordBO (
    @SerializedName("title")
    val title: String?,
	@SerializedName("keywords")
    val keywords: java.util.ArrayList<String>?
): Parcelable
