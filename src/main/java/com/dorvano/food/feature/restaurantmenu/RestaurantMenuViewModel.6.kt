package com.dorvano.food.feature.restaurantmenu

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.feedback.navigation.FeedbackSource
import com.dorvano.food.analytics.RestaurantDetailAnalytics
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetRestaurantMenuUseCase
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetRestaurantReviewsUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.HandleRestaurantMenuBO
import com.dorvano.getirfood.domain.model.business.RatingInformationBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import com.dorvano.getirfood.domain.model.business.RestaurantMenuBO
import com.dorvano.getirfood.domain.model.business.RestaurantMenuRequestModel
import com.dorvano.getirfood.domain.model.business.RestaurantRatingInfoBottomSheetBO
import com.dorvano.getirfood.domain.model.business.RestaurantRatingScoreBO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@HiltViewModel
class RestaurantMenuViewModel @Inject constructor(
    private val getMenuUseCase: FoodGetRestaurantMenuUseCase,
    private val changeFavoriteUseCase: ChangeFavoriteStatusOfDashboardRestaurantsUseCase,
    private val getReviewsUseCase: FoodGetRestaurantReviewsUseCase,
    private val analytics: RestaurantDetailAnalytics
) : FoodBaseViewModel() {
    // region Params
    var restaurantId: String? = null
    var restaurantCode: String? = null
    private var clickedEvent: RestaurantClickedEventBO? = null
    private var navigationEvents = MutableSharedFlow<String>()
    var menuFilter: String? = null
    private var paymentOptions: ArrayList<RestaurantAboutPaymentOptionsBO>? = null
    private var ratingScore: RestaurantRatingScoreBO? = null
    private var deliveryType: Int? = null
    var aboutInfoItems: ArrayList<*>? = null
    private var tabClicked = false
    var tabClickedProgrammatically = false
    private var reviewQuery: String? = null

    /**
     * ratingInfoSheetEvents: Rating bilgi sheet'ini açmak için emit
     */
    private var ratingInfoSheetEvents = MutableSharedFlow<RestaurantRatingInfoBottomSheetBO?>()
    /**
     * One slot shared by the loading flag, rating info, reviews, detail tabs and menu handle
     * states below. Each derived state casts the latest value to its own type, so writing one kind
     * of value resets the others to null or false.
     */
    private var pendingState = MutableStateFlow<Any?>(null)

    /**
     * ratingInfoState: Restaurant rating bilgisi
     */
    private val ratingInfoState: StateFlow<RatingInformationBO?> = pendingState.map {
        it as? RatingInformationBO
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Empty lists map to null. An ArrayList written to pendingState also satisfies the List cast,
     * so it shows up here and in detailTabsState at the same time.
     */
    private val reviewsState: StateFlow<List<*>?> = pendingState.map {
        (it as? List<*>)?.takeIf { list -> list.isNotEmpty() }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val loadingState: StateFlow<Boolean> = pendingState.map {
        // True only while pendingState holds true. Any other value, including review lists, reads
        // as false.
        it as? Boolean ?: false
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * emptyStateEvents: Boş state event'leri
     */
    private var emptyStateEvents = MutableSharedFlow<Boolean>()

    private val detailTabsState: StateFlow<ArrayList<*>?> = pendingState.map {
        (it as? ArrayList<*>)?.takeIf { list -> list.isNotEmpty() }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * commentCountFlow: Seçili tab id'si
     */
    private var commentCountFlow: MutableStateFlow<Int?> = MutableStateFlow(null)

    /**
     * commentCountText: Yorumlar tab text değeri
     */
    private var commentCountText = MutableStateFlow("")

    /**
     * appBarState: Restaurant over all information değeri
     */
    private var appBarState = MutableStateFlow<DashboardItemBO?>(null)
    private val appbarState: StateFlow<DashboardItemBO?> = appBarState.asStateFlow()

    private var deliveryStatusFlow = MutableStateFlow<Any?>(null)
    private val deliveryStatusState: StateFlow<Any?> = deliveryStatusFlow.asStateFlow()


    /**
     * filterState: restaurant detail menu state
     */
    private var filterState = MutableStateFlow<RestaurantMenuBO?>(null)
    private val filterState2: StateFlow<RestaurantMenuBO?> = filterState.asStateFlow()

    private val menuHandleState: StateFlow<HandleRestaurantMenuBO?> = pendingState.map {
        it as? HandleRestaurantMenuBO
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * reviewCountState: restaurant detail Yorumlar (count) state
     */
    private var reviewCountText = MutableStateFlow(SpannableStringBuilder(""))
    private val reviewCountState: StateFlow<SpannableStringBuilder> = reviewCountText.asStateFlow()

    private var booleanEvents: MutableSharedFlow<Any> = MutableSharedFlow()

    private var reviewPageEvents = MutableSharedFlow<Int>()

    private var feedbackNavigationEvents = MutableSharedFlow<Any>()

    /**
     * aboutInfoEvents: About info items event'leri
     */
    private var aboutInfoEvents = MutableSharedFlow<ArrayList<*>>()

    /**
     * tabSelectionEvents: Tab seçimi event'leri
     */
    private val tabSelectionEvents = MutableSharedFlow<Boolean>()

    /**
     * tabSwitchState: Tab geçişi state
     */
    private var tabSwitchState = MutableStateFlow(false)

    /**
     * feedbackAvailableEvents: Feedback edilebilir durum event'leri
     */
    private var feedbackAvailableEvents = MutableSharedFlow<Boolean>()

    /**
     * feedbackAvailableFlow: Feedback edilebilir durum flow'u
     */
    private val feedbackAvailableFlow: Flow<Boolean> =
        feedbackAvailableEvents.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // endregion

    /**
     * feedbackAvailable: Feedback durumu flag'i
     */
    private var feedbackAvailable = false

    private var scrollEnabled = false

    private var pageCount = 0

    /**
     * clickedPosition: Seçili tab pozisyonu
     */
    private var clickedPosition = 0

    private var sortType = 0

    /**
     * currentPage: Mevcut yorum sayfa numarası
     */
    private var currentPage = 0

    fun trackRestaurantClicked() {
        analytics.trackRatingInfoTapped(restaurantId)
    }

    fun logSearchProductsClicked() {
        val params = HashMap<BaseParams, Any>()
        // ServiceType is fixed at 2, and the restaurant id is left out when null.
        params[CommonParams.ServiceType] = 2
        restaurantId?.let {
            params[CommonParams.RestaurantId] = it
        }
        analyticsHelper.trackEvent(CommonEvents.SearchRestaurantProductsClicked, params)
    }

    fun logAdditionalInfoTapped() {
        // Nothing is logged until restaurantId is set.
        restaurantId?.let { restaurantId ->
            val params = HashMap<BaseParams, Any>()
            params[CommonParams.RestaurantId] = restaurantId
            analyticsHelper.trackEvent(CommonEvents.AdditionalInfoTapped, params)
        }
    }

    fun updateSponsored(sponsored: Boolean?) {
        // Does nothing before clickedEvent is set.
        clickedEvent?.sponsored = sponsored
    }

    fun checkFeedbackAvailable() {
        viewModelScope.launch {
            // Siparişin restoranı bu restoran değilse feedback kontrol edilmez
            if (getFoodOrder().restaurant != null && getFoodOrder().restaurant?.id != restaurantId) return@launch

            val restaurantName = "Restaurant Detail"
            val flowAvailable: Flow<Boolean> =
                feedbackNavigation.feedbackAvailability(
                    restaurantId,
                    FeedbackSource.RESTAURANT_MENU,
                    restaurantName
                )
            // Each availability value is forwarded as it arrives. The SharedFlow has no replay, so
            // values emitted while nobody collects are lost.
            flowAvailable.collect { available ->
                feedbackAvailableEvents.emit(available)
            }
        }
    }

    fun resetState() {
    }

    fun setTabSwitchRequested(updated: Boolean) {
        scrollEnabled = updated
    }

    fun getPaymentOptions(): ArrayList<RestaurantAboutPaymentOptionsBO>? = paymentOptions

    /**
     * Lazily starts collecting on the first subscriber and starts as false. Values emitted to
     * feedbackAvailableEvents before that subscriber exists are not seen here.
     */
    fun getFeedbackAvailableFlow(): Flow<Boolean> = feedbackAvailableFlow

    fun setFeedbackAvailable(available: Boolean) {
        feedbackAvailable = available
    }

    fun getRatingInformation(): StateFlow<RatingInformationBO?> = ratingInfoState

    fun isTabSwitchRequested(): Boolean = scrollEnabled

    fun setPageLimit(limit: Int) {
        pageCount = limit
    }

    fun getRatingInfoSheetEvents(): SharedFlow<RestaurantRatingInfoBottomSheetBO?> = ratingInfoSheetEvents

    fun getFeedbackAvailableEvents(): SharedFlow<Boolean> = feedbackAvailableEvents

    fun setDeliveryType(type: Int) {
        deliveryType = type
    }

    fun getReviewPageEvents(): SharedFlow<Int> = reviewPageEvents

    fun getAppBarInfo(): StateFlow<DashboardItemBO?> = appbarState

    fun setTabClicked(isTabClicked: Boolean) {
        tabClicked = isTabClicked
    }

    fun getLoadingState(): StateFlow<Boolean> = loadingState

    fun trackProductClick(sourceRestaurantId: String?, product: FoodProductBO?) {
        // No event is sent without a source restaurant id. Product fields may be null.
        sourceRestaurantId?.let { sendProductClickedEvent(it, product?.id, product?.name, product?.price) }
    }

    fun setClickedPosition(position: Int) {
        clickedPosition = position
    }

    fun getMenuHandleState(): StateFlow<HandleRestaurantMenuBO?> = menuHandleState

    /**
     * A null event is sent whenever pendingState does not currently hold a RatingInformationBO.
     */
    fun emitRatingInfoSheet() {
        val ratingInfo = ratingInfoState.value
        if (ratingInfo != null) {
            ratingInfoSheetEvents.tryEmit(RestaurantRatingInfoBottomSheetBO(ratingInfo))
        } else {
            ratingInfoSheetEvents.tryEmit(null)
        }
    }

    fun updateTabClickState(tabClicked: Boolean, tabClickedProgrammatically: Boolean, position: Int?) {
        this.tabClicked = tabClicked
        this.tabClickedProgrammatically = tabClickedProgrammatically
        // The position, which may be null, is stored in commentCountFlow.
        commentCountFlow.value = position
    }

    fun fetchRestaurantMenu() {
        // Each call starts another collector, and every menu it yields replaces the previous one.
        viewModelScope.launch {
            val requestModel = RestaurantMenuRequestModel(
                restaurantId,
                restaurantCode,
                menuFilter,
                null
            )
            val flow = getMenuUseCase.execute(requestModel)
            flow.collect { menu ->
                filterState.value = menu
            }
        }
    }

    fun setSortType(type: Int) {
        sortType = type
    }

    fun updateReviewCountText(totalReviewCount: String?, detailTabName: CharSequence, reviewCountSize: Int) {
        // A null total leaves the current span untouched.
        totalReviewCount?.let {
            setReviewCountSpan(appendCommentCount(detailTabName, it), reviewCountSize)
        }
    }

    fun getMenuState(): StateFlow<RestaurantMenuBO?> = filterState2

    /**
     * Null or empty items send an empty-state event instead. Emits are dropped when there are no
     * collectors.
     */
    fun emitAboutInfoItems() {
        val items = aboutInfoItems
        if (!items.isNullOrEmpty()) {
            viewModelScope.launch {
                aboutInfoEvents.emit(items)
            }
        } else {
            viewModelScope.launch {
                emptyStateEvents.emit(true)
            }
        }
    }

    fun getRatingScore(): RestaurantRatingScoreBO? = ratingScore

    fun observeTabSelection(position: Int) {
        // take(1) handles only the first event and then stops. A true event is consumed without
        // changing tabSwitchState. Position 0 maps to false, any other position to true.
        tabSelectionEvents
            .onEach {
                if (!it) {
                    if (position == 0) {
                        tabSwitchState.emit(false)
                    } else {
                        tabSwitchState.emit(true)
                    }
                }
            }
            .take(1)
            .launchIn(viewModelScope)
    }

    /**
     * Applies the size in pixels from the first "(" to the end, e.g. "Reviews (12)" sizes "(12)"
     * from index 8. A "(" at index 0 leaves the text unstyled.
     */
    fun setReviewCountSpan(tabTitle: String, reviewCountSize: Int) {
        val spannable = SpannableStringBuilder(tabTitle)
        if (tabTitle.contains("(")) {
            val firstPos = tabTitle.indexOf("(")
            if (firstPos > 0) {
                val span = AbsoluteSizeSpan(reviewCountSize)
                // INCLUSIVE_INCLUSIVE makes text inserted at either edge of the count take the
                // same size.
                spannable.setSpan(span, firstPos, tabTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        reviewCountText.value = spannable
    }

    fun updateCommentText(commentTab: CharSequence, reviewCount: String?) {
        // A count of "0" shows only the tab name; "5" gives "Yorumlar (5)". A non-numeric count
        // throws NumberFormatException from toInt().
        val spannableText: String = if (reviewCount != null && reviewCount.isPresent() && reviewCount.toInt() > 0) {
            "$commentTab ($reviewCount)"
        } else {
            commentTab.toString()
        }
        commentCountText.value = spannableText
    }

    fun fetchRestaurantReviews(skip: Int, reviewQuery: String?) {
        // A skip of 0 starts a fresh list, so page counting restarts from the first page.
        if (skip == 0) {
            currentPage = 0
        }
        this@RestaurantMenuViewModel.reviewQuery = reviewQuery
        viewModelScope.launch {
            // Overwrites pendingState, so ratingInfoState, loadingState and menuHandleState drop
            // back to their defaults. An empty query is sent as null.
            val params = FoodGetRestaurantReviewsUseCase.Param(restaurantId, skip, reviewQuery?.takeIf { it.isNotEmpty() })
            val flow = getReviewsUseCase.execute(params)
            flow.collect { reviews ->
                pendingState.value = reviews
            }
        }
    }

}
