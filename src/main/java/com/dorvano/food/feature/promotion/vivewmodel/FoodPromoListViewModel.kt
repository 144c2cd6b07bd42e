/*
 * Drives a promotions screen: it loads promo lists for a category through the carousel use case
 * and routes each response by list subtype into carousel, list or loyalty item flows. Selecting a
 * carousel or loyalty item turns into a restaurant query built from the destination address or
 * client location plus one id-based source. Collector objects are handed this view model and
 * receive each use-case result; its internal flows are open to them. The carousel selection for
 * each category is remembered in promoListIds and restored on the next carousel response unless
 * markCarouselReload was called first. One-shot navigation and tracking events go out through
 * channels and shared flows, screen state through state flows, and analytics through
 * analyticsHelper.
 */
package com.dorvano.food.feature.promotion.vivewmodel

import androidx.lifecycle.viewModelScope
import com.food.core.enums.DeeplinkSourceType
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.FoodScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.LoyaltyScreens
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.promotion.PromoCodeRequest
import com.dorvano.commonfeatures.model.promotion.PromoListResponse
import com.dorvano.core.domain.worker.AddressWorker
import com.dorvano.food.domain.model.AddressBottomSheetData
import com.dorvano.food.domain.model.ClickDashboardRestaurant
import com.dorvano.food.domain.usecases.promotion.FoodPromoCarouselUseCase
import com.dorvano.food.domain.usecases.promotion.FoodPromoCodeUseCase
import com.dorvano.food.domain.usecases.restaurantlist.GetRestaurantListWithFilterQuery
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.promotion.util.TooltipData
import com.dorvano.getirfood.domain.model.business.FilterQuery
import com.dorvano.getirfood.domain.model.business.Location
import com.dorvano.getirfood.domain.model.business.Source
import com.dorvano.getirfood.domain.model.dto.RestaurantsSearchAndFilterDTO
import com.dorvano.promotion.data.PromoListType
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import com.dorvano.promotion.data.ResponsePromoCarouselEvent
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.model.PromoCategoryItemUIModel
import com.dorvano.promotion.model.toPromoCarouselItemUIModels
import com.dorvano.promotion.viewmodel.CarouselViewModelContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class FoodPromoListViewModel @Inject constructor(
    private val foodPromoCarouselUseCase: FoodPromoCarouselUseCase,
    private val foodPromoCodeUseCase: FoodPromoCodeUseCase,
    private val getRestaurantFilterQueryUseCase: GetRestaurantListWithFilterQuery,
) : FoodBaseViewModel(),
    CarouselViewModelContract<PromoCarouselItemUIModel, RestaurantsSearchAndFilterDTO, ClickDashboardRestaurant> {


    /**
     * Holds the ids a selection can filter restaurants by; selectPromoIds fills at most one of
     * them: promotionId for a carousel item, loyaltyId for a loyalty item, and none for a list
     * item.
     */
    data class PromoIds(
        val campaignId: String? = null,
        val loyaltyId: String? = null,
        val promotionId: String? = null
    ) {
        /**
         * updateRestaurantsByPromoType uses this to choose between running a restaurant query and
         * clearing the merchant list.
         */
        fun hasAnyId(): Boolean {
            return promotionId != null || loyaltyId != null || campaignId != null
        }
    }

    // Internal state management
    internal val _carouselEvent = MutableStateFlow<ResponsePromoCarouselEvent>(ResponsePromoCarouselEvent.Idle)
    override val carouselEvent: StateFlow<ResponsePromoCarouselEvent>
        get() = _carouselEvent


    /**
     * Carousel item currently marked selected; set to null whenever a loyalty or list item is
     * chosen.
     */
    private val _selectedItem = MutableStateFlow<PromoCarouselItemUIModel?>(null)
    override val selectedItem: StateFlow<PromoCarouselItemUIModel?>
        get() = _selectedItem


    /**
     * Carousel items; selectCarouselItem replaces the whole list so that at most one copy carries
     * isSelected = true.
     */
    private val _items = MutableStateFlow<List<PromoCarouselItemUIModel>>(emptyList())
    override val items: StateFlow<List<PromoCarouselItemUIModel>>
        get() = _items


    /**
     * Items from LIST-subtype responses, written only by handleSuccessResponse.
     */
    private val _promoItems = MutableStateFlow<List<PromoCarouselItemUIModel>>(emptyList())
    override val promoItems: StateFlow<List<PromoCarouselItemUIModel>>
        get() = _promoItems

    /**
     * Items from LOYALTY-subtype responses, written only by handleSuccessResponse.
     */
    private val _loyaltyPromoItems = MutableStateFlow<List<PromoCarouselItemUIModel>>(emptyList())
    override val loyaltyPromoItems: StateFlow<List<PromoCarouselItemUIModel>> = _loyaltyPromoItems

    /**
     * Set from outside the class; its listId is the key into promoListIds, so while it is null no
     * carousel selection is saved or restored.
     */
    internal var selectedCategory: PromoCategoryItemUIModel? = null
    /**
     * One-shot flag: the next CAROUSEL response reads it, clears the saved selections, selects the
     * last item and resets the flag.
     */
    private var resetCarouselOnNextLoad = false
    /**
     * Maps a category listId to a list holding the promotion id last selected there; only the
     * first element is ever read back.
     */
    val promoListIds:  MutableMap<String, MutableList<String>> = mutableMapOf()

    internal val _isLoading = MutableStateFlow(false)
    override val isLoading: StateFlow<Boolean>
        get() = _isLoading

    internal val _merchants = MutableStateFlow<RestaurantsSearchAndFilterDTO?>(null)
    override val merchants: StateFlow<RestaurantsSearchAndFilterDTO?>
        get() = _merchants

    /**
     * Default Channel() has no buffer, so trySend fails and drops the event unless a collector is
     * waiting; receiveAsFlow delivers each event to a single collector.
     */
    private val _restaurants = Channel<ClickDashboardRestaurant>()
    val restaurants: Flow<ClickDashboardRestaurant>
        get() = _restaurants.receiveAsFlow()

    private val _loyaltyId = Channel<String>()
    val loyaltyId: Flow<String>
        get() = _loyaltyId.receiveAsFlow()

    // Events
    private val _announcement = Channel<AnnouncementOrCampaign>()
    val announcement: Flow<AnnouncementOrCampaign>
        get() = _announcement.receiveAsFlow()

    private val _promoListId = Channel<String>()
    val promoListId: Flow<String>
        get() = _promoListId.receiveAsFlow()

    private val _segmentSource = Channel<String>()
    val segmentSource: Flow<String>
        get() = _segmentSource.receiveAsFlow()

    // Address sheet state
    private val _addressSheet = MutableSharedFlow<AddressBottomSheetData>(replay = 0, extraBufferCapacity = 1)
    val addressSheet: SharedFlow<AddressBottomSheetData>
        get() = _addressSheet

    private val _merchantListId = Channel<String>()
    val merchantListId: Flow<String>
        get() = _merchantListId.receiveAsFlow()

    private val _tooltip = MutableStateFlow<TooltipData?>(null)
    val tooltip: StateFlow<TooltipData?>
        get() = _tooltip

    // Promo list state
    private val _promoListStates = MutableStateFlow(PromoListType.entries.associateWith { false })
    /**
     * Created without a buffer, so emit suspends until every current subscriber has taken the
     * value.
     */
    internal val _addCodeEvent = MutableSharedFlow<ResponsePromoAddCodeEvent>()
    override val addCodeEvent = _addCodeEvent
    override val promoListStates: StateFlow<Map<PromoListType, Boolean>>
        get() = _promoListStates

    /**
     * Has no buffer or replay; when nothing collects, emit returns at once and the value is lost.
     */
    val restaurantLoading = MutableSharedFlow<Boolean>()

    /**
     * Uses the same one-slot buffer as the address sheet, so tryEmit can succeed without
     * suspending.
     */
    private val _traceStart = MutableSharedFlow<TraceEvent>(replay = 0, extraBufferCapacity = 1)
    val traceStart = _traceStart

    internal val _traceStop = MutableSharedFlow<TraceEvent>(replay = 0, extraBufferCapacity = 1)
    val traceStop = _traceStop

    internal val _addCodeLoading = MutableStateFlow(false)
    val addCodeLoading: StateFlow<Boolean> = _addCodeLoading

    // Public setters and methods
    fun resetCarousel() {
        // Empties the carousel and puts it into Loading before the next fetch.
        _items.value = emptyList()
        _carouselEvent.value = ResponsePromoCarouselEvent.Loading
    }


    override fun fetchItems(categoryItem: PromoCategoryItemUIModel) {
        // Categories with this id prefix are placeholders: they are marked empty and restaurant
        // loading is switched off, with no fetch.
        if (categoryItem.id.startsWith("promoDefaultId_")) {
            setPromoTypeEmpty(PromoListType.fromString(categoryItem.type), true)
            viewModelScope.launch {
                emitRestaurantLoading(false)
            }
        } else {
            viewModelScope.launch {
                // Trace start is emitted before the fetch begins.
                _traceStart.emit(TraceEvent.Start)
                try {
                    // A null listId, or a null executable from the use case, ends the coroutine
                    // without a fetch and without marking the type empty.
                    categoryItem.listId?.let { listId ->
                        foodPromoCarouselUseCase.getExecutable(
                            FoodPromoCarouselUseCase.Param(listId, categoryItem.limit, 0)
                        )?.collect(
                            FetchItemsCollector(this@FoodPromoListViewModel, categoryItem)
                        )
                    }
                } catch (e: Exception) {
                    // Any failure during the fetch or collection turns restaurant loading off and
                    // marks the category's list type empty.
                    emitRestaurantLoading(false)
                    setPromoTypeEmpty(PromoListType.fromString(categoryItem.type), true)
                }
            }
        }
    }


    fun clearTooltip() {
        _tooltip.value = null
    }

    /**
     * The trace event is emitted in its own coroutine, while selection and query setup run
     * synchronously on the caller's thread.
     */
    override fun onItemSelected(itemId: String, promoListType: PromoListType, position: Int) {
        viewModelScope.launch {
            _traceStop.emit(TraceEvent.Start)
        }
        val promoIds = selectPromoIds(itemId, promoListType)
        updateRestaurantsByPromoType(promoIds, position)
    }

    /**
     * Only sets the flag; the reset itself happens when the next CAROUSEL response arrives.
     */
    fun markCarouselReload() {
        resetCarouselOnNextLoad = true
    }

    /**
     * A new map is built rather than changing the current one, because a StateFlow only emits a
     * value that differs by equals from the previous one.
     */
    fun setPromoTypeEmpty(promoType: PromoListType, isEmpty: Boolean) {
        _promoListStates.value = _promoListStates.value.toMutableMap().apply {
            this[promoType] = isEmpty
        }
    }


    /**
     * A null restaurant is ignored, so neither the navigation event nor the click analytics is
     * sent.
     */
    override fun onMerchantClicked(merchants: ClickDashboardRestaurant?) {
        merchants?.let {
            _restaurants.trySend(merchants)
            trackRestaurantClicked()
        }
    }

    /**
     * The collector receives the code so it can report the outcome; if an exception is thrown,
     * only _isLoading is reset.
     */
    override fun addPromoCode(code: String) {
        viewModelScope.launch {
            try {
                foodPromoCodeUseCase.getExecutable(
                    FoodPromoCodeUseCase.Param(
                        PromoCodeRequest(code, 5, 1)
                    )
                ).collect(
                    AddPromoCodeCollector(this@FoodPromoListViewModel, code)
                )
            } catch (e: Exception) {
                _isLoading.value = false
            }
        }
    }

    /**
     * Clearing merchants to null acts as the dismissal of the error.
     */
    override fun onErrorDismissed() {
        _merchants.value = null
    }

    /**
     * The loyalty detail screen is logged only while sourceName is non-null.
     */
    override fun selectLoyaltyCard(loyaltyId: String) {
        _loyaltyId.trySend(loyaltyId)
        sourceName?.let { trackLoyaltyDetailOpened(it) }
    }

    /**
     * The analytics branch follows currentListType, which the latest handleSuccessResponse sets; a
     * CAROUSEL type logs only the campaign-terms event.
     */
    override fun openPromoDetail(announcementOrCampaignId: String, promoType: String) {
        _announcement.trySend(AnnouncementOrCampaign(announcementOrCampaignId, promoType))
        trackCampaignTermsClicked(announcementOrCampaignId)
        when (currentListType) {
            PromoListType.LIST -> trackAnnouncementsOpened()
            PromoListType.LOYALTY -> trackLoyaltyDetailOpened(sourceName)
            PromoListType.CAROUSEL -> {}
        }
    }

    /**
     * Service type is sent as the literal 2 here, while some other tracking methods use the enum
     * value.
     */
    override fun onAddPromoCodeTapped() {
        analyticsHelper.sendEventWithParams(
            CommonEvents.AddPromoCodeTapped,
            mapOf(
                CommonParams.Source to sourceName,
                CommonParams.ServiceType to 2
            )
        )
    }

    /**
     * The send is dropped if nothing is collecting segmentSource at that moment.
     */
    override fun sendSegmentSource() {
        _segmentSource.trySend(SegmentSource.PROMOTION_TAB.value)
    }

    /**
     * Filter-click analytics is sent first, then the id goes to the promo-list channel or the
     * merchant-list channel depending on isPromo.
     */
    override fun loadMerchantList(merchantListId: String, isPromo: Boolean) {
        trackFilterClicked()
        if (isPromo)
            _promoListId.trySend(merchantListId)
        else
            _merchantListId.trySend(merchantListId)
    }

    /**
     * A null text clears the tooltip instead of showing an empty one.
     */
    override fun showTooltip(tooltipText: String?, size: Long, position: Long) {
        _tooltip.value = tooltipText?.let { TooltipData(it, size, position) }
    }

    // Helper methods
    private fun selectPromoIds(
        itemId: String,
        promoListType: PromoListType
    ): PromoIds {
        // Decides which id, if any, drives the restaurant query; both non-carousel branches drop
        // the carousel selection.
        return when (promoListType) {
            PromoListType.CAROUSEL -> selectCarouselItem(itemId)
            PromoListType.LOYALTY -> {
                _selectedItem.value = null
                PromoIds(loyaltyId = itemId)
            }
            PromoListType.LIST -> {
                _selectedItem.value = null
                PromoIds()
            }
        }
    }

    /**
     * If no item matches itemId, every item ends up deselected and selectedItem becomes null, but
     * the promotion id is still returned for the query.
     */
    private fun selectCarouselItem(itemId: String): PromoIds {
        val updatedItems = _items.value.map { item ->
            if (item.id == itemId) item.copy(isSelected = true)
            else item.copy(isSelected = false)
        }
        _items.value = updatedItems
        val selected = _items.value.firstOrNull { it.id == itemId }
        updateCategoryPromoIds(itemId)
        _selectedItem.value = selected
        return PromoIds(promotionId = itemId)
    }

    /**
     * Passing sourceType "" makes applyDeeplinkSource fall back to each id's default type;
     * carousel item "p1", for example, becomes Source(TYPE_FOOD_PROMOTION value, "p1").
     */
    private fun updateRestaurantsByPromoType(
        promoIds: PromoIds,
        position: Int
    ) {
        if (promoIds.hasAnyId()) {
            getAllRestaurantsById(
                promoId = promoIds.promotionId,
                loyaltyId = promoIds.loyaltyId,
                campaignId = promoIds.campaignId,
                sourceType = "",
                position = position
            )
        } else {
            // A list selection carries no id, so merchants are cleared and restaurant loading is
            // set to true.
            _merchants.value = null
            viewModelScope.launch {
                emitRestaurantLoading(true)
            }
        }
    }

    internal suspend fun emitRestaurantLoading(isLoading: Boolean) {
        restaurantLoading.emit(isLoading)
    }

    /**
     * Every id parameter is optional, so callers pass only the ids they have; without a search
     * location it asks for a restart and fetches nothing.
     */
    fun getAllRestaurantsById(
        filterQueryFromDeeplink: ArrayList<*>? = null,
        listId: String? = null,
        categoryId: String? = null,
        promoId: String? = null,
        loyaltyId: String? = null,
        campaignId: String? = null,
        sourceType: String?,
        position: Int,
    ) {
        if (searchLocation == null) {
            onFoodRestartRequired()
            return
        }
        viewModelScope.launch {
            getRestaurantFilterQueryUseCase.execute(
                GetRestaurantListWithFilterQuery.Param(
                    filterQuery = buildFilterQuery(
                        filterQueryFromDeeplink,
                        listId,
                        categoryId,
                        promoId,
                        loyaltyId,
                        campaignId,
                        sourceType
                    )
                )
            ).collect(RestaurantListCollector(this@FoodPromoListViewModel, promoId, position))
        }
    }

    /**
     * Whatever was stored before, the entry for the selected category ends up as a new
     * single-element list [itemId].
     */
    private fun updateCategoryPromoIds(itemId: String) {
        selectedCategory?.listId?.let { listId ->
            val newPromoList = mutableListOf<String>().apply {
                add(itemId)
            }
            promoListIds[listId]?.clear()
            promoListIds[listId]?.add(itemId)
            promoListIds[listId] = newPromoList
        }
    }

    // Analytics methods
    fun trackAnnouncementsOpened() {
        // Announcements screen log carrying the food service type and the current source name.
        val map: MutableMap<BaseParams, Any?> = HashMap()
        map[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        map[CommonParams.Source] = sourceName
        analyticsHelper.logScreen(LoyaltyScreens.AnnouncementsMain, map)
    }

    /**
     * Sends the campaign id as the PromoId parameter.
     */
    fun trackCampaignTermsClicked(campaignId: String) {
        analyticsHelper.sendEventWithParams(
            FoodEvents.CampaignTermsClicked,
            mapOf(
                CommonParams.ServiceType to 2,
                CommonParams.PromoId to campaignId
            )
        )
    }

    /**
     * The source comes from the caller, so it may be null when the caller passes null.
     */
    fun trackLoyaltyDetailOpened(source: String?) {
        val map: MutableMap<BaseParams, Any?> = HashMap()
        map[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        map[CommonParams.Source] = source
        analyticsHelper.logScreen(LoyaltyScreens.LoyaltyDetail, map)
    }

    /**
     * Called when loyalty items arrive in handleSuccessResponse.
     */
    fun trackLoyaltyMainOpened() {
        val params: MutableMap<BaseParams, Any?> = HashMap()
        params[CommonParams.Source] = sourceName
        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        analyticsHelper.logScreen(LoyaltyScreens.LoyaltyMain, params)
    }

    /**
     * Position and listed-promo count come straight from the category model's itemIndex and size.
     */
    fun trackPromoCategoryOpened(categoryItem: PromoCategoryItemUIModel) {
        val map: MutableMap<BaseParams, Any?> = HashMap()
        map[FoodParams.CategoryName] = categoryItem.name
        map[FoodParams.CategoryId] = categoryItem.listId
        map[CommonParams.Position] = categoryItem.itemIndex
        map[FoodParams.ListedPromoCount] = categoryItem.size
        map[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        analyticsHelper.logScreen(CommonScreens.PromoCategoryMain, map)
    }

    /**
     * Source is fixed to the promo-main name here instead of sourceName.
     */
    fun trackPromoSelected(campaignId: String, listedRestaurantCount: Int, position: Int) {
        analyticsHelper.sendEventWithParams(
            FoodEvents.PromoSelected,
            mapOf(
                CommonParams.ServiceType to 2,
                CommonParams.Source to HumanizedNames.NAME_PROMO_MAIN.value,
                CommonParams.PromoId to campaignId,
                CommonParams.Position to position,
                CommonParams.ListedRestaurantCount to listedRestaurantCount,
            )
        )
    }

    /**
     * Records the code and whether it was applied, together with the current source.
     */
    fun trackPromoCodeApplied(isSuccessfullyApplied: Boolean, promoCode: String) {
        analyticsHelper.sendEventWithParams(
            FoodEvents.PromoCodeAppliedResult,
            mapOf(
                CommonParams.ServiceType to 2,
                CommonParams.PromoCodeAppliedStatus to isSuccessfullyApplied,
                CommonParams.PromoCode to promoCode,
                CommonParams.Source to sourceName
            )
        )
    }

    /**
     * Despite its name, it emits an address bottom sheet holding the sorted addresses, marked as
     * triggered by "user".
     */
    override fun trackScreenView() {
        _addressSheet.tryEmit(
            AddressBottomSheetData(
                addressList = AddressWorker(clientRepository).sortedAddresses,
                triggeredBy = "user"
            )
        )
    }

    /**
     * Sent after a non-null restaurant click has been forwarded.
     */
    private fun trackRestaurantClicked() {
        val params: MutableMap<BaseParams, Any?> = HashMap()
        params[CommonParams.Source] = sourceName
        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        analyticsHelper.sendEventWithParams(CommonEvents.RestaurantClicked, params)
    }

    fun trackRestaurantDetailOpened() {
        val params: MutableMap<BaseParams, Any?> = HashMap()
        params[CommonParams.Source] = sourceName
        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        analyticsHelper.logScreen(FoodScreens.RestaurantDetail, params)
    }

    private fun trackFilterClicked() {
        val map: MutableMap<BaseParams, Any?> = HashMap()
        map[CommonParams.Source] = sourceName
        map[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        analyticsHelper.sendEventWithParams(FoodEvents.FilterClicked, map)
    }

    /**
     * Location comes from the destination address together with its id, otherwise from the client
     * location with a null id, and stays unset when neither exists. Each applyDeeplinkSource call
     * overwrites source, so the last non-null id in the order list, category, promo, loyalty,
     * campaign wins; with categoryId "c" and promoId "p", the source ends as the promotion type
     * with "p".
     */
    private fun buildFilterQuery(
        filterQueryFromDeeplink: ArrayList<*>?,
        listId: String?,
        categoryId: String?,
        promoId: String?,
        loyaltyId: String?,
        campaignId: String?,
        sourceType: String?,
    ): FilterQuery {
        return FilterQuery().apply {
            filters = filterQueryFromDeeplink
            val address = addressRepository.getDestinationAddress()
            address?.let {
                location = Location(
                    it.lat,
                    it.lon,
                    it.id
                )
            } ?: run {
                clientRepository.clientLocation?.let {
                    location =Location(
                            it.latitude,
                            it.longitude,
                            null
                        )

                }
            }
            applyDeeplinkSource(sourceType, this, listId, DeeplinkSourceType.TYPE_LIST_ID.value)
            applyDeeplinkSource(sourceType, this, categoryId, DeeplinkSourceType.TYPE_CATEGORY_ID.value)
            applyDeeplinkSource(sourceType, this, promoId, DeeplinkSourceType.TYPE_FOOD_PROMOTION.value)
            applyDeeplinkSource(sourceType, this, loyaltyId, DeeplinkSourceType.TYPE_LOYALTY_ID.value)
            applyDeeplinkSource(sourceType, this, campaignId, DeeplinkSourceType.TYPE_CAMPAIGN_ID.value)
        }
    }


    /**
     * Source name sent with most analytics events; it starts as the promo-main name.
     */
    private var sourceName: String? =
        HumanizedNames.NAME_PROMO_MAIN.value
    /**
     * Last list type handled by handleSuccessResponse; openPromoDetail reads it.
     */
    private var currentListType: PromoListType = PromoListType.LIST


    /**
     * Maps the response to UI models and stores them by subtype; for a carousel it also picks an
     * item and selects it, which starts a restaurant query.
     */
    fun handleSuccessResponse(
        response: PromoListResponse,
        listSubtype: String,
        listId: String?,
    ) {
        var mutableListId = listId
        val promoListType = PromoListType.fromString(listSubtype)
        val items = response.toPromoCarouselItemUIModels()
        when (promoListType) {
            PromoListType.CAROUSEL -> {
                _items.value = items
                // The id saved for the current category takes priority over the listId argument.
                mutableListId =
                    selectedCategory?.listId?.let { categoryListId -> findPromoIdForCategory(categoryListId) }
                        ?: mutableListId

                // If the chosen id is not among the new items, or a reload was requested, saved
                // selections are cleared and the last item is picked: items [a, b, c] with a saved
                // "x" select "c".
                if (_items.value.none { it.id == mutableListId } || resetCarouselOnNextLoad) {
                    promoListIds.clear()
                    resetCarouselOnNextLoad = false
                    mutableListId = _items.value.last().id
                }

                // The selection goes through the normal path with position 0, so it also saves the
                // id and queries restaurants.
                mutableListId?.let { nonNullListId ->
                    onItemSelected(nonNullListId, PromoListType.CAROUSEL, 0)
                }
                currentListType = PromoListType.CAROUSEL
            }

            PromoListType.LIST -> {
                _promoItems.value = items
                currentListType = PromoListType.LIST
            }

            // Loyalty responses set currentListType to LIST, so a later openPromoDetail logs the
            // announcements screen.
            PromoListType.LOYALTY -> {
                _loyaltyPromoItems.value = items
                trackLoyaltyMainOpened()
                currentListType = PromoListType.LIST
            }

          }
        // Emitted asynchronously after the items are stored, whatever the subtype.
        viewModelScope.launch {
            _traceStart.emit(TraceEvent.Stop)
        }
    }

    /**
     * Reads the first saved id for the category, or null if none was saved.
     */
    private fun findPromoIdForCategory(listId: String): String? {
        return promoListIds[listId]?.firstOrNull()
    }

    /**
     * Uses the same priority as buildFilterQuery, destination address first and then client
     * location; null means neither is known.
     */
    val searchLocation: LatLon?
        get() {
            val address: AddressBO? = addressRepository.getDestinationAddress()
            return if (address != null) {
                address.latLon
            } else {
                clientRepository.clientLocation
            }
        }

    companion object {
        /**
         * A null id leaves the current source unchanged; a null or empty sourceType is replaced by
         * the default, so ("", q, "42", T) sets Source(T, "42").
         */
        fun applyDeeplinkSource(
            sourceType: String?,
            filterQuery: FilterQuery,
            id: String?,
            defaultSourceType: String,
        ) {
            if (id != null) {
                filterQuery.source = Source(
                    if (sourceType.isNullOrEmpty()) defaultSourceType else sourceType,
                    id
                )
            }
        }
    }
}
