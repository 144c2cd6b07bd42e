/*
 * Gson fills this page of dashboard items, their ids and a page number, and any of them may be
 * null.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.google.gson.annotations.SerializedName

class Data(
    @field:SerializedName(value = "restaurantsData")
    val restaurantsData: ArrayList<DashboardItemBO>?,
    @field:SerializedName(value = "restaurantIds")
    val restaurantIds: ArrayList<String>?,
    @field:SerializedName(value = "page")
    val page: Int?
)
