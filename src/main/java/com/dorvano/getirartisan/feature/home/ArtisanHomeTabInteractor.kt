/*
 * Drives the home tab of the artisan service. It loads the dashboard through ShopRepository, first
 * rendering placeholders, then caching the response in the shop, order and client repositories and
 * pushing items, banners, display types, address and delivery duration to interactorOutput.
 * Navigation and cross-tab state are handed to parentInput, and many user-action handlers only
 * build parameter maps for analyticsHelper. After a render it either forwards a pending deeplink
 * or, for users not flagged public in keyValueDataStore, shows a popup whose timing values are
 * kept in ArtisanOrderRepository and logged when a button is tapped. onViewCreated and onDestroyed
 * must be paired: they add and remove the same listener, and onDestroyed also cancels the
 * coroutine scope that the use-case calls run in.
 */
package com.dorvano.getirartisan.feature.home

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.GetirApplicationTemp
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.appsflyer.events.LocalsAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEventLabels
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.events.LocalsEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.PopupUserAction
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.TextUtils
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.DummyItemBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.dto.PopupDTO
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.commonlibrary.extensions.pairsToHashMap
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.interactorrequest.PopupLogReqModel
import com.dorvano.core.domain.usecase.loginsignupprompt.LoginSignUpPromptEventsUseCase
import com.dorvano.core.domain.usecase.loginsignupprompt.ShowLoginSignUpPromptUseCase
import com.dorvano.core.domain.usecase.nolocationaddress.ShowNoLocationAddressBarUseCase
import com.dorvano.core.domain.worker.AddressWorker
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.analytics.enums.ArtisanGiftingUnavailableServiceResponses
import com.dorvano.getirartisan.analytics.enums.RewardingTypeAnalytics
import com.dorvano.getirartisan.analytics.enums.ShopSources
import com.dorvano.getirartisan.analytics.mapper.ArtisanMainEventMapper
import com.dorvano.getirartisan.analytics.mapper.ShopEventMapper
import com.dorvano.getirartisan.analytics.worker.LocalsAnalyticsWorker
import com.dorvano.getirartisan.api.model.RedirectionInfoResponseModel
import com.dorvano.getirartisan.domain.mapper.newdashboardmapper.ArtisanDashboardToCuisineMapper
import com.dorvano.getirartisan.domain.mapper.newdashboardmapper.RedirectionMapper
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO
import com.dorvano.getirartisan.domain.model.business.ArtisanShopEventItem
import com.dorvano.getirartisan.domain.model.business.ArtisanWalkthroughItemBO
import com.dorvano.getirartisan.domain.model.business.Cuisine
import com.dorvano.getirartisan.domain.model.dto.ArtisanDashboardDTO
import com.dorvano.getirartisan.domain.model.dto.UpdateDashboardDisplayTypeDTO
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirartisan.domain.worker.FavoriteShopWorker
import com.dorvano.getirartisan.feature.home.abTest.ArtisanHomePopupTypeScenario
import com.dorvano.getirartisan.feature.home.abTest.ArtisanHomePopupTypeVersion
import com.dorvano.getirartisan.feature.home.abTest.DiscountedPriceWidgetScenario
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorInput
import com.dorvano.getirartisan.feature.main.tabbase.ArtisanBaseTabInteractor
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.repository.ShopRepository
import com.dorvano.getirartisan.ui.customview.loyalty.LoyaltyType
import com.dorvano.local.common.model.UnratedArtisanOrderCountDTO
import com.google.android.gms.common.util.CollectionUtils
import com.zaltario.extensions.ignoreException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

/**
 * The constructor passes the parent input, null, configurationRepository and clientRepository to
 * ArtisanBaseTabInteractor and keeps the rest in properties set by the init block. mainThread,
 * logger, configurationRepository, analyticsHelper, propertyChangeListener and
 * updateLastActiveTime are used here but not declared in this class, so they come from the base
 * class.
 */
@StabilityInferred(parameters = 0)
class ArtisanHomeTabInteractor constructor(
    mParentInteractorInput: ArtisanMainInteractorInput,
    mOutput: ArtisanHomeTabInteractorOutput,
    mainThread: MainThread?,
    clientRepository: ClientRepository?,
    addressRepository: AddressRepository,
    configurationRepository: ConfigurationRepository?,
    shopRepository: ShopRepository,
    artisanOrderRepository: ArtisanOrderRepository,
    keyValueDataStore: KeyValueDataStore,
    artisanOrderWorker: ArtisanOrderWorker,
    favoriteShopWorker: FavoriteShopWorker,
    logger: Logger?,
    commonHelper: CommonHelper,
    mainDispatcher: CoroutineDispatcher,
    showNoLocationAddressBarUseCase: ShowNoLocationAddressBarUseCase,
    showLoginSignUpPromptUseCase: ShowLoginSignUpPromptUseCase,
    loginSignUpPromptEventsUseCase: LoginSignUpPromptEventsUseCase,
    discountedPriceWidgetScenario: DiscountedPriceWidgetScenario,
    artisanHomePopupTypeScenario: ArtisanHomePopupTypeScenario,
    memoryDataStore: GetirApplicationTemp,
) : ArtisanBaseTabInteractor(
    mParentInteractorInput,
    null,
    configurationRepository,
    clientRepository,
), ArtisanHomeTabInteractorInput {

    /**
     * Receiver for everything that crosses tab boundaries: deeplinks, opening shops and verticals,
     * dashboard items, walkthrough items, scrolling to top and dismissing the bottom sheet.
     */
    private val parentInput: ArtisanMainInteractorInput =
        mParentInteractorInput
    /**
     * View-facing side of the interactor. It is an internal var, so code in the same module can
     * swap it. Every render and prompt call in this class goes through whatever instance it holds
     * at call time.
     */
    internal var interactorOutput: ArtisanHomeTabInteractorOutput =
        mOutput
    private val showNoLocationAddressBarUseCase: ShowNoLocationAddressBarUseCase
    private val showLoginSignUpPromptUseCase: ShowLoginSignUpPromptUseCase
    private val loginSignUpPromptEventsUseCase: LoginSignUpPromptEventsUseCase
    /**
     * Read in two places: as a flag passed to loadDashboard, and as an input to the
     * discounted-product analytics tag on shop and product clicks.
     */
    private val discountedPriceWidgetScenario: DiscountedPriceWidgetScenario
    /**
     * Its popupTypeVersion decides, in handleDeeplinkOrPopup, whether the home tab only shows a
     * loading state or fetches and shows a panel popup.
     */
    private val artisanHomePopupTypeScenario: ArtisanHomePopupTypeScenario
    /**
     * Only isSearchActive is read. While it is true, a fresh dashboard response does not update
     * the header badge or dismiss the bottom sheet.
     */
    private val memoryDataStore: GetirApplicationTemp

    /**
     * Runs the use-case coroutines on the injected main dispatcher. onDestroyed cancels it, and
     * coroutines launched into a cancelled scope do not run their bodies, so the no-address-bar,
     * prompt and login-prompt calls stop working after destruction.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(mainDispatcher)

    /**
     * Nullable. Every use goes through a safe call, so with a null repository the client-dependent
     * steps (public flag, location fallback, header state, address lists, token writes) silently
     * do nothing.
     */
    private val clientRepository: ClientRepository?
    private val addressRepository: AddressRepository
    private val shopRepository: ShopRepository
    private val artisanOrderRepository: ArtisanOrderRepository
    /**
     * Set by handleRedirection from the mapped button's action type and read by loadDashboard. It
     * is never cleared here, so it keeps the last value until a new redirection overwrites it.
     */
    private var redirectionActionType: Int? = null
    private val keyValueDataStore: KeyValueDataStore
    private val artisanOrderWorker: ArtisanOrderWorker
    private val favoriteShopWorker: FavoriteShopWorker
    /**
     * Used only to turn the popup's shown time and click time into the seen duration in seconds.
     */
    var commonHelper: CommonHelper
    /**
     * Makes onPullToRefresh send the Main screen event at most once. fetchDashboard resets it, so
     * one event can be sent per dashboard fetch.
     */
    private var screenTracked: Boolean = false
    /**
     * Null until getActiveServiceFlow creates it. Until then getSavedAddresses returns null and
     * updateDestinationAddress cannot resolve an address id, so it stores a null destination.
     */
    private var addressWorker: AddressWorker? = null




    /**
     * A counter is persisted under KEY_MAIN_DASHBOARD_WALKTHROUGH_LIMIT, defaulting to 1. The
     * method returns true and increments the counter while counter ≤ limit. Example with limit 2:
     * the first call sees 1 and stores 2, the second sees 2 and stores 3, and the third sees 3 and
     * returns false from then on. A null limit always returns true and leaves the counter alone. A
     * limit of 0 returns false on the first call. Nothing in this class resets the counter.
     */
    fun consumeWalkthroughLimit(limit: Int?): Boolean {
        if (limit != null) {
            val currentCount = keyValueDataStore.getInt(
                KEY_MAIN_DASHBOARD_WALKTHROUGH_LIMIT,
                1
            )
            return if (currentCount <= limit) {
                keyValueDataStore.putInt(KEY_MAIN_DASHBOARD_WALKTHROUGH_LIMIT, currentCount + 1)
                true
            } else {
                false
            }
        }
        return true
    }

    /**
     * Copies the constructor parameters into the properties. The mainThread,
     * configurationRepository and logger targets are inherited, so configurationRepository reaches
     * the base class twice: through its constructor and here.
     */
    init {
        this.mainThread = mainThread
        this.clientRepository = clientRepository
        this.addressRepository = addressRepository
        this.configurationRepository = configurationRepository
        this.shopRepository = shopRepository
        this.artisanOrderRepository = artisanOrderRepository
        this.keyValueDataStore = keyValueDataStore
        this.artisanOrderWorker = artisanOrderWorker
        this.favoriteShopWorker = favoriteShopWorker
        this.logger = logger
        this.commonHelper = commonHelper
        this.showNoLocationAddressBarUseCase = showNoLocationAddressBarUseCase
        this.showLoginSignUpPromptUseCase = showLoginSignUpPromptUseCase
        this.loginSignUpPromptEventsUseCase = loginSignUpPromptEventsUseCase
        this.discountedPriceWidgetScenario = discountedPriceWidgetScenario
        this.artisanHomePopupTypeScenario = artisanHomePopupTypeScenario
        this.memoryDataStore = memoryDataStore
    }

    /**
     * Reads the A/B scenario on every call. handleDeeplinkOrPopup switches on the same value.
     */
    override fun getPopupTypeVersion(): ArtisanHomePopupTypeVersion {
        return artisanHomePopupTypeScenario.popupTypeVersion
    }

    /**
     * Updates public user flag if the client has no saved address and no location.
     */
    private fun updatePublicUserFlag() {
        // The flag is written only when a client object exists; with no client the previous value
        // stays. CollectionUtils.isEmpty treats a null address list as empty, so a client whose
        // address list is null or empty and who has no location becomes public.
        val client: ClientBO? = clientRepository?.client
        val location = clientRepository?.clientLocation
        if (client != null) {
            if (CollectionUtils.isEmpty(client.addressList) && location === null) {
                // Both branches write the same "is_public" key that isPublicUser reads. A user
                // with at least one address or a known location is set back to non-public.
                keyValueDataStore.putBoolean("is_public", true)
            } else {
                keyValueDataStore.putBoolean("is_public", false)
            }
        }
    }

    /**
     * Only recomputes the public-user flag; it does not start a dashboard fetch.
     */
    override fun requestDashboardReload() {
        updatePublicUserFlag()
    }

    /**
     * Called by fetchDashboardData after the placeholders are shown and before loadDashboard, so
     * the previous dashboard and order state are refreshed and cleared before the new response is
     * saved in the success callback.
     */
    private fun resetDashboardData() {
        shopRepository.refreshDashboard()
        artisanOrderRepository.refreshOrders()
        shopRepository.clearDashboard()
        artisanOrderRepository.cancelOrder(-1)
    }

    /**
     * Reads the flag written by updatePublicUserFlag. If it was never written, the result is
     * whatever the store's getBoolean returns for a missing key.
     */
    private fun isPublicUser(): Boolean {
        return keyValueDataStore.getBoolean("is_public")
    }





    /**
     * The branches are tried in order and only the first match acts. Example:
     * selectedGiftingVerticalId "v1", a null category id, no cuisine with a matching id, and a
     * gifting cuisine "c9". The first branch fails, and the second filters the cuisines by "c9". A
     * matching vertical id opens that vertical, otherwise the gifting vertical is opened. The
     * unavailable-service popup appears only when none of these apply and addressHasNoFlorist is
     * true; otherwise nothing happens.
     */
    override fun updateGiftingFilters(
        currentCuisines: ArtisanDashboardItemBO?,
        currentVerticals: ArtisanDashboardItemBO?,
        addressHasNoFlorist: Boolean,
        selectedGiftingVerticalId: String?,
        selectedGiftingCategoryId: String?
    ) {

        // Each of these four lookups scans innerItems of its container. The first two pick the
        // item flagged isGifting, and the last two pick the item whose id equals the requested id.
        val currentCuisine: ArtisanDashboardItemBO? = resolveShopItem(currentCuisines)
        val currentVertical: ArtisanDashboardItemBO? = resolveShopItem(currentVerticals)
        val selectedVertical: ArtisanDashboardItemBO? =
            findItemById(currentVerticals, selectedGiftingVerticalId)
        val selectedCuisine: ArtisanDashboardItemBO? =
            findItemById(currentCuisines, selectedGiftingCategoryId)

        when {
            // A category picked by id wins, but only while the cuisine list also contains a
            // gifting item. The whole inner list is mapped to Cuisine objects for the parent's
            // filter.
            selectedCuisine != null && currentCuisine != null -> {
                currentCuisines?.let {
                    selectCuisineCategory(
                        selectedCuisine.id,
                        ArtisanDashboardToCuisineMapper.toCuisineList(it.innerItems) as ArrayList<Cuisine>
                    )
                }
            }

            // Falls back to the gifting cuisine only when a vertical id was given and the category
            // id is null or empty.
            selectedCuisine == null && currentCuisine != null && !selectedGiftingVerticalId.isNullOrEmpty() && selectedGiftingCategoryId.isNullOrEmpty() -> {
                currentCuisines?.let {
                    selectCuisineCategory(
                        currentCuisine.id,
                        ArtisanDashboardToCuisineMapper.toCuisineList(it.innerItems) as ArrayList<Cuisine>
                    )
                }
            }

            // Both vertical branches pass selectedGiftingCategoryId through, so the opened
            // vertical can preselect that category even when the cuisine branches did not match.
            selectedVertical != null -> {
                openVerticalCategory(
                    selectedVertical.id,
                    selectedVertical.name,
                    selectedGiftingCategoryId
                )
            }

            currentVertical != null -> {
                openVerticalCategory(
                    currentVertical.id,
                    currentVertical.name,
                    selectedGiftingCategoryId
                )
            }

            addressHasNoFlorist -> {
                showUnavailableServicePopup()
            }
        }

    }

    /**
     * The return inside forEach leaves the whole function, so the first gifting item wins. Null
     * categories, null innerItems or no gifting item all give null.
     */
    override fun resolveShopItem(categories: ArtisanDashboardItemBO?): ArtisanDashboardItemBO? {
        categories?.innerItems?.forEach { item ->
            if (item.isGifting) {
                return item
            }
        }
        return null
    }

    /**
     * Uses equality on id and returns the first match, so with duplicate ids the earlier item is
     * chosen. A null container or null innerItems gives null.
     */
    override fun findItemById(
        categories: ArtisanDashboardItemBO?,
        id: String?
    ): ArtisanDashboardItemBO? {
        categories?.innerItems?.forEach { item ->
            if (item.id == id) {
                return item
            }
        }
        return null
    }

    /**
     * Always hands the parent a new list. A null or empty input pushes an empty list, which
     * replaces any active orders the parent showed before.
     */
    fun setActiveOrdersToMain(dashboardItems: ArrayList<ArtisanDashboardItemBO>?) {
        val orders = ArrayList<ArtisanDashboardItemBO>()
        if (!dashboardItems.isNullOrEmpty()) {
            orders.addAll(dashboardItems)

        }
        parentInput.setDashboardItems(orders)
    }

    /**
     * False when the client repository is null or its phone-verified result is null, because
     * orFalse maps null to false.
     */
    override fun shouldShowWalkthrough(): Boolean {
        return clientRepository?.isPhoneVerified().orFalse()
    }

    /**
     * The full refresh path: placeholder render, reset, address bar, then an asynchronous
     * loadDashboard whose callback saves and renders the result. fetchDashboard calls it when the
     * cache is empty, when caching is refused, or when active orders exist.
     */
    fun fetchDashboardData() {

        val destinationAddress =
            addressRepository.destinationAddress

        // Placeholder render. getDummyItems ignores the requested count and returns DUMMY_COUNT
        // (12) items with service type 6. The fifth argument is true here and false in both real
        // renders, and the tab comes from getCurrentServiceTab, as it does later.
        interactorOutput.showDashboardItems(
            getDummyItems(6),
            null,
            "",
            6,
            true,
            getCurrentServiceTab(),
            false
        )

        updateLastActiveTime()
        resetDashboardData()
        refreshAddressBar()

        // When a destination address exists, its latLon is used even if that latLon is null. The
        // client location is used only when there is no destination at all, unlike
        // currentLocation, which also falls back on a null latLon.
        val clientLocation = if (destinationAddress != null) {
            destinationAddress.latLon
        } else {
            clientRepository?.clientLocation
        }
        shopRepository.loadDashboard(
            true,
            clientLocation,
            destinationAddress,
            configurationRepository.deliveryAddress,
            discountedPriceWidgetScenario.isDiscountedWidgetEnabled,
            object : ShopRepository.GetDashboardCallback {
                // Repository updates come first, so the header, display types, delivery duration,
                // order, bottom sheet and dashboard are stored for every service. The tab-specific
                // render below only runs for service 6.
                override fun onDashboard(
                    dashboardDTO: ArtisanDashboardDTO,
                    promptModel: PromptModel
                ) {
                    shopRepository.saveDashboard(dashboardDTO)
                    setActiveOrdersToMain(dashboardDTO.activeArtisanOrders)
                    // While search is active, the badge count and bottom sheet are left alone so
                    // the search UI is not disturbed by a background refresh.
                    if (!memoryDataStore.isSearchActive) {

                        clientRepository?.updateHeaderState(
                            dashboardDTO.promotionBadgeCount,
                            currentActiveService,
                        )

                        parentInput.dismissBottomSheet()
                    }
                    // The current display type wraps clientDisplayType, and findDisplayType with
                    // isCurrent false picks the first display type whose type differs from it.
                    // Example: types 1 and 2 with client type 1 make the display type 1 and save
                    // type 2.
                    shopRepository.displayType = ArtisanDashboardDisplayTypeBO(
                        dashboardDTO.clientDisplayType
                    )
                    shopRepository.saveDisplayType(findDisplayType(dashboardDTO, false))
                    shopRepository.setDisplayTypes(dashboardDTO.displayTypes)
                    shopRepository.setDeliveryDuration(dashboardDTO.estimatedDeliveryDuration)
                    artisanOrderWorker.updateOrder(dashboardDTO.currentArtisanOrder)
                    clientRepository?.artisanBottomSheet = dashboardDTO.bottomSheetNotification
                    shopRepository.setDashboard(ArtisanDashboardBO(dashboardDTO.dashboardItems))
                    updateDestinationAddress(dashboardDTO.autoSelectedAddressId)
                    // For any other active service the callback ends here: repositories are
                    // updated, but the tab is not rendered and no popup, deeplink, unread count or
                    // promo badge is handled.
                    if (currentActiveService != 6) {
                        return
                    }
                    // The render order mirrors renderCachedDashboard: display types, estimated
                    // duration, items, banners, scroll, then deeplink or popup.
                    interactorOutput.swapDisplayTypes(
                        shopRepository.selectedDisplayType,
                        shopRepository.displayType
                    )

                    updateEstimatedDuration()
                    interactorOutput.showDashboardItems(
                        shopRepository.allItems,
                        null,
                        dashboardDTO.infoMessage,
                        6,
                        false,
                        getCurrentServiceTab(),
                        dashboardDTO.addressHasNoFlorist
                    )
                    updateBanners(dashboardDTO.banners)
                    parentInput.scrollToTop()

                    // The unrated-order count request and the deeplink/popup handling only start
                    // after the items are shown. A failed load skips both.
                    getUnratedArtisanOrderCount()
                    handleDeeplinkOrPopup()


                    // The badge config is read back from shopRepository.currentResponse rather
                    // than from dashboardDTO. Each shown badge spends one count of the persisted
                    // limit, so with displayCount 3 the badge appears on three successful loads
                    // and then no longer.
                    val promoBadgeConfig = shopRepository.currentResponse.promoBadgeConfig
                    promoBadgeConfig?.let {
                        val shouldShow = consumeWalkthroughLimit(promoBadgeConfig.displayCount)
                        if (shouldShow) {
                            interactorOutput.showPromoBadge(promoBadgeConfig)
                        }
                    }

                }

                // Both error overloads show the prompt and call resetDeeplinkActions instead of
                // handleDeeplinkOrPopup, so the failure path never dispatches a pending deeplink.
                override fun onError(promptModel: PromptModel) {
                    interactorOutput.showSimplePrompt(promptModel)
                    configurationRepository.resetDeeplinkActions()
                }

                override fun onError(errorCode: Int) {
                    interactorOutput.showPromptById(errorCode)
                    configurationRepository.resetDeeplinkActions()
                }
            })
    }

    /**
     * Renders from an already stored response without a network call. It skips the header update,
     * bottom-sheet dismissal, display type recomputation, unrated count and promo badge, and has
     * no service-6 check.
     */
    fun renderCachedDashboard(dashboardDTO: ArtisanDashboardDTO) {
        refreshAddressBar()

        shopRepository.setDashboard(ArtisanDashboardBO(dashboardDTO.dashboardItems))
        setActiveOrdersToMain(dashboardDTO.activeArtisanOrders)

        updateDestinationAddress(dashboardDTO.autoSelectedAddressId)
        interactorOutput.swapDisplayTypes(
            shopRepository.selectedDisplayType,
            shopRepository.displayType
        )
        updateEstimatedDuration()
        interactorOutput.showDashboardItems(
            shopRepository.allItems,
            null,
            dashboardDTO.infoMessage,
            6,
            false,
            getCurrentServiceTab(),
            dashboardDTO.addressHasNoFlorist
        )
        updateBanners(dashboardDTO.banners)
        parentInput.scrollToTop()
        handleDeeplinkOrPopup()

    }

    /**
     * Clears the selected address first, then pushes the destination address together with the
     * location chosen by resolveLocation (order address, then destination, then client location).
     */
    fun refreshAddressBar() {
        interactorOutput.showSelectedAddress(null)
        interactorOutput.updateAddressAndLocation(addressRepository.destinationAddress, resolveLocation())
    }

    /**
     * A pending deeplink always takes priority and suppresses the popup. Public users get neither
     * a loading state nor a popup. For the rest, BRAZE_IN_APP_MESSAGE only shows a loading state
     * and PANEL_POP_UP fetches the panel popup.
     */
    fun handleDeeplinkOrPopup() {
        val deeplink = configurationRepository.getDeeplinkAction()
        if (deeplink !== null) {
            parentInput.handleDeeplink(deeplink)
        } else if (!isPublicUser()) {
            when (artisanHomePopupTypeScenario.popupTypeVersion) {
                ArtisanHomePopupTypeVersion.BRAZE_IN_APP_MESSAGE -> {
                    interactorOutput.showLoadingState()
                }

                ArtisanHomePopupTypeVersion.PANEL_POP_UP -> popup()
            }
        }
    }


    /**
     * Does nothing when currentLocation is null. Otherwise the repository's result is handed to
     * showPopup.
     */
    fun popup() {
        currentLocation()?.let { location ->
            artisanOrderRepository.getPopup(location) { popupDTO -> showPopup(popupDTO) }
        }

    }

    /**
     * The created time is set before the prompt appears and later becomes the popup's shown time.
     * The image callbacks set the delivery time to the load moment, or to 0 when loading fails,
     * and onPopupButtonClicked reads it as the image load time.
     */
    private fun showPopup(popupDTO: PopupDTO) {
        artisanOrderRepository.setCreatedTime(Calendar.getInstance().timeInMillis)
        sendPopupSeen(popupDTO)
        interactorOutput.showPrompt(
            PromptModel(-1, popupDTO.dialog, null),
            { buttonIndex, label -> onPopupButtonClicked(popupDTO, buttonIndex, label) },
            object : PromptFactory.PromptImageLoadCallback {
                override fun onImageLoaded() {
                    artisanOrderRepository.setDeliveryTime(Calendar.getInstance().timeInMillis)
                }

                override fun onLoadFailed() {
                    artisanOrderRepository.setDeliveryTime(0)
                }
            })
    }

    /**
     * Destination latLon first, client location second. It is null only when both are missing.
     */
    fun currentLocation(): LatLon? =
        addressRepository.destinationAddress?.latLon ?: clientRepository?.clientLocation

    fun currentOrderBase(): BaseOrderBO? = artisanOrderRepository.getCurrentOrder()

    /**
     * Index 0 maps to the positive button and 1 to the negative one. Any other index, or a button
     * without an action, ends without analytics, deeplink or log. A popup with no dialog returns
     * at once.
     */
    private fun onPopupButtonClicked(popupDTO: PopupDTO, buttonIndex: Int, label: String?) {
        val dialogBO = popupDTO.dialog ?: return
        var analyticsActionType: Int = PopupUserAction.POPUP_ACTION_TYPE_UNSEEN.value

        val deeplinkActionBO: DeeplinkActionBO? = when (buttonIndex) {
            0 -> {
                analyticsActionType = PopupUserAction.POPUP_ACTION_TYPE_POSITIVE.value
                dialogBO.positiveButton.action
            }

            1 -> {
                analyticsActionType = PopupUserAction.POPUP_ACTION_TYPE_NEGATIVE.value
                dialogBO.negativeButton.action
            }

            else -> null
        }

        // The response event is sent first so its seen duration uses the click moment. The
        // deeplink follows, and the log request last reads the stored created and delivery times
        // together with the current location.
        if (deeplinkActionBO != null) {
            sendPopupResponseEvent(popupDTO, buttonIndex, Calendar.getInstance().timeInMillis)
            handleDeeplink(deeplinkActionBO)
            val model = PopupLogReqModel().apply {
                popupId = dialogBO.id
                userLocation = currentLocation()
                shownTime = artisanOrderRepository.getCreatedTime()
                imageLoadTime = artisanOrderRepository.getDeliveryTime()
                actionType = analyticsActionType
            }
            logPopupAction(model)
        }
    }

    /**
     * Success and both error overloads reset the popup timestamps, so the reset happens on every
     * outcome of the log request.
     */
    fun logPopupAction(popupLogReqModel: PopupLogReqModel) {
        artisanOrderRepository.sendPopupLog(popupLogReqModel, object : ArtisanOrderRepository.SendPopupLogCallback {
            override fun onError(promptModel: PromptModel) {
                resetPopupTimestamps()
            }

            override fun onError(errorCode: Int) {
                resetPopupTimestamps()
            }

            override fun onSuccess() {
                resetPopupTimestamps()
            }
        })
    }

    /**
     * Writes 0 to the two popup timestamp keys in keyValueDataStore. These are separate keys from
     * the created and delivery time setters called on artisanOrderRepository.
     */
    fun resetPopupTimestamps() {
        keyValueDataStore.putLong("popup_shown_timestamp", 0L)
        keyValueDataStore.putLong("popup_image_loaded_timestamp", 0L)
    }

    /**
     * Returns early for a null popup or a null dialog. Otherwise it sends the same popup id and
     * active service type to Firebase, to Google Analytics as a value event, and to the common
     * analytics events, which also get the title and message.
     */
    fun sendPopupSeen(popupDTO: PopupDTO?) {
        val dialog = popupDTO?.dialog ?: return
        val id = dialog.id

        val firebaseParams = HashMap<FirebaseParam, Any?>().apply {
            put(FirebaseParam.SERVICE_TYPE, configurationRepository.getCurrentActiveService())
            put(FirebaseParam.POPUP_ID, id)
        }
        analyticsHelper.logFirebaseEvent(
            FirebaseEvent.POPUP_SEEN,
            firebaseParams
        )

        analyticsHelper.sendGAEventWithValue(
            GAEvents.popup,
            GAEventLabels.popupSeen.value,
            id,
            configurationRepository.getCurrentActiveService()
        )

        val analyticsParams = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.PopupId, id)
            put(CommonParams.ServiceType, configurationRepository.getCurrentActiveService())
            put(CommonParams.PopupDescription, dialog.message)
            put(CommonParams.PopupTitle, dialog.title)
        }
        analyticsHelper.sendEventWithParams(
            CommonEvents.PopupSeen,
            analyticsParams
        )
    }

    /**
     * The seen duration runs from artisanOrderRepository's created time to clickTimeInMillis in
     * seconds, as computed by commonHelper. The Firebase event only exists for clickable types 0
     * and 1. The GA event uses an empty label. The common event is sent with whatever
     * analyticsEvent holds. Inside this class the only caller is onPopupButtonClicked, which
     * passes 0 or 1.
     */
    fun sendPopupResponseEvent(
        popupDTO: PopupDTO?,
        clickableType: Int,
        clickTimeInMillis: Long
    ) {
        val messageSeenTime: Long = artisanOrderRepository.getCreatedTime()
        val dialog = popupDTO?.dialog
        if (dialog != null) {
            val popupId = dialog.id
            val totalSeenTimeInSec =
                commonHelper.getTimeIntervalInSec(messageSeenTime, clickTimeInMillis)
            var firebaseEventLabel: FirebaseEvent? = null
            var analyticsEvent: BaseEvents? = null
            when (clickableType) {
                0 -> {
                    firebaseEventLabel = FirebaseEvent.POPUP_POSITIVE_BUTTON_CLICK
                    analyticsEvent = CommonEvents.PopupPositiveTapped
                }

                1 -> {
                    firebaseEventLabel = FirebaseEvent.POPUP_NEGATIVE_BUTTON_CLICK
                    analyticsEvent = CommonEvents.PopupNegativeTapped
                }
            }
            var firebaseParams: HashMap<FirebaseParam, Any?>? = null
            firebaseParams = HashMap()
            firebaseParams[FirebaseParam.POPUP_ID] = popupId
            firebaseParams[FirebaseParam.POPUP_TOTAL_SEEN_TIME] = totalSeenTimeInSec
            if (firebaseEventLabel != null) {
                analyticsHelper.logFirebaseEvent(firebaseEventLabel, firebaseParams)
            }
            analyticsHelper.sendGAEventWithValue(
                GAEvents.popup,
                "",
                popupId,
                totalSeenTimeInSec
            )
            val analyticsParams: HashMap<BaseParams, Any?> = HashMap()
            analyticsParams[CommonParams.PopupId] = popupId
            analyticsParams[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
            analyticsHelper.sendEventWithParams(
                analyticsEvent,
                analyticsParams
            )
        }
    }

    /**
     * Sends the shown event before the prompt appears. The prompt's button presses go to
     * onUnavailableServiceResponse.
     */
    fun showUnavailableServicePopup() {
        sendUnavailableServiceShown()
        interactorOutput.showPromptForResource(
            -268,
            { buttonIndex, label -> onUnavailableServiceResponse(buttonIndex, label) })
    }

    /**
     * The active order's estimated duration takes precedence. shopRepository's duration is shown
     * when there is no order or the order has none, the same fallback as updateEstimatedDuration.
     */
    override fun onAddressBarClicked() {
        val deliveryDuration = currentOrderBase()?.estimatedDeliveryDuration
            ?: shopRepository.deliveryDuration
        interactorOutput.showEstimatedDuration(deliveryDuration)
    }

    /**
     * Saves a null dashboard, so any cached response stored by onDashboard is replaced with null.
     */
    override fun fetchAddresses() {
        shopRepository.saveDashboard(null)
    }

    /**
     * Renders from cache only when cached items exist, caching is allowed and there are no active
     * orders. Example: cached items plus one active order still trigger a full fetch. useCache
     * false always fetches. showLoading is not read.
     */
    override fun fetchDashboard(showLoading: Boolean, useCache: Boolean) {
        val dashboardDto = shopRepository.currentResponse
        screenTracked = false
        val items = dashboardDto.dashboardItems
        if (items.isNullOrEmpty() || useCache.not()) {
            fetchDashboardData()
        } else {
            val orderBoList = dashboardDto.activeArtisanOrders
            if (!orderBoList.isNullOrEmpty()) {
                fetchDashboardData()
                return
            }
            renderCachedDashboard(dashboardDto)
        }
    }

    override fun openAddressSheet(source: String) {
        parentInput.trackEvent(source)
    }

    /**
     * The loop marks the item whose type matches as selected and keeps the last non-matching item
     * as unselected. Example: types 1 and 2 with newDisplayType 2 give selected 2 and unselected
     * 1. If nothing matches, selected is null and that null is stored as the current display type.
     */
    fun applyDisplayType(newDisplayType: Int) {
        val displayItems = shopRepository.displayTypes
        var selectedItem: ArtisanDashboardDisplayTypeBO? = null
        var unselected: ArtisanDashboardDisplayTypeBO? = null
        if (displayItems != null) {
            shopRepository.displayTypes.forEach { displayItem ->
                if (newDisplayType == displayItem.type) selectedItem = displayItem else unselected =
                    displayItem
            }
        }
        interactorOutput.swapDisplayTypes(selectedItem, unselected)
        shopRepository.displayType = selectedItem
        shopRepository.saveDisplayType(unselected)
    }

    /**
     * With isCurrent true it returns the first type equal to clientDisplayType, and with false the
     * first type that differs. Example: types 1, 2, 3 with client type 2 and isCurrent false give
     * 1. A null DTO or null type list gives null.
     */
    fun findDisplayType(
        dashboardDTO: ArtisanDashboardDTO?,
        isCurrent: Boolean
    ): ArtisanDashboardDisplayTypeBO? {
        if (dashboardDTO == null) return null
        dashboardDTO.displayTypes?.forEach { displayType ->
            if (isCurrent) {
                if (displayType.type == dashboardDTO.clientDisplayType) {
                    return displayType
                }
            } else {
                if (displayType.type != dashboardDTO.clientDisplayType) {
                    return displayType
                }
            }
        }
        return null
    }

    /**
     * Null until getActiveServiceFlow has created the address worker.
     */
    override fun getSavedAddresses(): ArrayList<AddressBO>? {
        return addressWorker?.sortedAddresses
    }

    /**
     * Maps the active service to the tab value passed to both showDashboardItems calls: 3 to 2, 6
     * to 1, and every other service to 4.
     */
    fun getCurrentServiceTab(): Int {
        return when (configurationRepository.getCurrentActiveService()) {
            3 -> 2
            6 -> 1
            else -> 4
        }
    }

    /**
     * After the first call, later calls do nothing until fetchDashboard resets screenTracked. The
     * event parameters come from the currently stored dashboard response.
     */
    override fun onPullToRefresh() {
        if (screenTracked) {
            return
        }
        val params =
            ArtisanMainEventMapper.buildDashboardParams(shopRepository.currentResponse)
        analyticsHelper.sendScreenEvent(CommonScreens.Main, params)
        screenTracked = true
    }


    /**
     * A null mapping result leaves both the dialog and the previously stored action type
     * untouched. Otherwise the type is stored before the dialog is shown, so loadDashboard can
     * open it later.
     */
    override fun handleRedirection(redirectionInfo: RedirectionInfoResponseModel) {
        val redirection = RedirectionMapper().mapToUIModel(redirectionInfo)

        redirection?.let { data ->
            redirectionActionType = data.button.action?.type
            interactorOutput.showRedirectionDialog(data)
        }
    }

    override fun startServiceFlow(selectedServiceFlow: Int, clickSource: String?) {
        parentInput.updateOrderStatus(selectedServiceFlow, clickSource)
    }

    override fun showPromoWalkthrough(promoWalkthroughItems: List<ArtisanWalkthroughItemBO>) {
        parentInput.setWalkthroughItems(promoWalkthroughItems)
    }

    override fun openOrderDetail(orderId: String?) {
        parentInput.openStore(orderId)
    }

    override fun openActiveOrder(orderId: String?) {
        parentInput.openActiveOrder(orderId)
    }

    override fun closeTab() {
        parentInput.closeTab()
    }

    /**
     * Marks exactly the services whose flow type equals the current active service as current,
     * then shows the tabs. It also rebuilds addressWorker, which getSavedAddresses and
     * updateDestinationAddress depend on. The value returned is configurationRepository's
     * appBuildNumber.
     */
    override fun getActiveServiceFlow(): Int {
        val currentServiceFlow = currentActiveService
        val services = configurationRepository.getServices()
        if (services.isNotEmpty())
            services.forEach { serviceBO1 ->
                serviceBO1.isCurrent =
                    serviceBO1.serviceFlowType == currentServiceFlow
            }
        interactorOutput.showServiceTabs(services, currentServiceFlow)
        // A new worker replaces the old one on each call. With no client repository the field
        // becomes null.
        addressWorker = clientRepository?.let { AddressWorker(it) }
        return configurationRepository.appBuildNumber
    }

    override fun openOrderStatus(
        orderId: String?,
        serviceIdentifier: Int
    ) {
        parentInput.updateBadge(orderId, serviceIdentifier)
    }

    /**
     * Only clears the configuration cache. Listener removal and scope cancellation happen in
     * onDestroyed.
     */
    override fun disposeSubscriptions() {
        configurationRepository.clearCache()
    }

    /**
     * Both category helpers delegate to the parent with a fixed source tag: DASHBOARD for cuisine
     * filters and VERTICAL for verticals.
     */
    override fun selectCuisineCategory(
        selectedCategoryId: String,
        categoryList: ArrayList<Cuisine>
    ) {
        parentInput.filterCuisines(selectedCategoryId, categoryList, ShopSources.DASHBOARD.value)
    }

    override fun openVerticalCategory(verticalId: String, verticalName: String, cuisineId: String?) {
        parentInput.openVertical(verticalId, verticalName, cuisineId, ShopSources.VERTICAL.value)
    }

    /**
     * With isUpdate the visibility comes asynchronously from the no-location use case inside
     * coroutineScope, so nothing happens after onDestroyed. Without it, the header follows
     * isLocationEnabled synchronously.
     */
    override fun handleNoAddressBarVisibility(isUpdate: Boolean) {
        if (isUpdate) {
            coroutineScope.launch {
                val resource = showNoLocationAddressBarUseCase.execute(Unit)
                val isVisible = (resource as Resource.Success<Boolean>).data
                interactorOutput.setHeaderVisibility(isVisible)
            }
        } else interactorOutput.setHeaderVisibility(configurationRepository.isLocationEnabled())
    }

    /**
     * Registers the same inherited listener on all five repositories. screenName is not read.
     */
    override fun onViewCreated(screenName: String) {
        clientRepository?.addListener(propertyChangeListener)
        addressRepository.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
        shopRepository.addListener(propertyChangeListener)
        artisanOrderRepository.addListener(propertyChangeListener)
    }

    /**
     * The scope is cancelled before the listeners are removed. A second call removes listeners
     * that are already gone.
     */
    override fun onDestroyed() {
        coroutineScope.cancel()
        clientRepository?.removeListener(propertyChangeListener)
        addressRepository.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
        shopRepository.removeListener(propertyChangeListener)
        artisanOrderRepository.removeListener(propertyChangeListener)
    }

    /**
     * Fire-and-forget analytics calls in coroutineScope, so they are skipped once the interactor
     * is destroyed.
     */
    override fun onSignupLoginPromptShown() {
        coroutineScope.launch {
            loginSignUpPromptEventsUseCase.sendSignupLoginPromptShownEvent()
        }
    }

    /**
     * Only a Success result changes the app bar. Any other Resource leaves it as it is.
     */
    override fun checkAnonymousStatus() {
        coroutineScope.launch {
            val resource = showLoginSignUpPromptUseCase.execute(Unit)
            if (resource is Resource.Success) {
                val isPromoBannerVisible = resource.data
                interactorOutput.setAppBarExpanded(isPromoBannerVisible)
            }

        }
    }

    override fun onSignupLoginPromptClicked() {
        coroutineScope.launch {
            loginSignUpPromptEventsUseCase.sendSignupLoginPromptClickedEvent()
        }
    }

    /**
     * Bottom padding is shown when at least two services are configured. Example: one service
     * gives false, three give true.
     */
    override fun onRetryClicked() {
        val isBottomPaddingVisible = configurationRepository.getServices().size >= 2
        interactorOutput.setBottomPadding(isBottomPaddingVisible)
    }

    /**
     * Sends the AppsFlyer main-screen event with no parameters.
     */
    override fun onNetworkRetry() {
        analyticsHelper.trackAppsFlyerEvent(
           LocalsAFEvents.ArtisanMainScreen,
            null
        )
    }

    override fun onCartUpdated() {
        parentInput.checkDeliveryStatus()
    }

    /**
     * Orders are reset before fetching, and showLoading is the inverse of useCache.
     * serviceIdentifier is not read.
     */
    override fun loadServiceData(serviceIdentifier: Int, useCache: Boolean) {
        artisanOrderRepository.resetOrders()
        fetchDashboard(!useCache, useCache)
    }

    /**
     * A shop counts as discounted when it exists and its discounted product count is not 0. The
     * view type comes from the shop's own analyticsValue. The order is placed with masterProductId
     * 0 when none is given, and position is not read.
     */
    override fun onProductClicked(
        shop: ArtisanDashboardItemBO?,
        productId: String?,
        masterProductId: Int?,
        position: Int,
        shelfId: String?
    ) {
        val discountedProductEnabled = shop != null && shop.discountedProductCount != 0
        val shopEventItem = ArtisanShopEventItem().apply {
            this.shop = shop
            source =
                LocalsAnalyticsWorker.resolveShopSourceTag(shopRepository.currentResponse)
            viewType = shop?.analyticsValue
            this.discountedProductEnabled = discountedProductEnabled
            discountedProductType = LocalsAnalyticsWorker.resolveDiscountedProductTag(
                discountedProductEnabled,
                discountedPriceWidgetScenario.isDiscountedWidgetEnabled
            )
        }
        analyticsHelper.sendEventWithParams(
            CommonEvents.RestaurantClicked,
            ShopEventMapper.buildItemParams(shopEventItem)
        )
        parentInput.placeOrder(
            shop?.id,
            productId,
            masterProductId ?: 0,
            shelfId,
            null,
            null,
            null
        )
    }

    /**
     * Same event as onProductClicked, but the view type comes from the analyticsValue argument and
     * the click goes to parentInput.sendAnalytics with the shop id instead of placing an order.
     */
    override fun onShopClicked(shop: ArtisanDashboardItemBO?, position: Int, analyticsValue: String?) {
        val discountedProductEnabled = shop != null && shop.discountedProductCount != 0
        val shopEventItem = ArtisanShopEventItem().apply {
            this.shop = shop
            source =
                LocalsAnalyticsWorker.resolveShopSourceTag(shopRepository.currentResponse)
            this.viewType = analyticsValue
            this.discountedProductEnabled = discountedProductEnabled
            discountedProductType = LocalsAnalyticsWorker.resolveDiscountedProductTag(
                discountedProductEnabled,
                discountedPriceWidgetScenario.isDiscountedWidgetEnabled
            )
        }
        analyticsHelper.sendEventWithParams(
            CommonEvents.RestaurantClicked,
            ShopEventMapper.buildItemParams(shopEventItem)
        )
        parentInput.sendAnalytics(
            shop?.id,
            null,
            null,
            null
        )
    }

    /**
     * Only a GA event is sent. Any exception from the analytics call is swallowed so a banner tap
     * never fails.
     */
    override fun onBannerClicked(bannerId: String?) {
        try {
            analyticsHelper.sendGAEventWithAction(
                GAEvents.bannerSeen,
                bannerId
            )
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    /**
     * The banner id is the action's source id, or an empty string in the common event and null in
     * the GA call when it is missing. Exceptions are swallowed, so analytics failures never stop a
     * banner action.
     */
    private fun sendBannerAction(bannerAction: DeeplinkActionBO?, position: Int) {
        try {
            analyticsHelper.sendGAEventWithAction(
                GAEvents.bannerButtonTapped,
                bannerAction?.source?.sourceId
            )
            val params = HashMap<BaseParams, Any?>()
            val dashboardDto = shopRepository.currentResponse
            params[CommonParams.Source] = LocalsAnalyticsWorker.resolveShopSourceTag(dashboardDto)
            params[CommonParams.Position] = position
            params[CommonParams.BannerId] = bannerAction?.source?.sourceId ?: ""
            params[CommonParams.ServiceType] =
                configurationRepository.getCurrentActiveService()
            analyticsHelper.sendEventWithParams(CommonEvents.BannerClicked, params)
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    /**
     * Regular and promo banners both send the same BannerClicked event, so analytics cannot tell
     * them apart.
     */
    override fun onBannerAction(
        bannerAction: DeeplinkActionBO?,
        position: Int
    ) {
        sendBannerAction(bannerAction, position)
    }

    override fun onPromoBannerAction(
        bannerAction: DeeplinkActionBO?,
        position: Int
    ) {
        sendBannerAction(bannerAction, position)
    }

    override fun onSeeAllClicked(
        seeAllButton: ArtisanSeeAllButtonBO?,
        analyticsValue: String?
    ) {
        parentInput.openSeeAll(seeAllButton, analyticsValue)
    }

    /**
     * Uses a short-lived local AddressWorker, not the field, to send sorted addresses to the
     * parent. The extra GA addresses event is only sent when the client has saved addresses.
     * sourceTab is not read.
     */
    override fun switchTab(sourceTab: Int) {
        clientRepository?.let { client ->
            val addressWorker = AddressWorker(client)
            parentInput.setAddresses(addressWorker.sortedAddresses)
        }
        analyticsHelper.sendGAEvent(GAEvents.mainAddressBar)
        analyticsHelper.sendEventWithService(
            CommonEvents.SetDeliveryAddressTapped,
            configurationRepository.getCurrentActiveService()
        )
        if (!clientRepository?.addresses.isNullOrEmpty()) {
            analyticsHelper.sendGAEvent(GAEvents.mainAddresses)
        }
    }

    override fun hideLoading() {
        parentInput.openMenu()
    }

    /**
     * The service type is fixed at 6 regardless of the active service. The button types are each
     * item's analyticsKey, in list order.
     */
    override fun setNavigationItems(navigationItems: List<ArtisanDashboardItemBO>) {
        analyticsHelper.sendEventWithParams(
            CommonEvents.NavigationButtonSeen,
            pairsToHashMap(
                CommonParams.ServiceType to 6,
                CommonParams.AvailableButtonCount to navigationItems.size,
                CommonParams.AvailableButtonTypes to navigationItems.map { it.analyticsKey }
            )
        )
    }

    /**
     * The service type is fixed at 6 here as well. The other fields are passed through as given,
     * nulls included.
     */
    override fun setNavigationComponentButtons(
        navigationItem: String?,
        componentAvailableButtons: Int?,
        componentButtonPosition: Int?
    ) {
        analyticsHelper.sendEventWithParams(
            CommonEvents.NavigationButtonClicked,
            pairsToHashMap(
                CommonParams.ServiceType to 6,
                CommonParams.ButtonType to navigationItem,
                CommonParams.Position to componentButtonPosition,
                CommonParams.AvailableButtonCount to componentAvailableButtons
            )
        )
    }

    /**
     * The cuisine id and list name are only added when ifNotEmptyOrNull accepts cuisineId. The
     * list name comes from the matching item in getDashboardItems, which is null when the stored
     * dashboard has no items. Source, position and service type are always sent.
     */
    override fun onCuisineSelected(position: Int, cuisineId: String?) {
        val params = HashMap<BaseParams, Any?>().apply {
            val source =
                LocalsAnalyticsWorker.resolveShopSourceTag(shopRepository.currentResponse)
            put(CommonParams.Source, source)
            cuisineId.ifNotEmptyOrNull {
                put(CommonParams.CuisineId, this)
                val targetCuisine = getDashboardItems()?.find { item -> item.id == cuisineId }
                targetCuisine?.analyticsValue?.let { put(CommonParams.List, it) }
            }
            put(CommonParams.Position, position)
            put(CommonParams.ServiceType, configurationRepository.getCurrentActiveService())
        }
        analyticsHelper.sendEventWithParams(
            CommonEvents.CuisineClicked,
            params
        )
    }

    /**
     * The vertical id is added only when it is non-empty. Position and service type are always
     * present.
     */
    override fun onVerticalSelected(position: Int, verticalId: String?) {
        val params = HashMap<BaseParams, Any?>().apply {

            verticalId.ifNotEmptyOrNull { put(CommonParams.VerticalId, this) }

            put(CommonParams.Position, position)
            put(CommonParams.ServiceType, configurationRepository.getCurrentActiveService())
        }
        analyticsHelper.sendEventWithParams(
            LocalsEvents.VerticalTapped,
            params
        )
    }

    /**
     * Sends the add-new-address event with the bottom-sheet source, then calls
     * parentInput.onBannerClicked with 0.
     */
    override fun resetFilters() {
        sendAddNewAddressEvent()
        parentInput.onBannerClicked(0)
    }

    /**
     * Null input does nothing. Type 2 sends the catalog-view events and any other type sends the
     * list-view events. The local display type is applied before the server update. A successful
     * update does nothing, and an error only shows a prompt without reverting the local change.
     */
    override fun setDisplayType(newDisplayTypeBO: ArtisanDashboardDisplayTypeBO?) {
        newDisplayTypeBO?.let {
            val params = HashMap<BaseParams, Any?>().apply {
                put(CommonParams.Source, HumanizedNames.NAME_DASHBOARD)
                put(CommonParams.ServiceType, currentActiveService)
            }
            if (it.type == 2) {
                analyticsHelper.sendGAEvent(GAEvents.switchCatalogView)
                analyticsHelper.sendEventWithParams(
                    CommonEvents.CatalogViewClicked,
                    params
                )
            } else {
                analyticsHelper.sendGAEvent(GAEvents.switchListView)
                analyticsHelper.sendEventWithParams(
                    CommonEvents.ListViewClicked,
                    params
                )
            }
            applyDisplayType(newDisplayTypeBO.type)
            shopRepository.updateDisplayType(
                it.type,
                object : ShopRepository.UpdateDashboardDisplayTypeCallback {
                    override fun onDisplayTypeUpdated(
                        updateDashboardDisplayTypeDTO: UpdateDashboardDisplayTypeDTO,
                        errorPromptModel: PromptModel
                    ) = Unit

                    override fun onError(promptModel: PromptModel) {
                        interactorOutput.showSimplePrompt(promptModel)
                    }

                    override fun onError(errorCode: Int) {
                        interactorOutput.showPromptById(errorCode)
                    }
                })
        }
    }


    /**
     * Nothing happens for an empty or null shop id. On success the analytics events, prompt and
     * view update all use the new status returned by the worker. Both error paths show a prompt
     * and hide the gifting banner.
     */
    override fun updateShopFavorite(shopId: String?, currentStatus: Boolean, shopName: String?) {
        if (!TextUtils.isEmpty(shopId)) {
            favoriteShopWorker.changeFavoriteStatus(shopId, currentStatus, object :
                FavoriteShopWorker.ChangeProductFavoriteStatusWorkerCallback {
                override fun onSuccess(
                    shopId: String,
                    newFavoriteStatus: Boolean,
                    errorPromptModel: PromptModel) {
                    sendFavoriteEvent(shopId, newFavoriteStatus)
                    interactorOutput.showSimplePrompt(errorPromptModel)
                    interactorOutput.updateFavoriteStatus(shopId, newFavoriteStatus)
                    sendWishlistEvent(shopId, shopName, newFavoriteStatus)
                }

                override fun onErrorCode(errorCode: Int) {
                    interactorOutput.showPromptById(errorCode)
                    interactorOutput.hideGiftingBanner()
                }

                override fun onPromptError(promptModel: PromptModel) {
                    interactorOutput.showSimplePrompt(promptModel)
                    interactorOutput.hideGiftingBanner()

                }
            })
        }
    }

    /**
     * Only additions to favorites reach AppsFlyer. The shop id fills both ContentId and BrandId,
     * and the service type is fixed at 6.
     */
    fun sendWishlistEvent(shopId: String?, shopName : String?, newFavoriteStatus: Boolean) {
        if(newFavoriteStatus){
            val afParams = HashMap<AFParamsBase, Any?>()
            afParams[AFParams.ContentId] = shopId
            afParams[AFParams.Brand] = shopName
            afParams[AFParams.BrandId] = shopId
            afParams[AFParams.ServiceType] = 6
            analyticsHelper.trackAppsFlyerEvent(
                LocalsAFEvents.ArtisanAddToWishlist,
                afParams
            )
        }
    }

    /**
     * Chooses the added or removed event from the new status, with the same parameters in both
     * cases.
     */
    fun sendFavoriteEvent(shopId: String?, isFavorite: Boolean) {
        if (isFavorite) {
            sendRestaurantEvent(shopId, CommonEvents.RestaurantAddedToFavorites)
        } else {
            sendRestaurantEvent(shopId, CommonEvents.RestaurantRemovedFromFavorites)
        }
    }

    /**
     * The source tag is derived from the currently stored dashboard response, as in the click and
     * banner events.
     */
    fun sendRestaurantEvent(shopId: String?, event: BaseEvents) {
        val params = HashMap<BaseParams, Any?>()
        val dashboardDto: ArtisanDashboardDTO = shopRepository.currentResponse
        params[CommonParams.Source] = LocalsAnalyticsWorker.resolveShopSourceTag(dashboardDto)
        params[CommonParams.RestaurantId] = shopId
        params[CommonParams.ServiceType] =
            configurationRepository.getCurrentActiveService()
        analyticsHelper.sendEventWithParams(event, params)
    }

    override fun openShop(shopId: String) {
        parentInput.sendAnalytics(
            shopId,
            null,
            null,
            null
        )
    }

    /**
     * Sent by showUnavailableServicePopup just before the prompt appears.
     */
    fun sendUnavailableServiceShown() {
        analyticsHelper.sendEventWithService(
            LocalsEvents.UnavailableServicePopupShown,
            configurationRepository.getCurrentActiveService()
        )

    }

    fun sendUnavailableServiceResponse(response: String?) {
        val params: HashMap<BaseParams, Any?> = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, configurationRepository.getCurrentActiveService())
            put(CommonParams.Response, response)

        }
        analyticsHelper.sendEventWithParams(
            LocalsEvents.UnavailableServicePopupResponse,
            params
        )
    }

    /**
     * Button 0 shows the retry state and records CHANGE_ADDRESS. Button 1 records CANCEL only. Any
     * other index records nothing.
     */
    private fun onUnavailableServiceResponse(buttonIndex: Int, label: String?) {
        when (buttonIndex) {
            0 -> {
                interactorOutput.showRetryState()
                sendUnavailableServiceResponse(ArtisanGiftingUnavailableServiceResponses.CHANGE_ADDRESS.value)
            }

            1 -> {
                sendUnavailableServiceResponse(ArtisanGiftingUnavailableServiceResponses.CANCEL.value)
            }

            else -> return
        }

    }

    fun sendAddNewAddressEvent() {
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.ServiceType] =
            configurationRepository.getCurrentActiveService()
        params[CommonParams.Source] = HumanizedNames.NAME_BOTTOMSHEET
        analyticsHelper.sendEventWithParams(
            CoreEvents.AddNewAddress,
            params
        )
    }

    /**
     * Because the when is used as a value, it must cover every LoyaltyType, so adding a type needs
     * a branch here. NONE is reported as GENERAL.
     */
    override fun onLoyaltyClicked(id: String, type: LoyaltyType) {
        val analyticsRewardingType = when (type) {
            LoyaltyType.COUNT -> RewardingTypeAnalytics.COUNT
            LoyaltyType.AMOUNT -> RewardingTypeAnalytics.AMOUNT
            LoyaltyType.NONE -> RewardingTypeAnalytics.GENERAL
        }

        analyticsHelper.sendEventWithParams(
            LocalsEvents.RewardingComponentClicked,
            pairsToHashMap(
                LocalsParams.RewardingId to id,
                LocalsParams.RewardingModuleType to analyticsRewardingType.value,
                CommonParams.ServiceType to configurationRepository.getCurrentActiveService()
            )
        )
    }

    override fun handleDeeplink(deeplinkAction: DeeplinkActionBO?) {
        parentInput.handleDeeplink(deeplinkAction)
    }

    /**
     * Opens a deep link for the stored redirection action type. The type is not cleared, so each
     * call reopens the same one until handleRedirection replaces it.
     */
    override fun loadDashboard() {
        if(redirectionActionType != null ) { redirectionActionType?.let { interactorOutput.openDeepLink(it) } }
    }

    /**
     * The source is fixed at "Main". The page id may be null when no data is given.
     */
    override fun handleDeeplinkData(data: DeeplinkActionData?) {
        val params = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, configurationRepository.getCurrentActiveService())
            put(CommonParams.Source, "Main")
            put(CommonParams.RedirectionPageId, data?.pageId)
        }

        analyticsHelper.sendEventWithParams(CommonEvents.RedirectionClicked, params)
    }

    /**
     * On success the block passed to wait writes unseenCount and unratedCount into the client
     * repository's sessionToken and socialToken, with exceptions swallowed. It then sets the cart
     * count to unratedCount, so a failed write does not stop that update.
     */
    override fun getUnratedArtisanOrderCount() {
        artisanOrderRepository.getUnratedOrderCount(object : ArtisanOrderRepository.GetUnratedArtisanOrderCountCallback {
            override fun onError(promptModel: PromptModel) {
                interactorOutput.showSimplePrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                interactorOutput.showPromptById(errorCode)
            }

            override fun onUnratedOrderCount(
                unratedOrderCountDTO: UnratedArtisanOrderCountDTO,
                promptModel: PromptModel,
            ) {
                interactorOutput.showSimplePrompt(promptModel).wait {
                    try {
                        clientRepository?.sessionToken = unratedOrderCountDTO.unseenCount
                        clientRepository?.socialToken = unratedOrderCountDTO.unratedCount
                    } catch (e: Exception) {
                        ignoreException(e)
                    }
                    interactorOutput.setCartCount(unratedOrderCountDTO.unratedCount)
                }
            }
        })
    }

    /**
     * The slide interval is -1 when the config or its bannerAutoSlideTime is missing. Banners are
     * copied into a new list, and null stays null.
     */
    fun updateBanners(banners: ArrayList<*>?) {
        val interval =
            configurationRepository.getConfig()?.bannerAutoSlideTime ?: -1
        interactorOutput.showBanners(
            banners = banners?.let { ArrayList(it) },
            interval = interval,
            isArtisanEnabled = false,
        )
    }


    /**
     * Updates destination address from either order, destination or
     * auto-selected address id.
     */
    fun updateDestinationAddress(autoSelectedAddressId: String?) {
        // With no current order the destination id wins, then the auto-selected id. With an order,
        // its delivery address id is used, or null when it has none. Example: no order,
        // destination "a1", auto id "a2" gives "a1". The chosen id only resolves through
        // addressWorker. When that worker is missing, or no address matches, a null destination is
        // stored and shown.
        val destination =
            addressRepository.destinationAddress

        var addressIdToSelect = when {
            currentOrderBase() == null -> destination?.id ?: autoSelectedAddressId

            else -> try {
                val currentOrder = currentOrderBase()

                if (currentOrder != null && currentOrder.deliveryAddress != null) {
                    currentOrder.deliveryAddress?.id
                } else null
            } catch (e: Exception) {
                e.stackTrace
                destination?.id ?: autoSelectedAddressId
            }
        }

        val selectedAddress: AddressBO? = addressWorker?.findAddressById(addressIdToSelect)

        addressRepository.setDestinationAddress(selectedAddress)
        interactorOutput.updateAddressAndLocation(selectedAddress, resolveLocation())
        // Always followed by the asynchronous no-address-bar check, so header visibility is
        // recomputed after each destination change.
        handleNoAddressBarVisibility(true)
    }

    /**
     * The current order's delivery location wins, then the destination address location, then the
     * client location. It is null only when all three are missing.
     */
    fun resolveLocation(): LatLon? {
        val currentOrder: BaseOrderBO? = currentOrderBase()
        val destinationAddress = addressRepository.destinationAddress

        return when {
            currentOrder != null && currentOrder.deliveryAddress?.latLon != null -> currentOrder.deliveryAddress?.latLon

            destinationAddress?.latLon != null -> destinationAddress?.latLon

            else -> clientRepository?.clientLocation
        }
    }

    /**
     * Same precedence as onAddressBarClicked: the order's estimated duration first, then the shop
     * repository's duration, which may also be null.
     */
    fun updateEstimatedDuration() {
        val deliveryDuration: DeliveryDurationBO? =
            artisanOrderRepository.getCurrentOrder()?.estimatedDeliveryDuration
                ?: shopRepository.deliveryDuration
        interactorOutput.showEstimatedDuration(deliveryDuration)
    }

    /**
     * The list always has DUMMY_COUNT entries. serviceType is only stored in each item, and every
     * item gets true as its second argument.
     */
    override fun getDummyItems(serviceType: Int): ArrayList<DummyItemBO> {
        val listOfDummies = ArrayList<DummyItemBO>()
        repeat(DUMMY_COUNT) {
            listOfDummies.add(DummyItemBO(serviceType, true))
        }
        return listOfDummies
    }

    /**
     * Returns the cuisines list, not dashboardItems, and only while the stored response has at
     * least one dashboard item. Otherwise it returns null.
     */
    override fun getDashboardItems(): ArrayList<ArtisanDashboardItemBO>? {
        val dashboardDTO: ArtisanDashboardDTO = shopRepository.currentResponse
        return if (dashboardDTO.dashboardItems.isNullOrEmpty()) null else dashboardDTO.cuisines
    }

    /**
     * Read from configurationRepository on every access, so it always reflects the current service
     * rather than a stored value.
     */
    override val currentActiveService: Int
        get() = configurationRepository.getCurrentActiveService()

    /**
     * Both error overloads are empty, so a failed confirmation leaves the destination unchanged
     * with no prompt. Confirmed and already-confirmed outcomes both store the address, copy its
     * latLon into the client location and redirect to gifting. They differ only in dismissWaiting
     * versus hideProgress.
     */
    override fun onAddressChanged(destinationAddress: AddressBO?) {
        addressRepository.confirmAddressSelection(
            destinationAddress,
            clientRepository?.clientLocation,
            object : AddressRepository.ConfirmAddressCallback {
                override fun onError(promptModel: PromptModel) {}
                override fun onError(errorCode: Int) {}
                override fun onConfirmSuccess(errorPromptModel: PromptModel) {
                    addressRepository.setDestinationAddress(destinationAddress)
                    clientRepository?.clientLocation = destinationAddress?.latLon
                    interactorOutput.redirectToGifting(true)
                    interactorOutput.dismissWaiting()
                }

                override fun onAlreadyConfirmed() {
                    addressRepository.setDestinationAddress(destinationAddress)
                    clientRepository?.clientLocation = destinationAddress?.latLon
                    interactorOutput.redirectToGifting(true)
                    interactorOutput.hideProgress()
                }
            },
            hasToUpdateLocationFirst = false
        )
    }

    /**
     * Shared constants: the placeholder count used by getDummyItems and the persisted key for the
     * promo badge display counter.
     */
    internal companion object {
        const val DUMMY_COUNT: Int = 12


        /**
         * Persisted key read and incremented by consumeWalkthroughLimit. Because it is stored, the
         * count carries over between instances of this class.
         */
        const val KEY_MAIN_DASHBOARD_WALKTHROUGH_LIMIT =
            "artisan_main_dashboard_walkthrough_limit"
    }
}
