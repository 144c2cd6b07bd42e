/*
 * Turns interactor results into calls on the rate-order screen's output, formatting and filtering
 * data on the way. Each callback first resolves a weak reference to the output and does nothing if
 * it has been cleared, so results that arrive after the screen is gone are dropped silently. Order
 * details get their date formatted by locale and country. Rating reasons and tags are converted
 * into view-side models, skipping incomplete entries. Animation callbacks pick a Lottie file name
 * through a separately held weak helper, and toast content is built from resource names and
 * returned rather than pushed to the view.
 */
package com.dorvano.market.feature.rateorder

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.LottieHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.domain.model.business.GetirMergeRatingReasonBO
import com.dorvano.core.domain.model.business.GetirMergeRatingTagBO
import com.dorvano.core.domain.model.business.RateObject
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.market.feature.rateorder.viewmodel.RateOrderViewModel
import com.dorvano.market.feature.rateorder.viewmodel.RatingReason
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaltario.extensions.ignoreException
import com.zaltario.view.ratingtagview.RatingTag
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale

/**
 * Holds its view output and animation helper only weakly, while resourceHelper is kept strongly
 * because the toast builder needs it after construction.
 */
class RateOrderPresenter(
    mainThread: MainThread?,
    baseOutput: WeakReference<BasePresenterOutput>?,
    private val mOutput: WeakReference<RateOrderPresenterOutput>,
    promptFactory: PromptFactory?,
    private val resourceHelper: ResourceHelper,
    mLottieHelper: WeakReference<LottieHelper>,
    logger: Logger?
) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger),
    RateOrderInteractorOutput {
    /**
     * This reference is cleared independently of mOutput, and the animation methods return early
     * when it is gone even if the output is still alive.
     */
    private val lottieHelperRef: WeakReference<LottieHelper> = mLottieHelper

    override fun showOrderDetails(
        orderId: String?,
        orderDate: Date?,
        deliveryAddress: AddressBO?,
        totalChargedAmountText: String?,
        basketIconUrl: String?,
        locale: Locale?,
        currentCountry: String?,
        orderDeliveryAnimationKey: String?,
        basketId: String?
    ) {
        // Returns before the date is formatted, so no formatting work or Crashlytics logging
        // happens without a live output.
        val output = mOutput.get() ?: return
        // Address fields are passed as null when deliveryAddress is null, leaving the view to
        // handle the missing parts.
        output.displayOrderDetails(
            orderId,
            formatOrderDate(locale, currentCountry, orderDate, orderId),
            deliveryAddress?.emojiURL,
            deliveryAddress?.name,
            deliveryAddress?.formattedAddress,
            totalChargedAmountText,
            basketIconUrl,
            deliveryAddress?.addressType,
            orderDeliveryAnimationKey,
            basketId
        )
    }

    /**
     * Returns an empty string instead of throwing when the format lookup or the format call fails.
     * The orderId goes into the Crashlytics log so the failing order can be identified.
     */
    fun formatOrderDate(locale: Locale?, currentCountry: String?, orderDate: Date?, orderId: String?): String {
        return try {
            val simpleDateFormat = CommonHelperImpl.getSimpleDateFormatForCurrentCountry(locale, currentCountry)
            simpleDateFormat.format(orderDate)
        } catch (exception: Exception) {
            exception.ignoreException()
            FirebaseCrashlytics.getInstance().log("Date Format Error - Rate Order - orderId: $orderId")
            ""
        }
    }

    override fun showRating(rateObject: RateObject?) {
        mOutput.get()?.run {
            displayRateObject(rateObject)
        }
    }

    override fun showRateObjectUpdate(rateObject: RateObject?) {
        mOutput.get()?.run {
            showRateObjectUpdate(rateObject)
        }
    }

    override fun updateCommentPlaceholder(commentPlaceHolder: String?) {
        mOutput.get()?.run {
            // hasText guards the non-null assertion below, and a null placeholder, or any value
            // hasText rejects, hides the field instead of showing it.
            if (commentPlaceHolder.hasText()) {
                setCommentPlaceholder(commentPlaceHolder!!)
            } else {
                hideCommentPlaceholder()
            }
        }
    }

    /**
     * Built here so the interactor decides when to show it, and the icon and message are looked up
     * by resource name on each call.
     */
    override fun getNoRatingSelectedToast(): ToastBO {
        return ToastBO().also {
            it.iconId = resourceHelper.getDrawableId("toast_warning")
            it.message =
                resourceHelper.getStringByName("gatoast_no_rating_selected_warning")
        }
    }

    override fun onRateGetirExperience(rateGetirExperience: String?) {
        mOutput.get()?.showRateGetirExperience(rateGetirExperience)
    }

    override fun showRatingError() {
        mOutput.get()?.hideRatingError()
    }

    override fun showCourierTip(
        courierTip: CourierTipBO?,
        orderId: String?,
        paymentMultiplier: Double?
    ) {
        mOutput.get()
            ?.showCourierTip(courierTip, orderId, paymentMultiplier)
    }

    override fun showOrderAnimation(lottieAnimationKey: String?, addressType: Int, orderCountry: String?) {

        // Returning here skips the view update entirely, so the view keeps whatever animation it
        // already had.
        val lottieHelper = lottieHelperRef.get() ?: return

        // Falls back to a generic animation file when the key cannot be resolved
        val animationName: String = try {
            lottieHelper.getGetirDeliveryAnimationByKey(lottieAnimationKey)
        } catch (lottieException: Exception) {
            // Any exception from the key lookup leads to this lookup from the address type and the
            // order country.
            lottieHelper.getAnimationFileName(
                4,
                addressType,
                20,
                orderCountry
            )
        }

        mOutput.get()?.setLottieAnimation(animationName)
    }

    override fun showRatingLoading() {
        mOutput.get()?.hideRatingLoading()
    }

    override fun showDeliveryAnimation(lottieAnimationKey: String?, addressType: Int, orderCountryCode: String?) {

        val lottieHelper = lottieHelperRef.get() ?: return

        // Falls back to a generic animation file when the key cannot be resolved
        val animationName: String = try {
            lottieHelper.getGetirDeliveryAnimationByKey(lottieAnimationKey)
        } catch (lottieException: Exception) {
            // This is the same fallback as in showOrderAnimation but with a different first
            // argument, so the two callbacks can resolve to different default files.
            lottieHelper.getAnimationFileName(
                44,
                addressType,
                20,
                orderCountryCode
            )
        }

        mOutput.get()?.setLottieAnimation(animationName)
    }

    override fun showRatingReasons(ratingReasons: ArrayList<GetirMergeRatingReasonBO>?) {
        val output = mOutput.get() ?: return
        // Null and empty lists both produce the empty state. A list whose entries are all skipped
        // below still reaches displayRatingReasons, with an empty view model.
        if (ratingReasons.isNullOrEmpty()) {
            output.showNoRatingReasons()
        } else {
            val rateOrderViewModel = RateOrderViewModel()
            for (ratingReasonBO in ratingReasons) {
                // Entries missing an id or text are dropped rather than failing, which makes the
                // assertions below hold. For example, three reasons where one has a null text
                // yield a view model with two reasons.
                if (ratingReasonBO.id == null || ratingReasonBO.text == null) continue
                rateOrderViewModel.ratingReasons.add(
                    RatingReason(
                        ratingReasonBO.id!!,
                        ratingReasonBO.text!!
                    )
                )
            }
            output.displayRatingReasons(rateOrderViewModel)
        }
    }

    override fun showRatingTags(ratingTagsBO: List<GetirMergeRatingTagBO>?) {
        val output = mOutput.get() ?: return
        if (ratingTagsBO.isNullOrEmpty()) {
            output.showNoRatingTags()
        } else {
            val ratingTags: MutableList<RatingTag> = ArrayList()
            for (ratingTag in ratingTagsBO) {
                // A tag needs an id, a title and a reason, and if any one is missing the tag is
                // dropped. Kept tags stay in their input order.
                if (ratingTag.id == null || ratingTag.title == null || ratingTag.reason == null) continue
                ratingTags.add(
                    RatingTag(
                        ratingTag.id!!,
                        ratingTag.title!!,
                        ratingTag.reason!!
                    )
                )
            }
            output.displayRatingTags(ratingTags)
        }
    }
}
