/*
 * Hosts a four-tab screen in a non-swipeable ViewPager driven by a bottom navigation bar, with a
 * toolbar that shows service logos, an account icon and a basket button. A presenter (`output`)
 * decides what to do, and most view callbacks simply forward to `mainRouter` for navigation. Local
 * broadcasts either act at once or only raise pending flags, which `onResume` later turns into
 * dashboard or order refreshes on the home tab. When active orders exist, a bound
 * `ActiveOrdersSocketService` reports back through its listener, and deeplinks meant for the
 * current service are dispatched here by type. `onCreate` must inject the component and call
 * `setupFragments` before any tab getter runs, because each getter casts a pager lookup that fails
 * while `pagerAdapter` is null.
 */
package com.dorvano.getirfood.feature.main

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.extension.StringUtils
import com.dorvano.common.extension.ViewUtils
import com.dorvano.common.feature.base.BaseActivity
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.tab.GAMainCampaignTabFragment
import com.dorvano.common.feature.base.tab.GAMainHomeTabFragment
import com.dorvano.common.feature.base.tab.GAMainProfileTabFragment
import com.dorvano.common.feature.base.tab.GAMainSearchTabFragment
import com.dorvano.common.feature.base.tab.GAMainTabFragment
import com.dorvano.common.service.activeorders.ActiveOrder
import com.dorvano.common.service.activeorders.ActiveOrdersSocketService
import com.dorvano.common.util.LeanPlumUtils
import com.dorvano.common.util.SpamProtectedClickListener
import com.dorvano.common.util.TextUtils
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.core.domain.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.GetirServiceBO
import com.dorvano.core.ui.customview.GAServiceChangeLayout
import com.dorvano.core.ui.customview.GATooltip
import com.dorvano.databinding.FoodMainBinding
import com.dorvano.food.feature.campaign.FoodCampaignTabFragment
import com.dorvano.food.feature.profile.FoodProfileTabFragment
import com.dorvano.food.feature.search.FoodSearchTabFragment
import com.dorvano.getirfood.domain.model.business.BottomSheetBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.getirfood.feature.filterandsort.FilterAndSortActivity
import com.dorvano.getirfood.feature.home.FoodHomeTabFragment
import com.dorvano.shared.ui.adapter.MainPagerAdapter
import com.leanplum.Var
import com.zaltario.view.bottomnavbar.GABottomNavBar

import java.lang.ref.WeakReference

/**
 * Acts as the presenter's view, the nav bar's click listener, the service switcher's listener and
 * the active-orders service's listener all at once; it is `open`, so a subclass can override
 * `openDeliveryFilter`.
 */
open class FoodMainActivity : BaseActivity(), FoodMainView,
    GABottomNavBar.ItemClickListener, GAServiceChangeLayout.ServiceChangeListener, ActiveOrdersSocketService.Listener {

    /**
     * Built and assigned in `onCreate` before `super.onCreate`; it is null until then, and the
     * private setter keeps assignment inside this activity.
     */
    var component: FoodMainComponent? = null
        private set
    /**
     * Both `lateinit` fields are filled by `component.inject(this)` in `onCreate`, and reading
     * either one earlier throws.
     */
    lateinit var output: FoodMainPresenter
    lateinit var mainRouter: MainRouter
    /**
     * Every activity result is passed to this callback manager in `onActivityResult`, before any
     * request-code handling.
     */
    val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Stays null until `onServiceConnected`; `bindActiveOrdersService` treats null as "not bound
     * yet" when choosing between binding and reconnecting.
     */
    private var activeOrdersService: ActiveOrdersSocketService? = null
    /**
     * Index of the tab last chosen through `changeTab` or `resetToHomeTab`; `showAccountIcon` acts
     * only while it is 0.
     */
    private var selectedTab = 0
    /**
     * Pager pages in fixed order (home, search, profile, campaign); the tab getters below rely on
     * these positions.
     */
    private var fragments: ArrayList<Fragment>? = null
    private lateinit var binding: FoodMainBinding

    /**
     * Set by the presenter through `setBasketEnabled`; `openPendingRating` does nothing while it
     * is false.
     */
    private var basketEnabled: Boolean = false

    companion object {

        /**
         * Leanplum variable with default false, defined once for the class; `setupBottomNav` reads
         * it only when the service switcher is shown.
         */
        private var landingTooltipEnabled: Var<Boolean> = Var.define("isTooltipForLandingEnabled", false)
    }

    /**
     * Connection used by `bindActiveOrdersService` and `unbindActiveOrdersService`.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                // The binder is cast to the service's `LocalBinder`; a binder of any other type
                // fails the cast, and the catch below logs it while the field stays null.
                activeOrdersService = (service as ActiveOrdersSocketService.LocalBinder).getService()
                activeOrdersService?.setListener(this@FoodMainActivity)
                logger.e("Service Connected")
            } catch (e: Exception) {
                e.stackTrace
                logger.e("Service binding failed")
            }
        }

        // Only logs, so `activeOrdersService` keeps its old reference after a disconnect.
        override fun onServiceDisconnected(name: ComponentName) {
            logger.e("Service Disconnected")
        }
    }

    /**
     * Saved by `addressListener` and read by `callPhone` once call permission is granted.
     */
    private var phoneNumber: String? = null
    /**
     * These two flags are raised by the receivers while the screen may be in the background, then
     * consumed and cleared in `onResume`.
     */
    private var needsDashboardRefresh = false
    private var needsOrderRefresh = false
    var pagerAdapter: MainPagerAdapter? = null
        private set
    /**
     * Stored through `setPendingSelection` and handed to the search tab when voice search starts.
     */
    private var pendingSelection: String? = null
    /**
     * `filtersCleared` is consumed only by `applyPendingOrderRefresh`. `notificationsEnabled` is
     * raised by the refresh broadcast and cleared only by the result for request 3008.
     */
    private var filtersCleared = false
    private var notificationsEnabled = false

    /**
     * Registered for three actions and only raises `needsDashboardRefresh`. It writes
     * `shouldHandle=false` back into the same Intent, so a receiver that checks the same Intent
     * object afterwards skips it, and an Intent without the extra counts as unhandled.
     */
    private val dashboardReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra("shouldHandle", true)) {
                intent.putExtra("shouldHandle", false)
                needsDashboardRefresh = true
            }
        }
    }

    /**
     * A missing `isNotificationsEnabled` extra defaults to true and so raises
     * `notificationsEnabled`, while a false value leaves the field unchanged rather than clearing
     * it; `shouldClearFilters` defaults to false.
     */
    private val refreshStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra("shouldHandle", true)) {
                intent.putExtra("shouldHandle", false)
                needsOrderRefresh = true
                if (intent.getBooleanExtra("isNotificationsEnabled", true)) {
                    notificationsEnabled = true
                }
                if (intent.getBooleanExtra("shouldClearFilters", false)) {
                    filtersCleared = true
                }
            }
        }
    }

    /**
     * Unlike the other receivers, it has no `shouldHandle` check and forwards each broadcast to
     * the presenter at once.
     */
    private val currentOrderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            output.onCurrentOrderChanged()
        }
    }

    /**
     * Deeplinks owned by the current service are handled here; all others go to
     * `output.handleDeeplink`. A null action or null data does nothing, types not listed are
     * ignored, and any exception is swallowed, so a malformed deeplink has no effect.
     */
    private val deeplinkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val deeplinkAction = intent.getSerializableExtra("deeplink") as DeeplinkActionBO?
                if (deeplinkAction != null) {
                    if (output.getCurrentServiceId() == deeplinkAction.ownerService) {
                        // Both source names fall back to an empty string when the deeplink has no
                        // source.
                        var sourceName = ""
                        val analyticsSourceName: String
                        if (deeplinkAction.source != null) {
                            sourceName = deeplinkAction.source.sourceName
                            analyticsSourceName = deeplinkAction.source.analyticsSourceName
                        } else {
                            analyticsSourceName = ""
                        }
                        val data = deeplinkAction.data
                        if (data != null) {
                            when (deeplinkAction.type) {
                                // `sourceName` is passed on as the target page for services that
                                // `handleNavigationCode` opens.
                                3 -> handleNavigationCode(data.pageId, sourceName)
                                // For example, keyword "pizza" with restaurantId "r1" selects the
                                // search tab, searches "pizza", then opens that restaurant with
                                // target page "0"; an empty keyword skips the search but still
                                // opens the restaurant.
                                7 -> {
                                    openSearchFromDeeplink(data.keyword)
                                    if (StringUtils.isNotEmpty(data.restaurantId) ||
                                        StringUtils.isNotEmpty(data.restaurantSlug)
                                    ) openRestaurantsWithFilter(
                                        data.restaurantId, data.restaurantSlug,
                                        null, analyticsSourceName, "0"
                                    )
                                }
                                15 -> showPromoDetail(data.promoId, 2, deeplinkAction.source.sourceName)
                                30 -> {
                                    // The restaurant opens when at least one of id and slug is
                                    // non-empty; only both empty skips it.
                                    if (!(TextUtils.isEmpty(data.restaurantId) && TextUtils.isEmpty(data.restaurantSlug))) {
                                        openRestaurantsWithFilter(
                                            data.restaurantId, data.restaurantSlug,
                                            null, analyticsSourceName, "0"
                                        )
                                    }
                                }
                                31 -> openPromo(data.foodPromoId, analyticsSourceName)
                                32 -> openSearchFromPush(deeplinkAction.source.sourceName)
                                33 -> openLoyalty(data.loyaltyId)
                                34 -> openRestaurantList(data.restaurantListId, analyticsSourceName)
                                // `refresh()` asks the presenter to open active orders; it does
                                // not reload the dashboard.
                                35 -> refresh()
                                36 -> {
                                    // Requires a non-empty product id; the restaurant id and
                                    // keyword may be null.
                                    if (!TextUtils.isEmpty(data.productId)) openProductList(
                                        data.restaurantId,
                                        data.productId,
                                        data.keyword, analyticsSourceName,
                                        "0"
                                    )
                                }
                                37 -> openDeliveryFilter(data.deliveryType, data.cuisines)
                                38 -> openIntersectionRestaurants(deeplinkAction.source.sourceName)
                                39 -> {
                                    // Any non-null restaurant id, even an empty one, opens the
                                    // restaurant; only a null id falls back to the restaurant list
                                    // keyed by `loyaltyId`.
                                    val restaurantId = data.restaurantId
                                    if (restaurantId != null) {
                                        openRestaurantsWithFilter(
                                            restaurantId, data.restaurantSlug,
                                            null, analyticsSourceName, "0"
                                        )
                                    } else {
                                        openRestaurantList(data.loyaltyId, deeplinkAction.source.sourceName)
                                    }
                                }
                            }
                        }
                    } else
                        output.handleDeeplink(deeplinkAction)
                }
            } catch (ignored: Exception) {
            }

        }

    }

    /**
     * Runs after the record-audio permission is denied. It dismisses open dialogs first, then asks
     * the presenter for one of two prompts, chosen by whether Android says a rationale should be
     * shown.
     */
    private fun requestRecordAudioPermission() {
        val foodMainOutput = output
        dismissDialogs()
        val shouldShow =
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)
        foodMainOutput.showPrompt(if (shouldShow) -224 else -225)
    }

    /**
     * Same flow as the audio prompt, for the call-phone permission and its own pair of prompt ids.
     */
    private fun showCallPhonePermissionPrompt() {
        val foodMainOutput = output
        dismissDialogs()
        val shouldShow =
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)
        foodMainOutput.showPrompt(if (shouldShow) -209 else -210)
    }

    /**
     * After returning from the settings screen with `RESULT_OK`, it retries the matching
     * permission check: 3001 for voice search, 3002 for calling. Any other result does nothing.
     */
    private fun handlePermissionSettingsResult(requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                3001 -> requestVoiceSearch()
                3002 -> requestCallPhonePermission()
            }
        }
    }

    /**
     * While a tooltip is showing, the home tab is paused; it resumes when the tooltip is
     * dismissed.
     */
    private val tooltipListener = object : BaseActivity.TooltipListener {
        override fun onShow() = applyHomeVisibility(true)
        override fun onDismissed() = applyHomeVisibility(false)
    }

    /**
     * A null or empty number is ignored; otherwise it is stored and the call-permission check
     * starts.
     */
    private val addressListener = object : BaseActivity.PhoneNumberCallback {
        override fun onPhoneNumberReceived(phoneNumber: String?) {
            if (!TextUtils.isEmpty(phoneNumber)) {
                this@FoodMainActivity.phoneNumber = phoneNumber
                requestCallPhonePermission()
            }
        }
    }

    override fun openLogin() {
        // Login is opened with request code 1001, whose result `onActivityResult` passes to the
        // campaign tab.
        mainRouter.openLogin(1001)
    }

    override fun openProductsFromSearch() {
        mainRouter.openProductsFromSearch()
    }

    /**
     * Fetches the fragment at the pager's current position through the adapter. With a null
     * `pagerAdapter`, the cast of null to a non-null type throws, so this must not run before
     * `setupFragments`.
     */
    private val currentTab: GAMainTabFragment
        get() = pagerAdapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem) as GAMainTabFragment

    private val searchTab: GAMainSearchTabFragment
        get() = pagerAdapter?.instantiateItem(binding.viewPager, 1) as GAMainSearchTabFragment

    /**
     * An empty promo id is ignored.
     */
    private fun openPromo(promoId: String, promoName: String) {
        if (StringUtils.isNotEmpty(promoId)) {
            mainRouter.openFoodPromo(promoId, promoName)
        }
    }

    /**
     * An empty list id is ignored.
     */
    private fun openRestaurantList(restaurantListId: String, restaurantListName: String) {
        if (StringUtils.isNotEmpty(restaurantListId)) {
            mainRouter.openRestaurantList(restaurantListId, restaurantListName)
        }
    }

    /**
     * An empty query changes nothing; otherwise it switches to the search tab before running the
     * search there.
     */
    private fun openSearchFromDeeplink(query: String) {
        if (StringUtils.isNotEmpty(query)) {
            binding.bottomNavBar.selectItem(1)
            searchTab.search(query)
        }
    }

    /**
     * Besides selecting the tab, it resets the search and profile tabs to state 2 and resets the
     * campaign tab.
     */
    private fun selectTab(tabIndex: Int) {
        binding.bottomNavBar.selectItem(tabIndex)
        searchTab.setState(2)
        profileTab.setState(2)
        campaignTab.resetState()
    }

    /**
     * Refreshes the feed only when the home page is a `FoodHomeTabFragment`.
     */
    private fun refreshHomeFeed() {
        if (homeTab is FoodHomeTabFragment) (homeTab as FoodHomeTabFragment).refreshFeed()
    }

    override fun openRestaurantsWithFilter(
        restaurantId: String?, restaurantSlug: String?,
        dashboardItemId: String?, analyticsSourceName: String?, targetPage: String?
    ) {
        mainRouter.openRestaurantsWithFilter(restaurantId, restaurantSlug, dashboardItemId, analyticsSourceName, targetPage)
    }

    open fun openDeliveryFilter(deliveryType: Int, cuisines: ArrayList<String>?) {
        mainRouter.openDeliveryTypeFilter(deliveryType, cuisines)
    }

    override fun openProductList(
        restaurantId: String?, productId: String?, keyword: String?,
        analyticsSourceName: String?, targetPage: String?
    ) {
        mainRouter.openProductList(restaurantId, productId, keyword, analyticsSourceName, targetPage)
    }

    private val campaignTab: GAMainCampaignTabFragment
        get() = pagerAdapter?.instantiateItem(binding.viewPager, 3) as GAMainCampaignTabFragment

    private val profileTab: GAMainProfileTabFragment
        get() = pagerAdapter?.instantiateItem(binding.viewPager, 2) as GAMainProfileTabFragment

    private val homeTab: GAMainHomeTabFragment
        get() = pagerAdapter?.instantiateItem(binding.viewPager, 0) as GAMainHomeTabFragment

    private fun refresh() = output.openActiveOrders()

    override fun trackOrderOnMap(orderId: String, yandexMapKey: String, serviceType: Int) {
        mainRouter.trackOrderOnMap(orderId, yandexMapKey, serviceType)
    }

    override fun showBottomSheet(result: BottomSheetBO?) {
        mainRouter.showBottomSheet(result)
    }

    /**
     * Uses request code 3008 only while the basket is enabled; a result for that code clears
     * `notificationsEnabled`.
     */
    override fun openPendingRating() {
        if (basketEnabled) mainRouter.openLogin(3008)
    }

    /**
     * Only `R.drawable.ic_arrow_back` shows the back button, hides the account icon and wires the
     * button to `onBackPressed`. Any other value, such as the 0 passed by `changeTab`, hides it,
     * clears its image and asks the presenter to refresh the toolbar.
     */
    private fun updateToolbarNavigation(titleRes: Int) {
        val toolbarBackButton = binding.includeToolbar.gaToolbarBackImageView
        if (titleRes == R.drawable.ic_arrow_back) {
            toolbarBackButton.contentDescription = getString(R.string.tb_back)
            ViewUtils.show(toolbarBackButton)
            hideAccountIcon()
            toolbarBackButton.setImageDrawable(ContextCompat.getDrawable(this, titleRes))
            toolbarBackButton.setOnClickListener { onBackPressed() }
        } else {
            output.refreshToolbar()
            ViewUtils.hide(toolbarBackButton)
            toolbarBackButton.setImageResource(0)
        }
    }

    /**
     * A non-empty title replaces every logo with the text, using `gone`. Otherwise the title is
     * hidden and each service logo is made visible or invisible by `tabId`; invisible views keep
     * their layout space. For example, `tabId` 2 shows the food logo and the general logo, and
     * hides the artisan, market and su logos.
     */
    private fun updateToolbarTitle(tabTitle: String?, tabId: Int) {
        val toolbarBinding = binding.includeToolbar
        if (StringUtils.isNotEmpty(tabTitle)) {
            toolbarBinding.gaToolbarGetir10TitleTextView.text = tabTitle
            ViewUtils.show(toolbarBinding.gaToolbarGetir10TitleTextView)
            ViewUtils.gone(toolbarBinding.gaToolbarGetirFoodLogoImageView)
            ViewUtils.gone(toolbarBinding.gaToolbarGetirArtisanLogoImageView)
            ViewUtils.gone(toolbarBinding.gaToolbarGetirLogoImageView)
            ViewUtils.gone(toolbarBinding.gaToolbarGetirMarketLogoImageView)
            ViewUtils.gone(toolbarBinding.gaToolbarGetirSuLogoImageView)
        } else {
            ViewUtils.hide(toolbarBinding.gaToolbarGetir10TitleTextView)

            //Handles show and hide of foodLogo
            toolbarBinding.gaToolbarGetirFoodLogoImageView.visibility =
                if (tabId == 2) View.VISIBLE
                else View.INVISIBLE

            //Handles show and hide of artisanLogo
            toolbarBinding.gaToolbarGetirArtisanLogoImageView.visibility =
                if (tabId == 6) View.VISIBLE
                else View.INVISIBLE

            ViewUtils.show(toolbarBinding.gaToolbarGetirLogoImageView)

            //Handles show and hide of marketLogo
            toolbarBinding.gaToolbarGetirMarketLogoImageView.visibility =
                if (tabId == 3) View.VISIBLE
                else View.INVISIBLE

            //Handles show and hide of suLogo
            toolbarBinding.gaToolbarGetirSuLogoImageView.visibility =
                if (tabId == 4 || tabId == 8) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
        }
    }

    /**
     * `true` pauses the home tab and `false` resumes it. The null check keeps `homeTab` from
     * throwing before the pager exists.
     */
    private fun applyHomeVisibility(scrollable: Boolean) {
        if (pagerAdapter != null) {
            homeTab.setPaused(scrollable)
        }
    }

    /**
     * The service is bound only for a non-empty list, but the list is always passed on to the home
     * tab, even when null or empty.
     */
    override fun onActiveOrdersLoaded(orders: ArrayList<ActiveOrder>?) {
        if (orders != null && !orders.isEmpty()) bindActiveOrdersService()
        homeTab.setActiveOrders(orders, 2)
    }

    /**
     * The flag is cleared before the work, so several broadcasts received while paused lead to one
     * tab reset and one dashboard reload.
     */
    private fun applyPendingHomeRefresh() {
        if (needsDashboardRefresh) {
            needsDashboardRefresh = false
            selectTab(0)
            output.resetState()
            homeTab.refreshDashboard()
        }
    }

    /**
     * Both flags are cleared before use, but `notificationsEnabled` is left as it is and is read
     * by whichever refresh runs.
     */
    private fun applyPendingOrderRefresh() {
        if (needsOrderRefresh) {
            needsOrderRefresh = false
            selectTab(0)
            if (filtersCleared) {
                filtersCleared = false
                homeTab.refreshOrdersWithClearedFilters(notificationsEnabled)
            } else {
                homeTab.refreshOrders(notificationsEnabled)
            }
        }
    }

    /**
     * Hands the button the activity and router it uses for navigation, then loads its icon, page
     * id and service from the presenter; `updateBasketAmount` calls this again after its delay.
     */
    private fun setupBasketButton() {
        val basketButton = binding.includeToolbar.gaToolbarBasketButton
        basketButton.setRoutingComponents(this, mainRouter)
        basketButton.loadIcon(output.getBasketIcon(), 2)
        basketButton.setBasketPageId(output.getBasketPageId())
        basketButton.setService(2)
    }

    override fun openBasket() {
        mainRouter.openBasket()
    }

    /**
     * Used when the current service changed while another screen was open: the home tab switches
     * to `tabId`, then orders and the toolbar are refreshed with tab 0 selected.
     */
    private fun resetToHomeTab(tabId: Int) {
        homeTab.switchService(tabId)
        output.refreshActiveOrders()
        binding.bottomNavBar.selectItem(0)
        selectedTab = 0
        output.refreshToolbar()
    }

    override fun openAddressList() {
        mainRouter.openAddressList()
    }

    /**
     * Reads extras from a result Intent; a null Intent or missing extras do nothing.
     */
    private fun handleIntentExtras(intent: Intent?) {
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                val serviceRunning = activeOrdersService?.isConnected() ?: false
                val restart = extras.getBoolean("needsRestartDomain", false)
                val hasServiceId = extras.containsKey("serviceIdentifier")
                // The home tab's service restarts only when a restart is requested and the socket
                // service is not connected; the service id defaults to 2 when absent.
                if (restart && !serviceRunning) {
                    if (hasServiceId)
                        homeTab.restartService(extras.getInt("serviceIdentifier", 2), false)
                    else
                        homeTab.restartService(2, false)
                }
                // A changed order status triggers the order refresh now, instead of waiting for
                // `onResume`.
                if (extras.containsKey("orderStatusChanged")) {
                    val orderStatusChanged = extras.getBoolean("orderStatusChanged", false)
                    if (orderStatusChanged) {
                        needsOrderRefresh = true
                        applyPendingOrderRefresh()
                    }
                }
            }
        }
    }

    override fun openAccount() {
        mainRouter.openAccount()
    }

    override fun setCampaignBadgeCount(badgeCount: Int) {
        // The campaign badge sits at nav position 3, matching the campaign page's pager index.
        binding.bottomNavBar.setBadgeCount(3, badgeCount, getString(R.string.tb_campaigns_badge_count))
    }

    override fun showLandingTooltip() {
        showTooltip(resources.getString(R.string.landing_tooltipText), binding.serviceOptions)
    }

    /**
     * The tooltip is drawn above the anchor with equal left and right margins from a dimension
     * resource, and it reaches the anchor only through a `WeakReference`. Any failure while
     * building or showing it is caught and printed.
     */
    protected fun showTooltip(message: String, anchorView: View) {
        try {
            val margin = resources.getDimension(R.dimen.tooltip_dimen_landing).toInt()
            val tooltip = GATooltip(WeakReference(anchorView), message, true, GATooltip.Position.TOP)
            tooltip.setMargins(margin, 0, margin, 0)
            tooltip.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setBasketEnabled(isEnabled: Boolean) {
        basketEnabled = isEnabled
    }

    override fun openDeliveryFilterId(bookPointId: Int) {
        mainRouter.openDeliveryFilterById(bookPointId)
    }

    override fun openSeeAll(seeAllButtonBO: SeeAllButtonBO?, sourceName: String?) {
        mainRouter.openSeeAll(seeAllButtonBO, sourceName)
    }

    /**
     * If `unbindService` throws, for example because nothing is bound, the catch stops the service
     * by Intent instead. `activeOrdersService` is not cleared in either path.
     */
    override fun unbindActiveOrdersService() {
        try {
            unbindService(serviceConnection)
            activeOrdersService?.stopSelf()
        } catch (e: Exception) {
            applicationContext.stopService(Intent(applicationContext, ActiveOrdersSocketService::class.java))
            e.stackTrace
        }

    }

    /**
     * The presenter is told that a switch is starting before the router performs it.
     */
    override fun onServiceChanged(serviceId: Int) {
        output.onServiceSwitching()
        mainRouter.changeService(serviceId)
    }

    /**
     * Loading is hidden first. Voice search starts only with the permission already granted;
     * otherwise the router asks for it.
     */
    override fun requestVoiceSearch() {
        hideLoading()
        val hasRecordPermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.RECORD_AUDIO
        )
        if (hasRecordPermission == PackageManager.PERMISSION_GRANTED) {
            startVoiceSearch()
        } else {
            mainRouter.requestRecordAudioPermission()
        }
    }

    override fun openRestaurantFromLink(restaurantName: String?) {
        mainRouter.openRestaurant(restaurantName)
    }

    /**
     * The keyboard is closed on every touch event except `ACTION_DOWN` while an `EditText` has
     * focus, so a move or up event during typing also closes it. Both paths then dispatch the
     * event normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.action == MotionEvent.ACTION_DOWN && currentFocus is EditText) {
            super.dispatchTouchEvent(ev)
        } else {
            closeKeyboard()
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * Does nothing unless the search page is the current pager item.
     */
    private fun startVoiceSearch() {
        if (binding.viewPager.currentItem == 1) {
            searchTab.startVoiceSearch(pendingSelection)
        }
    }

    override fun openFilterAndSort(
        filterType: FilterAndSortActivity.FilterType?,
        dataBO: DashboardItemBO?
    ) {
        mainRouter.openFilterAndSort(filterType, dataBO)
    }

    override fun setPendingSelection(sectionName: String?) {
        this.pendingSelection = sectionName
    }

    /**
     * The service switcher shows only when the service count is not 1, which includes an empty
     * list, and the tooltip flag is read only in that case. A null list leaves the switcher and
     * the nav bar's service count untouched.
     */
    private fun setupBottomNav() {
        val bnv = binding.bottomNavBar
        bnv.setBottomNavigationItemClickListener(this)
        val services = output.getServices()
        if (services != null) {
            if (services.size != 1) {
                binding.serviceOptions.setSwitchButtonClickListener(this::onServiceChanged)
                ViewUtils.show(binding.serviceOptions)
                output.setLandingTooltipEnabled(LeanPlumUtils.getBoolean(landingTooltipEnabled, false))
            } else {
                ViewUtils.hide(binding.serviceOptions)
            }
            bnv.setServiceCount(services.size)
        }
    }

    override fun onDashboardLoaded(data: ArrayList<DashboardItemBO>) {
        output.setDashboardItems(data)
    }

    /**
     * Page positions 0 to 3 must match the tab getters and the nav bar indices. With four pages,
     * an offscreen limit of 3 keeps every page alive, and disabled swiping means pages change only
     * through `setCurrentItem`.
     */
    private fun setupFragments() {
        val fragmentList = ArrayList<Fragment>()
        this.fragments = fragmentList
        fragmentList.add(0, FoodHomeTabFragment.newInstance())
        fragmentList.add(1, FoodSearchTabFragment.newInstance())
        fragmentList.add(2, FoodProfileTabFragment.newInstance())
        fragmentList.add(3, FoodCampaignTabFragment.newInstance())

        pagerAdapter = MainPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.apply {
            adapter = pagerAdapter
            setSwipeEnabled(false)
            offscreenPageLimit = 3
        }
        binding.includeToolbar.gaToolbarBasketButton.setIsEnabled(false)
    }

    /**
     * The action bar is configured from the bound toolbar, and only the general logo is shown
     * initially.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.apply {
            o(false)
            t(false)
            p(false)
        }
        ViewUtils.show(binding.includeToolbar.gaToolbarGetirLogoImageView)
    }

    /**
     * `setupFragments` runs before `registerReceivers`, because the deeplink receiver can reach
     * tab fragments through getters that need `pagerAdapter`.
     */
    private fun setupViews() {
        setupToolbar()
        ViewUtils.hide(binding.includeToolbar.gaToolbarTitleTextView)
        setupBottomNav()
        output.getProfile()
        output.getCampaignCount()
        output.resetState()
        setupFragments()
        registerReceivers()
        setupBasketButton()
        setPhoneNumberCallback(addressListener)
    }

    /**
     * `dashboardReceiver` is registered under three actions; the single `unregisterReceiver` call
     * in `onDestroy` removes all of them.
     */
    private fun registerReceivers() {
        LocalBroadcastManager.getInstance(this).apply {
            registerReceiver(dashboardReceiver, IntentFilter("destinationAddressChanged"))
            registerReceiver(refreshStateReceiver, IntentFilter("shouldRefreshDashboard"))
            registerReceiver(dashboardReceiver, IntentFilter("shouldGetItems"))
            registerReceiver(dashboardReceiver, IntentFilter("shouldGetItemsAndStayAtBasket"))
            registerReceiver(currentOrderReceiver, IntentFilter("currentOrderChanged"))
            registerReceiver(deeplinkReceiver, IntentFilter("deeplinkAction"))
        }
    }

    /**
     * With the permission already granted it dials at once; otherwise the router asks for it, and
     * a denial is answered in `onRequestPermissionsResult`.
     */
    private fun requestCallPhonePermission() {
        hideLoading()
        val hasCallPhonePermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.CALL_PHONE
        )
        if (hasCallPhonePermission == PackageManager.PERMISSION_GRANTED) callPhone()
        else mainRouter.requestCallPhonePermission()
    }

    private fun callPhone() {
        mainRouter.callPhone(phoneNumber)
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Results go to `super`, then to the callback manager, then to the permission-settings check,
     * and only then to the switch below. Request 4 on the search tab returns early after switching
     * voice recognition off.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
        handlePermissionSettingsResult(requestCode, resultCode)
        if (requestCode == 4 && binding.viewPager.currentItem == 1) {
            searchTab.setVoiceRecognitionActive(false)
            return
        }
        when (requestCode) {
            1001 -> campaignTab.onLoginResult()
            3008 -> notificationsEnabled = false
            879 -> output.onOrderConfirmationResult(resultCode == Activity.RESULT_OK)
            99 -> handleIntentExtras(data)
            // The home feed reloads only on `RESULT_OK`.
            120 -> if (resultCode == Activity.RESULT_OK)
                refreshHomeFeed()
            // If the stored current service id is still 2, only the home basket updates; any other
            // id rebuilds the home tab for that service.
            888 -> {
                if (2 == userDataPreferences.getCurrentServiceId())
                    homeTab.updateBasket(userDataPreferences.getCurrentBasket())
                else
                    resetToHomeTab(userDataPreferences.getCurrentServiceId())
            }
        }
    }

    /**
     * An empty `grantResults`, as when the request is cancelled, counts as a denial and leads to
     * the explanatory prompt.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2001 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startVoiceSearch()
                } else {
                    requestRecordAudioPermission()
                }
            }
            2002 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone()
                } else {
                    showCallPhonePermissionPrompt()
                }
            }
        }
    }

    /**
     * The basket button is disabled at once and set up again 600 ms later with the new amount. The
     * food logo gets a 25dp right margin when the amount string is longer than 8 characters: 9
     * characters give 25dp, 8 give 0. A failed cast of the layout params is caught.
     */
    override fun updateBasketAmount(basketAmount: String) {
        val basketButton = binding.includeToolbar.gaToolbarBasketButton
        basketButton.setIsEnabled(false)
        basketButton.postDelayed({
            setupBasketButton()
            basketButton.setBasketAmount(basketAmount)
        }, 600L)
        try {
            val layoutParams =
                binding.includeToolbar.gaToolbarGetirFoodLogoImageView.layoutParams as ConstraintLayout.LayoutParams
            // Set the right margin according to the basket amount string's length
            layoutParams.rightMargin =
                if (basketAmount.length > 8) CommonHelperImpl.getPixelValueOfDp(25.0f)
                else CommonHelperImpl.getPixelValueOfDp(0.0f)
            binding.includeToolbar.gaToolbarGetirFoodLogoImageView.layoutParams = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Repositions the toolbar logos with an animated constraint change. The food logo is pinned
     * between the general logo and the parent's end. The artisan, market and su logos have their
     * start set to the parent's end and their end cleared, which places them past the right edge.
     * The general logo's end is then tied to the food logo's start.
     */
    override fun animateBasketButton() {
        val constraintSet = ConstraintSet().apply {
            n(binding.includeToolbar.root)
            connect(
                binding.includeToolbar.gaToolbarGetirFoodLogoImageView.id, ConstraintSet.START,
                binding.includeToolbar.gaToolbarGetirLogoImageView.id, ConstraintSet.END
            )
            connect(
                binding.includeToolbar.gaToolbarGetirFoodLogoImageView.id, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )

            connect(
                binding.includeToolbar.gaToolbarGetirArtisanLogoImageView.id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )
            clear(binding.includeToolbar.gaToolbarGetirArtisanLogoImageView.id, ConstraintSet.END)

            connect(
                binding.includeToolbar.gaToolbarGetirMarketLogoImageView.id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )
            clear(binding.includeToolbar.gaToolbarGetirMarketLogoImageView.id, ConstraintSet.END)

            connect(
                binding.includeToolbar.gaToolbarGetirSuLogoImageView.id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )
            clear(binding.includeToolbar.gaToolbarGetirSuLogoImageView.id, ConstraintSet.END)

            connect(
                binding.includeToolbar.gaToolbarGetirLogoImageView.id, ConstraintSet.END,
                binding.includeToolbar.gaToolbarGetirFoodLogoImageView.id, ConstraintSet.START
            )
        }
        // The transition starts after 100 ms and runs for 300 ms with accelerate-decelerate
        // easing.
        TransitionManager.beginDelayedTransition(
            binding.includeToolbar.root, g.v.c()
                .setStartDelay(100L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(300L)
        )
        constraintSet.i(binding.includeToolbar.root)
    }

    /**
     * `super` is never called. On the home page the presenter decides what back does; on any other
     * page back returns to the home tab.
     */
    override fun onBackPressed() {
        if (binding.viewPager.currentItem == 0) {
            output.onBackPressedOnHome()
        } else {
            binding.bottomNavBar.selectItem(0)
        }
    }

    /**
     * The component is built and injected before `super.onCreate`, so `output` and `mainRouter`
     * already exist when the base class and `setupViews` run. `checkBasket` comes last, after the
     * views and receivers are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val builder = DaggerFoodMainComponent.builder()
        builder.coreComponent(GetirApplication.getInstance().coreComponent)
        builder.foodMainModule(FoodMainModule(this))
        val foodMainComponent = builder.build()
        component = foodMainComponent
        foodMainComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = FoodMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        output.checkBasket()
    }

    /**
     * Presenter state is reset and the service unbound before `super`. All four receivers are
     * unregistered afterwards, matching `registerReceivers`.
     */
    override fun onDestroy() {
        output.resetState()
        unbindActiveOrdersService()
        super.onDestroy()
        val lbm = LocalBroadcastManager.getInstance(this)
        lbm.unregisterReceiver(dashboardReceiver)
        lbm.unregisterReceiver(refreshStateReceiver)
        lbm.unregisterReceiver(currentOrderReceiver)
        lbm.unregisterReceiver(deeplinkReceiver)
    }

    /**
     * Marks the basket button as off screen and pauses the home tab until `onResume`.
     */
    override fun onPause() {
        super.onPause()
        binding.includeToolbar.gaToolbarBasketButton.setIsOnScreen(false)
        applyHomeVisibility(true)
    }

    /**
     * When the presenter requires a restart, the app restarts and every other resume step is
     * skipped.
     */
    override fun onResume() {
        super.onResume()
        if (output.shouldRestart()) {
            restartApp()
        } else {
            val basketButton = binding.includeToolbar.gaToolbarBasketButton
            basketButton.setIsOnScreen(true)
            basketButton.loadIcon(output.getBasketIcon(), 2)
            setTooltipListener(tooltipListener)
            applyHomeVisibility(false)
            // Pending dashboard work runs before pending order work, and each selects the home tab
            // on its own.
            applyPendingHomeRefresh()
            applyPendingOrderRefresh()
            output.refreshActiveOrders()
            output.getBadgeCounts()
            output.checkBasket()
            output.refreshToolbar()
        }
    }

    override fun openIntersectionRestaurants(categoryName: String?) {
        mainRouter.openIntersectionRestaurants(categoryName)
    }

    override fun openOrderTracking() {
        mainRouter.openOrderTracking()
    }

    override fun openCampaignDetails(
        bo: CampaignBO, type: Int,
        sourceName: String?
    ) {
        mainRouter.openCampaignDetails(bo, type, sourceName)
    }

    override fun openCampaign(campaignBO: CampaignBO) {
        mainRouter.openCampaign(campaignBO)
    }

    /**
     * A null or non-numeric count becomes 0: "3" shows 3, while "3+" shows 0.
     */
    override fun setProfileBadgeCount(badgeCount: String?) {
        var profileBadgeCount = 0
        if (badgeCount != null) {
            try {
                profileBadgeCount = Integer.parseInt(badgeCount)
            } catch (ignored: Exception) {
            }
        }

        binding.bottomNavBar.setBadgeCount(2, profileBadgeCount, getString(R.string.tb_profile_badge_count))
    }

    override fun openSearchFromPush(categoryId: String?) {
        mainRouter.openSearch(categoryId)
    }

    override fun openSearch(query: String?) {
        mainRouter.openSearch(query)
    }

    override fun openOrderDetail(orderId: String, serviceId: Int) {
        mainRouter.openOrderDetail(orderId, serviceId)
    }

    override fun updateHomeTabState(enabled: Boolean, scrolling: Boolean, refreshing: Boolean) {
        homeTab.updateState(enabled, scrolling, refreshing)
    }

    /**
     * Ignored unless the home page is the current pager item.
     */
    override fun updateHomeAddress(address: String?) {
        if (binding.viewPager.currentItem == 0)
            homeTab.updateAddress(address)
    }

    /**
     * Reselecting the tab already shown, once it has loaded, only updates the title and calls
     * `onShown`, skipping the profile and campaign reloads.
     */
    override fun onTabSelected(tabIndex: Int, sourceName: String?, shouldPostDelay: Boolean) {
        output.checkBasket()
        if (currentTab.isLoaded() && tabIndex == binding.viewPager.currentItem) {
            updateToolbarTitle(sourceName, 2)
            currentTab.onShown()
            return
        }
        output.getProfile()
        output.getCampaignCount()
        // `currentTab` refers to the previous page until `setCurrentItem` runs; after it, the
        // calls below reach the newly selected page.
        binding.viewPager.setCurrentItem(tabIndex, false)
        output.onTabChanged()
        currentTab.onSelected()
        searchTab.clearResults()

        changeTab(tabIndex, shouldPostDelay, 2)
        selectedTab = tabIndex
        updateToolbarTitle(sourceName, 2)
        currentTab.onShown()
    }

    /**
     * Acts only while the home tab is selected. It loads the image with Glide, sets a click
     * listener that reports to the presenter, and refreshes the profile tab.
     */
    override fun showAccountIcon(imageUrl: String?) {
        if (selectedTab == 0) {
            ViewUtils.show(binding.includeToolbar.gaToolbarGetirAccountIcon)
            Glide.with(this).load(imageUrl).into(binding.includeToolbar.gaToolbarGetirAccountIcon)
            binding.includeToolbar.gaToolbarGetirAccountIcon.setOnClickListener(object : SpamProtectedClickListener() {
                override fun onClick(v: View) {
                    super.onClick(v)
                    output.onAccountIconClicked()
                }
            })
            profileTab.refresh(true)
        }
    }

    override fun hideAccountIcon() {
        ViewUtils.hide(binding.includeToolbar.gaToolbarGetirAccountIcon)
    }

    override fun openCategory(s: String?) {
        mainRouter.openCategory(s)
    }

    /**
     * Only the first service marked current is checked. Flow type 2 leaves the screen as it is,
     * and any other type is stored and opened. With no current service or a null list, the router
     * gets -1.
     */
    override fun onServicesLoaded(serviceBOS: ArrayList<GetirServiceBO>?) {
        if (serviceBOS != null) {
            for (serviceBO in serviceBOS) {
                if (serviceBO != null && serviceBO.isCurrent) {
                    val serviceFlowType = serviceBO.serviceFlowType
                    if (serviceFlowType != 2) {
                        output.setServiceFlowType(serviceBO.serviceFlowType)
                        mainRouter.openServiceFlow(serviceFlowType)
                    }
                    return
                }
            }
        }
        mainRouter.openServiceFlow(-1)
    }

    override fun openPage(titleRes: Int) {
        mainRouter.openPage(titleRes)
    }

    override fun openServiceSelection(serviceType: Int) {
        mainRouter.openServiceSelection(serviceType)
    }

    override fun openFavorites() {
        mainRouter.openFavorites()
    }

    override fun openHelp() {
        mainRouter.openHelp()
    }

    override fun openNotifications() {
        mainRouter.openNotifications()
    }

    override fun getBasePresenter(): BasePresenter = output

    override fun openRestaurant(s: String?) {
        mainRouter.openRestaurant(s)
    }

    /**
     * Binds only when there is no reference and the service is not already running. Otherwise it
     * reconnects, which does nothing while the reference is still null.
     */
    private fun bindActiveOrdersService() {
        if (activeOrdersService == null && !GetirApplication.isServiceRunning(this, ActiveOrdersSocketService::class.java)) {
            bindService(Intent(this, ActiveOrdersSocketService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        } else {
            activeOrdersService?.reconnect()
        }
    }

    override fun openAddressDetail(destinationId: String?) {
        mainRouter.openAddressDetail(destinationId)
    }

    /**
     * The home tab notifies the presenter only when the selection is not post-delayed. Every other
     * index, including unknown ones, resets the toolbar, hides the account icon and pauses the
     * home tab.
     */
    private fun changeTab(tabIndex: Int, shouldPostDelay: Boolean, serviceId: Int) {
        selectedTab = tabIndex
        when (tabIndex) {
            0 -> {
                updateToolbarNavigation(0)
                applyHomeVisibility(false)
                if (!shouldPostDelay) {
                    output.onHomeTabSelected(serviceId)
                }
            }
            1 -> output.onSearchTabSelected(serviceId)
            2 -> {
                output.setDeeplinkSource(null)
                output.onProfileTabSelected(serviceId)
                profileTab.refresh(true)
            }
            3 -> output.onCampaignTabSelected(serviceId)
        }
        if (tabIndex != 0) {
            updateToolbarNavigation(0)
            hideAccountIcon()
            applyHomeVisibility(true)
        }
    }

    // Maps a deeplink page id to a bottom navigation tab or another service
    private fun handleNavigationCode(code: Int, targetPage: String?) {
        // Codes 3 and 4 select the profile tab, 5 the campaign tab and 38 the search tab, while 19
        // opens a page. The remaining codes select home and then ask the presenter to open a
        // service, with 45 and 300 both opening service 10. Any other code is ignored.
        when (code) {
            3, 4 -> binding.bottomNavBar.selectItem(2)
            5 -> binding.bottomNavBar.selectItem(3)
            19 -> openPage(code)
            38 -> binding.bottomNavBar.selectItem(1)
            45, 300 -> {
                binding.bottomNavBar.selectItem(0)
                output.openService(10, targetPage)
            }
            100 -> {
                binding.bottomNavBar.selectItem(0)
                output.openService(2, targetPage)
            }
            200 -> {
                binding.bottomNavBar.selectItem(0)
                output.openService(3, targetPage)
            }
            400 -> {
                binding.bottomNavBar.selectItem(0)
                output.openService(4, targetPage)
            }
            600 -> {
                binding.bottomNavBar.selectItem(0)
                output.openService(6, targetPage)
            }
            800 -> {
                binding.bottomNavBar.selectItem(0)
                output.openService(8, targetPage)
            }
        }
    }
}
