/*
 * Runs a main screen with four pages in a ViewPager that cannot be swiped, switched by a bottom
 * navigation bar, under a toolbar holding logos, a profile image and a basket button. User actions
 * and lifecycle events go to the injected presenter `output`, which reports back through the
 * WaterMainView callbacks; `mainRouter` opens other screens and asks for permissions. Local
 * broadcasts only set pending-refresh flags, and onResume applies them. A bound
 * WaterActiveOrdersSocketService is started once active orders exist, and its updates return
 * through onOrdersUpdated. onCreate must inject and run setupViews before any tab getter is read.
 */
package com.dorvano.getirwater.feature.main

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.extensions.StringUtils
import com.dorvano.common.extensions.ViewUtils
import com.dorvano.common.feature.base.BaseActivity
import com.dorvano.common.feature.base.BaseActivity.PhoneNumberCallback
import com.dorvano.common.feature.base.BaseActivity.TooltipListener
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.tab.GAMainCampaignTabFragment
import com.dorvano.common.feature.base.tab.GAMainHomeTabFragment
import com.dorvano.common.feature.base.tab.GAMainProfileTabFragment
import com.dorvano.common.feature.base.tab.GAMainSearchTabFragment
import com.dorvano.common.feature.base.tab.GAMainTabFragment
import com.dorvano.common.service.activeorders.ActiveOrderBO
import com.dorvano.common.util.LeanPlumUtils
import com.dorvano.common.util.SpamProtectedClickListener
import com.dorvano.common.util.TextUtils
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.core.domain.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.GetirServiceBO
import com.dorvano.core.ui.customview.GATooltip
import com.dorvano.core.ui.customview.GAServiceChangeLayout
import com.dorvano.getirwater.feature.main.WaterMainBinding
import com.dorvano.getirwater.domain.model.home.WaterDashboardItemBO
import com.dorvano.getirwater.feature.search.tab.WaterSearchTabFragment
import com.dorvano.getirwater.services.WaterActiveOrdersSocketService
import com.dorvano.shared.ui.adapter.MainPagerAdapter
import com.dorvano.water.feature.campaign.WaterCampaignTabFragment
import com.dorvano.water.feature.home.tab.WaterHomeTabFragment
import com.dorvano.water.feature.profile.WaterProfileTabFragment
import com.leanplum.Var
import com.zaltario.view.bottomnavbar.GABottomNavBar

import java.lang.ref.WeakReference
import java.util.ArrayList
import javax.inject.Inject

import kotlinx.coroutines.flow.collect

class WaterMainActivity : BaseActivity(), WaterMainView, GABottomNavBar.BottomNavigationItemClickListener,
    GAServiceChangeLayout.ServiceChangeListener, WaterActiveOrdersSocketService.ActiveOrderListener {

    /**
     * Presenter that receives every page event; onCreate casts it to WaterMainPresenter, so the
     * injected object must be of that class.
     */
    @Inject
    lateinit var output: WaterMainOutput

    @Inject
    lateinit var mainRouter: WaterMainRouter

    lateinit var binding: WaterMainBinding

    lateinit var mainComponent: WaterMainComponent

    /**
     * Set by the presenter through setLoginRequired and read only by openLoginIfRequired.
     */
    private var loginRequired = false
    /**
     * Filled by setupTabFragments in the order home, search, profile, campaign; the fixed indexes
     * in the tab getters below rely on that order.
     */
    private var tabFragments = ArrayList<Fragment>()
    private var tabAdapter: MainPagerAdapter? = null
    /**
     * Read from the presenter in setupViews and then passed to the basket button, search and
     * profile tabs, toolbar title and promo deeplinks; it is not updated when switchService runs.
     */
    private var serviceId = 0

    /**
     * Index of the tab last chosen through switchTab, onTabChanged or switchService;
     * showProfileImage shows the image only while it is 0.
     */
    private var currentTabIndex = 0
    /**
     * Set only in serviceConnection.onServiceConnected; bindActiveOrdersService reconnects through
     * it when it is non-null and the service is still running.
     */
    private var activeOrdersService: WaterActiveOrdersSocketService? = null
    /**
     * Stored by phoneNumberCallback so that dialing can resume after the call permission is
     * granted.
     */
    private var phoneNumber: String? = null
    /**
     * Last query from onSearchQueryChanged, applied to the search tab once audio permission is
     * confirmed.
     */
    private var searchQuery: String? = null
    /**
     * Set by basketUpdateReceiver and cleared in refreshHomeIfPending, so a broadcast received
     * while paused is applied at the next onResume.
     */
    private var pendingHomeRefresh = false
    private var pendingOrderRefresh = false
    /**
     * Becomes true when a dashboard broadcast carries the flag or leaves it out, and is passed to
     * the home tab's orders refresh; nothing in this class sets it back to false.
     */
    private var isNotificationsEnabled = false
    /**
     * Receives every onActivityResult first, before the request-code routing in this class.
     */
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        // Casting the binder to LocalBinder gives direct access to the service instance;
        // registering this activity as its listener is what sends order updates to
        // onOrdersUpdated.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            try {
                activeOrdersService = (service as WaterActiveOrdersSocketService.LocalBinder).getService()
                activeOrdersService?.setListener(this@WaterMainActivity)
                logger.e("Service Connected")
            } catch (e: Exception) {
                e.stackTrace
                logger.e("Service binding failed")
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            logger.e("Service Disconnected")
        }
    }

    /**
     * Each tab getter asks the adapter for the fragment at a fixed ViewPager position that matches
     * setupTabFragments. When tabAdapter is still null, the cast of null to a non-null type
     * throws, so these getters are only usable after setupViews.
     */
    private val campaignTab: GAMainCampaignTabFragment
        get() = tabAdapter?.instantiateItem(binding.viewPager, 3) as GAMainCampaignTabFragment

    /**
     * Re-reads viewPager.currentItem on every access, so after setCurrentItem it returns the newly
     * selected page.
     */
    private val currentTab: GAMainTabFragment
        get() = tabAdapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem) as GAMainTabFragment

    private val homeTab: GAMainHomeTabFragment
        get() = tabAdapter?.instantiateItem(binding.viewPager, 0) as GAMainHomeTabFragment

    private val profileTab: GAMainProfileTabFragment
        get() = tabAdapter?.instantiateItem(binding.viewPager, 2) as GAMainProfileTabFragment

    private val searchTab: GAMainSearchTabFragment
        get() = tabAdapter?.instantiateItem(binding.viewPager, 1) as GAMainSearchTabFragment

    private fun openSearchWithQuery(keyword: String) {
        // An empty keyword does nothing; otherwise selecting item 1 on the bottom bar shows the
        // search page before the text is applied to it.
        if (!TextUtils.isEmpty(keyword)) {
            binding.bottomNavBar.selectItem(1)
            searchTab.applySearchText(keyword)
        }
    }

    private fun updateToolbarIcon(res: Int) {
        // Only the back-arrow drawable shows the left icon, hides the profile image and wires the
        // icon to onBackPressed. Any other value, such as the 0 passed by switchTab, refreshes the
        // toolbar through the presenter and hides and clears the icon.
        if (res == R.drawable.ic_arrow_back) {
            val icon = binding.includeToolbar.gaToolbarLeftImageView
            icon.contentDescription = this@WaterMainActivity.getString(R.string.tb_back)
            ViewUtils.show(icon)
            hideToolbarProfileImage()
            icon.setImageDrawable(ContextCompat.getDrawable(this@WaterMainActivity, res))
            icon.setOnClickListener {
                onBackPressed()
            }
            return
        }
        output.refreshToolbar()
        val icon2 = binding.includeToolbar.gaToolbarLeftImageView
        ViewUtils.hide(icon2)
        icon2.setImageResource(0)
    }

    private fun updateToolbarTitle(title: String?, serviceId: Int) {
        // A null or empty title leaves the plain logo and the Su logo visible and hides the text.
        // A non-empty title shows only the text view and makes every logo invisible.
        if (title == null || title.isEmpty()) {
            val titleBinding = binding.includeToolbar
            ViewUtils.hide(titleBinding.gaToolbarGetir10TitleTextView)
            ViewUtils.invisible(titleBinding.gaToolbarGetirFoodLogoImageView)
            ViewUtils.invisible(titleBinding.gaToolbarGetirArtisanLogoImageView)
            ViewUtils.show(titleBinding.gaToolbarGetirLogoImageView)
            ViewUtils.invisible(titleBinding.gaToolbarGetirMarketLogoImageView)
            ViewUtils.show(titleBinding.gaToolbarGetirSuLogoImageView)
            return
        }
        val titleBinding2 = binding.includeToolbar
        titleBinding2.gaToolbarGetir10TitleTextView.text = title
        ViewUtils.show(titleBinding2.gaToolbarGetir10TitleTextView)
        ViewUtils.invisible(titleBinding2.gaToolbarGetirFoodLogoImageView)
        ViewUtils.invisible(titleBinding2.gaToolbarGetirArtisanLogoImageView)
        ViewUtils.invisible(titleBinding2.gaToolbarGetirLogoImageView)
        ViewUtils.invisible(titleBinding2.gaToolbarGetirMarketLogoImageView)
        ViewUtils.invisible(titleBinding2.gaToolbarGetirSuLogoImageView)
    }

    private fun refreshHomeIfPending() {
        // The flag is cleared before the refresh, so a second call in the same resume does
        // nothing. The refresh goes back to tab 0, prepares home data in the presenter, then
        // reloads the home tab.
        if (pendingHomeRefresh) {
            pendingHomeRefresh = false
            selectTab(0)
            output.prepareHome()
            homeTab.refreshHome()
        }
    }

    private fun refreshOrdersIfPending() {
        // Same pattern as refreshHomeIfPending, but it passes the notification flag saved by
        // dashboardRefreshReceiver to the home tab's orders refresh.
        if (pendingOrderRefresh) {
            pendingOrderRefresh = false
            selectTab(0)
            homeTab.refreshOrdersTab(isNotificationsEnabled)
        }
    }

    private fun showTooltip(text: String, view: View) {
        try {
            // The padding comes from a dimension resource and is applied to the left and right
            // only. The tooltip holds the anchor view through a WeakReference, and any exception
            // is printed instead of being thrown.
            val padding: Int = this@WaterMainActivity.resources.getDimension(R.dimen.tooltip_dimen_landing).toInt()
            val tooltip = GATooltip(WeakReference(view), text, true, GATooltip.Position.TOP)
            tooltip.setPadding(padding, 0, padding, 0)
            tooltip.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupBasketButton() {
        // Reads serviceId and the presenter's basket icon and page id, so setupViews must set
        // serviceId first. onBasketAmountChanged calls this again after a delay.
        val basketButton = binding.includeToolbar.basketButton
        basketButton.setRoutingComponents(this@WaterMainActivity, mainRouter)
        basketButton.loadIcon(output.basketIcon, serviceId)
        basketButton.setBasketPageId(output.getBasketPageId())
        basketButton.setService(serviceId)
    }

    private fun setupServiceOptions() {
        val bottomNav = binding.bottomNavBar
        bottomNav.setBottomNavigationItemClickListener(this@WaterMainActivity)
        // When the presenter returns no service list, the switch and the bottom bar's service
        // count are left unchanged. With one service the switch is hidden. With any other count it
        // is shown, and the Leanplum flag decides whether the service-switch tooltip is enabled.
        output.getServices()?.let { services ->
            if (services.size != 1) {
                binding.serviceOptions.setSwitchButtonClickListener { id: Int -> selectService(id) }
                ViewUtils.show(binding.serviceOptions)
                output.setServiceSwitchEnabled(LeanPlumUtils.getBoolean(tooltipForLandingEnabled))
            } else {
                ViewUtils.hide(binding.serviceOptions)
            }
            bottomNav.setServiceCount(services.size)
        }
    }

    private fun setupToolbar(show: Boolean) {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.let { bar ->
            bar.o(show)
            bar.t(show)
            bar.p(false)
        }
        // The plain logo is shown from the start; updateToolbarTitle and animateToolbarLayout
        // change the logos later.
        ViewUtils.show(binding.includeToolbar.gaToolbarGetirLogoImageView)
    }

    private fun setupViews() {
        setupToolbar(false)
        // Read before setupServiceOptions and setupBasketButton, which both use it.
        serviceId = output.getCurrentServiceId()
        binding.includeToolbar.gaToolbarExtraView.visibility = View.GONE
        setupServiceOptions()
        // The presenter's page state and cache are reset and home is prepared before the tab
        // fragments and adapter are created.
        output.resetPage()
        output.clearPageCache()
        output.prepareHome()
        setupTabFragments()
        tabAdapter = MainPagerAdapter(supportFragmentManager, tabFragments)

        val viewPager = binding.viewPager
        viewPager.adapter = tabAdapter
        viewPager.setSwipeEnabled(false)
        // A limit of size - 1 (3 for the four tabs) keeps every page retained by the ViewPager at
        // once.
        viewPager.offscreenPageLimit = tabFragments.size - 1

        // The basket button starts disabled and is then configured; onBasketAmountChanged disables
        // it again before each update.
        binding.includeToolbar.basketButton.setIsEnabled(false)
        setupBasketButton()
        setPhoneNumberCallback(phoneNumberCallback)
        // Registered here and unregistered in onDestroy.
        registerReceivers()
    }

    private fun setHomeTabVisible(visible: Boolean) {
        // Guarded because onPause and onResume may run when the adapter is not set; homeTab would
        // throw without the adapter.
        if (tabAdapter != null) {
            homeTab.setTabVisible(visible)
        }
    }

    private fun reloadBasketFromDeeplink() {
        output.reloadBasket()
    }

    // Maps a deeplink page id to a bottom navigation tab or a home section.
    private fun handleDeeplinkAction(tabIndex: Int, query: String) {
        // Worked cases: 3 or 4 selects bottom item 2, 5 selects item 3, 38 selects item 1. 100,
        // 200, 400, 600 and 800 select item 0 and open home section 2, 3, 4, 6 or 8. Both 45 and
        // 300 skip the inner branches and reach the last two lines, which open section 10. Any
        // other value, such as 500, returns with no action.
        if (tabIndex == -1) {
            return
        }
        if (tabIndex == 3 || tabIndex == 4) {
            binding.bottomNavBar.selectItem(2)
            return
        }
        if (tabIndex == 5) {
            binding.bottomNavBar.selectItem(3)
            return
        }
        if (tabIndex == 19) {
            // Passes the page id itself as the order id.
            openOrderDetail(tabIndex)
            return
        }
        if (tabIndex == 38) {
            binding.bottomNavBar.selectItem(1)
            return
        }
        if (tabIndex != 45) {
            if (tabIndex == 100) {
                binding.bottomNavBar.selectItem(0)
                output.openTab(2, query)
                return
            } else if (tabIndex == 200) {
                binding.bottomNavBar.selectItem(0)
                output.openTab(3, query)
                return
            } else if (tabIndex != 300) {
                if (tabIndex == 400) {
                    binding.bottomNavBar.selectItem(0)
                    output.openTab(4, query)
                } else if (tabIndex == 600) {
                    binding.bottomNavBar.selectItem(0)
                    output.openTab(6, query)
                } else if (tabIndex == 800) {
                    binding.bottomNavBar.selectItem(0)
                    output.openTab(8, query)
                }
                return
            }
        }
        binding.bottomNavBar.selectItem(0)
        output.openTab(10, query)
    }

    private fun onCallPermissionDenied() {
        dismissKeyboard()
        // The presenter receives one of two codes, depending on whether the system would show a
        // rationale for the call permission.
        output.handlePermissionResult(if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CALL_PHONE")) -209 else -210)
    }

    private fun onAudioPermissionDenied() {
        dismissKeyboard()
        // Same as onCallPermissionDenied, but for the audio permission, with its own pair of
        // codes.
        output.handlePermissionResult(if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO")) -224 else -225)
    }

    private fun registerReceivers() {
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        // The same basket receiver is registered for three actions, so each of them only marks
        // home for a refresh.
        broadcastManager.registerReceiver(basketUpdateReceiver, IntentFilter("destinationAddressChanged"))
        broadcastManager.registerReceiver(basketUpdateReceiver, IntentFilter("shouldGetItems"))
        broadcastManager.registerReceiver(basketUpdateReceiver, IntentFilter("shouldGetItemsAndStayAtBasket"))
        broadcastManager.registerReceiver(deeplinkReceiver, IntentFilter("deeplinkAction"))
        broadcastManager.registerReceiver(dashboardRefreshReceiver, IntentFilter("shouldRefreshWaterDashboard"))
    }

    private fun selectTab(index: Int) {
        // Selecting the bottom item triggers the tab change. Then the current serviceId is pushed
        // into the search and profile tabs and the campaign tab is refreshed.
        binding.bottomNavBar.selectItem(index)
        searchTab.setSearchServiceId(serviceId)
        profileTab.serviceId = serviceId
        campaignTab.refreshCampaign()
    }

    private val basketUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An intent without the extra counts as unhandled. The receiver writes false back into
            // the same Intent object, so any later receiver that is handed that object and checks
            // the flag skips it.
            val shouldHandle = intent.getBooleanExtra("shouldHandle", true)
            if (shouldHandle) {
                intent.putExtra("shouldHandle", false)
                // Only marks the refresh; refreshHomeIfPending applies it in onResume, or right
                // away in an order-status result.
                pendingHomeRefresh = true
            }
        }
    }

    private val dashboardRefreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val shouldHandle = intent.getBooleanExtra("shouldHandle", true)
            if (!shouldHandle) return
            intent.putExtra("shouldHandle", false)
            pendingOrderRefresh = true
            // A missing extra defaults to true, so only an explicit false leaves
            // isNotificationsEnabled as it was.
            val notificationsEnabled = intent.getBooleanExtra("isNotificationsEnabled", true)
            if (notificationsEnabled) {
                isNotificationsEnabled = true
            }
        }
    }

    private val deeplinkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return
            try {
                val deeplink = intent.getSerializableExtra("deeplink") as DeeplinkActionBO?
                deeplink?.let {
                    // A deeplink that belongs to another service goes to the presenter. A deeplink
                    // for the current service is handled here by its type, and only when it
                    // carries data.
                    if (output.getCurrentServiceId() != deeplink.ownerService) {
                        output.processDeeplink(deeplink)
                    } else {
                        // An empty string is used when there is no source, and it is passed as the
                        // query to handleDeeplinkAction.
                        var sourceName = ""
                        val source = deeplink.source
                        if (source != null) {
                            sourceName = source.sourceName
                        }
                        deeplink.data?.let { data ->
                            when (deeplink.type) {
                                81 -> openBrandProducts(data.waterVendorId, data.waterBrandId, null)
                                82 -> openVendorProduct(data.waterVendorId, data.waterProductId, null)
                                35 -> reloadBasketFromDeeplink()
                                // Unlike the other cases, this one reads the source name straight
                                // from deeplink.source instead of using sourceName.
                                15 -> openPromo(data.promoId, serviceId, deeplink.source.sourceName)
                                7 -> openSearchWithQuery(data.keyword)
                                3 -> handleDeeplinkAction(data.pageId, sourceName)
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // ignore
            }
        }
    }

    /**
     * Tab 0 gets the default toolbar icon and hides the home tab's visibility flag, and it
     * prepares home data only when the change did not come from home. Tabs 1 to 3 each call their
     * own presenter preparation; tab 2 also clears profile data and shows the profile badge. Every
     * tab other than 0 also hides the profile image and marks the home tab visible.
     */
    private fun switchTab(tabIndex: Int, isHome: Boolean, serviceId: Int) {
        currentTabIndex = tabIndex
        if (tabIndex == 0) {
            updateToolbarIcon(0)
            setHomeTabVisible(false)
            if (!isHome) {
                output.prepareHomeTab(serviceId)
            }
        } else if (tabIndex == 1) {
            output.prepareSearchTab(serviceId)
        } else if (tabIndex == 2) {
            output.setProfileData(null)
            output.setProfileServiceId(serviceId)
            profileTab.badgeVisible = true
        } else if (tabIndex == 3) {
            output.prepareCampaignTab(serviceId)
        }
        if (tabIndex != 0) {
            updateToolbarIcon(0)
            hideToolbarProfileImage()
            setHomeTabVisible(true)
        }
    }

    /**
     * Passed to the base class in setupViews; an empty number is ignored.
     */
    private val phoneNumberCallback = PhoneNumberCallback { number ->
        if (StringUtils.isNotEmpty(number)) {
            phoneNumber = number
            dialPhoneNumber()
        }
    }

    private fun onCallPermissionResult(grantResults: IntArray) {
        // A request that is cancelled gives an empty array, and the code treats it as a denial.
        // PERMISSION_GRANTED is 0.
        if (grantResults.isNotEmpty() && grantResults[0] == 0) {
            mainRouter.callPhone(phoneNumber)
        } else {
            onCallPermissionDenied()
        }
    }

    private fun onAudioPermissionResult(grantResults: IntArray) {
        if (grantResults.isNotEmpty() && grantResults[0] == 0) {
            applySearchQuery()
        } else {
            onAudioPermissionDenied()
        }
    }

    private fun applySearchQuery() {
        // Only takes effect while the search page is showing; on any other page the query is
        // dropped.
        if (binding.viewPager.currentItem == 1) {
            searchTab.applyQuery(searchQuery)
        }
    }

    /**
     * Sets the new id on the home tab, resets the presenter, and goes back to tab 0. The
     * activity's own serviceId field keeps its old value.
     */
    private fun switchService(serviceId: Int) {
        homeTab.serviceIndex = serviceId
        output.resetState()
        binding.bottomNavBar.selectItem(0)
        currentTabIndex = 0
        output.refreshToolbar()
    }

    private fun dialPhoneNumber() {
        hideKeyboard()
        // If the permission is already granted, the call goes straight through. Otherwise the
        // router asks for it, and onRequestPermissionsResult with code 2002 completes the call.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") == 0) {
            val number = phoneNumber
            if (number != null) {
                mainRouter.callPhone(number)
            }
        } else {
            mainRouter.requestCallPermission()
        }
    }

    private fun handleActivityResult(requestCode: Int, resultCode: Int) {
        // Only RESULT_OK (-1) is handled: 3001 retries voice search and 3002 retries dialing.
        if (resultCode == -1) {
            if (requestCode == 3001) {
                startVoiceSearch()
            } else if (requestCode == 3002) {
                dialPhoneNumber()
            }
        }
    }

    private fun handleOrderStatusIntent(data: Intent?) {
        // Needs the key to be present and true; the pending flag is then applied right away
        // instead of waiting for onResume.
        data?.extras?.let { extras ->
            if (extras.containsKey("isOrderStatusChanged") &&
                extras.getBoolean("isOrderStatusChanged", false)
            ) {
                pendingOrderRefresh = true
                refreshOrdersIfPending()
            }
        }
    }

    private fun bindActiveOrdersService() {
        // When the instance is known and the service is still running, it only reconnects.
        // Otherwise it binds again with BIND_AUTO_CREATE, which creates the service if needed and
        // later calls serviceConnection.
        if (activeOrdersService != null && GetirApplication.isServiceRunning(
                this,
                WaterActiveOrdersSocketService::class.java
            )
        ) {
            activeOrdersService?.connectIfDisconnected()
        } else {
            val serviceIntent = Intent(this, WaterActiveOrdersSocketService::class.java)
            bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE)
        }
    }

    private fun setupTabFragments() {
        tabFragments = arrayListOf(
            WaterHomeTabFragment.newInstance(),
            WaterSearchTabFragment.newInstance(),
            WaterProfileTabFragment.newInstance(),
            WaterCampaignTabFragment.newInstance()
        )
    }

    companion object {
        /**
         * Leanplum variable with a default of false, read in setupServiceOptions.
         */
        private val tooltipForLandingEnabled: Var<Boolean> = Var.define("isTooltipForLandingEnabled", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and injected before super.onCreate, so output and mainRouter are
        // already set if the base class calls getPresenter during its own onCreate.
        val builder = DaggerWaterMainComponent.builder()
        val coreComponent = GetirApplication.getInstance().coreComponent
        builder.coreComponent(coreComponent)
        builder.module(WaterMainModule(this))
        mainComponent = builder.build()
        mainComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = WaterMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Must run after setContentView because it reads binding; it also creates tabAdapter,
        // which the tab getters need.
        setupViews()

        output.onPageShown()

        val presenter = output as WaterMainPresenter
        lifecycleScope.c {
            // Each state the presenter emits has its content forwarded back to the presenter, for
            // as long as the activity's lifecycle scope lives.
            presenter.stateFlow.collect { state ->
                output.onStateContentReceived(state.content)
            }
        }
    }

    override fun close() {
        finish()
    }

    override fun getPresenter(): BasePresenter {
        return output
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A touch-down while an EditText has focus passes through without hiding the keyboard, so
        // the user can keep typing. Every other event hides the keyboard first, then dispatches as
        // usual.
        if (ev.action == MotionEvent.ACTION_DOWN && currentFocus is EditText) {
            return super.dispatchTouchEvent(ev)
        }
        hideKeyboardOnTouch()
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        // onAuthError is reused here to unbind and stop the active-orders service; the three
        // receivers from registerReceivers are removed after super.onDestroy.
        output.prepareHome()
        onAuthError()
        super.onDestroy()
        val localUpdateBroadcastManager = LocalBroadcastManager.getInstance(this)
        localUpdateBroadcastManager.unregisterReceiver(basketUpdateReceiver)
        localUpdateBroadcastManager.unregisterReceiver(deeplinkReceiver)
        localUpdateBroadcastManager.unregisterReceiver(dashboardRefreshReceiver)
    }

    override fun onPause() {
        super.onPause()
        binding.includeToolbar.basketButton.setIsOnScreen(false)
        // Marks the home tab visible while the activity is paused; onResume sets it back to false.
        setHomeTabVisible(true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 2001 goes to the audio handler and 2002 to the call handler; any other code is ignored.
        if (requestCode != 2001) {
            if (requestCode == 2002) {
                onCallPermissionResult(grantResults)
            }
        } else {
            onAudioPermissionResult(grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // An expired session opens login and skips everything below, including pending refreshes.
        if (output.isSessionExpired()) {
            openLoginScreen()
            return
        }

        binding.includeToolbar.basketButton.setIsOnScreen(true)
        binding.includeToolbar.basketButton.loadIcon(output.basketIcon, serviceId)
        // Tooltip show and dismiss events then switch the home tab's visibility through
        // pageVisibilityListener.
        setTooltipListener(pageVisibilityListener)
        setHomeTabVisible(false)
        // Refreshes deferred by the broadcast receivers are applied before the presenter is reset
        // and resumed.
        refreshHomeIfPending()
        refreshOrdersIfPending()
        output.resetState()
        output.onResumed()
        output.onPageShown()
        output.refreshToolbar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // Runs for every request code, but only acts on RESULT_OK for 3001 and 3002; the branches
        // below run whatever the result code is.
        handleActivityResult(requestCode, resultCode)
        if (requestCode == 4) {
            if (binding.viewPager.currentItem == 1) {
                searchTab.onReturnFromCheckout(false)
            }
        } else if (requestCode == 1001) {
            campaignTab.onReturn()
        } else if (requestCode != 3008) {
            if (requestCode == 101) {
                handleOrderStatusIntent(data)
            } else if (requestCode == 888) {
                // When the returned service matches this screen's service, the home tab receives
                // the picked location; otherwise the screen switches service.
                if (serviceId == PageNavigationConstants.getServiceId()) {
                    homeTab.onLocationResult(PageNavigationConstants.getLocation())
                } else {
                    switchService(PageNavigationConstants.getServiceId())
                }
            }
        }
    }

    override fun onBackPressed() {
        // On the home page, back handling goes to the presenter; on any other page, back returns
        // to home instead of closing.
        if (binding.viewPager.currentItem == 0) {
            output.handleBack()
        } else {
            binding.bottomNavBar.selectItem(0)
        }
    }

    override fun showLandingTooltip() {
        val log = resources.getString(R.string.landing_tooltipText)
        val switchButton = binding.serviceOptions
        showTooltip(log, switchButton)
    }

    override fun onOrdersUpdated(items: ArrayList<WaterDashboardItemBO>) {
        output.onDashboardItemsUpdated(items)
    }

    override fun openLink(url: String?) {
        mainRouter.openWebUrl(url)
    }

    override fun openCampaign(campaignId: CampaignBO, tabIndex: Int, title: String?) {
        mainRouter.openCampaign(campaignId, tabIndex, title)
    }

    override fun setCampaignBadge(i: Int) {
        // The campaign badge is on bottom item 3, which matches the campaign tab's position.
        binding.bottomNavBar.setBadge(3, i, getString(R.string.tb_campaigns_badge_count))
    }

    override fun hideToolbarProfileImage() {
        binding.includeToolbar.gaToolbarProfileImageView.visibility = View.GONE
    }

    override fun showProfileImage(url: String?) {
        val profileImage = binding.includeToolbar.gaToolbarProfileImageView
        // The image is shown only on the home tab; clicks go through SpamProtectedClickListener
        // before reaching the presenter.
        if (currentTabIndex == 0) {
            ViewUtils.show(profileImage)
            Glide.with(profileImage).load(url).into(profileImage)
            profileImage.setOnClickListener(object : SpamProtectedClickListener() {
                override fun onClick(v: View) {
                    super.onClick(v)
                    output.onProfileImageClicked()
                }
            })
            profileTab.badgeVisible = true
        }
    }

    override fun setLoginRequired(required: Boolean) {
        loginRequired = required
    }

    override fun onSearchQueryChanged(query: String?) {
        searchQuery = query
    }

    override fun openLoginIfRequired() {
        if (loginRequired) {
            // Starts login with code 3008, which onActivityResult does not act on.
            mainRouter.startForResult(3008)
        }
    }

    override fun openLoginForResult() {
        // Code 1001 makes onActivityResult call the campaign tab's onReturn.
        mainRouter.startForResult(1001)
    }

    override fun onTabChanged(id: Int, title: String?, isHome: Boolean) {
        output.onPageShown()
        val position = id
        // The pager state is rebuilt only when the current tab has not loaded or a different
        // position was chosen. The title and onTabVisible run on every call, so tapping the same
        // loaded tab only refreshes those.
        if (!currentTab.isTabLoaded || position != binding.viewPager.currentItem) {
            output.resetPage()
            output.clearPageCache()
            binding.viewPager.setCurrentItem(position, false)
            output.resetTabState()
            // currentTab already points to the new position here, because setCurrentItem ran
            // above.
            currentTab.onTabHidden()
            searchTab.resetSearch()
            switchTab(position, isHome, serviceId)
            currentTabIndex = position
        }
        updateToolbarTitle(title, serviceId)
        currentTab.onTabVisible()
    }

    override fun onHomeSearchChanged(query: String?) {
        if (binding.viewPager.currentItem == 0) {
            homeTab.updateSearchText(query)
        }
    }

    override fun onActiveServicesChanged(services: ArrayList<GetirServiceBO>) {
        ViewUtils.show(binding.includeToolbar.gaToolbarGetirSuLogoImageView)
        // Acts on the first service marked current. A flow type of 8 stays on this screen; any
        // other moves the pager to page 0 and opens that flow. When no service is current, the
        // router is given -1.
        for (service in services) {
            if (service.isCurrent) {
                val serviceId = service.serviceFlowType
                output.serviceFlowType = service.serviceFlowType
                animateToolbarLayout()
                if (serviceId != 8) {
                    binding.viewPager.setCurrentItem(0, true)
                    mainRouter.openServiceFlow(serviceId)
                }
                return
            }
        }
        mainRouter.openServiceFlow(-1)
    }

    override fun onActiveOrdersChanged(orders: ArrayList<ActiveOrderBO>?) {
        // The service is bound only when at least one order exists; the home tab is updated for
        // every list, including null or empty.
        if (orders != null && orders.size > 0) {
            bindActiveOrdersService()
        }
        homeTab.updateActiveOrders(orders, 8)
    }

    override fun onBasketAmountChanged(amount: String?) {
        val basketView = binding.includeToolbar.basketButton
        basketView.setIsEnabled(false)
        // The button stays disabled and is set up again after 600 ms; each call schedules its own
        // delayed update.
        basketView.postDelayed({
            setupBasketButton()
            basketView.setBasketAmount(amount)
        }, 600L)
    }

    override fun onAuthError() {
        try {
            // unbindService throws IllegalArgumentException when nothing is bound, and the catch
            // block then falls back to stopping the service by intent.
            unbindService(serviceConnection)
            if (activeOrdersService != null) {
                activeOrdersService?.stopSelf()
            }
        } catch (e: Exception) {
            applicationContext.stopService(Intent(applicationContext, WaterActiveOrdersSocketService::class.java))
            e.stackTrace
        }
    }

    override fun setProfileBadge(badge: String?) {
        // A null or non-numeric badge shows 0: "3" gives 3, "abc" gives 0. The profile badge is on
        // bottom item 2.
        var count = 0
        try {
            if (badge != null) {
                count = badge.toInt()
            }
        } catch (ignore: Exception) {
        }
        binding.bottomNavBar.setBadge(2, count, getString(R.string.tb_profile_badge_count))
    }

    override fun openProductList(promoId: String?, sourceName: Int) {
        // A null promo id opens nothing.
        if (promoId != null) {
            mainRouter.openProductList(promoId, sourceName)
        }
    }

    override fun openProfile() {
        mainRouter.openProfile()
    }

    override fun openAddress() {
        mainRouter.openAddress()
    }

    override fun openBasket() {
        mainRouter.openBasket()
    }

    override fun openOrderHistory() {
        mainRouter.openOrders()
    }

    override fun openCategory(categoryId: Int) {
        mainRouter.openCategory(categoryId)
    }

    override fun openBrandProducts(vendorId: String?, brandId: String?, productId: String?) {
        mainRouter.openBrandProducts(vendorId, brandId, productId)
    }

    override fun openVendorProduct(vendorId: String?, productId: String?, sourceName: String?) {
        mainRouter.openVendorProduct(vendorId, productId, sourceName)
    }

    override fun openFavorites() {
        mainRouter.openFavorites()
    }

    override fun openSearch() {
        mainRouter.openSearch()
    }

    override fun openHelp() {
        mainRouter.openHelp()
    }

    override fun startVoiceSearch() {
        hideKeyboard()
        // With the audio permission granted, the stored query is applied right away. Otherwise the
        // router asks for it, and code 2001 in onRequestPermissionsResult finishes the search.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
            applySearchQuery()
        } else {
            mainRouter.requestAudioPermission()
        }
    }

    override fun selectService(id: Int) {
        // The presenter is prepared before the router opens the other service.
        output.prepareServiceSwitch()
        mainRouter.openService(id)
    }

    override fun openOrderDetail(orderId: Int) {
        mainRouter.openOrderDetail(orderId)
    }

    override fun openWallet() {
        mainRouter.openWallet()
    }

    override fun openWebPage(url: String?) {
        mainRouter.openUrl(url)
    }

    /**
     * Called from onActiveServicesChanged. It works on the included toolbar's root and its logo
     * views by id, with timing settings of a 100 ms start delay, accelerate-decelerate easing and
     * a 300 ms duration.
     */
    override fun animateToolbarLayout() {
        val constraintSet = ConstraintSet()
        constraintSet.n(binding.includeToolbar.root)
        constraintSet.q(binding.includeToolbar.gaToolbarGetirSuLogoImageView.id, 6, binding.includeToolbar.gaToolbarGetirLogoImageView.id, 7)
        constraintSet.q(binding.includeToolbar.gaToolbarGetirSuLogoImageView.id, 7, 0, 7)
        constraintSet.q(binding.includeToolbar.gaToolbarGetirFoodLogoImageView.id, 6, 0, 7)
        constraintSet.l(binding.includeToolbar.gaToolbarGetirFoodLogoImageView.id, 7)
        constraintSet.q(binding.includeToolbar.gaToolbarGetirArtisanLogoImageView.id, 6, 0, 7)
        constraintSet.l(binding.includeToolbar.gaToolbarGetirArtisanLogoImageView.id, 7)
        constraintSet.q(binding.includeToolbar.gaToolbarGetirMarketLogoImageView.id, 6, 0, 7)
        constraintSet.l(binding.includeToolbar.gaToolbarGetirMarketLogoImageView.id, 7)
        constraintSet.q(binding.includeToolbar.gaToolbarGetirLogoImageView.id, 7, binding.includeToolbar.gaToolbarGetirSuLogoImageView.id, 6)
        g.v.s.b(
            binding.includeToolbar.root,
            g.v.c().setStartDelay(100L).setInterpolator(AccelerateDecelerateInterpolator()).setDuration(300L)
        )
        constraintSet.i(binding.includeToolbar.root)
    }

    /**
     * Set as the tooltip listener in onResume: a shown tooltip marks the home tab visible and a
     * dismissed one clears that.
     */
    private val pageVisibilityListener = object : TooltipListener {
        override fun onShown() {
            setHomeTabVisible(true)
        }

        override fun onDismissed() {
            setHomeTabVisible(false)
        }
    }
}
