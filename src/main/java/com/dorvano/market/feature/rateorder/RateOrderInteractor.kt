/*
 * Runs the order-rating screen. It works out which order to rate from a page id, loads that
 * order's details and rating options from OrderRepository, sends the user's rating or skip, and
 * reports every result through RateOrderInteractorOutput. Repository calls answer through
 * callbacks, so ratingOptions, ratingReasons and order stay empty or stale until a reply arrives;
 * submitRating, showTagsForRating and trackRatingTapped read whatever is there at that moment.
 * trackScreen adds propertyChangeListener to three repositories, and onDestroyed removes it from
 * the same three. Analytics go through analyticsHelper to Google Analytics, Firebase and the proxy
 * analytics events.
 */
package com.dorvano.market.feature.rateorder

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.MarketScreens
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.GetirMergeRatingOptionsBO
import com.dorvano.core.domain.model.business.GetirMergeRatingReasonBO
import com.dorvano.core.domain.model.business.RateObject
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.core.domain.model.dto.CourierTipDetailsDTO
import com.dorvano.core.domain.model.dto.GetOrderDetailDTO
import com.dorvano.core.domain.model.dto.RatingOptionsDTO
import com.dorvano.core.domain.model.dto.RatingReasonsDTO
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.OrderRepository
import com.dorvano.core.repository.callbacks.OrderRepositoryCallBacks
import com.dorvano.getirmarket.domain.model.business.OrderStatusBO
import com.dorvano.market.feature.rateorder.viewmodel.TipTracking
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date
import java.util.Locale

/**
 * configurationRepository, analyticsHelper and propertyChangeListener are used here without being
 * declared in this class. marketOrderWorkerProvider is only used to schedule a worker once an
 * order's details load.
 */
@StabilityInferred(parameters = 0)
class RateOrderInteractor(
    mOutput: RateOrderInteractorOutput,
    mMarketOrderRepository: OrderRepository,
    mMarketBasketRepository: BasketRepository,
    mConfigurationRepository: ConfigurationRepository,
    mClientRepository: ClientRepository,
    private val marketOrderWorkerProvider: MarketOrderWorkerProvider
) : BaseInteractor(mOutput, mConfigurationRepository, mClientRepository),
    RateOrderInteractorInput {
    /**
     * mOutput is also handed to BaseInteractor; this field keeps it typed as
     * RateOrderInteractorOutput so the rating-specific output calls can be made.
     */
    private val output: RateOrderInteractorOutput = mOutput
    private val orderRepository: OrderRepository = mMarketOrderRepository
    private val basketRepository: BasketRepository = mMarketBasketRepository

    /**
     * Stays null until getRatingReasons finishes. While it is null, submitRating without tags
     * shows nothing.
     */
    private var ratingReasons: List<GetirMergeRatingReasonBO>? = null
    /**
     * Starts empty and is replaced only when getRatingOptions succeeds; failed requests leave the
     * previous list in place.
     */
    private var ratingOptions: List<GetirMergeRatingOptionsBO> = ArrayList()
    /**
     * Overwritten on each order-detail reply, including with null when the reply carries no order.
     */
    private var order: GetirMergeOrderBO? = null

    override fun resolveRatingPageType(
        orderId: String?,
        pageId: Int,
        orderCreatedAt: Date?,
        orderDeliveryAddress: AddressBO?,
        orderTotalPrice: String?,
        orderDeliveryAnimationKey: String?,
        basketId: String?,
        isStarDealsEnabled: Boolean
    ): Int {
        // rate order content
        configurationRepository.config.rateOrderScreenTexts?.let {
            // Only runs when the config has rate-order screen texts, and it happens before any
            // page branch.
            output.onRateGetirExperience(it.rateGetirExperience)
        }
        val language: Locale? = configurationRepository.locale
        val country: String? = configurationRepository.currentCountry
        val serviceBO: GetirServiceBO? = configurationRepository.selectedService
        val basketIconURL: String? = serviceBO?.basketIconURL
        // With RATE_ORDER, the given orderId drives both requests, and a null orderId silently
        // does nothing. PREVIOUS_ORDER only echoes the caller's values with no request. Every
        // other page id uses the basket's current merge order or asks for a refresh when there is
        // none. For example, pageId 127 with orderId "x1" loads details and rating options for
        // "x1".
        when (pageId) {
            RATE_ORDER -> orderId?.let {
                loadRatingOrderInfo(it, isStarDealsEnabled, pageId)
                getRatingOptions(it)
            }

            PREVIOUS_ORDER -> {
                output.showOrderDetails(
                    orderId,
                    orderCreatedAt,
                    orderDeliveryAddress,
                    orderTotalPrice,
                    basketIconURL,
                    language,
                    country,
                    orderDeliveryAnimationKey,
                    basketId
                )
            }

            else -> {
                val currentOrder: BaseOrderBO? = basketRepository.currentMergeOrder
                if (currentOrder != null) {
                    loadRatingOrderInfo(currentOrder.id, isStarDealsEnabled, pageId)
                    getRatingOptions(currentOrder.id)
                } else {
                    output.onRefresh()
                }
            }

        }
        // Returned right away, while the detail and option requests started above may still be
        // pending.
        return configurationRepository.currentActiveService
    }

    override fun loadRatingPage() {
        // Set before the screen-view event, so the config change happens even if tracking does
        // nothing.
        configurationRepository.darkModeEnabled = true
        trackStoreRatingShown()
    }

    override fun loadRatingOrderInfo(orderId: String?, isStarDealsEnabled: Boolean, pageId: Int) {
        if (orderId != null) {
            // Details arrive through the callback below; nothing is shown until then.
            orderRepository.getOrderDetail(orderId, false, object :
                OrderRepositoryCallBacks.GetOrderDetailCallback {
                override fun onOrderDetailReceived(
                    getOrderDetailDTO: GetOrderDetailDTO?,
                    orderStatusBO: OrderStatusBO?,
                    promptModel: PromptModel
                ) {
                    // These are read when the reply arrives, not when the request was made, so
                    // they reflect the config at that time.
                    val language: Locale? = configurationRepository.locale
                    val country: String? = configurationRepository.currentCountry
                    val serviceBO: GetirServiceBO? = configurationRepository.selectedService
                    val basketIconURL: String? = serviceBO?.basketIconURL

                    order = getOrderDetailDTO?.order

                    order?.let { order ->
                        val workerHelper = marketOrderWorkerProvider.getWorkerForService(10)
                        workerHelper.schedule(order, force = false)

                        output.showOrderDetails(
                            order.id,
                            order.createdAt,
                            order.deliveryAddress,
                            order.totalChargedAmountText,
                            basketIconURL,
                            language,
                            country,
                            order.deliveryAnimation,
                            order.basketId
                        )
                    }
                }

                override fun onError(promptModel: PromptModel) {
                    // The clickable prompt's click handler shows the same prompt again as a plain
                    // prompt.
                    output.showPromptWithClick(promptModel) { _, _ -> output.showPrompt(promptModel) }
                }

                override fun onError(errorCode: Int) {
                    // Same pattern for numeric errors: the callback prompt's click shows the plain
                    // error prompt for that code.
                    output.showErrorPromptWithCallback(errorCode) { _, _ ->
                        output.showErrorPrompt(
                            errorCode
                        )
                    }
                }
            })
        } else {
            // A null id makes no request and goes straight to the rating error view.
            output.showRatingError()
        }
    }

    override fun isRatingEnabled(): Boolean {
        return configurationRepository.config.isRateStarTextEnabled
    }

    override fun submitRatingWithTip(
        orderId: String,
        pageId: Int,
        isTippingSelected: Boolean,
        isRatingTagsEnabled: Boolean,
        tipTrack: TipTracking,
        basketId: String?,
    ) {
        // A skip with tip: rating -1 and didSkipped true skip the 1..5 check in
        // submitRatingFeedback. The empty reason id takes the GA label branch, and the proxy event
        // records "Skipped".
        submitRatingFeedback(
            orderId = orderId,
            ratingComment = "",
            rating = -1,
            ratingReasonId = "",
            ratingTags = emptyList(),
            didSkipped = true,
            pageId = pageId,
            isRatingTagsEnabled = isRatingTagsEnabled,
            isTippingSelected = isTippingSelected,
            tipTrack = tipTrack,
            basketId = basketId,
        )
    }

    override fun submitRatingFeedback(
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
        basketId: String?,
    ) {
        var orderId = orderId
        // Only non-skipped ratings are checked. For example, rating 0 shows a prompt with
        // NO_RATING_SELECTED and returns before any tracking or sending. listOfNotNull leaves the
        // toast list empty when there is no toast.
        if (!didSkipped && (rating < MIN_RATING || rating > MAX_RATING)) {
            val toastBO = output.noRatingSelectedToast
            val toasts: ArrayList<ToastBO> = ArrayList(listOfNotNull(toastBO))
            output.showPrompt(PromptModel(NO_RATING_SELECTED, null, toasts))
            return
        }
        // The rating goes to GA as a string, so a skip sends "-1". An empty reason id still counts
        // as non-null and is sent as the label.
        if (ratingReasonId != null) {
            analyticsHelper.sendGAEventWithLabel(GAEvents.rateOrder, rating.toString(), ratingReasonId)
        } else {
            analyticsHelper.sendGAEventWithAction(GAEvents.rateOrder, rating.toString())
        }
        // Tracking runs before the order id may be replaced below, so this event carries the
        // caller's orderId even when the rating is later sent for the basket's current order.
        trackRatingTapped(
            rating = rating,
            orderId = orderId,
            selectedTagIds = ratingTags,
            ratingComment = ratingComment,
            didSkipped = didSkipped,
            pageId = pageId,
            tipTracking = tipTrack,
            basketId = basketId
        )
        // For pages other than these two, the rating always goes to the basket's current merge
        // order. If there is none, the screen refreshes and nothing is sent, though the tap event
        // has already been tracked.
        if (pageId == PREVIOUS_ORDER || pageId == RATE_ORDER) {
            // Don't replace
        } else {
            val currentOrder = basketRepository.currentMergeOrder
            if (currentOrder == null) {
                output.onRefresh()
                return
            } else {
                orderId = currentOrder.id
            }
        }
        val sendRatingCallback = object : OrderRepositoryCallBacks.SendOrderRatingCallback {
            override fun onError(promptModel: PromptModel) {
                output.showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                output.showErrorPrompt(errorCode)
            }

            override fun onOrderRatingSent(rateObject: RateObject, promptModel: PromptModel) {
                // Every follow-up waits until the result prompt has been handled.
                output.showPrompt(promptModel).wait {
                    // A skip leads to the rating view only when tipping was selected; otherwise
                    // the error view is shown.
                    if (didSkipped) {
                        analyticsHelper.sendGAEvent(GAEvents.skipRate)
                        if (isTippingSelected) {
                            output.showRating(rateObject)
                        } else {
                            //show error screen
                            output.showRatingError()
                        }
                    } else {
                        // The store review is asked for only when all three hold: exactly 5 stars,
                        // push disabled and no tip. A 5-star rating with push enabled goes to
                        // showRating.
                        if (rating == FIVE_STAR_RATING && !configurationRepository.isPushEnabled
                            && isTippingSelected.not()
                        ) {
                            analyticsHelper.sendGAEvent(GAEvents.appStoreReviewAsked)
                            output.showRateObjectUpdate(rateObject)
                        } else {
                            output.showRating(rateObject)
                        }
                    }
                }

            }

            override fun onOrderRatingSuccess() {
                output.onRefresh()
            }

            override fun onOrderRatingFailed(promptModel: PromptModel) {
                output.showPrompt(promptModel)
            }
        }
        // The tag path sends ratingTags and ignores ratingReasonId; the reason path does the
        // reverse. The comment is trimmed in both.
        if (isRatingTagsEnabled) {
            orderRepository.sendOrderRatingWithTags(
                orderId,
                rating,
                ratingComment.trim(),
                ratingTags,
                didSkipped,
                sendRatingCallback
            )
        } else {
            orderRepository.sendOrderRating(
                orderId,
                rating,
                ratingComment.trim(),
                ratingReasonId,
                didSkipped,
                sendRatingCallback
            )
        }
    }

    override fun submitRating(rating: Int, isRatingTagsEnabled: Boolean) {
        // With tags on, the reason list is never filtered; the tags for this rating come from
        // ratingOptions instead.
        if (isRatingTagsEnabled) {
            showTagsForRating(rating)
            return
        }
        val suggestedRatingReasons: MutableList<GetirMergeRatingReasonBO> = ArrayList()
        // Nothing is shown while reasons are still null. A loaded list with no matches shows an
        // empty list.
        ratingReasons?.let { reasons ->
            reasons.forEach { ratingReason ->
                if (ratingReason.minStar != null && ratingReason.maxStar != null) {
                    // The three tests together mean minStar <= rating <= maxStar. For minStar 2
                    // and maxStar 4, ratings 2, 3 and 4 match and 5 does not. A reason missing
                    // either bound never matches.
                    if (ratingReason.minStar == rating || ratingReason.maxStar == rating || (rating > ratingReason.minStar!! && rating < ratingReason.maxStar!!)) {
                        suggestedRatingReasons.add(ratingReason)
                    }
                }
            }
            output.showRatingReasons(suggestedRatingReasons)
        }
    }

    private fun showTagsForRating(rating: Int) {
        // The first option for this rating wins. If there is none, for example because options
        // have not loaded yet, the tags are cleared and the placeholder is blanked.
        val ratingOption = ratingOptions.firstOrNull { it.rating == rating }
        if (ratingOption != null) {
            output.showRatingTags(ratingOption.tags)
            output.updateCommentPlaceholder(ratingOption.placeholder)
        } else {
            output.showRatingTags(emptyList())
            output.updateCommentPlaceholder("")
        }
    }

    private fun trackRatingTapped(
        rating: Int,
        orderId: String,
        selectedTagIds: List<String>?,
        ratingComment: String,
        didSkipped: Boolean,
        pageId: Int,
        tipTracking: TipTracking,
        basketId: String?,
    ) {
        val properties = hashMapOf<BaseParams, Any?>().apply {
            put(CommonParams.OrderId, orderId)
            put(CommonParams.BasketId, basketId)
            put(CommonParams.ServiceType, configurationRepository.currentActiveService)
            put(CommonParams.CommentAdded, ratingComment.hasText())
            put(CommonParams.RatingType, "market")
            // Rating is "Skipped" for skips, the number for 1..5, and otherwise an explicit null
            // entry.
            if (didSkipped) {
                put(CommonParams.Rating, "Skipped")
            } else {
                if (rating in 1..5) {
                    put(CommonParams.Rating, rating)
                } else {
                    put(CommonParams.Rating, null)
                }
            }
            // Tag ids are resolved against the option with the same rating. An id with no matching
            // tag stays in SelectedTagsId but adds no title or reason. If no option matches the
            // rating, none of the three tag keys are added.
            selectedTagIds?.let { tags ->
                val selectedTagsTitle: MutableList<String> = arrayListOf()
                val selectedTagsReason: MutableList<String> = arrayListOf()
                ratingOptions.find { it.rating == rating }?.let { ratingOption ->
                    tags.forEach { id ->
                        val tag = ratingOption.tags?.find { it.id == id }
                        tag?.title?.let {
                            selectedTagsTitle.add(it)
                        }
                        tag?.reason?.let {
                            selectedTagsReason.add(it)
                        }
                    }
                    put(CommonParams.SelectedTagsId, tags)
                    put(CommonParams.SelectedTagsTitle, selectedTagsTitle)
                    put(CommonParams.SelectedTagsReason, selectedTagsReason)
                }
            }
            // Tip fields are sent only for non-previous-order sources, taken from the TipTracking
            // the caller built.
            if (pageId == PREVIOUS_ORDER) {
                put(CommonParams.Source, "previous_order")
            } else {
                put(CommonParams.Source, "current_order")
                put(CommonParams.TipShown, tipTracking.tipShown)
                put(MarketParams.TipShownWithTags, tipTracking.tipShownWithTags)
                put(CommonParams.TipButtons, tipTracking.tipButtons)
                put(CommonParams.TappedTipButtons, tipTracking.tappedTipButtons)
            }
        }
        analyticsHelper.sendEvent(CommonEvents.SendRatingTapped, properties)
    }

    private fun trackRatingScreen(
        orderId: String,
        basketId: String?,
        tipComponentAvailability: Boolean
    ) {
        // Sent as the Rating screen view. Its only varying input is whether tip details arrived.
        val properties = hashMapOf<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, configurationRepository.currentActiveService)
            put(CommonParams.OrderId, orderId)
            put(CommonParams.BasketId, basketId)
            put(CommonParams.TipComponentAvailability, tipComponentAvailability)
        }
        analyticsHelper.sendScreenView(CommonScreens.Rating, properties)
    }

    private fun trackStoreRatingShown() {
        analyticsHelper.sendScreenView(MarketScreens.StoreRatingShown)
    }

    override fun trackRatingView(
        orderId: String,
        basketId: String?
    ) {
        // The screen-view event is sent only after tip details return, so a failed request
        // produces an error prompt and no screen view.
        orderRepository.getCourierTipDetails(orderId, object :
            OrderRepositoryCallBacks.GetCourierTipDetailsCallback {
            override fun onError(promptModel: PromptModel) {
                output.showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                output.showErrorPrompt(errorCode)
            }

            override fun onCourierTipDetailsReceived(
                courierTip: CourierTipDetailsDTO?,
                prompt: PromptModel
            ) {
                // Leaves a Crashlytics log line recording which branch the reply took, before
                // anything is shown.
                if (courierTip == null) {
                    FirebaseCrashlytics.getInstance().log("CourierTipDetails is null")
                } else {
                    FirebaseCrashlytics.getInstance().log("CourierTipDetails is not null")
                }
                // A present tip leads to the tip section and a screen view with availability true.
                // An absent tip leads to the rating loading view with availability false.
                output.showPrompt(prompt).wait {
                    if (courierTip != null) {
                        trackRatingScreen(
                            orderId = orderId,
                            basketId = basketId,
                            tipComponentAvailability = true
                        )
                        output.showCourierTip(
                            courierTip.tipSection, courierTip.orderId,
                            courierTip.paymentMultiplier
                        )
                    } else {
                        trackRatingScreen(
                            orderId = orderId,
                            basketId = basketId,
                            tipComponentAvailability = false
                        )
                        output.showRatingLoading()
                    }
                }
            }
        })
    }

    override fun loadDeliveryAnimation(orderDeliveryAnimationKey: String?, addressType: Int) {
        val currentOrder = basketRepository.currentMergeOrder
        // The country code comes from the basket's current order and is null when there is none,
        // whatever page is showing.
        val isoCountryCode: String? = currentOrder?.isoCountryCode
        // Chooses the order animation when the active service id equals 3, and the delivery
        // animation for every other value.
        if (configurationRepository.currentActiveService == 3) {
            output.showOrderAnimation(orderDeliveryAnimationKey, addressType, isoCountryCode)
        } else {
            output.showDeliveryAnimation(orderDeliveryAnimationKey, addressType, isoCountryCode)
        }
    }

    override fun trackScreen(screenName: String?) {
        // The same listener is added to three repositories here; onDestroyed removes it from the
        // same three.
        orderRepository.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
        basketRepository.addListener(propertyChangeListener)
        analyticsHelper.sendGaScreen(GAScreenNames.MARKET_RATE_ORDER.screenName)
    }

    override fun getRatingOptions(orderId: String) {
        orderRepository.getRatingOptions(orderId, object :
            OrderRepositoryCallBacks.GetRatingOptionsCallback {
            override fun onRatingOptionsReceived(
                ratingOptionsDTO: RatingOptionsDTO,
                promptModel: PromptModel
            ) {
                // The whole list is replaced. Both error callbacks below are empty, so a failure
                // keeps the previous options, or the initial empty list.
                ratingOptions = ratingOptionsDTO.getRatingOptionsBO()
            }

            override fun onError(promptModel: PromptModel) {
            }

            override fun onError(errorCode: Int) {
            }
        })
    }

    override fun getRatingReasons() {
        orderRepository.getRatingReasons(object :
            OrderRepositoryCallBacks.GetRatingReasonsCallback {
            override fun onRatingReasonsReceived(
                ratingReasonsDTO: RatingReasonsDTO?,
                promptModel: PromptModel
            ) {
                val thread = output.showPrompt(promptModel)
                // The reasons are assigned only after the prompt is handled, so a submitRating
                // call before then sees the older value.
                thread.wait {
                    if (ratingReasonsDTO != null) {
                        // Fresh reasons are cached in the config; a null DTO or either error falls
                        // back to that cache.
                        ratingReasons = ratingReasonsDTO.ratingReasons
                        configurationRepository.ratingReasons = ratingReasons
                    } else {
                        ratingReasons = configurationRepository.ratingReasons
                    }
                }
            }

            override fun onError(promptModel: PromptModel) {
                ratingReasons = configurationRepository.ratingReasons
            }

            override fun onError(errorCode: Int) {
                ratingReasons = configurationRepository.ratingReasons
            }
        })
    }

    override fun selectTipOption(tipOption: TipOptionBO?, activeServiceIdentifier: Int) {
        // A null option logs nothing. Otherwise the amount and service id are sent under the
        // custom-value or default-value tip event.
        tipOption?.let {
            val properties = hashMapOf<FirebaseParam, Any?>().apply {
                put(FirebaseParam.TIP_AMOUNT, tipOption.amount)
                put(FirebaseParam.TIP_SERVICE_TYPE, activeServiceIdentifier)
            }
            if (tipOption.isCustomAmount) {
                analyticsHelper.logFirebaseEvent(FirebaseEvent.TIP_CUSTOM_VALUE_SELECTED, properties)
            } else {
                analyticsHelper.logFirebaseEvent(FirebaseEvent.TIP_DEFAULT_VALUE_SELECTED, properties)
            }
        }
    }

    override fun onDestroyed() {
        orderRepository.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
        basketRepository.removeListener(propertyChangeListener)
    }

    companion object {
        /**
         * MIN_RATING and MAX_RATING bound an accepted non-skipped rating. RATE_ORDER and
         * PREVIOUS_ORDER are compared against the pageId passed in by the caller.
         */
        private const val MIN_RATING: Int = 1
        private const val MAX_RATING: Int = 5
        private const val FIVE_STAR_RATING: Int = 5

        private const val NO_RATING_SELECTED: Int = -525

        private const val RATE_ORDER: Int = 127
        private const val PREVIOUS_ORDER: Int = 303
    }
}
