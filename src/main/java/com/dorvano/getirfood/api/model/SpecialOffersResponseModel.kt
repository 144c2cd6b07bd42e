/*
 * Gson maps a special-offers response onto these types: a nullable data payload holding a banner,
 * countdown timer, restaurant list, see-all button and section information.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.google.gson.annotations.SerializedName

class SpecialOffersResponseModel : BaseResponseModel() {
    /**
     * Stays null when the response carries no data key.
     */
    @SerializedName("data")
    var data: Data? = null

    /**
     * With no SerializedName here, Gson matches JSON keys to these property names, and may still
     * leave non-null properties null.
     */
    data class Data(
        val banner: Banner,
        val timer: Timer,
        val restaurantList: List<DashboardItemBO>,
        val seeAll: SeeAllButtonBO,
        val sectionInformation: FoodHomeSectionInformationBO
    )

    data class Timer(
        val maxTime: Long,
        val flushTimer: Boolean,
        val text: String?,
        val subText: String?,
        val minuteUnitText: String?,
        val secondUnitText: String?
    )

    data class Banner(
        val type: Int,
        val url: String,
        val imageUrl: String
    )
}
