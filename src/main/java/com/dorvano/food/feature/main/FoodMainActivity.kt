/*
 * Hosts the food main screen: initViews inflates ActivityFoodMainBinding, and onCreate starts the
 * flow collectors, asks the view model for basket and badge updates, and records the screen view.
 * Almost every public method is a one-line forward, either to FoodMainRouter for navigation or to
 * FoodMainViewModel for state, so the view model is the state that the collectors and the UI
 * share. binding is set only in initViews, so toolbar, handleActiveServices, updateProfileBadge
 * and openTab need initViews to have run first. The viewModel, router, pageName and toolbar
 * overrides give the base class the same objects this screen uses.
 */
package com.dorvano.food.feature.main

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import android.os.Bundle
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.bottomsheetsapi.BottomSheetsApi
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.databinding.ActivityFoodMainBinding
import com.dorvano.getirfood.domain.model.business.BottomSheetBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.table.TableNavigation
import com.facebook.CallbackManager
import com.zaltario.view.activeorder.ActiveOrderUIModel
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The food service's main screen, opened from the landing screen. It shows the food home and
 * routes every event of FoodMainViewModel through FoodMainRouter; the collectors of this package
 * call back into the members below.
 */
@AndroidEntryPoint
class FoodMainActivity : Hilt_FoodMainActivity() {

    @Inject
    lateinit var tableNavigation: TableNavigation

    @Inject
    lateinit var mainRouter: FoodMainRouter

    @Inject
    lateinit var mFacebookCallbackManager: CallbackManager

    @Inject
    lateinit var bottomSheetsApi: BottomSheetsApi

    @Inject
    lateinit var customerSupportApi: CustomerSupportApi

    /**
     * Assigned in initViews; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFoodMainBinding

    /**
     * viewModels() creates the view model on first access and keeps it across configuration
     * changes of this activity.
     */
    val mainViewModel: FoodMainViewModel by viewModels()

    /**
     * The base class receives the same instance as mainViewModel, typed as FoodBaseViewModel.
     */
    override val viewModel: FoodBaseViewModel
        get() = mainViewModel
    override val router: FoodBaseRouter
        get() = mainRouter
    override val pageName: String
        get() = CommonScreens.Main.screenName
    /**
     * Reads binding on each access, so the base class may touch the toolbar only after initViews.
     */
    override val toolbar: GetirToolBar
        get() = binding.toolbar

    override fun initViews() {
        binding = ActivityFoodMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coroutines in collectFlows start only once the lifecycle reaches STARTED, which is
        // after onCreate returns, so whatever fetchData triggers reaches them only if the view
        // model's flows hold or replay it.
        collectFlows()
        fetchData()
        mainViewModel.trackMainScreen()
    }

    /**
     * Each flow is collected in its own coroutine while the screen is at least STARTED.
     */
    private fun collectFlows() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels every child launch when the screen drops below STARTED and
            // launches them again, with new collector objects, on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { mainViewModel.getActiveOrdersFlow().collect(ActiveOrdersFlowCollector(this@FoodMainActivity)) }
                // Some observers take only the activity and reach their flows themselves, instead
                // of being handed to collect like the view model flows around them.
                launch { AddressFlowObserver(this@FoodMainActivity).observe() }
                launch { mainViewModel.getFilterAndSortingRouteFlow().collect(FilterAndSortingCollector(this@FoodMainActivity)) }
                launch { mainViewModel.getRestaurantListRouteFlow().collect(RestaurantListCollector(this@FoodMainActivity)) }
                launch { mainViewModel.getRestaurantMenuRouteFlow().collect(RestaurantMenuCollector(this@FoodMainActivity)) }
                launch { mainViewModel.getOrderDetailRouteFlow().collect(OrderDetailCollector(this@FoodMainActivity)) }
                launch { mainViewModel.getOrderIdFlow().collect(OrderIdCollector(this@FoodMainActivity)) }
                launch { mainViewModel.getProductIdFlow().collect(ProductIdCollector(this@FoodMainActivity)) }
                launch { RouteFlowObserver(this@FoodMainActivity).observe() }
                launch { mainViewModel.getSourceTabFlow().collect(IntValueCollector(this@FoodMainActivity)) }
                launch { FavoriteChangeCollector(this@FoodMainActivity).collectFlow() }
                launch { mainViewModel.landingTooltipFlow.collect(LandingTooltipCollector(this@FoodMainActivity)) }
                launch { UrlCollector(this@FoodMainActivity).collectFlow() }
                launch { mainViewModel.getBottomSheetFlow().collect { openDeliveryBottomSheet(it) } }
                launch { CampaignRouteCollector(this@FoodMainActivity).collectFlow() }
                // Each emission is a pair; a null first value reaches openCampaignScreen as an
                // empty string through orEmpty, while second is passed as is.
                launch { mainViewModel.getCampaignFlow().collect { openCampaignScreen(it.first.orEmpty(), it.second) } }
                launch { mainViewModel.getServiceListFlow().collect { handleActiveServices(it) } }
                launch { mainViewModel.getScreenFlow().collect { openScreen(it) } }
                launch { collectFlows16Part30() }
                launch { collectFlows16Part31() }
                launch { collectFlows16Part33() }
            }
        }
    }

    fun fetchData() {
        mainViewModel.loadBasketAmount()
        mainViewModel.updateBasketIcon()
        mainViewModel.emitBadge()
    }

    fun openAccountScreen() = mainRouter.openProfileSource(null)

    fun updateActiveOrders(orders: ArrayList<ActiveOrderUIModel>) {
        // Count and bar flag come from the same list: an empty list gives count 0 and no bar,
        // three orders give count 3 and a bar.
        mainViewModel.setActiveOrderCount(orders.size)
        mainViewModel.setHasActiveOrderBar(orders.isNotEmpty())
    }

    /**
     * The list itself is chosen on the address screen; the trigger only names who asked.
     */
    fun showAddressSelection(addresses: ArrayList<AddressBO>, triggerSource: String) {
        mainRouter.openAddressList(mainViewModel.getSelectedTab())
    }

    fun openCampaignWithSource(campaign: CampaignBO, serviceIdentifier: Int, sourceName: String?) {
        mainRouter.openCampaignWithSource(campaign, sourceName)
    }

    fun openCampaignScreen(screen: String, campaign: CampaignBO) {
        mainRouter.openLoyaltyCampaign(campaign, screen)
    }

    fun handleActiveServices(services: List<*>?) {
        // A null list counts as 0; the options show only with two or more services, so 0 or 1
        // hides them and 2 shows them.
        binding.serviceOptions.isVisible = (services?.size ?: 0) > 1
    }

    fun openCuisine(cuisine: DashboardItemBO?, isFromSearch: Boolean, isClickedFromHome: Boolean) {
        mainRouter.openCuisineFilter(cuisine, isFromSearch, isClickedFromHome)
    }

    fun openDeliveryBottomSheet(bottomSheetBO: BottomSheetBO) = mainRouter.openDeliveryOptions(bottomSheetBO)

    fun openCartScreen() = mainRouter.openCart()

    fun openFilter(selectedFilterIndex: Int) = mainRouter.openCuisineFilterByIndex(selectedFilterIndex)

    /**
     * Opens the same address list as showAddressSelection, for the tab the view model currently
     * holds as selected.
     */
    fun onAddNewAddress() = mainRouter.openAddressList(mainViewModel.getSelectedTab())

    fun finishActivityIfAllowed() = mainRouter.finishActivity()

    fun requestDashboardRefresh() = mainViewModel.emitRefresh()

    fun applyHomeFilter(isFilterApplied: Boolean, ableToShowFilterBadge: Boolean) {
        // The filter counts as active only when both flags are true; an applied filter whose badge
        // may not be shown stays inactive.
        mainViewModel.setFilterActive(isFilterApplied && ableToShowFilterBadge)
    }

    fun updateProfileBadge(badgeCount: Int) {
        // PROFILE_TAB chooses which bottom navigation item receives the new badge count.
        binding.mainGaBottomNavigationView.updateBadgeCount(PROFILE_TAB, badgeCount)
    }

    fun openTab(tabIndex: Int) {
        // Both the view model and the bottom bar record the index, so getSelectedTab, used by the
        // address routes, matches the tab on screen.
        mainViewModel.setSelectedTab(tabIndex)
        binding.mainGaBottomNavigationView.selectPosition(tabIndex)
    }

    /**
     * Same as openTab; there is no separate handling for source tabs.
     */
    fun openSourceTab(sourceTabIndex: Int) = openTab(sourceTabIndex)

    fun navigateToSourcePage(pageId: Int) = openPage(pageId)

    fun showLandingTooltip() = mainViewModel.setTooltipShown(true)

    /**
     * The origin passed to the orders page is this screen's pageName from CommonScreens.Main.
     */
    fun openOrders() = mainRouter.openOrdersPage(pageName)

    fun openScreen(screen: String) = mainRouter.openScreenFrom(screen)

    fun updateOrderStatus(orderId: String, status: Int) = mainRouter.openFoodOrder(orderId, status)

    fun openOrderDetail(orderId: String) = mainRouter.openTrackOrderDetail(orderId)

    fun openProduct(productId: String) = mainRouter.openProductDetail(productId)

    fun openSeeAll(seeAllButtonBO: SeeAllButtonBO?, sourceName: String?) = mainRouter.openSeeAll(seeAllButtonBO, sourceName)

    fun openRestaurantSearch(
        restaurantKey: String?,
        productKey: String?,
        searchKey: String?,
        sourceNameKey: String?,
        sourcePositionKey: String?,
        preSourceName: String?,
        isProductDetailOpened: Boolean,
        searchTransactionKey: String?
    ) = mainRouter.routeToRestaurantMenuWithProduct(
        restaurantKey, productKey, searchKey, sourceNameKey, sourcePositionKey, preSourceName,
        isProductDetailOpened, searchTransactionKey
    )

    fun applyFilterChip(filterTypeId: Int, isClearButtonState: Boolean, clearSource: String?, chipSource: String?) =
        mainRouter.openSingleFilter(filterTypeId, isClearButtonState, clearSource, chipSource)

    fun openSourceFromSearch(source: String) = mainRouter.openSourceScreen(source)

    /**
     * Builds an explicit Intent for the Activity class that CustomerSupportApi supplies and starts
     * it with null options.
     */
    fun openSupportScreen() = mainRouter.startActivityWithOptions(
        android.content.Intent(this, customerSupportApi.customerSupportActivityClass), null
    )

    fun trackSourceScreen(sourceScreen: String) = mainViewModel.trackScreenValue(sourceScreen)

    fun openUrl2(url: String) = mainRouter.openUrl(url)

    fun openOrderTracking(
        orderId: String,
        yandexMapKey: String,
        serviceIdentifier: Int,
        orderStatus: Int,
        isQueued: Boolean?,
        deliveryType: Int?
    ) = mainRouter.openFoodTrackOrder(orderId, yandexMapKey, serviceIdentifier, orderStatus, isQueued, deliveryType)

    private companion object {
        // Bottom navigation position used by updateProfileBadge.
        const val PROFILE_TAB = 2
    }
}
