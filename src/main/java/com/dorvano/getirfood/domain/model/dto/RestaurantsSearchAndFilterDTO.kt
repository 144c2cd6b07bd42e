/*
 * Mutable holder for a restaurant search or filter result: texts, the restaurant list, filter and
 * sort sections, display types and the selected delivery type. As a plain class it has no
 * generated equals, copy or Parcelable code.
 */
package com.dorvano.getirfood.domain.model.dto

import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FilterAndSearchInfoTextBO
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO

class RestaurantsSearchAndFilterDTO {
    var sectionInformation: FoodHomeSectionInformationBO? = null
    var title: String? = null
    var description: String? = null
    var screenTitle: String? = null
    var searchText: String? = null
    var restaurants: ArrayList<DashboardItemBO>? = null
    var filterAndSortSections: FilterOptionsBaseBO? = null
    /**
     * Elements are typed Any?, so readers must check each element's type before using it.
     */
    var filterListRestaurants: ArrayList<Any?>? = null
    /**
     * Both display-type fields are nullable but start at 0 rather than null.
     */
    var displayType: Int? = 0
    var clientDisplayType: Int? = 0
    var displayTypes: ArrayList<DashboardDisplayTypeBO>? = null
    var infoText: FilterAndSearchInfoTextBO? = null
    var selectedDeliveryType: String? = null
}
