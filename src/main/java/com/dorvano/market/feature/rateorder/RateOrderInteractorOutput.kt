/*
 * Declares the callbacks through which the interactor hands results to the presentation layer.
 * RateOrderPresenter implements it and turns each call into view updates on
 * RateOrderPresenterOutput, except getNoRatingSelectedToast, which returns a toast instead. Most
 * arguments are nullable, so implementations must cope with missing order data, tips, reasons and
 * tags.
 */
package com.dorvano.market.feature.rateorder

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.domain.model.business.GetirMergeRatingReasonBO
import com.dorvano.core.domain.model.business.GetirMergeRatingTagBO
import com.dorvano.core.domain.model.business.RateObject
import java.util.Date
import java.util.Locale

interface RateOrderInteractorOutput : BaseInteractorOutput {
    fun updateCommentPlaceholder(commentPlaceHolder: String?)
    fun showCourierTip(courierTip: CourierTipBO?, orderId: String?, paymentMultiplier: Double?)
    fun showOrderDetails(
        orderId: String?,
        orderDate: Date?,
        deliveryAddress: AddressBO?,
        totalChargedAmountText: String?,
        basketIconUrl: String?,
        locale: Locale?,
        currentCountry: String?,
        orderDeliveryAnimationKey: String?,
        basketId: String?
    )

    fun showRating(rateObject: RateObject?)
    fun showRateObjectUpdate(rateObject: RateObject?)
    fun onRateGetirExperience(rateGetirExperience: String?)
    fun showRatingReasons(ratingReasons: ArrayList<GetirMergeRatingReasonBO>?)
    fun showRatingTags(ratingTagsBO: List<GetirMergeRatingTagBO>?)
    fun showRatingLoading()
    fun showRatingError()
    /**
     * This is the only member that hands data back to its caller. RateOrderPresenter narrows it to
     * a non-null ToastBO that is built anew on each call.
     */
    fun getNoRatingSelectedToast(): ToastBO?
    fun showOrderAnimation(lottieAnimationKey: String?, addressType: Int, orderCountry: String?)
    fun showDeliveryAnimation(lottieAnimationKey: String?, addressType: Int, orderCountryCode: String?)
}
