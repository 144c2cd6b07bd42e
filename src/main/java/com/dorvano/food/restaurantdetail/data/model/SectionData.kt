/*
 * Models a restaurant detail page as a closed set of section variants, each pairing an integer
 * type and an optional title with a payload of its own shape. Because the class is sealed, a when
 * over SectionData can cover every variant without an else branch.
 */
package com.dorvano.food.restaurantdetail.data.model

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.food.restaurantdetail.common.model.ReorderItem
import com.dorvano.food.restaurantdetail.common.model.RestaurantDetailPromotion

sealed class SectionData {
    abstract val type : Int
    /**
     * Every variant but SectionRestaurantInfo overrides title as var, so it can be reassigned only
     * through a reference of the concrete type.
     */
    abstract val title : String?

    data class SectionProducts(
        override val type: Int,
        override var title: String?,
        val data: List<ProductResponse>,
    ) : SectionData()

    /**
     * Same fields as SectionProducts, but data class equality also checks the class, so the two
     * never compare equal.
     */
    data class SectionSlidingProducts(
        override val type: Int,
        override var title: String?,
        val data: List<ProductResponse>,
    ) : SectionData()

    data class SectionAbout(
        override val type: Int,
        override var title: String?,
        val data: List<SubInfoResponse>,
    ) : SectionData()

    /**
     * Unlike the product and about lists, data here may be null, as also in LoyaltyInfo and
     * PromoList.
     */
    data class SectionReorder(
        override val type: Int,
        override var title: String?,
        val data: List<ReorderItem>?
    ) : SectionData()

    data class SectionClosedInfo(
        override val type: Int,
        override var title: String?,
        val data: SubInfoResponse
    ) : SectionData()

    data class SectionRestaurantInfo(
        override val type: Int,
        override val title: String?,
        val data: InfoResponse
    ) : SectionData()

    data class SectionDeliveryTypes(
        override val type: Int,
        override var title: String?,
        val data: List<DeliveryOptionResponse>
    ) : SectionData()

    data class SectionPayment(
        override val type: Int,
        override var title: String?,
        val data: SubInfoResponse
    ) : SectionData()

    data class LoyaltyInfo(
        override val type: Int,
        override var title: String?,
        val data: CampaignBO?
    ) : SectionData()

    data class PromoList(
        override val type: Int,
        override var title: String?,
        val data: List<RestaurantDetailPromotion>?
    ) : SectionData()
}
