/*
 * Holds the configuration of a filter-and-sort sheet: title, reset and apply buttons, filter
 * groups, chips and search placeholder, read through their @SerializedName keys. The remaining
 * button, flag and section fields have no such annotation. @Parcelize makes the whole object
 * Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.dorvano.getirfood.feature.filterandsort.hasSelectedFilter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterOptionsBaseBO(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("resetButton")
    var resetButton: FilterButtonBO? = null,
    @SerializedName("applyButton")
    var applyButton: FilterButtonBO? = null,
    @SerializedName("filters")
    var filters: ArrayList<FilterMainModelBO>? = null,
    @SerializedName("filterChips")
    var filterChips: FilterChipsModelBO? = null,
    @SerializedName("searchPlaceholder")
    var searchPlaceholder: String? = null,
    var filterButton: FilterButtonBO? = null,
    var sortButton: FilterButtonBO? = null,
    var hasFilterOptions: Boolean = false,
    var hasSortingOptions: Boolean = false,
    var foodHomeSectionInformationBO: FoodHomeSectionInformationBO? = null
) : Parcelable {

    /**
     * Delegates to the hasSelectedFilter extension from the filterandsort feature, so what counts
     * as a selected filter is defined there.
     */
    fun isAnyFilterDataSelected(): Boolean = hasSelectedFilter()
}
