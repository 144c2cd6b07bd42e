/*
 * Declares the view-side calls that RateOrderPresenter makes once interactor data has been
 * formatted or filtered: order details with a ready date string, rating reasons and tags, rate
 * objects, the comment placeholder, the courier tip and a Lottie file name. RateOrderModule
 * supplies MarketRateOrderActivity as the implementation.
 */
package com.dorvano.market.feature.rateorder

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.domain.model.business.RateObject
import com.dorvano.market.feature.rateorder.viewmodel.RateOrderViewModel
import com.zaltario.view.ratingtagview.RatingTag

interface RateOrderPresenterOutput : BasePresenterOutput {
    /**
     * date is never null, but it is empty when RateOrderPresenter.formatOrderDate failed.
     */
    fun displayOrderDetails(
        orderId: String?,
        date: String,
        addressEmoji: String?,
        addressName: String?,
        address: String?,
        chargedAmount: String?,
        basketIconUrl: String?,
        addressType: Int?,
        orderDeliveryAnimationKey: String?,
        basketId: String?
    )

    fun displayRatingReasons(rateOrderViewModel: RateOrderViewModel)
    fun showNoRatingReasons()
    fun displayRatingTags(ratingTags: List<RatingTag>)
    fun showNoRatingTags()
    fun hideRatingLoading()
    fun displayRateObject(rateObject: RateObject?)
    fun showRateObjectUpdate(rateObject: RateObject?)
    fun showRateGetirExperience(rateGetirExperience: String?)
    fun hideRatingError()
    fun setCommentPlaceholder(commentPlaceholder: String)
    fun hideCommentPlaceholder()
    fun showCourierTip(
        courierTipBO: CourierTipBO?,
        orderTippingId: String?,
        paymentMultiplier: Double?
    )
    /**
     * fileName comes either from the animation key lookup or from the LottieHelper fallback.
     */
    fun setLottieAnimation(fileName: String?)
}
