/*
 * Builds the market home screen as one stream of HomeItemsEvent values by running several
 * independent loads at once and forwarding each result as it arrives. getExecutable starts
 * concurrent coroutines for regular banners, warehouse-driven content, walkthrough items and
 * dynamic cards, and all of them send into one shared channelFlow. The warehouse branch is the
 * only one that depends on another result: each successful warehouse event starts further child
 * loads for categories, the pre-DBL list, the ready basket and mini banners, using that
 * warehouse's id, country code and coordinates. A-B flags decide which optional loads run, and
 * several of them are read lazily once per instance.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.common.feature.dynamiccard.DynamicCardsBO
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.ab.scenario.PromoVerseFlowScenario
import com.dorvano.core.domain.model.dto.MarketHomeItemsData
import com.dorvano.market.domain.model.event.GetMainCategoriesEvent
import com.dorvano.market.domain.model.event.GetWarehouseAndAddressEvent
import com.dorvano.market.domain.model.event.HomeItemsEvent
import com.dorvano.market.domain.model.event.RecommendedItemsEvent
import com.dorvano.market.domain.model.event.WalkthroughItemsEvent
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase
import com.dorvano.market.domain.usecase.recommendation.RecommendationPlacementType
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.home.abtest.MarketHomeTabABTestProvider
import com.dorvano.market.feature.home.abtest.readybasket.HomeReadyBasketFlowType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Combines the injected use cases into a single flow. Events from different branches have no fixed
 * order, so a collector must treat each HomeItemsEvent on its own rather than expect a sequence.
 */
class GetHomeItemsUseCase @Inject constructor(
    private val getWarehouseUseCase: GetWarehouseUseCase,
    private val getWalkthroughUseCase: GetWalkthroughUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getBannersUseCase: GetBannersUseCase,
    private val clientRepository: ClientRepository,
    private val abTestProvider: MarketHomeTabABTestProvider,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val promoVerseFlowScenario: PromoVerseFlowScenario,
    private val getRecommendationItemsUseCase: GetRecommendationItemsUseCase,
    @param:GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<GetHomeItemsUseCase.Params, HomeItemsEvent>(dispatcher) {

    /**
     * Read from the repository on every access, so each request uses the client location current
     * at that moment; both coordinates are null when no location is stored.
     */
    private val latitude: Double?
        get() = clientRepository.clientLocation?.latitude

    private val longitude: Double?
        get() = clientRepository.clientLocation?.longitude

    /**
     * Lazy delegates read the A-B value on first access only, so the value seen first stays fixed
     * for this instance even if the provider later changes.
     */
    private val dynamicCardsEnabled by lazy {
        abTestProvider.isDynamicCardsEnabled
    }

    private val primaryDblEnabled by lazy {
        abTestProvider.isPrimaryDBLEnabled
    }

    private val miniBannersEnabled by lazy {
        abTestProvider.isMiniBannersEnabled
    }

    /**
     * Passed as the variantId of the pre-DBL recommendation request, and read only when that
     * request is actually made.
     */
    private val mainPreDblListValue by lazy {
        abTestProvider.getMainPreDblListValue()
    }

    /**
     * Writes the category lists into the given MarketHomeItemsData in place; the caller then reads
     * those fields back to pick the event type.
     */
    fun setCategories(
        categoriesEvent: GetMainCategoriesEvent?,
        itemsDTO: MarketHomeItemsData,
    ) {
        // Any event other than Success, including null, leaves both lists empty rather than null,
        // so later isNullOrEmpty checks treat it the same as an empty response.
        if (categoriesEvent is GetMainCategoriesEvent.Success) {
            itemsDTO.categories =
                categoriesEvent.data?.categories?.let {
                    // Copies into a new ArrayList, so the DTO holds its own mutable list instead
                    // of the list from the event.
                    ArrayList(it)
                } ?: arrayListOf()
            itemsDTO.customCategories =
                categoriesEvent.data?.customCategories?.let {
                    ArrayList(it)
                } ?: arrayListOf()
        } else {
            itemsDTO.categories = arrayListOf()
            itemsDTO.customCategories = arrayListOf()
        }
    }

    /**
     * Turns each categories event into at most one HomeItemsEvent. Every event gets a fresh
     * MarketHomeItemsData, so nothing carries over between emissions.
     */
    fun getCategoriesAndSetResponse(
        countryCode: String?,
        warehouseId: String?,
    ): Flow<HomeItemsEvent> {
        return flow {
            getCategoriesUseCase
                .execute(
                    GetCategoriesUseCase.Param(
                        countryCode = countryCode,
                        warehouseId = warehouseId
                    )
                )
                .collect { events ->
                    val marketHomeItems = MarketHomeItemsData()
                    // Only Success and Failure lead to an emission; any other event type is
                    // dropped without notice.
                    when (events) {
                        is GetMainCategoriesEvent.Success -> {
                            setCategories(events, marketHomeItems)
                            // A successful response with no regular and no custom categories is
                            // reported as CategoriesError with null message and code. For example,
                            // an empty categories list and an empty customCategories list together
                            // give CategoriesError, while one custom category alone gives Success.
                            if (marketHomeItems.categories.isNullOrEmpty() && marketHomeItems.customCategories.isNullOrEmpty()) {
                                emit(
                                    HomeItemsEvent.CategoriesError(
                                        data = marketHomeItems,
                                        message = null,
                                        errorCode = null
                                    )
                                )
                            } else {
                                emit(
                                    HomeItemsEvent.Success(
                                        data = marketHomeItems,
                                    )
                                )
                            }
                        }

                        is GetMainCategoriesEvent.Failure -> {
                            // The data sent here is the fresh, unfilled MarketHomeItemsData
                            // created for this event.
                            emit(
                                HomeItemsEvent.CategoriesError(
                                    data = marketHomeItems,
                                    message = events.message,
                                    errorCode = events.errorCode
                                )
                            )
                        }

                        else -> {
                            //Not used
                        }
                    }
                }
        }
    }

    /**
     * The returned flow completes only after every coroutine launched inside channelFlow has
     * finished, including the nested ones started per warehouse event.
     */
    override suspend fun getExecutable(params: Params): Flow<HomeItemsEvent> {
        // channelFlow is used so that many concurrent child coroutines can send into one flow; a
        // plain flow builder does not allow emission from other coroutines.
        return channelFlow {
            // The regular banner load runs on its own and does not wait for the warehouse, so it
            // uses only the client location.
            launch(dispatcher) {
                // The loading event is sent before the request, so the collector can show a
                // loading state even if the request fails.
                this@channelFlow.send(HomeItemsEvent.OnBannersLoading)
                val bannerGot = getBannersUseCase.execute(
                    GetBannersUseCase.Params(
                        latitude = latitude,
                        longitude = longitude,
                        componentType = BannerComponentTypeEnum.REGULAR_BANNER
                    )
                )
                // Resource states other than Success and Failure produce no event after the
                // loading event.
                when (bannerGot) {
                    is Resource.Success -> {
                        this@channelFlow.send(HomeItemsEvent.OnBannersGot(banners = bannerGot.data))
                    }

                    is Resource.Failure -> {
                        this@channelFlow.send(HomeItemsEvent.OnBannersFailure(bannerGot.error))
                    }

                    else -> {
                        //Not needed
                    }
                }
            }

            // The warehouse branch keeps collecting for as long as the warehouse flow emits, and
            // each Success starts a new set of dependent loads.
            launch(dispatcher) {
                // Stays empty and is only attached to the failure event.
                val marketHomeItems = MarketHomeItemsData()
                getWarehouseUseCase.execute(Unit).collect { warehouseEvent ->
                    when (warehouseEvent) {
                        is GetWarehouseAndAddressEvent.Success -> {
                            // When the warehouse is missing, no warehouse event is sent, but the
                            // child loads below still start, with null ids and 0.0 coordinates.
                            warehouseEvent.data?.warehouse?.let {
                                this@channelFlow.send(
                                    HomeItemsEvent.OnWarehouseAndAddressGot(it)
                                )
                            }
                            // These nested launches take no dispatcher argument, so they inherit
                            // the context of the enclosing launch and run on the injected
                            // dispatcher.
                            launch {
                                val countryCode = warehouseEvent.data?.countryCode
                                val warehouseId = warehouseEvent.data?.warehouse?.id
                                getCategoriesAndSetResponse(
                                    countryCode = countryCode,
                                    warehouseId = warehouseId
                                ).collect {
                                    this@channelFlow.send(it)
                                }
                            }
                            launch {
                                // When the flag is off, this coroutine ends at once and sends
                                // nothing.
                                if (primaryDblEnabled) {
                                    // Missing warehouse coordinates fall back to 0.0, and the
                                    // request asks for a single recommendation (count = 1) from
                                    // the PRE_DBL placement.
                                    getRecommendationItemsUseCase.execute(
                                        GetRecommendationItemsUseCase.Params(
                                            recommendationPlacementType = RecommendationPlacementType.PRE_DBL,
                                            lastSelectedWarehouseLat = warehouseEvent.data?.warehouse?.lat ?: 0.0,
                                            lastSelectedWarehouseLon = warehouseEvent.data?.warehouse?.lon ?: 0.0,
                                            count = 1,
                                            variantId = mainPreDblListValue,
                                            warehouseId = warehouseEvent.data?.warehouse?.id
                                        )
                                    ).collect { preDblListEvent ->
                                        when(preDblListEvent) {
                                            is RecommendedItemsEvent.Success -> {
                                                // A null recommendation list sends nothing, so no
                                                // event follows the loading event in that case.
                                                preDblListEvent.recommendationDTO.recommendationList?.let {
                                                    this@channelFlow.send(
                                                        HomeItemsEvent.OnPreDblListGot(
                                                            it
                                                        )
                                                    )
                                                }
                                            }

                                            // Loading is matched as an object rather than a type,
                                            // so it is the only RecommendedItemsEvent case here
                                            // without is; errors produce no event.
                                            RecommendedItemsEvent.Loading -> {
                                                this@channelFlow.send(HomeItemsEvent.OnPreDblListLoading)
                                            }

                                            is RecommendedItemsEvent.Error -> {
                                            }
                                        }
                                    }
                                }
                            }
                            // The ready basket load uses the flow type from the caller's Params,
                            // not a lazily read A-B flag.
                            launch {
                                val readyBasketFlowType = params.readyBasketFlowType
                                // Only the category-enabled and dynamic-card-enabled flow types
                                // trigger the request; any other type skips it.
                                if (readyBasketFlowType == HomeReadyBasketFlowType.READY_BASKET_CATEGORY_ENABLED ||
                                    readyBasketFlowType == HomeReadyBasketFlowType.READY_BASKET_DYNAMIC_CARD_ENABLED
                                ) {
                                    // The request uses the RECOGNIZER placement with a fixed
                                    // variantId of 1. refreshType comes from the flow type's own
                                    // type value, and refreshFirst is false.
                                    getRecommendationItemsUseCase.execute(
                                        GetRecommendationItemsUseCase.Params(
                                            recommendationPlacementType = RecommendationPlacementType.RECOGNIZER,
                                            lastSelectedWarehouseLat = warehouseEvent.data?.warehouse?.lat ?: 0.0,
                                            lastSelectedWarehouseLon = warehouseEvent.data?.warehouse?.lon ?: 0.0,
                                            count = 1,
                                            variantId = 1,
                                            warehouseId = warehouseEvent.data?.warehouse?.id,
                                            refreshType = readyBasketFlowType.type,
                                            refreshFirst = false
                                        )
                                    ).collect { preDblListEvent ->
                                        when(preDblListEvent) {
                                            is RecommendedItemsEvent.Success -> {
                                                // Only a non-null list becomes ReadyBasketGot;
                                                // loading and error events are collected but produce
                                                // no event.
                                                preDblListEvent.recommendationDTO.recommendationList?.let {
                                                    this@channelFlow.send(
                                                        HomeItemsEvent.ReadyBasketGot(
                                                            it
                                                        )
                                                    )
                                                }
                                            }

                                            RecommendedItemsEvent.Loading -> {

                                            }

                                            is RecommendedItemsEvent.Error -> {

                                            }
                                        }
                                    }
                                }
                            }
                            // The mini banner load waits for a warehouse Success only because it
                            // is launched here; its request uses the client location and the
                            // caller's pageId, not warehouse data.
                            launch {
                                if (miniBannersEnabled) {
                                    val bannerGot = getBannersUseCase.execute(
                                        GetBannersUseCase.Params(
                                            latitude = latitude,
                                            longitude = longitude,
                                            componentType = BannerComponentTypeEnum.MINI_BANNER,
                                            pageId = params.pageId
                                        )
                                    )
                                    // A failure or any other result sends no event, so the
                                    // collector gets no mini-banner signal at all in that case.
                                    if (bannerGot is Resource.Success) {
                                        this@channelFlow.send(
                                            HomeItemsEvent.OnMiniBannersGot(
                                                banners = bannerGot.data
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        is GetWarehouseAndAddressEvent.Failure -> {
                            // The warehouse failure is forwarded with its message, error and code,
                            // and none of the dependent loads start.
                            this@channelFlow.send(
                                HomeItemsEvent.OnWarehouseAndAddressFailure(
                                    data = marketHomeItems,
                                    message = warehouseEvent.message,
                                    error = warehouseEvent.error,
                                    errorCode = warehouseEvent.errorCode
                                )
                            )
                        }

                        else -> {
                            //Loading event not needed
                        }
                    }
                }
            }

            // Unlike the lazy flags, these three flags are read each time getExecutable runs.
            launch(dispatcher) {
                getWalkthroughUseCase.execute(
                    GetWalkthroughUseCase.Params(
                        isPromoBadgeEnabled = abTestProvider.isPromoBadgeEnabled,
                        isZaxFeedEnabled = starDealsFlowScenario.isEnabled(),
                        isPromoVerseEnabled = promoVerseFlowScenario.isEnabled()
                    )
                ).collect {
                    // Only Success is forwarded; loading and error walkthrough events are dropped.
                    if (it is WalkthroughItemsEvent.Success) {
                        this@channelFlow.send(
                            HomeItemsEvent.WalkthroughGot(
                                walkthroughBO = it.walkthroughBO
                            )
                        )
                    }
                }
            }

            // When dynamic cards are disabled, this coroutine sends nothing, not even a loading
            // event.
            launch(dispatcher) {
                if (dynamicCardsEnabled) {
                    this@channelFlow.send(HomeItemsEvent.OnDynamicCardsLoading)
                    val dynamicCards = getBannersUseCase.execute(
                        GetBannersUseCase.Params(
                            latitude = latitude,
                            longitude = longitude,
                            componentType = BannerComponentTypeEnum.DYNAMIC_CARD
                        )
                    )
                    when (dynamicCards) {
                        is Resource.Success -> {
                            // A successful but empty result is reported as OnDynamicCardsFailed
                            // with a default-constructed error, so an empty list and a real
                            // failure look the same to the collector.
                            if (dynamicCards.data.isNotEmpty()) {
                                this@channelFlow.send(
                                    HomeItemsEvent.OnDynamicCardsGot(
                                        DynamicCardsBO(dynamicCards = ArrayList(dynamicCards.data))
                                    )
                                )
                            } else {
                                this@channelFlow.send(
                                    HomeItemsEvent.OnDynamicCardsFailed(
                                        GetirError()
                                    )
                                )
                            }
                        }

                        is Resource.Failure -> {
                            this@channelFlow.send(
                                HomeItemsEvent.OnDynamicCardsFailed(
                                    dynamicCards.error
                                )
                            )
                        }

                        else -> {
                            //Not needed
                        }
                    }
                }
            }
        }
    }

    /**
     * Passed to each execute call. readyBasketFlowType selects the ready basket request, and
     * pageId is passed only to the mini banner request; pageId defaults to null.
     */
    data class Params(
        val etaVersion: Int,
        val readyBasketFlowType: HomeReadyBasketFlowType,
        val pageId: Int? = null,
    )
}
