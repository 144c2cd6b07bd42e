/*
 * Defines the closed set of actions and visibility signals the campaign screen can emit, from
 * coupon and product taps to walkthrough progress. Actions without a payload are singleton
 * objects, and actions that carry data are data classes compared by value.
 */
package com.dorvano.market.feature.promoverse.event

import com.dorvano.market.feature.promoverse.CampaignAnalyticsHelper
import com.dorvano.market.feature.promoverse.model.CouponData
import com.dorvano.market.feature.promoverse.model.Promo

/**
 * Because the class is sealed, a `when` over it can be exhaustive, so adding a subtype forces
 * every such `when` to handle it.
 */
sealed class CampaignUIEvent {
    object OnSavingClicked : CampaignUIEvent()
    object OnReferAFriendClicked : CampaignUIEvent()
    object OnRefreshed : CampaignUIEvent()
    object OnDismissSnackbar : CampaignUIEvent()

    object OnCouponsRefreshRequested : CampaignUIEvent()
    object OnCouponShowMoreClicked : CampaignUIEvent()
    object OnCouponCollapseClicked : CampaignUIEvent()
    object OnAddCouponSheetRequested : CampaignUIEvent()
    object OnDismissCouponSheet : CampaignUIEvent()
    /**
     * Carries the tapped coupon together with the position it was tapped at.
     */
    data class OnCouponClicked(
        val couponData: CouponData,
        val position: Int,
    ) : CampaignUIEvent()

    /**
     * Data-class equality compares the id lists by content, so two events with the same ids in the
     * same order are equal.
     */
    data class OnVisibleCouponsChanged(
        val couponIds: List<String>,
    ) : CampaignUIEvent()

    data class OnVisibleDiscountsChanged(
        val discountIds: List<String>,
    ) : CampaignUIEvent()

    data class VisibleProductsChanged(
        val productIds: List<String>,
    ) : CampaignUIEvent()

    data class ProductClicked(
        val productId: String,
        val position: Int,
        val source: String,
    ) : CampaignUIEvent()

    /**
     * promoId is nullable, so handlers must accept a product added without a promo id.
     */
    data class AddProduct(
        val promoId: String?,
        val productId: String,
        val source: String,
        val position: Int,
    ) : CampaignUIEvent()

    /**
     * Unlike AddProduct, removal carries no position.
     */
    data class RemoveProduct(
        val promoId: String?,
        val productId: String,
        val source: String,
    ) : CampaignUIEvent()

    data class OnCategoryFilterApplied(val filters: List<String>) : CampaignUIEvent()

    data class OnCouponCodeSubmitted(val code: String) : CampaignUIEvent()

    data class OnPromoClicked(
        val promo: Promo,
        val position: Int,
    ) : CampaignUIEvent()

    /**
     * pageId is nullable, so handlers must cope with a missing page id.
     */
    data class OnPromptButtonClicked(val pageId: Int?) : CampaignUIEvent()
    object OnDismissPromptSheet : CampaignUIEvent()

    data class OnWalkthroughTooltipSeen(
        val badgeType: CampaignAnalyticsHelper.WalkthroughBadgeType,
    ) : CampaignUIEvent()
    data class OnWalkthroughStepDismissed(
        val step: WalkthroughStep,
    ) : CampaignUIEvent()

    object OnWalkthroughStart : CampaignUIEvent()

    object OnWalkthroughFinished : CampaignUIEvent()

    /**
     * As a data object, its toString prints the plain name, while the plain objects above print
     * the class name with a hash.
     */
    data object OnLoadPromos : CampaignUIEvent()
}
