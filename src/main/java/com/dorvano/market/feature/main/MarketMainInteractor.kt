/*
 * Runs the main market screen: it takes view events through the MarketMainInteractorInput
 * overrides and answers each by calling the output, reading or writing configuration and
 * repositories, or sending analytics events. Product-count changes go to the inherited
 * marketOrderWorker, and its results come back through one shared productCountCallback that
 * updates the view and sends the ProductAdded event. Mutable state is small: address is filled
 * just before the distance-tooltip location check, pendingSource is a one-shot search source, and
 * scope runs the notification-consent fetch. onNotificationsOrBack registers the observer on
 * clients and configuration, and onDestroyed cancels scope and deregisters that observer, so the
 * two are meant to bracket the screen's lifetime.
 */
package com.dorvano.market.feature.main

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.appsflyer.events.AFEvents
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.domain.executor.impl.ThreadExecutor
import com.dorvano.common.feature.base.deeplink.DeeplinkInteractor
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.BottomNavTooltipAction
import com.dorvano.common.util.GetBottomNavTooltipAction
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.TextUtils
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.NotificationsBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.api.model.NotificationConsentResponseModel
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.domain.model.business.PromoWalkthroughResponseModel
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel
import com.dorvano.core.domain.worker.MarketOrderWorker
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.domain.worker.impl.DeviceIdBackgroundWorker
import com.dorvano.core.feature.onboarding.abtest.NotificationConsentVariant
import com.dorvano.core.feature.onboarding.enums.OnboardingField
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.OnboardingRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.core.util.helper.PermissionHelper
import com.dorvano.core.util.uitracker.UiComponentTracker
import com.dorvano.market.R
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.model.business.ReferralPromoBO
import com.dorvano.market.repository.BasketProgressBarRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Seven of the constructor arguments go up to DeeplinkInteractor; this class also keeps its own
 * private references to most of them. The logger and mainThread arguments are handed to the base
 * class in init instead.
 */
class MarketMainInteractor(
    output: MarketMainInteractorOutput,
    mainThread: MainThread,
    configurationRepository: ConfigurationRepository,
    addressRepository: AddressRepository,
    paymentRepository: PaymentRepository,
    marketRepositoryProvider: MarketRepositoryProvider,
    clientRepository: ClientRepository,
    environmentRepository: EnvironmentRepository,
    marketOrderWorkerProvider: MarketOrderWorkerProvider,
    logger: Logger,
    locationHelper: LocationHelper,
    basketProgressBarRepository: BasketProgressBarRepository,
    permissionHelper: PermissionHelper,
    onboardingRepository: OnboardingRepository,
    notificationConsentScenario: NotificationConsentVariant,
    languageHelper: LanguageHelper,
    marketDependencyProvider: MarketDependencyProvider,
    tooltipAction: GetBottomNavTooltipAction,
    uiComponentTracker: UiComponentTracker
) : DeeplinkInteractor(
    output,
    configurationRepository,
    addressRepository,
    paymentRepository,
    clientRepository,
    environmentRepository,
    marketOrderWorkerProvider
), MarketMainInteractorInput {

    /**
     * Stays null until checkDestinationTooltip copies the destination address into it. The
     * asynchronous location callback in checkDistanceTooltip reads it later, so it must be set
     * before that request starts.
     */
    private var address: AddressBO? = null
    private val output: MarketMainInteractorOutput = output
    private val mainThread: MainThread = mainThread
    private val configuration: ConfigurationRepository = configurationRepository
    private val addresses: AddressRepository = addressRepository
    private val marketRepositories: MarketRepositoryProvider = marketRepositoryProvider
    private val clients: ClientRepository = clientRepository
    private val environment: EnvironmentRepository = environmentRepository
    private val location: LocationHelper = locationHelper
    private val basketProgressBar: BasketProgressBarRepository = basketProgressBarRepository
    private val permissions: PermissionHelper = permissionHelper
    private val onboarding: OnboardingRepository = onboardingRepository
    private val notificationConsent: NotificationConsentVariant = notificationConsentScenario
    private val language: LanguageHelper = languageHelper
    private val dependencies: MarketDependencyProvider = marketDependencyProvider
    private val bottomNavTooltip: GetBottomNavTooltipAction = tooltipAction
    private val uiTracker: UiComponentTracker = uiComponentTracker
    /**
     * Main-thread coroutine scope used only by getNotificationConsentData. onDestroyed cancels it,
     * which drops a pending onboarding response, and after that launch starts nothing new.
     */
    private val scope = MainScope()
    /**
     * One-shot source for the next search screen. getPendingSource clears it after one read, and
     * an empty value means the tab source is used.
     */
    private var pendingSource: String = SegmentSource.SOURCE_TAB.value

    /**
     * Shared worker callback. init registers it with the base class, and every decrease call
     * passes it as the final argument, so one set of handlers serves every count-change path.
     */
    private val productCountCallback = object : MarketOrderWorker.ChangeProductCountOfOrderWorkerCallback {
        override fun onErrorCode(errorCode: Int) {
            output.showErrorPrompt(errorCode)
        }

        override fun onProductsLoaded(currentBasket: ArrayList<ProductBO>?) {
            output.updateProducts(currentBasket)
        }

        // The ProductAdded event is sent only when categoryId passes TextUtils.isObjectId. In that
        // case isEventAlreadySent is set on the same model, so whoever reads the model after
        // updateMarketCount can tell the event is already out. The count update itself runs on
        // every increase.
        override fun onProductIncreased(changeModel: MarketProductCountChangeModel) {
            if (TextUtils.isObjectId(changeModel.categoryId)) {
                sendProductAddedEvent(changeModel)
                changeModel.isEventAlreadySent = true
            }
            output.updateMarketCount(changeModel)
        }

        // Starts from the shared order, product and price parameters. It then adds the category
        // and subcategory ids and their names, looked up in the store repository of the active
        // tab, and finally a quantity-source label.
        private fun sendProductAddedEvent(changeModel: MarketProductCountChangeModel) {
            val analyticsParams = buildAnalyticsParams(changeModel)

            // Category information
            val categoryId = changeModel.categoryId
            if (TextUtils.isObjectId(categoryId)) {
                analyticsParams[CommonParams.CategoryId] = categoryId
                val categoryName = getCategoryName(categoryId)
                // The name is only attached when isPresent holds for the looked-up value; the
                // lookup returns an empty string when no category matches.
                if (categoryName.isPresent()) {
                    analyticsParams[MarketParams.ProductSourceCategoryName] = categoryName
                }
            }

            // Subcategory information
            val subCategoryId = changeModel.subCategoryId
            if (subCategoryId.isPresent()) {
                analyticsParams[CommonParams.SubcategoryId] = subCategoryId
                val subCategoryName = getSubCategoryName(subCategoryId)
                if (subCategoryName.isPresent()) {
                    analyticsParams[MarketParams.SourceSubcategoryName] = subCategoryName
                }
            }

            // Quantity source
            if (changeModel.freshProductOrderCount != 0) {
                analyticsParams[MarketParams.ProductQuantitySource] = "BottomSheet"
            } else {
                analyticsParams[MarketParams.ProductQuantitySource] = "Stepper"
            }

            getAnalyticsHelper().sendEventWithParams(CommonEvents.ProductAdded, analyticsParams)
        }

        // A basket refresh only re-derives the title text from the current merge order.
        override fun onBasketRefreshed() {
            this@MarketMainInteractor.onCartOpened()
        }

        override fun onProductDecreased(changeModel: MarketProductCountChangeModel) {
            output.updateProductCount(changeModel)
        }

        // Completion is reported to the user through the error prompt keyed by code -213.
        override fun onFinished() {
            output.showErrorPrompt(-213)
        }

        override fun onDisabledProductsFound() {
            output.clearState()
        }

        // After a count update the open dialog is dismissed, the title is rebuilt from the basket,
        // and the progress bar status is reloaded. These are the same steps that onBasketRefreshed
        // and reloadConfiguration trigger separately.
        override fun onCountUpdated(changeModel: MarketProductCountChangeModel) {
            output.dismiss()
            this@MarketMainInteractor.onCartOpened()
            this@MarketMainInteractor.getBasketProgressBarStatus()
        }

        override fun onPromptRequired(promptModel: PromptModel, promptClickCallback: PromptFactory.PromptClickCallback) {
            output.showPromptWithCallback(promptModel, promptClickCallback)
        }

        override fun onPromptError(promptModel: PromptModel) {
            // Prompt errors with code 32507 are swallowed silently; every other code is shown as
            // given.
            if (promptModel.code != 32507) {
                output.showPrompt(promptModel)
            }
        }

        // Product changes are not acted on here.
        override fun onProductChanged(productId: String?) {}

        // A cancelled count change asks the view to refresh.
        override fun onCancelled() {
            output.onRefresh()
        }

        // Builds the parameter map shared by product analytics. Product name, category ids,
        // subcategory ids, favourite state and IsHero are added only when getProductByCodes finds
        // the product in the active tab's store. Source is added only when present, and BasketId
        // only when it is non-null. Currency comes from AnalyticsEngine and the service type from
        // the current active service, not from the model.
        private fun buildAnalyticsParams(changeModel: MarketProductCountChangeModel): HashMap<BaseParams, Any?> {
            val params = HashMap<BaseParams, Any?>()

            // Basic order and product information
            params[CommonParams.OrderId] = changeModel.orderId
            params[CommonParams.OrderId] = changeModel.orderId
            params[CommonParams.ProductId] = changeModel.productId

            // Product details from repository
            getStoreRepository().getProductByCodes(changeModel.productId, null)?.let { product ->
                params[MarketParams.IsHero] = changeModel.hasWideImage
                // The name is attached only when present; the lists of category and subcategory
                // ids are attached as they are.
                val name = product.name
                if (name.isPresent()) {
                    params[CommonParams.ProductName] = name
                }
                params[CommonParams.ProductCategoryId] = product.categoryIds
                params[CommonParams.ProductSubcategoryId] = product.subCategories
                params[MarketParams.IsFavorited] = product.isFavorite
            }

            // Additional tracking parameters
            val source = changeModel.source
            if (source.isPresent()) {
                params[CommonParams.Source] = source
            }
            // From here on, values are copied from the model even when they are null or zero, so
            // each key always appears in the map.
            params[MarketParams.FinalSource] = changeModel.finalSource
            params[CommonParams.ProductType] = changeModel.productType
            params[CommonParams.ProductQuantity] = changeModel.productOrderCount
            params[CommonParams.ProductPrice] = changeModel.productPrice
            params[CommonParams.Currency] = AnalyticsEngine.getCurrency()
            params[CommonParams.ServiceType] = configuration.getCurrentActiveService()
            params[CommonParams.BasketPosition] = changeModel.basketPosition
            params[CommonParams.Position] = changeModel.position

            // Optional parameters
            changeModel.basketId?.let { basketId ->
                params[CommonParams.BasketId] = basketId
            }

            return params
        }

        // Linear search over the active store's categories by id. It returns an empty string for a
        // null or empty id, an empty category list or no match. A matching category returns its
        // name, which can be null.
        private fun getCategoryName(categoryId: String?): String? {
            if (!categoryId.isNullOrEmpty()) {
                val categories = getStoreRepository().categories
                if (categories.isEmpty()) {
                    return ""
                }
                categories.forEach { category ->
                    if (categoryId == category.id) {
                        return category.name
                    }
                }
            }
            return ""
        }

        // Nested search through every category's subCategories. Each entry is destructured so that
        // its first component is compared with the id and its second is returned. A null or empty
        // id, a null category list or no match all give an empty string.
        private fun getSubCategoryName(subCategoryId: String?): String? {
            if (!subCategoryId.isNullOrEmpty()) {
                getStoreRepository().categories?.forEach { category ->
                    category.subCategories?.forEach { subCategory ->
                        val (id, name) = subCategory
                        if (subCategoryId == id) {
                            return name
                        }
                    }
                }
            }
            return ""
        }

        // Resolved on every call from getSelectedTabIndex, which is the current active service.
        // Lookups therefore follow whatever service is active when the callback fires, not when
        // the change started.
        private fun getStoreRepository() = marketRepositories.getStoreRepository(getSelectedTabIndex())
    }

    /**
     * Sets the base class's logger and uiMainThread from the constructor arguments. It also hands
     * the shared callback to the base class through setProductCountCallback before any input
     * method can use the worker.
     */
    init {
        this.logger = logger
        uiMainThread = mainThread
        setProductCountCallback(productCountCallback)
    }


    // region Interactor Inputs
    override fun onViewAppeared() {
        output.onLoadingStarted()
    }

    override fun refreshBasket() {
        // Only the UI component tracker is reset; no basket repository is touched.
        uiTracker.reset()
    }

    override fun decreaseProductCountOfOrder(
        categoryId: String?,
        subCategoryId: String?,
        product: MarketProductBO?,
        hasWideImage: Boolean,
        rawProductIndex: Int,
        searchKeyword: String?,
        analyticsEvent: String?,
        preSource: Int,
        source: String?,
        decreaseProductCountOfOrderCallback: MarketOrderWorker.DecreaseProductCountOfOrderCallback?
    ) {
        // finalSource is always "list". productId and productType stay unset when product is null.
        // The model, the caller's callback and the shared callback all go to the worker, so
        // results reach both.
        val changeModel = MarketProductCountChangeModel().apply {
            this.categoryId = categoryId
            this.subCategoryId = subCategoryId
            this.productId = product?.id
            this.source = source
            this.position = rawProductIndex
            this.analyticsEvent = analyticsEvent
            this.hasWideImage = hasWideImage
            this.preSource = preSource
            this.searchKeyword = searchKeyword
            this.finalSource = "list"
            if (product != null) {
                this.productType = product.type
            }
        }
        marketOrderWorker.decreaseProductCount(changeModel, decreaseProductCountOfOrderCallback, productCountCallback)
    }

    override fun increaseProductCountOfOrder(
        categoryId: String?,
        subCategoryId: String?,
        product: MarketProductBO?,
        hasWideImage: Boolean,
        rawProductIndex: Int,
        searchKeyword: String?,
        analyticsEvent: String?,
        source: String?,
        preSource: Int,
        increaseProductCountOfOrderCallback: MarketOrderWorker.IncreaseProductCountOfOrderCallback?
    ) {
        MarketProductCountChangeModel().apply {
            this.categoryId = categoryId
            this.finalSource = "list"
            this.preSource = preSource
            this.source = source
            this.productId = product?.id
            this.hasWideImage = hasWideImage
            this.position = rawProductIndex
            this.searchKeyword = searchKeyword
            this.analyticsEvent = analyticsEvent
            if (product != null) {
                this.productType = product.type
            }
        }
    }

    /**
     * Non-null variant of the decrease path. preSource and searchKeyword are not set, so they keep
     * whatever defaults MarketProductCountChangeModel gives them.
     */
    override fun decreaseProductCountFromList(
        categoryId: String,
        subCategoryId: String,
        product: MarketProductBO,
        hasWideImage: Boolean,
        rawProductIndex: Int,
        analyticsEvent: String,
        decreaseProductCountOfOrderCallback: MarketOrderWorker.DecreaseProductCountOfOrderCallback?,
        source: String
    ) {
        val changeModel = MarketProductCountChangeModel().apply {
            this.categoryId = categoryId
            this.subCategoryId = subCategoryId
            this.productId = product.id
            this.source = source
            this.position = rawProductIndex
            this.analyticsEvent = analyticsEvent
            this.hasWideImage = hasWideImage
            this.finalSource = "list"
            this.productType = product.type
        }
        marketOrderWorker.decreaseProductCount(changeModel, decreaseProductCountOfOrderCallback, productCountCallback)
    }

    override fun onBackPressed() {
        output.navigateBack()
    }

    override fun updateProductCount(changeModel: MarketProductCountChangeModel) {
        // Reuses a caller-built model without a per-call callback, so only the shared callback
        // receives the worker's results.
        marketOrderWorker.decreaseProductCount(changeModel, null, productCountCallback)
    }


    override fun onStart() {
        // Only the language code "tr" maps to "tr-TR"; any other value, null included, gives
        // "en-US".
        val titleText = if (configuration.getCurrentLanguage() == "tr") "tr-TR" else "en-US"
        output.showTitleText(titleText)
    }

    override fun onStop() {
        output.onFlowFinished()
    }

    override fun onCampaignsClicked() {
        output.openCampaigns()
    }

    override fun onAddressesClicked() {
        output.openAddresses()
    }

    override fun onSupportClicked() {
        output.openSupport()
    }

    override fun onSourceSelected(source: String?) {
        output.openSourceScreen(source)
    }

    override fun getSelectedCountry(): String {
        // Returns the selected service's basket icon URL, or an empty string when there is no
        // selected service or its URL is null.
        return configuration.getSelectedService()?.basketIconURL ?: ""
    }

    override fun reloadConfiguration() {
        // Reloading configuration here only reloads the basket progress bar status.
        getBasketProgressBarStatus()
    }

    override fun trackComponentType(componentType: UiComponentTracker.TrackType) {
        uiTracker.trackClick(componentType)
    }

    override fun trackUiComponent(componentType: UiComponentTracker.TrackType) {
        uiTracker.trackImpression(componentType)
    }

    /**
     * Anonymous clients only get setVisible(false). Other clients first set the app launch count
     * to 7, then write the Crashlytics custom key LAST_ACTIVE_SERVICE_KEY with SERVICE_TYPE_TAXI,
     * and then get setVisible(true).
     */
    override fun clearBasket() {
        if (clients.getClient().isAnonymous) {
            output.setVisible(false)
        } else {
            configuration.setAppLaunchCount(7)
            FirebaseCrashlytics.getInstance().setCustomKey(LAST_ACTIVE_SERVICE_KEY, SERVICE_TYPE_TAXI)
            output.setVisible(true)
        }
    }

    /**
     * Returns the client repository's phone-verified flag.
     */
    override fun isBasketEmpty(): Boolean {
        return clients.isPhoneVerified
    }

    /**
     * Returns the app build number from configuration.
     */
    override fun getBasketCount(): Int {
        return configuration.getAppBuildNumber()
    }

    /**
     * Returns a drawable resource id. The gmore_uk logo is used only when the active service is 3
     * and isDarkMode is false, which together means the UK check passes and the default locale is
     * not Turkish. For example, service 3 with GB and English gives ic_logo_gmore_uk, while
     * service 3 with a Turkish locale gives ic_logo_getir.
     */
    override fun getBasketTotal(): Int {
        return if (configuration.getCurrentActiveService() == 3 && !isDarkMode) {
            R.drawable.ic_logo_gmore_uk
        } else {
            R.drawable.ic_logo_getir
        }
    }

    /**
     * Returns a drawable id when the selected service's serviceFlowType is 3, and 0 otherwise,
     * including when no service is selected.
     */
    override fun getProductLimit(): Int {
        if (configuration.getSelectedService() != null &&
            configuration.getSelectedService()?.serviceFlowType == 3
        ) {
            return R.drawable.ic_gbuyuk
        }
        return 0
    }

    /**
     * The impression is tracked as soon as the prompt is shown. The click is tracked only when the
     * prompt's callback fires, with the same Dialog(type) tracker key.
     */
    override fun setSelectedTab(type: Int) {
        output.showErrorPromptWithCallback(type) { _, _ ->
            trackComponentType(UiComponentTracker.TrackType.Dialog(type))
        }
        trackUiComponent(UiComponentTracker.TrackType.Dialog(type))
    }

    /**
     * Acts only when all three conditions hold: notification permission is not granted, it was
     * never requested, and exactly one service is configured. Then an active consent variant
     * fetches the popup content remotely, and an inactive one just calls setEnabled(true). In
     * every other case nothing happens.
     */
    override fun onEmpty() {
        if (!permissions.hasNotificationPermission() &&
            !permissions.isPermissionRequested() &&
            configuration.getServices().size == 1
        ) {
            if (notificationConsent.isActive()) {
                getNotificationConsentData()
            } else {
                output.setEnabled(true)
            }
        }
    }

    /**
     * Requests only the NOTIFICATION_POPUP onboarding field for the current language and country.
     * A failure shows an error prompt only when it carries a code. A success shows the consent
     * dialog only when notificationPopup is non-null. Both branches run on the main scope and are
     * abandoned if onDestroyed cancels it.
     */
    fun getNotificationConsentData() {
        scope.launch {
            when (
                val response =
                    onboarding.getOnboardingData(
                        language.getCurrentLanguage(),
                        configuration.getCurrentCountry(),
                        setOf(OnboardingField.NOTIFICATION_POPUP)
                    )
            ) {
                is Resource.Failure -> {
                    response.error.code?.let {
                        output.showErrorPrompt(it)
                    }
                }

                is Resource.Success -> {
                    response.data.data.notificationPopup?.let {
                        showNotificationConsent(it)
                    }
                }
            }
        }
    }

    /**
     * The permission screen view is tracked before the dialog is built. The prompt callback
     * ignores both of its arguments, so any callback from the prompt starts the system permission
     * request. Grant and deny each send both push-permission events and update the client's opt-in
     * with the matching flag, while rationale requests are ignored.
     */
    private fun showNotificationConsent(notificationPopup: NotificationConsentResponseModel) {
        trackNotificationPermissionScreen()
        val dialog = DialogBO().apply {
            title = notificationPopup.title
            imageUrl = notificationPopup.imageUrl
            description = notificationPopup.message
            positiveButton = notificationPopup.positiveButton
            negativeButton = notificationPopup.negativeButton
            isFullscreen = notificationPopup.isFullScreen
        }
        val promptModel = PromptModel()
        promptModel.dialog = dialog

        output.showPromptWithCallback(
            promptModel
        ) { _, _ ->
            permissions.requestPermission(object : PermissionHelper.NotificationListener {
                override fun onGranted() {
                    onNotificationPermissionChanged(true)
                    updateClientPermissions(true)
                }

                override fun onDenied() {
                    onNotificationPermissionChanged(false)
                    updateClientPermissions(false)
                }

                override fun onRationaleNeeded() {}
            })
        }
    }

    /**
     * True only when the current service's merge order exists and has at least one product. A null
     * order or a null product list gives false.
     */
    override fun isLoggedIn(): Boolean {
        val phoneVerified = marketRepositories.getBasketRepository(configuration.getCurrentActiveService())
            .getMergeOrder()?.products?.isNotEmpty() == true
        return phoneVerified
    }

    /**
     * Besides forwarding the tab to setCount, this sets the static permission-seen-on-app-start
     * flag, which is shared beyond this instance.
     */
    override fun setTabIndex(sourceTab: Int) {
        output.setCount(sourceTab)
        ClientRepository.setPermissionSeenOnAppStart(true)
    }

    override fun setLastTab(sourceTab: Int) {
        output.setSelectedIndex(sourceTab)
    }

    override fun setAddress(count: String?) {
        output.showLocation(count)
    }

    /**
     * Both the edit-requested flag and the id are stored in configuration; the id may be null.
     */
    override fun onEditAddress(editAddressId: String?) {
        configuration.setAddressEditRequested(true)
        configuration.setEditAddressId(editAddressId)
    }

    override fun showRatingPrompt() {
        // Resets the session tooltip flag in the key-value store to false.
        dependencies.getKeyValueDataStore().putBoolean("market_tooltip_seen_once_in_session", false)
    }

    /**
     * The title is the basket's discounted total text only when the basket has at least one
     * product and that text is non-null. Otherwise an empty title is pushed, which clears any
     * earlier value.
     */
    override fun onCartOpened() {
        val basket = marketRepositories.getBasketRepository(configuration.getCurrentActiveService()).getMergeOrder()
        var titleText = ""
        if (basket?.products != null) {
            if (basket.products?.size.orZero() > 0 && basket.totalAmountWithBasketDiscountText != null) {
                titleText = basket.totalAmountWithBasketDiscountText ?: titleText
            }
        }
        output.showTitle(titleText)
    }

    override fun onSearchClicked() {
        // Sends the profileOrders event before opening the orders screen.
        getAnalyticsHelper().sendGAEvent(GAEvents.profileOrders)
        output.openOrders()
    }

    /**
     * Consumes the pending deeplink action from configuration and returns early when there is
     * none. If some configured service owns the action, a notification-centre action for the
     * already-selected tab is handled directly. Any other case switches to the owner service
     * through trackEvent, and an empty source name skips the labelled event there. If no service
     * owns the action, it is added to configuration and the method calls itself again. That second
     * call re-reads getDeeplinkAction and getServices, so it only stops once one of those results
     * changes.
     */
    override fun onProfileClicked() {
        val deeplinkAction = configuration.getDeeplinkAction() ?: return
        if (configuration.getServices().any { it.serviceFlowType == deeplinkAction.ownerService }) {
            when {
                deeplinkAction.isNotifCenter -> {
                    if (getSelectedTabIndex() == deeplinkAction.ownerService) {
                        handleDeeplink(deeplinkAction)
                        return
                    }
                    deeplinkAction.source?.sourceName?.let { sourceName ->
                        trackEvent(deeplinkAction.ownerService, sourceName)
                    } ?: trackEvent(deeplinkAction.ownerService, "")
                }

                else -> {
                    deeplinkAction.source?.sourceName?.let { sourceName ->
                        trackEvent(deeplinkAction.ownerService, sourceName)
                    } ?: trackEvent(deeplinkAction.ownerService, "")
                }
            }
        } else {
            configuration.addDeeplinkAction(deeplinkAction)
            onProfileClicked()
        }
    }

    override fun onSettingsClicked() {
        // Turns analytics on in configuration before telling the view a tab was selected.
        configuration.setAnalyticsEnabled(true)
        output.onTabSelected()
    }

    override fun onRetry(serviceFlowType: Int) {
        // Sends the Profile screen view for the given service flow type.
        getAnalyticsHelper().sendScreenWithService(CommonScreens.Profile, serviceFlowType)
    }

    override fun updateTab(sourceTabId: Int) {
        // Sends the profilePayment event before opening payment options with the tab id.
        getAnalyticsHelper().sendGAEvent(GAEvents.profilePayment)
        output.openPaymentOptions(sourceTabId)
    }

    override fun selectTab(sourceTabId: Int) {
        // Sends invoiceOptions and then asks the view to select the given tab.
        getAnalyticsHelper().sendGAEvent(GAEvents.invoiceOptions)
        output.setTabIndex(sourceTabId)
    }

    override fun onFavoritesClicked() {
        showSearchOpenedEvent()
    }

    /**
     * Despite its name, this sends the LpButtonClicked event with only the current service type.
     */
    private fun showSearchOpenedEvent() {
        val map = HashMap<BaseParams, Any?>()
        map[CommonParams.ServiceType] = configuration.getCurrentActiveService()
        getAnalyticsHelper().sendEventWithParams(CommonEvents.LpButtonClicked, map)
    }

    override fun onHomeClicked() {
        // Only services 3 and 10 ask the view to show a location, and they pass null; every other
        // service does nothing.
        when (configuration.getCurrentActiveService()) {
            3, 10 -> {
                output.showLocation(null)
            }

            else -> {}
        }
    }

    /**
     * Checks only whether the current active service equals 3.
     */
    fun isGetirBuyuk(): Boolean {
        return configuration.getCurrentActiveService() == 3
    }

    override fun getSelectedTabIndex(): Int {
        return configuration.getCurrentActiveService()
    }

    /**
     * Reports that the address tooltip was shown on the Main screen for the current service.
     */
    private fun showAddressTooltip() {
        getAnalyticsHelper().sendEventWithServiceId(
            CommonEvents.AddressTooltipShown,
            CommonScreens.Main,
            configuration.getCurrentActiveService()
        )
    }

    override fun onTabSelected(serviceFlowType: Int) {
        // Service 3 logs ACTIVATED_APP for its service type plus a plain CONTACT event. Service 10
        // logs only ACTIVATED_APP, and other services log nothing.
        when (serviceFlowType) {
            3 -> {
                getAnalyticsHelper().logFacebookEventForService(FacebookEvent.ACTIVATED_APP, EventServiceType.SERVICE_GETIR_BUYUK)
                getAnalyticsHelper().logFacebookEvent(FacebookEvent.CONTACT)
            }
            10 -> {
                getAnalyticsHelper().logFacebookEventForService(FacebookEvent.ACTIVATED_APP, EventServiceType.SERVICE_GETIR10)
            }
            else -> {}
        }
    }

    override fun onProductClicked(
        categoryId: String,
        subCategoryId: String,
        product: MarketProductBO,
        hasWideImage: Boolean,
        searchKeyword: String
    ) {
        // hasWideImage is accepted but not forwarded to the product detail screen.
        output.openProductDetail(categoryId, subCategoryId, product, searchKeyword)
    }

    override fun initialize() {
        output.onReset()
    }

    override fun onCheckout() {
        // Also runs as the first step of openSearchScreen.
        basketProgressBar.refreshBasketProgressBar()
    }

    override fun onBasketHidden() {
        output.hideBasket()
    }

    override fun onBasketClicked() {
        // For each configured service whose flow type is 10 or 3, the store cache is cleared, the
        // store is refreshed and its state is reset, in that order. The repository is looked up
        // again for each step, and services with other flow types are skipped.
        configuration.getServices().forEach { service ->
            val (serviceFlowType) = service
            when (serviceFlowType) {
                10, 3 -> {
                    marketRepositories.getStoreRepository(serviceFlowType).clearCache()
                    marketRepositories.getStoreRepository(serviceFlowType).refreshStore()
                    marketRepositories.getStoreRepository(serviceFlowType).resetStoreState()
                }
            }
        }
    }

    override fun getGetirServices(): List<GetirServiceBO> {
        return configuration.getServices()
    }

    /**
     * Delegates to the base class's error-prompt tab index.
     */
    override fun getSelectedTabIndexForErrorPrompt(): Int {
        return getErrorPromptTabIndex()
    }

    override fun getCurrentCountryCode(): String {
        // Prefers the store icon URL and falls back to the basket icon URL when it is null or
        // empty. If both are missing the result is an empty string. For example, storeIconURL ""
        // with basketIconURL "b.png" returns "b.png".
        var iconUrl = configuration.getSelectedService()?.storeIconURL
        if (iconUrl.isNullOrEmpty()) {
            iconUrl = configuration.getSelectedService()?.basketIconURL
        }
        return iconUrl ?: ""
    }

    /**
     * Switches the active service. The labelled service-switch event is sent only for a non-empty
     * clickSource. Every service's isCurrent flag is then rewritten so that only the selected flow
     * type is true. When no service matches, the method returns without saving or showing, but by
     * then the loop has already set isCurrent to false on every service object it was given.
     */
    override fun trackEvent(selectedServiceFlow: Int, clickSource: String) {
        if (clickSource.isNotEmpty()) {
            getAnalyticsHelper().sendGAEventWithLabel(
                GAEvents.activeServiceSwitch,
                clickSource,
                selectedServiceFlow.toString()
            )
        }
        var isActive = false
        val services = configuration.getServices()
        for (service in services) {
            service.isCurrent = service.serviceFlowType == selectedServiceFlow
            if (service.isCurrent) {
                isActive = true
            }
        }
        if (!isActive) return

        // Persists the updated list with the selected flow before showing it, so the view and
        // configuration agree.
        configuration.setServicesWithFlow(services, selectedServiceFlow)
        output.showServices(services)
    }

    /**
     * The first-launch flag is set to true before the location request, and again on failure. The
     * tooltip and message appear only when the stored address and the received location are both
     * non-null and their distance is strictly greater than distanceLimit. For example, a limit of
     * 500 with distance 720 shows the tooltip, while a distance of exactly 500 does not.
     */
    private fun checkDistanceTooltip(distanceLimit: Int, message: String) {
        configuration.setFirstLaunch(true)
        location.getLastKnownLocation(object : LocationHelper.GetLastKnownLocationCallback {
            override fun onLocationReceived(latLonBO: LatLon?) {
                if (address != null && latLonBO != null &&
                    distanceLimit < CommonHelperImpl.distanceBetweenLatLonLocation(latLonBO, address?.latLon)
                ) {
                    showAddressTooltip()
                    showMessage(message)
                }
            }

            override fun onFailure() {
                configuration.setFirstLaunch(true)
            }
        })
    }

    private fun showMessage(message: String) {
        output.showAddressFarTooltip(message)
    }

    /**
     * The landing tooltip action shows the tooltip and sets the device-registered flag to false;
     * NONE does nothing.
     */
    override fun onClose() {
        when (bottomNavTooltip.getBottomNavTooltipAction()) {
            BottomNavTooltipAction.SHOW_LANDING_TOOLTIP -> {
                output.showLandingTooltip()
                clients.setDeviceRegistered(false)
            }
            BottomNavTooltipAction.NONE -> {}
        }
    }

    override fun openUrl(orderId: String, basketId: String) {
        output.showDialog(orderId, basketId)
    }

    override fun onAppear() {
        // Runs only on first launch and only in debug mode. A missing tooltip config gives limit 0
        // and an empty message, so any positive distance would show the tooltip with an empty
        // text.
        if (!clients.isFirstLaunch) return

        if (configuration.isDebugMode()) {
            val distanceLimit = configuration.getConfig().selectedAddressFarTooltip?.distance ?: 0
            val message = configuration.getConfig().selectedAddressFarTooltip?.text ?: ""
            checkDestinationTooltip(distanceLimit, message)
        }
    }

    /**
     * Returns when there is no destination address. Otherwise it copies that address into the
     * address field before starting the location check that reads it.
     */
    private fun checkDestinationTooltip(distanceLimit: Int, message: String) {
        if (addresses.getDestinationAddress() == null) return
        address = addresses.getDestinationAddress()
        checkDistanceTooltip(distanceLimit, message)
    }

    override fun openProductDetail(extraModel: MarketProductDetailActivityExtraModel) {
        output.showProductDetail(extraModel)
    }

    override fun retryConnection() {
        getAnalyticsHelper().sendGAEvent(GAEvents.profileFavorites)
        output.openFavorites()
    }

    override fun trackOutOfCity() {
        getAnalyticsHelper().sendAppsFlyerEvent(AFEvents.OutOfCity, null)
    }

    fun setPendingSource(source: String) {
        pendingSource = source
    }

    // Returns the pending source once, then falls back to the tab source
    fun getPendingSource(): String {
        // Worked example: after setPendingSource("banner"), the first call returns "banner" and
        // clears the field, and the next call returns the tab source. setPendingSource("") also
        // makes the next call return the tab source.
        if (pendingSource.isEmpty()) {
            return SegmentSource.SOURCE_TAB.value
        }
        val source = pendingSource
        pendingSource = ""
        return source
    }

    /**
     * The progress bar is refreshed first. The pending source is then consumed once, so the
     * tracked screen view and the opened screen both get the same value.
     */
    fun openSearchScreen() {
        onCheckout()
        val source = getPendingSource()
        trackSearchScreen(source)
        output.showSearchScreen(source)
    }

    /**
     * Sends the Search screen view with the active service and the given source.
     */
    fun trackSearchScreen(source: String) {
        val map = HashMap<BaseParams, Any?>()
        map[CommonParams.ServiceType] = getSelectedTabIndex()
        map[CommonParams.Source] = source
        getAnalyticsHelper().sendScreenView(CommonScreens.Search, map)
    }

    /**
     * Cancelling the scope stops the consent fetch, and the deregistration undoes what
     * onNotificationsOrBack registered on both repositories.
     */
    override fun onDestroyed() {
        scope.cancel()
        clients.deRegisterObserver(observer)
        configuration.deRegisterObserver(observer)
    }

    override fun showInfoPrompt() {
        // The keyboard is hidden only when the first button, index 0, is clicked in the -246
        // prompt.
        output.showErrorPromptWithCallback(-246) { clickedIndex, _ ->
            if (clickedIndex == 0) {
                output.hideKeyboard()
            }
        }
    }

    /**
     * Loading is set to true when the current merge order has at least one product, and false
     * otherwise, including when there is no basket.
     */
    override fun onLogout() {
        val basket = marketRepositories.getBasketRepository(configuration.getCurrentActiveService()).getMergeOrder()
        if (basket?.products != null && basket.products!!.isNotEmpty()) {
            output.setLoading(true)
        } else {
            output.setLoading(false)
        }
    }

    override fun refreshData() {
        // Fetches the device id through a background worker on the shared ThreadExecutor, with
        // results posted via mainThread. The id is then handed to the giveaway deeplink handling.
        val deviceIdWorker = DeviceIdBackgroundWorker(ThreadExecutor.getInstance(), mainThread, environment)
        deviceIdWorker.fetchDeviceId(object : DeviceIdBackgroundWorker.DeviceIdCallback {
            override fun onComplete(deviceId: String) {
                handleGiveawayDeeplink(deviceId)
            }
        })
    }

    /**
     * Acts only when the pending deeplink action has data and present values for giveawayEventId,
     * gsm and countryCode. Otherwise nothing happens. The request goes through the current
     * service's store repository, and each of its three callbacks maps directly to one output
     * call.
     */
    fun handleGiveawayDeeplink(deviceId: String?) {
        configuration.getDeeplinkAction()?.let { deeplinkAction ->
            if (deeplinkAction.data != null &&
                deeplinkAction.giveawayEventId.isPresent() &&
                deeplinkAction.data?.gsm.isPresent() &&
                deeplinkAction.countryCode.isPresent()
            ) {
                marketRepositories.getStoreRepository(configuration.getCurrentActiveService())
                    .requestGiveaway(
                        deeplinkAction.giveawayEventId,
                        deeplinkAction.countryCode,
                        deeplinkAction.data?.gsm,
                        deviceId,
                        object : StoreRepositoryCallBacks.GiveawayEventCallback {
                            override fun onGiveawayReceived(
                                type: Int,
                                message: String,
                                discountCode: String,
                                qrCodeImageUrl: String
                            ) {
                                output.showAlert(type, message, discountCode, qrCodeImageUrl)
                            }

                            override fun onError(errorCode: Int) {
                                output.showErrorPrompt(errorCode)
                            }

                            override fun onError(promptModel: PromptModel) {
                                output.showPrompt(promptModel)
                            }
                        }
                    )
            }
        }
    }

    override fun handleAnnouncementAction(
        announcement: AnnouncementsBO?,
        serviceIdentifier: Int,
        sourceName: String?,
        position: Int
    ) {
        // Pure forwarding of the announcement and its tracking context to the view.
        output.showAnnouncement(announcement, serviceIdentifier, sourceName, position)
    }

    override fun handleReferralPromo(referralPromoBO: ReferralPromoBO?) {
        output.showReferral(referralPromoBO)
    }

    override fun handleCampaignAction(campaign: CampaignBO?, serviceIdentifier: Int, sourceName: String, position: Int) {
        output.showCampaign(campaign, serviceIdentifier, sourceName, position)
    }

    override fun handleNotificationAction(
        notification: NotificationsBO?,
        serviceIdentifier: Int,
        sourceName: String?,
        position: Int
    ) {
        output.showNotification(notification, serviceIdentifier, sourceName, position)
    }

    override fun onUrlClicked(url: String?) {
        output.showUrl(url)
    }

    override fun showErrorMessage(orderId: String, serviceIdentifier: Int, basketId: String) {
        // The OrderTracked event is sent before the view is given the order, the configured API
        // key, the service and the basket ids.
        trackOrderTracked(orderId, basketId)
        val yandexApiKey = configuration.getConfig().yandexApiKey
        output.showMessageText(orderId, yandexApiKey, serviceIdentifier, basketId)
    }

    override fun onNotificationsClicked() {
        // Resets the walkthrough-seen flag in the key-value store to false.
        dependencies.getKeyValueDataStore().putBoolean("MARKET_WALKTHROUGH_SEEN_ONCE", false)
    }

    /**
     * Sends both the profile and the device push-permission events with the same status.
     */
    fun onNotificationPermissionChanged(isGranted: Boolean) {
        trackProfilePushPermission(isGranted)
        trackDevicePushPermission(isGranted)
    }

    fun trackOrderTracked(orderId: String, basketId: String) {
        val map = HashMap<BaseParams, Any?>()
        // Requires a selected store id: a null value throws NullPointerException here. An empty id
        // is allowed and just leaves WarehouseId out of the map.
        val storeId = marketRepositories.getStoreRepository(configuration.getCurrentActiveService()).getSelectedStoreId()!!
        if (storeId.isNotEmpty()) {
            map[MarketParams.WarehouseId] = storeId
        }
        map[CommonParams.OrderId] = orderId
        map[CommonParams.BasketId] = basketId
        map[CommonParams.ServiceType] = configuration.getCurrentActiveService()
        getAnalyticsHelper().sendEventWithParams(CommonEvents.OrderTracked, map)
    }

    /**
     * Sends the same service, status and Main-source parameters as trackDevicePushPermission,
     * under the profile event name.
     */
    fun trackProfilePushPermission(isGranted: Boolean) {
        val map = HashMap<BaseParams, Any?>()
        map[CommonParams.ServiceType] = configuration.getCurrentActiveService()
        map[CommonParams.Status] = isGranted
        map[CommonParams.Source] = CommonScreens.Main
        getAnalyticsHelper().sendEventWithParams(
            CoreEvents.ProfilePushPermissionStatusChanged,
            map
        )
    }

    /**
     * Sends the same parameters as trackProfilePushPermission, under the device event name.
     */
    fun trackDevicePushPermission(isGranted: Boolean) {
        val map = HashMap<BaseParams, Any?>()
        map[CommonParams.ServiceType] = configuration.getCurrentActiveService()
        map[CommonParams.Status] = isGranted
        map[CommonParams.Source] = CommonScreens.Main
        getAnalyticsHelper().sendEventWithParams(
            CoreEvents.DevicePushPermissionStatusChanged,
            map
        )
    }

    fun trackNotificationPermissionScreen() {
        val map = HashMap<BaseParams, Any?>()
        map[CommonParams.ServiceType] = configuration.getCurrentActiveService()
        getAnalyticsHelper().sendScreenView(CoreScreens.NotificationPermission, map)
    }

    /**
     * Delegates directly to updateClientNotificationPermission.
     */
    fun updateClientPermissions(isGranted: Boolean) {
        updateClientNotificationPermission(isGranted)
    }

    fun isUkCountry(): Boolean {
        // Compares the configured suggested country code with "GB".
        return configuration.getConfig().suggestedCountryCode == "GB"
    }

    fun isTurkishLocale(): Boolean {
        // Uses the JVM default locale, not the app's configured language.
        return Locale.getDefault().language == "tr"
    }

    /**
     * False only when all three checks pass: service 3, UK suggested country and a non-Turkish
     * default locale. For example, service 3 with GB and "en" gives false, while service 10 gives
     * true whatever the country.
     */
    override val isDarkMode: Boolean
        get() = if (isGetirBuyuk() && isUkCountry() && !isTurkishLocale()) {
            false
        } else {
            true
        }

    /**
     * The local client's sendNtf is updated only after the server call succeeds. Both error paths
     * leave it unchanged.
     */
    fun updateClientNotificationPermission(isOpt: Boolean) {
        clients.changeAllowedOptIn(
            isOpt,
            object : ClientRepository.ChangePermissionsCallback {
                override fun onSuccess(promptModel: PromptModel) {
                    clients.getClient().sendNtf = isOpt
                }

                override fun onError(promptModel: PromptModel?) {
                    // Do nothing
                }

                override fun onError(errorCode: Int) {
                    // Do nothing
                }
            }
        )
    }

    /**
     * Registers the shared observer with both repositories; onDestroyed must run later to remove
     * it. The analytics screen name is set afterwards.
     */
    override fun onNotificationsOrBack(screenName: String?) {
        clients.registerObserver(observer)
        configuration.registerObserver(observer)
        getAnalyticsHelper().setScreenName(screenName)
    }

    override fun showPromoWalkthrough(items: ArrayList<PromoWalkthroughResponseModel>) {
        output.showPromoWalkthrough(items)
    }

    override fun showStarDealsWalkthrough(item: ArrayList<StarDealsWalkthroughItemResponseModel>) {
        output.showStarDealsWalkthrough(item)
    }

    override fun onLoginClicked() {
        // Reads the display type for the current active service from the client repository and
        // passes it to the view.
        output.setServiceDisplayType(clients.getServiceDisplayType(configuration.getCurrentActiveService()))
    }

    /**
     * Only the first configured service whose flow type matches the owner stores the action and
     * switches to it. When nothing matches, the action is not stored at all, unlike
     * onProfileClicked, which adds it.
     */
    override fun handleDeeplinkAction(deeplinkAction: DeeplinkActionBO) {
        for (service in configuration.getServices()) {
            val (serviceFlowType) = service
            if (serviceFlowType != deeplinkAction.ownerService) {
                continue
            }
            configuration.setDeeplinkAction(deeplinkAction)
            trackEvent(deeplinkAction.ownerService, deeplinkAction.source?.sourceName ?: "")
            break
        }
    }

    /**
     * Does nothing when there is no destination address; the address id becomes the customer id. A
     * service type of 0 is reported to Crashlytics as a non-fatal exception, but the load still
     * proceeds. Load errors of both kinds are ignored, so the view only ever receives a successful
     * status.
     */
    fun getBasketProgressBarStatus() {
        if (addresses.getDestinationAddress() != null) {
            val customerId = addresses.getDestinationAddress()?.id ?: ""
            val serviceType = configuration.getCurrentActiveService()
            if (serviceType == 0) {
                FirebaseCrashlytics.getInstance()
                    .recordException(Throwable("MarketMainInteractor Service type: $serviceType"))
            }
            basketProgressBar.loadBasketProgressBar(
                serviceType,
                customerId,
                object : BasketProgressBarRepository.GetBasketProgressBarCallBack {
                    override fun onStatusLoaded(
                        basketProgressBarStatus: BasketProgressStatusVariant.BasketProgressBarStatus
                    ) {
                        output.showBasketProgressStatus(basketProgressBarStatus)
                    }

                    override fun onError(errorCode: Int) {}

                    override fun onError(promptModel: PromptModel) {}
                }
            )
        }
    }

    // endregion

    companion object {
        /**
         * Crashlytics custom key and value written by clearBasket for non-anonymous clients.
         */
        private const val LAST_ACTIVE_SERVICE_KEY = "activeServiceType"
        private const val SERVICE_TYPE_TAXI = "Taxi"
    }
}
