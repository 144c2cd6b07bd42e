/*
 * Drives the order rating screen. It picks the order to rate, loads its rating details and, when
 * needed, its courier tip details at the same time, then sends or skips a rating and reports
 * analytics events. Load results reach the UI through rateDetailState and send or skip results
 * through orderRatingState. initOrder has to run first, because every request reads orderId.
 * rateableOrder, comments and chips are filled only by a successful rate detail load, so the tag,
 * comment and send methods return nothing useful until one has happened.
 */
package com.dorvano.water.temp.features.rateorder.viewmodels

import androidx.lifecycle.viewModelScope

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.WaterParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.toIntOrDefault
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.request.RateWaterOrderRequest
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.core.ui.helper.WaterErrorMapper
import com.dorvano.water.temp.R
import com.dorvano.water.temp.domain.model.rate.CourierTipDetailUIModel
import com.dorvano.water.temp.domain.model.rate.RateChipsUIModel
import com.dorvano.water.temp.domain.model.rate.RateCommentsUIModel
import com.dorvano.water.temp.domain.model.rate.RateDetailUIModel
import com.dorvano.water.temp.domain.model.rate.RateableOrderUIModel
import com.dorvano.water.temp.domain.usecases.WaterCourierTipDetailUseCase
import com.dorvano.water.temp.domain.usecases.WaterInitOrderUseCase
import com.dorvano.water.temp.domain.usecases.WaterRateDetailUseCase
import com.dorvano.water.temp.domain.usecases.WaterSendRateUseCase
import com.dorvano.water.temp.domain.usecases.WaterSkipRatingUseCase
import com.dorvano.water.temp.features.rateorder.events.WaterRateDetailEvent
import com.dorvano.water.temp.features.rateorder.events.WaterRateOrderEvent
import com.zaltario.view.ratingtagview.RatingTag

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WaterRateOrderViewModel @Inject constructor(
    private val rateDetailUseCase: WaterRateDetailUseCase,
    private val courierTipDetailUseCase: WaterCourierTipDetailUseCase,
    private val initOrderUseCase: WaterInitOrderUseCase,
    private val sendRateUseCase: WaterSendRateUseCase,
    private val skipRatingUseCase: WaterSkipRatingUseCase
) : BaseWaterViewModel() {

    /**
     * Holds the state of the initial load: Loading, then NoInitialOrderData, Success or Failure.
     */
    private val mutableRateDetailState = MutableStateFlow<WaterRateDetailEvent>(WaterRateDetailEvent.Default)
    val rateDetailState: StateFlow<WaterRateDetailEvent> = mutableRateDetailState

    private val mutableOrderRatingState = MutableStateFlow<WaterRateOrderEvent>(WaterRateOrderEvent.Empty)
    val orderRatingState: StateFlow<WaterRateOrderEvent> = mutableOrderRatingState

    /**
     * Set by initOrder; true means the caller passed an order id, which turns off the courier tip
     * request.
     */
    var orderIdProvided = false
    var errorMessage: String? = null
    var errorCode: Int? = null
    /**
     * Set only when the courier tip request succeeds; otherwise these keep their earlier values
     * (0.0 and null at start).
     */
    var paymentMultiplier: Double = 0.0
    var responseOrderId: String? = null
    /**
     * Each flag becomes true after its request succeeds and is never reset in this class.
     */
    var ratingSubmitted = false
    var ratingSkipped = false
    var rateableOrder: RateableOrderUIModel? = null

    var orderId: String? = null

    var source: String? = null
    private var comments: List<RateCommentsUIModel> = emptyList()
    private var chips: List<RateChipsUIModel> = emptyList()
    /**
     * Built by setSelectedTags and read by both sendRating's request and its analytics event.
     */
    private var selectedRatingTags = emptyList<RatingTag>()

    //region View Interactions
    fun fetchOrderRatingData() {
        viewModelScope.launch {
            mutableRateDetailState.value = WaterRateDetailEvent.Loading
            clearError()

            // A null orderId is sent as an empty string rather than skipping the request.
            val param = WaterRateDetailUseCase.Param(orderId.orEmpty())
            // Both requests are started before either is awaited, so they run at the same time.
            val rateDetailResponseAsync = async {
                rateDetailUseCase.execute(param)
            }

            // Courier tip details are only requested when no order id was passed in
            val courierTipResponseAsync = async {
                // Returns null when the id was passed in, or when initOrder found no pending
                // order; a null here leads to a plain Success with no tip data.
                if (orderIdProvided) null else orderId?.let { courierTipDetailUseCase.execute(WaterCourierTipDetailUseCase.Param(it)) }
            }

            // The rate detail result must be handled first, because handleRateDetailResult needs
            // rateableOrder. If rateableOrder is still unset, the later call returns early and
            // NoInitialOrderData remains the final state.
            handleInitialOrderData(rateDetailResponseAsync.await())
            handleRateDetailResult(courierTipResponseAsync.await())

        }
    }

    /**
     * Merges the tip result with the already stored rateableOrder into the final load state.
     */
    private fun handleRateDetailResult(nullableCourierTipUIModelResource: Resource<CourierTipDetailUIModel>?) {
        val rateableOrder = rateableOrder ?: return
        when (nullableCourierTipUIModelResource) {
            null -> {
                mutableRateDetailState.value = WaterRateDetailEvent.Success(rateableOrder)
            }

            is Resource.Failure -> {
                // A tip failure still carries the order, so the screen can offer rating without
                // tip data.
                mutableRateDetailState.value =
                    WaterRateDetailEvent.Failure(nullableCourierTipUIModelResource.exception, rateableOrder)
            }

            is Resource.Success -> {
                nullableCourierTipUIModelResource.value.let { courierTipDetailUIModel ->
                    paymentMultiplier = courierTipDetailUIModel.paymentMultiplier
                    responseOrderId = courierTipDetailUIModel.orderId

                    mutableRateDetailState.value =
                        WaterRateDetailEvent.Success(rateableOrder, courierTipDetailUIModel)
                }
            }
        }
    }

    private fun handleInitialOrderData(rateResource: Resource<RateDetailUIModel>) {
        when (rateResource) {
            is Resource.Failure -> {
                // These error fields are later added to the SendRatingTapped analytics event.
                setErrorFromPrompt(WaterErrorMapper.mapExceptionToPrompt(rateResource.exception, mResourceHelper))
                mutableRateDetailState.value =
                    WaterRateDetailEvent.NoInitialOrderData(rateResource.exception)
            }
            is Resource.Success -> {
                rateResource.value.let { rateDetailUIModel ->
                    rateableOrder = rateDetailUIModel.rateableOrder
                    comments = rateDetailUIModel.comments
                    chips = rateDetailUIModel.chips
                }
            }
        }
    }

    /**
     * Emits Loading, then either Failure or SkipOrderRatingSuccess. The flag is passed through
     * unchanged so the UI can tell an explicit skip from other ways of leaving.
     */
    fun skipRating(isSkipButtonClicked: Boolean) {
        viewModelScope.launch {
            mutableOrderRatingState.value = WaterRateOrderEvent.Loading
            val param = WaterSkipRatingUseCase.Param(orderId.orEmpty())
            when (val result = skipRatingUseCase.execute(param)) {
                is Resource.Failure -> {
                    mutableOrderRatingState.value = WaterRateOrderEvent.Failure(result.exception)
                }
                is Resource.Success -> {
                    ratingSkipped = true
                    mutableOrderRatingState.value = WaterRateOrderEvent.SkipOrderRatingSuccess(isSkipButtonClicked)
                }
            }
        }
    }

    fun sendRating(ratingVal: Int, comment: String?) {
        // If no order data was loaded or no id is set, the method returns without emitting any
        // state.
        val rateableOrder = rateableOrder ?: return
        val orderId = orderId ?: return

        val ratingTagIds = selectedRatingTags.map { it.id }
        val ratingTagReasons = selectedRatingTags.map { it.reason }

        val rateWaterOrderRequest =
            RateWaterOrderRequest(orderId, ratingVal, comment, ratingTagIds, ratingTagReasons)

        // The analytics event is sent before the request, so it is logged even when sending later
        // fails.
        trackRatingSent(ratingVal, comment.isPresent(), orderId, rateableOrder.brandName, rateableOrder.vendorId)

        viewModelScope.launch {
            mutableOrderRatingState.value = WaterRateOrderEvent.Loading
            when (val result = sendRateUseCase.execute(rateWaterOrderRequest)) {
                is Resource.Failure -> {
                    mutableOrderRatingState.value = WaterRateOrderEvent.Failure(result.exception)
                }
                is Resource.Success -> {
                    ratingSubmitted = true
                    // Lowers the locally stored count of orders still waiting for a rating.
                    decrementRatingCount()
                    result.value.let {
                        mutableOrderRatingState.value = WaterRateOrderEvent.SendOrderRateSuccess(it.rating, it.canBeRated)
                    }
                }
            }
        }
    }

    /**
     * Keeps the order and entries of chips, so unknown ids and repeated ids are dropped. For
     * example, with chips a, b, c and input [c, a, x], the result is tags a then c.
     */
    fun setSelectedTags(ratingTags: List<String>) {
        selectedRatingTags = chips
            .filter { ratingTags.contains(it.id) }
            .map { RatingTag(it.id, it.title, it.reason) }
    }

    /**
     * A given id is always used as is. Otherwise the id of the pending order from initOrderUseCase
     * is used, which may be null.
     */
    fun initOrder(outerOrderId: String?) {
        if (outerOrderId != null) {
            orderId = outerOrderId
            orderIdProvided = true
        } else {
            orderId = initOrderUseCase.getInitOrder()?.id
            orderIdProvided = false
        }
    }
    //endregion

    //region Ui-logic
    fun getRatingTags(rating: Int): List<RatingTag> {
        // Picks the chips whose star list contains the rating. For example, a chip with stars [1,
        // 2] is shown for rating 2 but not for rating 3.
        return chips
            .filter { it.stars.contains(rating) }
            .map { RatingTag(id = it.id, title = it.title, reason = it.reason) }
    }

    /**
     * Returns the title of the last comment matching the rating, or the default hint text
     * */
    fun getCommentTitleForRating(ratingVal: Int): String {
        // If several comments match, the last one wins. Only an empty title falls back to the
        // hint; a title made only of spaces is returned as is.
        val comment = comments.lastOrNull { it.stars.contains(ratingVal) }
        val title = comment?.title.orEmpty()
        return title.ifEmpty { mResourceHelper.getString(R.string.rateorder_completedOrderCommentHintText) }
    }

    fun clearError() {
        errorCode = null
        errorMessage = null
    }

    fun setErrorFromPrompt(prompt: PromptModel?) {
        errorCode = prompt?.code
        errorMessage = WaterErrorMapper.getMessageShownToUser(prompt, resourceHelper = mResourceHelper)
    }

    /**
     * The count is stored as a string. For example, "3" becomes "2", while a value of 0 or below
     * is written back unchanged.
     */
    fun decrementRatingCount() {
        val ratingCount = clientRepository.getRatingCount().toIntOrDefault()

        val decremented = if (ratingCount > 0) ratingCount.minus(1) else ratingCount
        clientRepository.setRatingCount(decremented.toString())
    }
    //endregion

    //region Analytics
    fun trackRatingScreenOpened() {
        // Tip availability is always reported as false, and the source is added only when it was
        // set.
        val parameters = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            CommonParams.TipComponentAvailability to false
        )

        source?.let { parameters[CommonParams.Source] = it }

        analyticsHelper.sendScreenEvent(CommonScreens.Rating, parameters)
    }

    /**
     * Null arguments are left out of the event. The three tag lists are always included, even when
     * they are empty. The error code and message come from the last failed rate detail load,
     * unless clearError has run since.
     */
    fun trackRatingSent(rating: Int?, isCommentAdded: Boolean?, orderId: String?, brandName: String?, vendorId: String?) {
        val params = hashMapOf<BaseParams, Any?>()
        if (rating != null) params[CommonParams.Rating] = rating.toString()
        if (orderId != null) params[CommonParams.OrderId] = orderId
        if (isCommentAdded != null) params[CommonParams.CommentAdded] = isCommentAdded
        if (vendorId != null) params[WaterParams.VendorId] = vendorId
        if (brandName != null) params[CommonParams.BrandName] = brandName
        errorCode?.let { params[CommonParams.ErrorCode] = it }
        errorMessage?.let { params[CommonParams.ErrorMessage] = it }
        params[CommonParams.SelectedTagsId] = selectedRatingTags.map { it.id }
        params[CommonParams.SelectedTagsTitle] = selectedRatingTags.map { it.title }
        params[CommonParams.SelectedTagsReason] = selectedRatingTags.map { it.reason }
        params[CommonParams.RatingType] = "vendor"
        source?.let { params[CommonParams.Source] = it }
        params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()

        analyticsHelper.sendEventWithParams(CommonEvents.SendRatingTapped, params)
    }
    //endregion
}
