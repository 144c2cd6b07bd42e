/*
 * Backs a promotions screen: it loads the promotions of a chosen category, sorts them into list,
 * loyalty or carousel streams by the category's list type, and loads the shops for the selected
 * carousel promotion. A category load flows through onCategorySelected into
 * applyPromoListResponse; a carousel response then auto-selects an item through
 * onPromoItemClicked, resolvePromoIds, selectCarouselItem and applyPromoIds. applyPromoIds runs
 * either getPromoShopList or getShops, and both write shopsResponse, which the UI reads as
 * merchants. The carousel selection, the per-category remembered promo and the pending reset flag
 * are shared across these calls, so the next carousel response reads what earlier ones left.
 * Separately it applies promo codes, toggles shop favourites, forwards clicks as one-shot events
 * and sends analytics.
 */
package com.dorvano.local.features.promotion.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.LocalsEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.LoyaltyScreens
import com.dorvano.commonfeatures.model.promotion.LocalsPromoCodeRequest
import com.dorvano.commonfeatures.model.promotion.PromoListResponse
import com.dorvano.getirartisan.analytics.enums.ShopSources
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ChangeArtisanShopFavStatusUseCase
import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanChangedShopFavUIModel
import com.dorvano.getirartisan.feature.home.abTest.DiscountedPriceWidgetScenario
import com.dorvano.getirartisan.usecase.ArtisanShopListUsecase
import com.dorvano.local.features.promotion.domain.mapper.LocalsShopViewMapper.Companion.toPromoShopUIModel
import com.dorvano.local.features.promotion.domain.mapper.LocalsShopViewMapper.Companion.toSectionDataList
import com.dorvano.local.features.promotion.domain.usacase.LocalsPromoCodeUseCase
import com.dorvano.local.features.promotion.domain.usacase.LocalsPromotionItemsUseCase
import com.dorvano.local.features.promotion.util.ShopDisplayActionType
import com.dorvano.local.promoshoplist.domain.useCase.GetPromoShopsUseCase
import com.dorvano.local.promoshoplist.ui.model.PromoShopListUIModel
import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel
import com.dorvano.promotion.data.PromoListType
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import com.dorvano.promotion.data.ResponsePromoCarouselEvent
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.model.PromoCategoryItemUIModel
import com.dorvano.promotion.model.toPromoCarouselItemUIModels
import com.dorvano.promotion.viewmodel.CarouselViewModelContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Built by Hilt and exposed to the UI through CarouselViewModelContract; most public state is a
 * read-only view of one of the private flows below.
 */
@HiltViewModel
class LocalsPromoItemsViewModel @Inject constructor(
    override val artisanRepositoryProvider: ArtisanRepositoryProvider,
    private val localPromotionItemsUseCase: LocalsPromotionItemsUseCase,
    private val localsPromoCodeUseCase: LocalsPromoCodeUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val getPromoShopsUseCase: GetPromoShopsUseCase,
    private val artisanShopListUseCase: ArtisanShopListUsecase,
    private val discountedPriceWidgetScenario: DiscountedPriceWidgetScenario,
    private val favoriteUseCase: ChangeArtisanShopFavStatusUseCase
) : ArtisanBaseViewModel(artisanRepositoryProvider), CarouselViewModelContract<PromoCarouselItemUIModel, PromoShopListUIModel, PromoShopUIModel?> {

    /**
     * Last category-load event; only onCategorySelected writes it.
     */
    override val carouselEvent = MutableStateFlow<ResponsePromoCarouselEvent>(ResponsePromoCarouselEvent.Idle)
    /**
     * Currently selected carousel item; loyalty and list selections clear it, and its button
     * action decides which shop fetch applyPromoIds runs.
     */
    override val selectedItem = MutableStateFlow<PromoCarouselItemUIModel?>(null)
    private val carouselItems = MutableStateFlow<List<PromoCarouselItemUIModel>>(emptyList())
    private val listItems = MutableStateFlow<List<PromoCarouselItemUIModel>>(emptyList())
    private val loyaltyItems = MutableStateFlow<List<PromoCarouselItemUIModel>>(emptyList())
    private val loading = MutableStateFlow(false)
    /**
     * Starts with every PromoListType mapped to false; setTypeEmpty replaces the whole map so
     * collectors of promoListStates see each change.
     */
    private val emptyByType = MutableStateFlow<Map<PromoListType, Boolean>>(
        PromoListType.entries.associateWith { false }
    )
    private val shopsLoading = MutableStateFlow(false)
    /**
     * Has no buffer, so emit suspends applyPromoCode's collection until subscribers take the
     * event; the click flows below buffer one value so tryEmit can be called from non-suspending
     * code.
     */
    private val addCodeEvents = MutableSharedFlow<ResponsePromoAddCodeEvent>()
    /**
     * List type of the last applied response; openPromoDetail chooses its screen event from it.
     */
    private var listType = PromoListType.LIST
    private val merchantClicks = MutableSharedFlow<PromoShopUIModel>(extraBufferCapacity = 1)
    private val merchantClicksFlow = merchantClicks.asSharedFlow()
    private val announcements = MutableSharedFlow<AnnouncementOrCampaign>(extraBufferCapacity = 1)
    private val announcementsFlow = announcements.asSharedFlow()
    private val loyaltyClicks = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val loyaltyClicksFlow = loyaltyClicks.asSharedFlow()
    private val shopsResponse = MutableStateFlow(PromoShopListUIModel(emptyList()))
    private val _loadingAddCode = MutableStateFlow(false)
    val loadingAddCode: StateFlow<Boolean> = _loadingAddCode
    private var selectedCategory: PromoCategoryItemUIModel? = null
    /**
     * Category id to remembered promo ids; only the first id of a list is read, so a reopened
     * category starts on its last picked carousel item until a reset clears the map.
     */
    private val categoryPromoIds = mutableMapOf<String, MutableList<String>>()
    private var sourceName: String? = HumanizedNames.NAME_PROMO_LIST.value
    /**
     * Set by requestCarouselReset and consumed by the next carousel response, which then ignores
     * any remembered selection.
     */
    private var resetPending = false

    override val repositoryProvider: ArtisanRepositoryProvider
        get() = artisanRepositoryProvider

    /**
     * The contract names map to list types: items is LIST, bannerItems is LOYALTY, promoItems is
     * CAROUSEL.
     */
    override val items: StateFlow<List<PromoCarouselItemUIModel>> = listItems

    override val bannerItems: StateFlow<List<PromoCarouselItemUIModel>> = loyaltyItems

    override val promoItems: StateFlow<List<PromoCarouselItemUIModel>> = carouselItems

    fun getAnnouncements(): SharedFlow<AnnouncementOrCampaign> = announcementsFlow
    fun getSelectedItemId(): String? = selectedItem.value?.id
    fun getLoyaltyClicks(): SharedFlow<String> = loyaltyClicksFlow
    fun getMerchantClicks(): SharedFlow<PromoShopUIModel> = merchantClicksFlow
    override val isLoading: StateFlow<Boolean> = loading
    override val addCodeEvent: SharedFlow<ResponsePromoAddCodeEvent> = addCodeEvents
    fun getShopsLoading(): StateFlow<Boolean> = shopsLoading
    /**
     * Same instance as shopsResponse, so a write through either name changes the one shop list
     * state.
     */
    override val merchants: MutableStateFlow<PromoShopListUIModel> = shopsResponse

    data class PromoIds(
        val campaignId: String? = null,
        val loyaltyId: String? = null,     // LOYALTY
        val promotionId: String? = null    // CAROUSEL
    ) {
        /**
         * PromoIds() from a LIST selection has no id, which makes applyPromoIds clear the shops
         * instead of fetching.
         */
        fun hasAnyId() = promotionId != null || loyaltyId != null || campaignId != null
    }

    /**
     * Picks the IDs based on the list type and updates the selection state.
     * Does NOT fetch data.
     */
    fun resolvePromoIds(itemId: String, promoListType: PromoListType): PromoIds {
        // Only updates selection state; for example a LOYALTY item "L1" clears the carousel
        // selection and yields PromoIds(loyaltyId = "L1").
        return when (promoListType) {
            PromoListType.CAROUSEL -> {
                val ids = selectCarouselItem(itemId)
                ids
            }

            PromoListType.LOYALTY -> {
                selectedItem.value = null
                PromoIds(loyaltyId = itemId)
            }

            PromoListType.LIST -> {
                selectedItem.value = null
                PromoIds()
            }
        }
    }

    /**
     * Decides which shop fetch to run for the resolved ids.
     */
    fun applyPromoIds(ids: PromoIds) {
        if (!ids.hasAnyId()) {
            shopsResponse.value = PromoShopListUIModel(emptyList())
            return
        }

        // Shop ids and action type come from the selected carousel item's button; with no carousel
        // item selected both read as null.
        val shopIds = selectedItem.value?.button?.action?.data?.shops
        when (ShopDisplayActionType.fromValue(selectedItem.value?.button?.action?.type)) {
            ShopDisplayActionType.ShopsWithProducts -> {
                // Sends the promotion id together with the shop ids to the promo shop fetch; the
                // OnlyShops branch fetches by shop ids alone and ignores the promo ids.
                getPromoShopList(ids.promotionId, shopIds = shopIds)
            }

            ShopDisplayActionType.OnlyShops -> {
                getShops(shopIds)
            }
        }
    }

    /**
     * Yields null when the category id is null or no promo was remembered for it.
     */
    private fun firstPromoIdForCategory(categoryId: String?): String? {
        return categoryId?.let { id ->
            categoryPromoIds[id]?.firstOrNull()
        }
    }

    /**
     * Does nothing while no category is selected; otherwise the category ends up holding the
     * single list [promoId].
     */
    private fun rememberCategoryPromo(promoId: String) {
        selectedCategory?.id?.let { id ->
            val promoIds = mutableListOf(promoId)
            categoryPromoIds[id]?.clear()
            categoryPromoIds[id]?.add(promoId)
            categoryPromoIds[id] = promoIds
        }
    }

    override fun onCategorySelected(categoryItem: PromoCategoryItemUIModel) {
        // Categories whose stableId carries the "promoDefaultId_" prefix are marked empty without
        // any request.
        if (categoryItem.stableId.startsWith("promoDefaultId_")) {
            setTypeEmpty(PromoListType.fromValue(categoryItem.listType), true)
            return
        }

        // Collection runs in viewModelScope and is cancelled with the ViewModel.
        viewModelScope.launch {
            try {
                localPromotionItemsUseCase.getExecutable(
                    LocalsPromotionItemsUseCase.Params(
                        0,
                        categoryItem.id,
                        categoryItem.type.toString(),
                        categoryItem.cityId
                    )
                ).collect { event ->

                    when (event) {

                        is ResponsePromoCarouselEvent.Loading -> {
                            carouselEvent.value = ResponsePromoCarouselEvent.Loading
                        }

                        is ResponsePromoCarouselEvent.Success -> {
                            val response = event.promoCarouselResponse
                            // The fresh timestamp makes two successive successes unequal, so the
                            // StateFlow still emits the second one instead of conflating it.
                            carouselEvent.value = event.copy(timestamp = System.currentTimeMillis())

                            // return@collect leaves only the handling of this event; the
                            // collection keeps running for later events.
                            if (response?.data?.isEmpty() == true) {
                                setTypeEmpty(PromoListType.fromValue(categoryItem.listType), true)
                                return@collect
                            }

                            setTypeEmpty(PromoListType.fromValue(categoryItem.listType), false)
                            // Stored only after a non-empty success, so retry reruns the last
                            // category that loaded data.
                            selectedCategory = categoryItem

                            categoryItem.listType?.let { listTypeName ->
                                if (response != null) {
                                    // A preselected promotion id wins; otherwise the first item of
                                    // the response is used, which exists because the empty case
                                    // returned above.
                                    val targetId = categoryItem.preSelectedPromotionItemId
                                        ?: response.data.first().id
                                    targetId?.let {
                                        applyPromoListResponse(
                                            response = response,
                                            listTypeName = listTypeName,
                                            preferredPromotionItemId = it
                                        )
                                    }
                                }
                            }

                            trackCategoryViewed(categoryItem)
                        }

                        is ResponsePromoCarouselEvent.Failure,
                        is ResponsePromoCarouselEvent.FailureByErrorCode -> {
                            // A failure marks the type empty and also clears the shop list through
                            // onErrorDismissed.
                            setTypeEmpty(PromoListType.fromValue(categoryItem.listType), true)
                            onErrorDismissed()
                        }

                        is ResponsePromoCarouselEvent.Idle -> {
                            carouselEvent.value = ResponsePromoCarouselEvent.Idle
                            setTypeEmpty(PromoListType.fromValue(categoryItem.listType), true)
                        }
                    }
                }

            } catch (_: Exception) {
                // Any exception thrown by the use case or during collection marks the category's
                // type empty.
                setTypeEmpty(PromoListType.fromValue(categoryItem.listType), true)
            }
        }
    }

    /**
     * Writes the mapped items to the stream for the list type and records listType; only the
     * CAROUSEL branch goes on to select an item and fetch shops.
     */
    private fun applyPromoListResponse(
        response: PromoListResponse,
        listTypeName: String,
        preferredPromotionItemId: String?
    ) {
        when (PromoListType.fromValue(listTypeName)) {

            PromoListType.LIST -> {
                listItems.value = response.toPromoCarouselItemUIModels()
                listType = PromoListType.LIST
            }

            PromoListType.LOYALTY -> {
                loyaltyItems.value = response.toPromoCarouselItemUIModels()
                // Opening a loyalty list also logs the loyalty main screen.
                trackLoyaltyMain()
                listType = PromoListType.LIST
            }

            PromoListType.CAROUSEL -> {
                carouselItems.value = response.toPromoCarouselItemUIModels()

                // Example: category "c1" remembered "p7" and the preferred id is "p2", so newId is
                // "p7"; if the new carousel has no "p7", or a reset is pending, the memory is
                // dropped and the first item's id is used, which needs at least one mapped item.
                var newId = firstPromoIdForCategory(selectedCategory?.id) ?: preferredPromotionItemId
                val shouldReset =
                    carouselItems.value.none { it.id == newId } ||
                            resetPending

                if (shouldReset) {
                    // Drop remembered selections and fall back to the first item
                    categoryPromoIds.clear()
                    resetPending = false
                    newId = carouselItems.value.first().id
                }

                newId?.let {
                    // The auto-selection takes the same path as a user tap, so the id is
                    // remembered for the category and the shop fetch starts; onPromoItemClicked
                    // does not use position.
                    onPromoItemClicked(
                        itemId = it,
                        promoListType = PromoListType.CAROUSEL,
                        position = 0
                    )
                } // Auto select

                listType = PromoListType.CAROUSEL
            }
        }
    }

    /**
     * On success it logs the add or remove event and patches the local shop list; the error
     * handler is empty, so a failed call leaves the list as it was.
     */
    fun changeShopFavouriteStatus(id: String, isFavourite: Boolean) {
        makeApiCall(
            callApi = {
                favoriteUseCase.execute(ChangeArtisanShopFavStatusUseCase.Params(id, isFavourite))
            },
            handleError = { },
            handleSuccess = { success ->
                trackFavoriteChanged(success)
                updateShopFavorite(id, isFavourite)
            },
            false
        )
    }

    /**
     * Builds a new list in which only entries whose shop has the given shopId get the new flag,
     * and assigns a new object so the StateFlow emits; entries with a null shop are kept
     * unchanged.
     */
    fun updateShopFavorite(shopId: String, isFav: Boolean) {

        // Update merchants list for promo shops
        val merchantsUpdate = merchants.value
        val updatedShopsList = merchants.value.shops.map { promoShop ->
            if (promoShop.shop?.shopId == shopId) {
                promoShop.copy(shop = promoShop.shop?.copy(isFavorite = isFav))
            } else {
                promoShop
            }
        }
        shopsResponse.value =
            merchantsUpdate.copy(shops = updatedShopsList)
    }

    /**
     * Rewrites every item so that only ids equal to itemId are flagged selected; an unknown id
     * deselects all and sets selectedItem to null, yet still returns PromoIds(promotionId =
     * itemId).
     */
    fun selectCarouselItem(itemId: String): PromoIds {
        val items = carouselItems.value.map { current ->
            current.copy(isSelected = current.id == itemId)
        }
        carouselItems.value = items

        val selected = carouselItems.value.firstOrNull { it.id == itemId }
        rememberCategoryPromo(itemId)
        selectedItem.value = selected
        return PromoIds(promotionId = itemId)
    }

    /**
     * Each promo tap resolves the ids, updating the selection, and then starts the matching shop
     * fetch.
     */
    override fun onPromoItemClicked(itemId: String, promoListType: PromoListType, position: Int) {
        val ids = resolvePromoIds(itemId, promoListType)
        applyPromoIds(ids)
    }

    /**
     * A null shop is ignored; otherwise the click is offered to the one-slot buffer and a
     * restaurant click is logged.
     */
    override fun onMerchantClicked(merchants: PromoShopUIModel?) {
        merchants?.let {
            merchantClicks.tryEmit(it)
            trackRestaurantClicked()
        }
    }

    override fun trackScreenView() {}

    fun onDismiss() {}

    /**
     * Does nothing until a category has loaded with data at least once.
     */
    override fun retry() {
        selectedCategory?.let { onCategorySelected(it) }
    }

    /**
     * Only sends the add-promo-code tap event with the current source name; no data is reloaded.
     */
    override fun refresh() {
        analyticsHelper.sendEventWithParams(
            CommonEvents.AddPromoCodeTapped,
            hashMapOf<BaseParams, Any?>(
                CommonParams.Source to sourceName,
                CommonParams.ServiceType to 6,
            )
        )
    }

    override fun onErrorDismissed() {
        shopsResponse.value = PromoShopListUIModel(emptyList())
    }

    /**
     * Only records a filter click event.
     */
    override fun loadMerchantList(merchantListId: String, isPromo: Boolean) {
        trackFilterClicked()
    }

    /**
     * The add-code loading flag follows the events: true on Loading and false on any result; both
     * successes and failures are passed on through addCodeEvents.
     */
    override fun applyPromoCode(code: String) {
        viewModelScope.launch {
            try {
                localsPromoCodeUseCase.getExecutable(
                    LocalsPromoCodeUseCase.Param(
                        pageId = 5,
                        promoCodeRequest = LocalsPromoCodeRequest(promoCode = code)
                    )
                ).collect { event ->

                    when (event) {

                        is ResponsePromoAddCodeEvent.Loading -> {
                            _loadingAddCode.value = true
                        }

                        is ResponsePromoAddCodeEvent.Success -> {
                            _loadingAddCode.value = false
                            addCodeEvents.emit(event)
                        }

                        is ResponsePromoAddCodeEvent.Failure,
                        is ResponsePromoAddCodeEvent.FailureByErrorCode -> {
                            _loadingAddCode.value = false
                            addCodeEvents.emit(event)

                            val errorCode =
                                (event as? ResponsePromoAddCodeEvent.FailureByErrorCode)?.errorCode
                            // Example: FailureByErrorCode with errorCode 42 is logged as "42",
                            // while a plain Failure is logged as "Unknown Error".
                            trackPromoCodeResult(errorCode?.toString() ?: "Unknown Error")
                        }

                        is ResponsePromoAddCodeEvent.Idle -> {
                            // no-op
                        }
                    }
                }
            } catch (_: Exception) {
                loading.value = false
            }
        }
    }

    /**
     * Sends the promo code result event with the given error id.
     */
    fun trackPromoCodeResult(errorId: String) {
        analyticsHelper.sendEventWithParams(
            LocalsEvents.PromoCodeAppliedResult, hashMapOf<BaseParams, Any?>(
                CommonParams.ServiceType to 6,
                LocalsParams.ErrorId to errorId,
            )
        )
    }

    override fun showTooltip(tooltipText: String?, size: Long, position: Long) {
        // no-op
    }

    /**
     * Lets the UI tell, per list type, whether the last load came back empty.
     */
    override val promoListStates: StateFlow<Map<PromoListType, Boolean>> = emptyByType

    /**
     * Emits the detail request for the UI first, then logs the terms click and a screen event
     * chosen by the current listType; the CAROUSEL case logs no screen.
     */
    override fun openPromoDetail(announcementOrCampaignId: String, promoType: String) {
        announcements.tryEmit(AnnouncementOrCampaign(announcementOrCampaignId, promoType))
        trackCampaignTermsClicked(announcementOrCampaignId)

        when (listType) {
            PromoListType.LIST -> trackAnnouncementsMain()
            PromoListType.LOYALTY -> trackLoyaltyDetail(sourceName)
            PromoListType.CAROUSEL -> {}
        }
    }

    /**
     * The loyalty detail screen is logged only when sourceName is set.
     */
    override fun selectLoyaltyCard(loyaltyId: String) {
        loyaltyClicks.tryEmit(loyaltyId)
        sourceName?.let { trackLoyaltyDetail(it) }
    }

    /**
     * Copies the map, changes one key and assigns the copy, since changing the held map in place
     * would not make the StateFlow emit.
     */
    private fun setTypeEmpty(type: PromoListType, isEmpty: Boolean) {
        val updated = emptyByType.value.toMutableMap()
        updated[type] = isEmpty
        emptyByType.value = updated
    }

    /**
     * Empties the carousel list without touching selectedItem or the remembered promos.
     */
    fun clearCarouselItems() {
        carouselItems.value = emptyList()
    }

    /**
     * Takes effect on the next carousel response, in applyPromoListResponse.
     */
    fun requestCarouselReset() {
        resetPending = true
    }

    /**
     * Coordinates are read from the destination address before launching, and are null when no
     * address is set; shopsResponse is replaced only by a non-null success, and an error clears
     * it.
     */
    fun getPromoShopList(promotionId: String?, shopIds: List<String>?) {
        val deliveryLocationLatitude =
            repositoryProvider.addressRepository.getDestinationAddress()?.lat
        val deliveryLocationLongitude =
            repositoryProvider.addressRepository.getDestinationAddress()?.lon

        viewModelScope.launch {
            makeApiCall(
                callApi = {
                    loading.value = true
                    getPromoShopsUseCase.execute(
                        GetPromoShopsUseCase.Params(
                            promotionId,
                            deliveryLocationLatitude,
                            deliveryLocationLongitude,
                            shopIds
                        )
                    )
                },
                handleError = {
                    shopsResponse.value = PromoShopListUIModel(emptyList())
                    loading.value = false
                },
                handleSuccess = { response ->
                    response?.let {
                        shopsResponse.value = it
                        loading.value = false
                    }
                },
            )
        }
    }

    /**
     * Uses the destination address location, falling back to the client location; on success each
     * section item that maps to a promo shop is kept and the rest are dropped by mapNotNull.
     */
    fun getShops(shopIds: List<String>?) {
        makeApiCall(
            callApi = {
                loading.value = true
                val addressId =
                    repositoryProvider.addressRepository.getDestinationAddress()?.id
                val location = repositoryProvider.addressRepository.getDestinationAddress()?.latLon
                    ?: repositoryProvider.clientRepository.clientLocation
                artisanShopListUseCase.execute(
                    ArtisanShopListUsecase.Params(
                        addressId = addressId,
                        clientLocation = location,
                        isFilteredRequest = false,
                        showDiscountedBadgeWithProduct = discountedPriceWidgetScenario.isDiscountedWidgetEnabled,
                        shopIds = shopIds
                    )
                )
            },
            handleError = {
                shopsLoading.value = false
                shopsResponse.value = PromoShopListUIModel(emptyList())
                loading.value = false
            },
            handleSuccess = { response ->
                shopsLoading.value = false
                loading.value = false

                val dataList = response.toSectionDataList()
                    .mapNotNull { itemModel -> itemModel.toPromoShopUIModel() }

                shopsResponse.value = PromoShopListUIModel(
                    shops = dataList
                )
            },
        )
    }

    fun trackPromoListScreen() {
        // Params are built but no event is sent
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.Source to sourceName,
            CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_ARTISAN.value,
        )
    }

    /**
     * Logs the loyalty main screen with the current source.
     */
    private fun trackLoyaltyMain() {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.Source to sourceName,
            CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_ARTISAN.value,
        )
        analyticsHelper.sendScreenEvent(LoyaltyScreens.LoyaltyMain, params)
    }

    /**
     * Logs the loyalty detail screen with the given source.
     */
    private fun trackLoyaltyDetail(source: String?) {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_ARTISAN.value,
            CommonParams.Source to source
        )
        analyticsHelper.sendScreenEvent(LoyaltyScreens.LoyaltyDetail, params)
    }

    /**
     * Logs the filter click with the current source.
     */
    private fun trackFilterClicked() {
        analyticsHelper.sendEventWithParams(
            LocalsEvents.FilterClicked,
            hashMapOf<BaseParams, Any?>(
                CommonParams.Source to sourceName,
                CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_ARTISAN.value,
            )
        )
    }

    /**
     * Logs the restaurant click with the current source.
     */
    private fun trackRestaurantClicked() {
        analyticsHelper.sendEventWithParams(
            CommonEvents.RestaurantClicked,
            hashMapOf<BaseParams, Any?>(
                CommonParams.Source to sourceName,
                CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_ARTISAN.value,
            )
        )
    }

    /**
     * Logs the category screen with the category's name, id, position and listed promo count.
     */
    private fun trackCategoryViewed(category: PromoCategoryItemUIModel) {
        analyticsHelper.sendScreenEvent(CommonScreens.PromoCategoryMain,
            hashMapOf<BaseParams, Any?>(
                LocalsParams.CategoryName to category.name,
                LocalsParams.CategoryId to category.id,
                CommonParams.Position to category.itemIndex,
                LocalsParams.ListedPromoCount to category.itemsCount,
                CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_ARTISAN.value
            )
        )
    }

    /**
     * Logs the announcements main screen with the current source.
     */
    private fun trackAnnouncementsMain() {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_ARTISAN.value,
            CommonParams.Source to sourceName
        )
        analyticsHelper.sendScreenEvent(LoyaltyScreens.AnnouncementsMain, params)
    }

    /**
     * Logs the campaign terms click with the campaign id as the promo id.
     */
    private fun trackCampaignTermsClicked(campaignId: String) {
        analyticsHelper.sendEventWithParams(
            LocalsEvents.CampaignTermsClicked,
            hashMapOf<BaseParams, Any?>(
                CommonParams.ServiceType to 6,
                CommonParams.PromoId to campaignId
            )
        )
    }

    /**
     * Nothing is sent for a null result; otherwise the event is chosen by isFav and the service
     * type comes from the currently active service.
     */
    private fun trackFavoriteChanged(success: ArtisanChangedShopFavUIModel?) {
        success?.let {
            val event =
                if (success.isFav) CommonEvents.RestaurantAddedToFavorites
                else CommonEvents.RestaurantRemovedFromFavorites

            repositoryProvider.analyticsHelper.sendEventWithParams(
                event,
                hashMapOf<BaseParams, Any?>(
                    CommonParams.Source to ShopSources.VERTICAL_DETAIL.analyticsValue,
                    CommonParams.RestaurantId to success.shopId,
                    CommonParams.ServiceType to repositoryProvider.configurationRepository.getCurrentActiveService()
                )
            )
        }
    }

    /**
     * Payload of the announcements flow, pairing an announcement or campaign id with its promo
     * type.
     */
    data class AnnouncementOrCampaign(
        val id: String,
        val promoType: String
    )
}
