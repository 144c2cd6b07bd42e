/*
 * Defines a closed set of list row kinds, each pairing one payload with a nullable section label
 * and an integer view type. Because the class is sealed, a `when` over it can cover every subclass
 * without an else branch. The view type is passed per instance rather than fixed per subclass, so
 * the creator of each row decides which type it reports.
 */
package com.dorvano.food.restaurantdetail.common.model

import com.dorvano.commonfeatures.model.business.CampaignBO

sealed class MainRecyclerViewItem {
    /**
     * The base class holds no state; each subclass supplies this label and the view type through
     * its constructor.
     */
    abstract val sectionText: String?
    abstract val viewType: Int

    data class PaymentInfo(
        val paymentData: SubInfo,
        override val sectionText: String?,
        override val viewType: Int
    ) :
        MainRecyclerViewItem()

    data class DeliveryTypes(
        val deliveryTypeData: DeliveryOption,
        override val sectionText: String?,
        override val viewType: Int
    ) : MainRecyclerViewItem()

    data class About(
        val aboutData: List<SubInfo>,
        override val sectionText: String?,
        override val viewType: Int
    ) :
        MainRecyclerViewItem()

    data class RestaurantInfo(
        val infoData: Info,
        override val sectionText: String?,
        override val viewType: Int
    ) : MainRecyclerViewItem()

    data class ClosedInfo(
        val closedInfoData: SubInfo,
        override val sectionText: String?,
        override val viewType: Int
    ) : MainRecyclerViewItem()

    /**
     * Carries only a count next to its label, not the items counted.
     */
    data class SectionTitle(
        val size: Int,
        override val sectionText: String?,
        override val viewType: Int
    ) : MainRecyclerViewItem()

    /**
     * data is a var, and data classes build equals and hashCode from constructor properties, so
     * replacing it changes this row's equality.
     */
    data class ProductItem(
        val id: String?,
        var data: Product,
        override val sectionText: String?,
        override val viewType: Int
    ) : MainRecyclerViewItem()

    data class PromoInfo(
        val promo: RestaurantDetailPromotion?,
        override val sectionText: String?,
        override val viewType: Int
    ) : MainRecyclerViewItem()

    data class LoyaltyInfo(
        val loyaltyInfoData: CampaignBO?,
        override val sectionText: String?,
        override val viewType: Int
    ) : MainRecyclerViewItem()

    /**
     * Also a var, so the product list can be replaced after creation.
     */
    data class SlidingProducts(
        var slidingProductsData: List<Product>,
        override val sectionText: String?,
        override val viewType: Int
    ) : MainRecyclerViewItem()

    /**
     * The only property with a default: leaving it out gives null, which differs from an empty
     * list.
     */
    data class Reorder(
        var data: List<ReorderItem?>?= null,
        override val sectionText: String?,
        override val viewType: Int
    ) : MainRecyclerViewItem()

    data class PromoList(
        val campaignList: List<RestaurantDetailPromotion?>?,
        override val sectionText: String?,
        override val viewType: Int
    ) : MainRecyclerViewItem()
}
