/*
 * Holds the state for a food recommendation screen that loads a dashboard, a surprise card and
 * filtered product lists, and exposes them to the UI as flows and Compose state. The dashboard
 * loads on creation. Each fetch collects a use case flow, copies its result into a resource flow,
 * and on success also updates derived state: the mapped sections, the card deck with its index,
 * and the liked, disliked and remaining lists. The card deck and its index combine into the
 * current product. Every analytics call goes through one helper that merges shared base parameters
 * with event-specific ones.
 */
package com.dorvano.neyesem.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.food.core.models.neyesem.FilterData
import com.food.core.models.neyesem.NeYesemDashboardResponse
import com.food.core.models.neyesem.NeYesemFilterRequest
import com.food.core.models.neyesem.Product
import com.food.core.models.neyesem.Restaurant
import com.food.core.models.neyesem.SurpriseCardItem
import com.food.core.models.neyesem.SwipedCardInfo
import com.food.core.util.mapToSectionUIs
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.neyesem.ui.common.NeYesemDashboardResource
import com.dorvano.neyesem.ui.common.NeYesemFilterResource
import com.dorvano.neyesem.ui.common.NeYesemSurpriseResource
import com.dorvano.neyesem.ui.domain.usecases.NeYesemDashboardUseCase
import com.dorvano.neyesem.ui.domain.usecases.NeYesemFilterUseCase
import com.dorvano.neyesem.ui.domain.usecases.NeYesemSurpriseUseCase
import com.dorvano.neyesem.ui.util.setInfoPages
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class NeYesemViewModel @Inject constructor(
    private val getDashboardUseCase: NeYesemDashboardUseCase,
    private val applyFilterUseCase: NeYesemFilterUseCase,
    private val surpriseUseCase: NeYesemSurpriseUseCase,
) : FoodBaseViewModel() {

    /**
     * Starts as Loading, so the screen shows progress before the dashboard fetch started in init
     * reports anything.
     */
    private val mutableDashboardResource = MutableStateFlow<NeYesemDashboardResource>(NeYesemDashboardResource.Loading)
    val dashboardResource: StateFlow<NeYesemDashboardResource> = mutableDashboardResource.asStateFlow()

    /**
     * Stays null until the first successful dashboard load, and only Success ever replaces it.
     */
    private val mutableDashboardResponse = MutableStateFlow<NeYesemDashboardResponse?>(null)
    val dashboardResponse: StateFlow<NeYesemDashboardResponse?> = mutableDashboardResponse.asStateFlow()

    private val mutableFilterResource = MutableStateFlow<NeYesemFilterResource>(NeYesemFilterResource.Loading)
    val filterResource: StateFlow<NeYesemFilterResource> = mutableFilterResource.asStateFlow()

    private val mutableSurpriseResource = MutableStateFlow<NeYesemSurpriseResource>(NeYesemSurpriseResource.Loading)
    val surpriseResource: StateFlow<NeYesemSurpriseResource> = mutableSurpriseResource.asStateFlow()

    private var mutableSurpriseCard = MutableStateFlow<SurpriseCardItem?>(null)
    var surpriseCard: StateFlow<SurpriseCardItem?> = mutableSurpriseCard.asStateFlow()

    private val mutableFilterData = MutableStateFlow<FilterData?>(null)
    val filterData: StateFlow<FilterData?> = mutableFilterData.asStateFlow()

    private val mutableProductCards = MutableStateFlow<List<Product>>(emptyList())
    val productCards: StateFlow<List<Product>> = mutableProductCards.asStateFlow()

    private val mutableCardIndex = MutableStateFlow(0)
    val cardIndex: StateFlow<Int> = mutableCardIndex.asStateFlow()

    /**
     * These are MutableSharedFlow instances with no replay, so navigation events emitted while
     * nothing is collecting are dropped and not delivered later.
     */
    private val mutableProductDetailEvents = MutableSharedFlow<Product?>()
    val productDetailEvents: SharedFlow<Product?> = mutableProductDetailEvents.asSharedFlow()

    private val mutableRestaurantDetailEvents = MutableSharedFlow<Restaurant>()
    val restaurantDetailEvents: SharedFlow<Restaurant> = mutableRestaurantDetailEvents.asSharedFlow()

    /**
     * getOrNull gives null for an empty deck or an index past the end instead of throwing. Eager
     * sharing keeps the value current even before any collector subscribes.
     */
    val currentProduct: StateFlow<Product?> = productCards.combine(cardIndex) { cards, index ->
        cards.getOrNull(index)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Replaced by the dashboard's navTitle whenever a successful load carries one.
     */
    var logoUrl = "https://cdn.example/prod/path/neyesem_logo.webp"

    /**
     * These are plain properties, not observable state, so readers must read them after a
     * dashboard Success has filled them.
     */
    var title: String? = null
    var subtitle: String? = null

    private val mutableLoadingEvents = MutableSharedFlow<Boolean>()
    val loadingEvents: SharedFlow<Boolean> = mutableLoadingEvents.asSharedFlow()

    /**
     * The snapshot lists trigger recomposition when they change. The plain lists below do not, and
     * only feed logic and analytics.
     */
    val likedProducts = SnapshotStateList<Product>()
    val dislikedProducts: MutableList<Product> = ArrayList()
    val swipedCards = SnapshotStateList<SwipedCardInfo>()
    val recommendedProducts: MutableList<Product> = ArrayList()
    val remainingProducts: MutableList<Product> = ArrayList()

    companion object

    /**
     * Starts true and is overwritten from the key-value store on each successful dashboard load.
     */
    var walkthroughVisible: MutableState<Boolean> = mutableStateOf(true)

    init {
        loadDashboard()
    }

    /**
     * MutableSharedFlow.emit suspends, so it runs in a coroutine. With no replay, a value sent
     * while nothing is collecting is lost.
     */
    private fun setLoading(value: Boolean) {
        viewModelScope.launch {
            mutableLoadingEvents.emit(value)
        }
    }

    fun fetchSurpriseMeData() {
        viewModelScope.launch {
            surpriseUseCase.getExecutable(Unit).collect {
                when (it) {
                    is NeYesemSurpriseResource.Loading, is NeYesemSurpriseResource.Failure, is NeYesemSurpriseResource.FailureByErrorCode -> {
                        mutableSurpriseResource.value = it
                    }

                    is NeYesemSurpriseResource.Success -> {
                        // The card and the deck are set before the resource becomes Success, so UI
                        // reacting to Success already sees the new cards and an index reset to 0.
                        // A null product list leaves the previous deck in place.
                        mutableSurpriseCard.emit(it.surpriseResponse.data)
                        val products = it.surpriseResponse.data?.data
                        if (products != null) {
                            setProductCards(products)
                        }
                        mutableSurpriseResource.value = it
                    }
                }
            }
        }
    }

    fun goToProductDetail(product: Product?, sourceDetail: String) {
        // Analytics fires only for a non-null product, but the event is emitted even when product
        // is null, so collectors must handle null.
        product?.let { trackProductClicked(it, sourceDetail) }
        viewModelScope.launch {
            mutableProductDetailEvents.emit(product)
        }
    }

    fun goToRestaurantDetail(restaurant: Restaurant) {
        viewModelScope.launch {
            mutableRestaurantDetailEvents.emit(restaurant)
        }
    }

    /**
     * Resets the swipe session to the current recommendations, which makes the analytics position
     * 0. Callers must fill recommendedProducts first, as applyFilter does.
     */
    fun clearCards() {
        remainingProducts.clear()
        likedProducts.clear()
        dislikedProducts.clear()
        swipedCards.clear()
        remainingProducts.addAll(recommendedProducts)
    }

    private fun sendAnalyticsEvent(event: BaseEvents, params: HashMap<BaseParams, Any?>? = null) {
        // The base parameters go in first, so a caller parameter with the same key overwrites the
        // base value through putAll.
        val allParams = getBaseAnalyticsParams().apply { params?.let { putAll(it) } }
        analyticsHelper.sendEventWithParams(event, allParams)
    }

    private fun getBaseAnalyticsParams(): HashMap<BaseParams, Any?> {
        return hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to 2,
            CommonParams.Source to "Ne Yesem"
        )
    }

    fun trackFilterSelected(nameList: List<String?>) {
        // The list is sent as given under the selected-chips key, and null names stay in it.
        val chips = nameList.ifEmpty { emptyList<String>() }
        val params = hashMapOf<BaseParams, Any?>(CommonParams.SelectedChips to chips)
        sendAnalyticsEvent(FoodEvents.NeYesemFilterSelected, params)
    }

    fun trackInfoPageViewed(infoPageName: String) {
        val params = hashMapOf<BaseParams, Any?>(FoodParams.InfoPageType to infoPageName)
        sendAnalyticsEvent(FoodEvents.NeYesemInfoPagedViewed, params)
    }

    fun trackMainViewed() {
        sendAnalyticsEvent(FoodEvents.NeYesemMainViewed)
    }

    fun trackProductCardsAction(actionSource: String, actionType: String, product: Product) {
        val params = hashMapOf<BaseParams, Any?>(
            FoodParams.ActionSource to actionSource,
            FoodParams.ActionType to actionType,
            CommonParams.Position to (recommendedProducts.size - remainingProducts.size),
            FoodParams.RecommendedProductList to recommendedProducts.map { it.productId },
            CommonParams.ProductId to product.productId,
            CommonParams.RestaurantId to product.restaurantId
        )
        sendAnalyticsEvent(FoodEvents.NeYesemProductCardsAction, params)
    }

    fun trackWishlistViewed() {
        val params = hashMapOf<BaseParams, Any?>(
            FoodParams.LikedCount to likedProducts.size,
            FoodParams.LikedProductList to likedProducts.map { it.productId },
            FoodParams.RecommendedProductList to recommendedProducts.map { it.productId },
            CommonParams.Position to (recommendedProducts.size - remainingProducts.size)
        )
        sendAnalyticsEvent(FoodEvents.NeYesemWishlistViewed, params)
    }

    fun trackProductClicked(product: Product, sourceDetail: String) {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.SourceDetail to sourceDetail,
            CommonParams.ProductId to product.productId,
            CommonParams.RestaurantId to product.restaurantId
        )
        sendAnalyticsEvent(CommonEvents.ProductClicked, params)
    }

    fun trackRecommendAgainClicked(product: Product) {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ProductId to product.productId,
            CommonParams.RestaurantId to product.restaurantId
        )
        sendAnalyticsEvent(FoodEvents.RecommendAgainClicked, params)
    }

    fun trackStartToFindClicked() {
        sendAnalyticsEvent(FoodEvents.StartToFindClicked)
    }

    fun trackSurpriseMeClicked() {
        sendAnalyticsEvent(FoodEvents.SurpriseMeClicked)
    }

    /**
     * Writes the stored flag that loadDashboard reads into walkthroughVisible, so the effect only
     * shows after the next successful dashboard load.
     */
    fun resetWalkthroughSeen() {
        keyValueDataStore.putBoolean("ne_yesem_walkthrough_seen", false)
    }

    /**
     * Resetting the index together with the list keeps currentProduct pointing at the first card
     * of the new deck.
     */
    private fun setProductCards(products: List<Product>) {
        mutableProductCards.value = products
        mutableCardIndex.value = 0
    }

    fun showNextProduct() {
        // For example, with 3 cards at index 2, nextIndex is 3, which is not below 3, so the deck
        // is shuffled and the index returns to 0. An empty deck takes the same branch and stays
        // empty.
        val nextIndex = mutableCardIndex.value + 1
        if (nextIndex < mutableProductCards.value.size) {
            mutableCardIndex.value = nextIndex
        } else {
            // Past the last card: start over from the first one with a reordered list
            mutableProductCards.value = mutableProductCards.value.shuffled()
            mutableCardIndex.value = 0
        }
    }

    fun applyFilter(filterRequest: NeYesemFilterRequest) {
        viewModelScope.launch {
            applyFilterUseCase.getExecutable(NeYesemFilterUseCase.Params(filterRequest))
                .collect { result ->
                    mutableFilterResource.emit(result)
                    when(result) {
                        is NeYesemFilterResource.Failure,
                        is NeYesemFilterResource.FailureByErrorCode,
                        is NeYesemFilterResource.Loading -> { }
                        is NeYesemFilterResource.Success -> {
                            // On success the recommendations are replaced as a whole, with null
                            // data becoming an empty list. clearCards then rebuilds the remaining
                            // list from them and empties the liked, disliked and swiped lists.
                            mutableFilterData.emit(result.filterResponse.data)
                            recommendedProducts.clear()
                            recommendedProducts.addAll(result.filterResponse.data?.data ?: emptyList())
                            clearCards()
                        }
                    }
                }
        }
    }

    fun loadDashboard() {
        viewModelScope.launch {
            getDashboardUseCase.getExecutable(Unit).collect {
                when (it) {
                    is NeYesemDashboardResource.Failure, is NeYesemDashboardResource.FailureByErrorCode -> {
                        // Both failure and success send false on loadingEvents, but Loading sends
                        // nothing, so true must come from elsewhere.
                        setLoading(false)
                        mutableDashboardResource.value = it
                    }

                    NeYesemDashboardResource.Loading -> {
                        mutableDashboardResource.value = it
                    }
                    is NeYesemDashboardResource.Success -> {
                        setLoading(false)
                        val dashboardResponse = it.dashboard

                        // sectionUi is filled before the response is emitted, so collectors of
                        // dashboardResponse receive the mapped sections and not just the raw ones.
                        dashboardResponse.data?.sections?.let { sections ->
                            dashboardResponse.data?.sectionUi = mapToSectionUIs(sections)
                        }

                        mutableDashboardResponse.emit(dashboardResponse)

                        // Each text overwrites its property only when present, so a response
                        // missing a field keeps the earlier value.
                        it.dashboard.data?.loadingText?.let { text ->
                            title = text
                        }
                        it.dashboard.data?.navTitle?.let { navTitle ->
                            logoUrl = navTitle
                        }
                        it.dashboard.data?.surpriseMeLoadingText?.let { text ->
                            subtitle = text
                        }
                        setInfoPages(it.dashboard.data?.infoPages)
                        // The stored flag defaults to true, so the walkthrough is shown when
                        // nothing has been stored yet.
                        walkthroughVisible.value = keyValueDataStore.getBoolean("ne_yesem_walkthrough_seen", true)
                        // The resource becomes Success last, after the response, texts, info pages
                        // and walkthrough flag are all set.
                        mutableDashboardResource.value = it
                    }
                }
            }
        }
    }

}
