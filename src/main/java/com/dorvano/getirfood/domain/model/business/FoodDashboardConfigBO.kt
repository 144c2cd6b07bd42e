/*
 * Mutable, parcelable dashboard configuration: title, limit, type, and lists of search terms,
 * chains and restaurant items.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * searchItems has no default, so every construction must pass it, even as null.
 */
@Parcelize
data class FoodDashboardConfigBO(
        var title: String? = null,
        var limit: Int? = null,
        var type: Int? = null,
        var searchItems: ArrayList<String>?,
        var chains: ArrayList<ChainRestaurantBO>? = null,
        var restaurantsData: ArrayList<DashboardItemBO>? = null
) : Parcelable
