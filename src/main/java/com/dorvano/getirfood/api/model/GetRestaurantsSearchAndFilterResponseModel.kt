/*
 * Describes the Gson-parsed restaurant search-and-filter response: the base response plus nested
 * data holding the search text, title, selected delivery type and sections for filters,
 * restaurants and section information. Each field is nullable, so an absent key leaves null.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO
import com.google.gson.annotations.SerializedName

class GetRestaurantsSearchAndFilterResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: Data? = null

    /**
     * The filter and section-information parts are read straight into domain business objects. The
     * sectionInformationBO property is matched to the "sectionInformation" key through its
     * annotation.
     */
    data class Data(
        @SerializedName("searchText")
        var searchText: String? = null,
        @SerializedName("filterAndSortSection")
        var filterAndSortSection: FilterOptionsBaseBO? = null,
        @SerializedName("restaurantSection")
        var restaurantSection: RestaurantSearchAndFilterSectionResponseModel? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("selectedDeliveryType")
        var selectedDeliveryType: String? = null,
        @SerializedName("sectionInformation")
        var sectionInformationBO: FoodHomeSectionInformationBO? = null,
    )
}
