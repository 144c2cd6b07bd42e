/*
 * Declares what the rate-order screen can ask of its interactor: loading the rating page and order
 * details, fetching rating options and reasons, choosing a tip, submitting a rating, feedback or a
 * rating with a tip, tracking a view and loading a delivery animation. Only isRatingEnabled and
 * resolveRatingPageType return a value. Every other member returns Unit, so its results have to
 * arrive some other way, and RateOrderModule gives the interactor a RateOrderInteractorOutput for
 * that.
 */
package com.dorvano.market.feature.rateorder

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.market.feature.rateorder.viewmodel.TipTracking
import java.util.Date

interface RateOrderInteractorInput : BaseInteractorInput {
    fun loadRatingPage()
    fun isRatingEnabled(): Boolean
    fun getRatingOptions(orderId: String)
    fun getRatingReasons()
    fun selectTipOption(
        tipOption: TipOptionBO?,
        activeServiceIdentifier: Int
    )

    fun loadRatingOrderInfo(
        orderId: String?,
        isStarDealsEnabled: Boolean,
        pageId: Int
    )

    fun submitRating(rating: Int, isRatingTagsEnabled: Boolean)
    fun trackRatingView(orderId: String, basketId: String?)

    fun submitRatingFeedback(
        orderId: String,
        isRatingTagsEnabled: Boolean,
        pageId: Int,
        rating: Int,
        ratingComment: String,
        ratingReasonId: String?,
        ratingTags: List<String>?,
        didSkipped: Boolean,
        isTippingSelected: Boolean,
        tipTrack: TipTracking,
        basketId: String?
    )

    /**
     * Its order fields match those that the output side receives in
     * RateOrderInteractorOutput.showOrderDetails.
     */
    fun resolveRatingPageType(
        orderId: String?,
        pageId: Int,
        orderCreatedAt: Date?,
        orderDeliveryAddress: AddressBO?,
        orderTotalPrice: String?,
        orderDeliveryAnimationKey: String?,
        basketId: String?,
        isStarDealsEnabled: Boolean
    ): Int

    /**
     * Submit the user rating and tipping option if selected
     * @param orderId String
     * @param pageId Int
     * @param isTippingSelected Boolean
     * @param isRatingTagsEnabled Boolean
     * @param tipTrack TipTracking
     * @param basketId String?
     */
    fun submitRatingWithTip(
        orderId: String,
        pageId: Int,
        isTippingSelected: Boolean,
        isRatingTagsEnabled: Boolean,
        tipTrack: TipTracking,
        basketId: String?
    )

    /**
     * Load Delivery Animation from Lottie
     * @param orderDeliveryAnimationKey String
     * @param addressType Int
     */
    fun loadDeliveryAnimation(orderDeliveryAnimationKey: String?, addressType: Int)

    /**
     * Redeclared without a body, which keeps onDestroyed abstract here, so every implementation
     * has to provide it.
     */
    override fun onDestroyed()
}
