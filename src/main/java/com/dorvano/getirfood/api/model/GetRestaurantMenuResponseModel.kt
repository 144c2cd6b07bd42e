/*
 * Maps the restaurant menu JSON response onto Kotlin objects. The outer model adds a nullable data
 * payload to the shared base response fields. Data bundles the restaurant summary, its product
 * categories, rating, labels, loyalty and bottom-sheet content, and tracking fields. Domain BO
 * types serve directly as the parsed shapes, so their own field names must also match the JSON.
 */
package com.dorvano.getirfood.api.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.getirfood.domain.model.business.BottomSheetBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodProductCategoryBO
import com.dorvano.getirfood.domain.model.business.LoyaltyItemRestaurantBO
import com.dorvano.getirfood.domain.model.business.RatingInformationBO
import com.dorvano.getirfood.domain.model.business.RestaurantLabel
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class GetRestaurantMenuResponseModel : BaseResponseModel() {

    /**
     * Stays null when the response has no data object, so callers must check it before reading the
     * menu.
     */
    @field:SerializedName("data")
    var data: Data? = null

    @StabilityInferred(parameters = 0)
    data class Data(
        @field:SerializedName("restaurant")
        val restaurant: DashboardItemBO?,
        @field:SerializedName("productCategories")
        val productCategories: List<FoodProductCategoryBO>? = null,
        @field:SerializedName("ratingInformation")
        val ratingInformation: RatingInformationBO?,
        @field:SerializedName("labels")
        val restaurantLabel: RestaurantLabel?,
        @field:SerializedName("additionalInfo")
        val bottomSheet: BottomSheetBO?,
        @field:SerializedName("loyaltyInfo")
        val loyaltyInfo: LoyaltyItemRestaurantBO?,
        @field:SerializedName("isSearchHidden")
        val isSearchHidden: Boolean,
        @field:SerializedName("minBasketBarData")
        val minBasketBarData: MinBasketBarData?,
        @field:SerializedName("eventFields")
        val eventFields: EventFieldsResponse? = null,
        @field:SerializedName("restaurantDetailEventFields")
        val restaurantDetailEventFields: Any? = null,
        @field:SerializedName("suggestedRestaurantBottomSheet")
        val suggestedRestaurantsBottomSheet: ReorderBottomSheetResponse? = null,
        @field:SerializedName("adTrackingId")
        val adTrackingId: String? = null,
        @field:SerializedName("restaurantId")
        val restaurantId: String? = null
    )
}
