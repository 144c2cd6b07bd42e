/*
 * Describes one restaurant section of a search-and-filter result. Each backing field is mapped
 * from its JSON key by Gson's SerializedName, with the restaurant cards, delivery estimate, texts
 * and display types kept together.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FilterAndSearchInfoTextBO
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every property has a default, so a no-argument constructor exists and Gson can start from it.
 * Keys absent from the JSON leave the lists and texts null and both display-type ints at 0.
 */
data class RestaurantSearchAndFilterSectionResponseModel(
    @field:SerializedName("restaurants")
    var restaurants: ArrayList<DashboardItemBO>? = null,
    @field:SerializedName("estimatedDeliveryDuration")
    var estimatedDeliveryDuration: DeliveryDurationBO? = null,
    @field:SerializedName("title")
    var title: String? = null,
    @field:SerializedName("infoText")
    var infoText: FilterAndSearchInfoTextBO? = null,
    @field:SerializedName("displayType")
    var displayType: Int = 0,
    @field:SerializedName("clientDisplayType")
    var clientDisplayType: Int = 0,
    @field:SerializedName("displayTypes")
    var displayTypes: ArrayList<DashboardDisplayTypeBO>? = null,
    @field:SerializedName("description")
    var description: String? = null
)
