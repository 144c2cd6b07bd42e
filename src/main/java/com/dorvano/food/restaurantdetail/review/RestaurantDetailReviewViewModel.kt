/*
 * Loads paged restaurant reviews and the restaurant's rating summary, and exposes them to the
 * screen as flows. The restaurant is set through updateRestaurant, which also fills the rating
 * flows. loadReviews then calls the reviews use case for that restaurant and routes each
 * successful page by filter. skipCount is reset on a first-page load and advanced by
 * incrementSkipCount, and skipPage publishes it as the next page index. Follow-up pages that fail
 * raise a prompt, while first-load failures stay silent.
 */
package com.dorvano.food.restaurantdetail.review

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.FoodScreens
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetRestaurantReviewsUseCase
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.RestaurantDetailBaseViewModel
import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper
import com.dorvano.food.restaurantdetail.common.model.Restaurant
import com.dorvano.food.restaurantdetail.mapper.RatingUIMapper
import com.dorvano.getirfood.domain.model.business.RatingInformationBO
import com.dorvano.getirfood.domain.model.business.RestaurantRatingScoreBO
import com.dorvano.getirfood.domain.model.business.RestaurantReviewBO
import com.dorvano.getirfood.domain.model.business.SkipPageBO
import com.dorvano.getirfood.domain.model.dto.RestaurantReviewsDTO
import com.dorvano.getirfood.domain.model.responseevents.foodRestaurantMenu.ResponseEventRestaurantReviews
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RestaurantDetailReviewViewModel @Inject constructor(
    private val getRestaurantReviewsUseCase: FoodGetRestaurantReviewsUseCase,
    private val ratingUIMapper: RatingUIMapper,
    private val restaurantDetailAnalyticsHelper: RestaurantDetailAnalyticsHelper
) : RestaurantDetailBaseViewModel() {

    /**
     * Page counter read by skipPage: it is reset to 0 only when loadReviews is called with skip 0,
     * and it is advanced only by incrementSkipCount.
     */
    private var skipCount: Int = 0
    var filterOption: String? = null
    var selectedTabIndex: Int = 0
    private var restaurant: Restaurant? = null
    var pageLimit: Int = 1
    /**
     * StateFlow keeps the latest unfiltered page for late collectors, but a value equal to the
     * current one is not re-delivered.
     */
    private val _reviewsFlow = MutableStateFlow<RestaurantReviewsDTO?>(null)
    val reviewsFlow = _reviewsFlow.asStateFlow()
    /**
     * It has no buffer, so emit in skipPage suspends until every current subscriber has taken the
     * value.
     */
    private val _skipPageFlow = MutableSharedFlow<SkipPageBO>()
    val skipPageFlow = _skipPageFlow.asSharedFlow()
    /**
     * The one-slot buffer lets emit return without waiting for one slow collector. With no
     * subscriber, a value is dropped because there is no replay.
     */
    private val _reviewListFlow = MutableSharedFlow<ArrayList<RestaurantReviewBO?>?>(extraBufferCapacity = 1)
    val reviewListFlow = _reviewListFlow.asSharedFlow()
    private val _ratingScoreFlow = MutableStateFlow<RestaurantRatingScoreBO?>(null)
    val ratingScoreFlow = _ratingScoreFlow.asStateFlow()
    private val _reviewsLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val reviewsLoading = _reviewsLoading.asStateFlow()
    private val _ratingInfoFlow = MutableStateFlow<RatingInformationBO?>(null)
    val ratingInfoFlow = _ratingInfoFlow.asStateFlow()

    var initialLoadPending = true

    /**
     * Needs updateRestaurant to be called first: otherwise restaurantId is null and
     * isReviewAvailable fails, so any success is discarded.
     */
    fun loadReviews(skip: Int, filterOptionId: String?) {
        if (skip == 0) {
            skipCount = 0
        }
        filterOption = filterOptionId

        // Each call launches its own collection, so overlapping calls can emit in either order.
        viewModelScope.launch {
            getRestaurantReviewsUseCase.execute(
                FoodGetRestaurantReviewsUseCase.Param(
                    restaurantId = restaurant?.id,
                    skip = skip,
                    filterOptionId = filterOptionId?.takeIf { it.isNotEmpty() }
                )
            ).collect { response ->
                when (response) {
                    is ResponseEventRestaurantReviews.Success -> {
                        initialLoadPending = false
                        // If reviews are unavailable, a success still clears initialLoadPending
                        // but emits nothing.
                        if (restaurant?.isReviewAvailable == true) {
                            response.data?.let {
                                // An empty filter id is sent to the use case as null, yet it still
                                // takes this branch, because only a real null reaches
                                // _reviewsFlow.
                                if (filterOptionId != null) {
                                    _reviewListFlow.emit(it.reviews)
                                } else {
                                    _reviewsFlow.emit(it)
                                }
                            }
                        }
                    }

                    // Errors are only prompted for follow-up pages, not for the first load
                    is ResponseEventRestaurantReviews.Failure -> {
                        if (skip != 0) {
                            onTriggerPromptFactoryByPromptModel(buildPromptModel())
                        }
                    }

                    is ResponseEventRestaurantReviews.FailureByErrorCode -> {
                        if (skip != 0) {
                            onTriggerPromptFactoryByPromptModel(buildPromptModel())
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * The rating flows change only when ratingDetails is present. A restaurant without them, or
     * null, leaves the previous rating values in place.
     */
    fun updateRestaurant(restaurant: Restaurant?) {
        this.restaurant = restaurant
        this.restaurant?.ratingDetails?.let { ratingDetails ->
            _ratingScoreFlow.value = ratingUIMapper.mapRatingScore(ratingDetails.restaurantRatingScore)
            _ratingInfoFlow.value = ratingUIMapper.mapRatingInformation(ratingDetails.ratingInformation)
        }
    }

    /**
     * Sends the same screen and restaurant id through both helper methods, so one call records two
     * events.
     */
    fun sendReviewsScreenSeen(restaurantId: String?) {
        restaurantDetailAnalyticsHelper.sendScreenSeenWithSegment(
            FoodScreens.RestaurantComments,
            additionalParams = arrayOf(
                CommonParams.RestaurantId to restaurantId
            )
        )
        restaurantDetailAnalyticsHelper.sendScreenSeen(
            FoodScreens.RestaurantComments,
            additionalParams = arrayOf(
                CommonParams.RestaurantId to restaurantId
            )
        )
    }

    fun getReviewsTabName(): String {
        return resourceHelper.getString(R.string.restaurantDetailTabName_Reviews)
    }

    fun setReviewsLoading(value: Boolean) {
        _reviewsLoading.update { value }
    }

    fun getReviewTitle(): String {
        return resourceHelper.getString(R.string.restaurantMenu_reviewTitle)
    }

    /**
     * Builds a new DialogBO on each call.
     */
    private fun buildPromptModel(): PromptModel {
        val dialogBO = DialogBO()
        return PromptModel(
            -260, dialogBO, null
        )
    }

    /**
     * Pairs with skipPage. After loadReviews(0, …) and two increments, skipPage emits pageIndex 2
     * with the current pageLimit, which is 1 unless reassigned.
     */
    fun incrementSkipCount() {
        skipCount++
    }

    /**
     * Emits from a new coroutine, so the caller does not wait for subscribers. skipCount is read
     * when that coroutine runs, not when skipPage is called.
     */
    fun skipPage() {
        viewModelScope.launch {
            _skipPageFlow.emit(SkipPageBO(pageIndex = skipCount, pageLimit = pageLimit))
        }
    }
}
