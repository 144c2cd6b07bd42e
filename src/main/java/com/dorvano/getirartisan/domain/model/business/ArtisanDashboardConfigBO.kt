/*
 * Holds one dashboard section's settings as a parcelable value: an optional title, limit and type,
 * plus nullable lists of search terms, categories and suggestions.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.dorvano.local.common.model.response.SearchDashboardSectionSuggestionData

import kotlinx.parcelize.Parcelize

/**
 * The three lists have no defaults, so callers must pass them, even as null.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class ArtisanDashboardConfigBO(
    var title: String? = null,
    var limit: Int? = null,
    var type: Int? = null,
    var searchItems: ArrayList<String>?,
    var categories: ArrayList<ArtisanDashboardItemBO>?,
    var suggestions: ArrayList<SearchDashboardSectionSuggestionData>?,
) : Parcelable
