/*
 * A Parcelable holder for a nullable list of nullable filter chips and a selection flag, with
 * their JSON field names set by Gson.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterChipsModelBO(
    @SerializedName("chips") val chips: ArrayList<FilterChips?>?,
    @SerializedName("hasSelected") val hasSelected: Boolean = false
) : Parcelable
