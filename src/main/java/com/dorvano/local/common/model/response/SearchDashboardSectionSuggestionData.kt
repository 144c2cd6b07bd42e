/*
 * Carries an id and name, filled by Gson from the JSON keys given in SerializedName, and
 * parcelable for passing between Android components.
 */
package com.dorvano.local.common.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchDashboardSectionSuggestionData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null
): Parcelable
