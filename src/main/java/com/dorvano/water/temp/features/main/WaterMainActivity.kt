/*
 * Hosts the water service's tab pager, toolbar basket button and service switch. It relays
 * lifecycle and UI events to the injected interactor and opens other screens through the router.
 * onCreate builds the views first and then calls the interactor's onCreate, onViewCreated and
 * onStart in that order, so the interactor's first callbacks find the pager and tabs in place. Tab
 * fragments are reached through the pager adapter by fixed index, and a call meant for a tab of
 * the wrong type is dropped. Voice search spans startSpeechInput, startSpeechRecognition,
 * onRequestPermissionsResult and onActivityResult.
 */
package com.dorvano.water.temp.features.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.dorvano.bottomsheetsapi.BottomSheetsApi
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.base.tab.GAMainCampaignTabFragment
import com.dorvano.common.feature.base.tab.GAMainHomeTabFragment
import com.dorvano.common.feature.base.tab.GAMainSearchTabFragment
import com.dorvano.common.feature.base.tab.GAMainTabFragment
import com.dorvano.common.util.mapper.GAIntentMapper
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.ui.adapter.ContentStatePagerAdapter
import com.dorvano.core.ui.customview.GAServiceChangeLayout
import com.dorvano.water.temp.databinding.ActivityWaterMainBinding
import com.dorvano.water.temp.features.home.fragments.WaterHomeTabFragment
import com.dorvano.water.temp.features.promotab.WaterCampaignTabFragment
import com.dorvano.water.temp.features.search.fragments.WaterSearchTabFragment
import com.dorvano.water.temp.features.waterprofiletab.WaterProfileTabFragment
import com.zaltario.extensions.hideNavIcon
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.activeorder.ActiveOrderUIModel
import com.zaltario.view.basketbutton.ButtonRouterCallback
import com.zaltario.view.basketbutton.IntentData
import com.zaltario.view.bottomnavbar.GABottomNavBar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Main screen of the water service: four tabs in a pager (0 home, 1 search, 2 profile,
 * 3 campaign) under the bottom navigation bar. The view side of WaterMainPresenter; the
 * interactor is [output], the screen navigation goes through [mainRouter].
 */
@AndroidEntryPoint
class WaterMainActivity : Hilt_WaterMainActivity(), WaterMainPresenterOutput,
    GABottomNavBar.BottomNavigationItemClickListener, GAServiceChangeLayout.SwitchButtonClickListener {

    /**
     * Set by WaterMainActivity_MembersInjector. A plain field, so it does not clash with
     * GABaseActivity.getOutput().
     */
    @Inject
    @JvmField
    var output: WaterMainInteractorInput? = null

    /**
     * Every screen change other than the pager tabs goes through this router.
     */
    @Inject
    lateinit var mainRouter: WaterMainRouter

    /**
     * Receives every activity result before the request code is examined.
     */
    @Inject
    lateinit var mFacebookCallbackManager: CallbackManager

    @Inject
    lateinit var bottomSheetsApi: BottomSheetsApi

    /**
     * Assigned at the start of onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWaterMainBinding

    /**
     * Filled once in setupViews and handed to the pager adapter.
     */
    private val fragments = ArrayList<Fragment>()
    private var pagerAdapter: ContentStatePagerAdapter? = null
    private var isInitialized = false
    /**
     * Stored by startSpeechInput. If that was never called, the recognizer intent carries a null
     * language.
     */
    private var speechToTextLanguage: String? = null
    /**
     * Set by refreshDashboard and cleared on the next onResume, so the home reload waits until the
     * screen is back in front.
     */
    private var pendingDashboardRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        // These three calls run only after setupViews. setupViews already reads output, which must
        // be injected during super.onCreate.
        output?.onCreate()
        output?.onViewCreated()
        output?.onStart()
        // The bottom sheets are shown only after the views and the interactor start-up.
        bottomSheetsApi.show(this)
    }

    private fun setupViews() {
        setupToolbar(getToolbar(), ConfigBuilder().setDisplayNavIcon(false).setDisplayBrandLogo(false))
        binding.mainGaBottomNavigationView.setBottomNavigationItemClickListener(this)
        // A null output or services list counts as zero services. For example, 0 or 3 services
        // show the switch, and exactly 1 hides it.
        val services = output?.services.orEmpty()
        // The switch is shown whenever there is not exactly one service.
        if (services.size != 1) {
            binding.serviceOptions.setSwitchButtonClickListener(this)
            binding.serviceOptions.visibility = View.VISIBLE
        } else {
            binding.serviceOptions.visibility = View.GONE
        }
        // The same count, including 0 when output is null, goes to the bottom navigation.
        binding.mainGaBottomNavigationView.setServiceCount(services.size)

        // Tab order is fixed: the tab getters and the bottom nav indices rely on it.
        fragments.add(WaterHomeTabFragment.newInstance())
        fragments.add(WaterSearchTabFragment.newInstance())
        fragments.add(WaterProfileTabFragment.newInstance())
        fragments.add(WaterCampaignTabFragment.newInstance())
        pagerAdapter = ContentStatePagerAdapter(supportFragmentManager, fragments)
        binding.mainGAViewPager.adapter = pagerAdapter
        // Swiping is off, so the tab changes only through the bottom navigation and the code
        // below.
        binding.mainGAViewPager.setSwipeEnabled(false)
        // With four tabs the limit is 3, which keeps every tab's fragment alive next to the
        // current one.
        binding.mainGAViewPager.offscreenPageLimit = fragments.size - 1

        // The basket stays disabled until updateBasketAmount receives a non-empty amount.
        getToolbar().basketButton.setIsEnabled(false)
        setupBasketButton()
    }

    private fun setupBasketButton() {
        // Basket taps open the basket popup activity that waterApi names. Other routes are
        // converted with GAIntentMapper and passed to the router.
        getToolbar().basketButton.setRoutingComponents(object : ButtonRouterCallback {
            override fun onBasketButtonTapped() {
                startActivity(Intent(this@WaterMainActivity, waterApi.getBasketPopupActivity()))
            }

            override fun routeToPage(pageValue: Int, intentData: IntentData) {
                router.navigate(pageValue, GAIntentMapper.toGAIntent(intentData))
            }
        })
        // The icon URL is null when output is null.
        getToolbar().basketButton.setServiceWithIcon(output?.getBasketIconUrl())
    }

    /**
     * Looks the tab up through the adapter's instantiateItem. A result that is not a Fragment, or
     * a null adapter, yields null.
     */
    private fun tabAt(position: Int): Fragment? =
        pagerAdapter?.instantiateItem(binding.mainGAViewPager, position) as? Fragment

    /**
     * Index 0. There is no getter for the profile tab at index 2.
     */
    private val homeTab: GAMainHomeTabFragment?
        get() = tabAt(0) as? GAMainHomeTabFragment

    private val searchTab: GAMainSearchTabFragment?
        get() = tabAt(1) as? GAMainSearchTabFragment

    private val campaignTab: GAMainCampaignTabFragment?
        get() = tabAt(3) as? GAMainCampaignTabFragment

    private val currentTab: GAMainTabFragment?
        get() = tabAt(binding.mainGAViewPager.currentItem) as? GAMainTabFragment

    override fun getOutput(): BaseInteractorInput? = output

    override fun getToolbar(): GetirToolBar = binding.toolbar

    override fun onNavigationItemClick(navigationPagePosition: Int, screenTitle: String?, isAlreadySelected: Boolean) {
        // Recorded for every tap, even a repeat tap on the current tab.
        output?.updateLastActiveTime()
        // For example, a repeat tap on the current tab 1 with isAlreadySelected true skips the
        // page change, the notify and the tracking. Only the title below is updated.
        if (!isAlreadySelected || navigationPagePosition != binding.mainGAViewPager.currentItem) {
            binding.mainGAViewPager.setCurrentItem(navigationPagePosition, false)
            currentTab?.notifySelected()
            onTabChanged(navigationPagePosition)
        }
        getToolbar().showLogoOrTitle(screenTitle)
    }

    /**
     * Each tab reports its own screen view: home, search, profile and campaign.
     */
    private fun onTabChanged(position: Int) {
        // Falls back to 0 when output is null.
        val service = output?.getActiveServiceFlow() ?: 0
        supportActionBar.hideNavIcon()
        when (position) {
            0 -> output?.trackMainScreen()
            1 -> output?.selectServiceFlow(service)
            2 -> output?.onServiceFlowChanged(service)
            3 -> output?.trackPromoScreen(service)
        }
    }

    override fun onSwitchButtonClick(productIndex: Int) {
        // Every switch button tap opens the service main screen, whatever index was tapped.
        mainRouter.openServiceMain()
    }

    /**
     * Returns quietly when the home tab is missing or of the wrong type. Otherwise the list goes
     * to the home tab with 8 as the height argument.
     */
    override fun renderOrders(list: List<ActiveOrderUIModel>) {
        (homeTab ?: return).updateActiveOrders(list, 8)
    }

    override fun showErrorMessage(message: String?) {
        super.showErrorMessage(message)
    }

    override fun reloadContent() {
        // The basket refresh is requested before the home tab reloads. The reload happens only
        // when tab 0 is a WaterHomeTabFragment.
        output?.refreshBasket()
        (homeTab as? WaterHomeTabFragment)?.reload()
    }

    override fun hideProgress() {
        onLoadingEnded()
    }

    override fun setCartCount(count: Int) {
        // Badge index 2 is the profile tab.
        binding.mainGaBottomNavigationView.updateBadgeCount(2, count, getString(com.dorvano.R.string.tb_profile_badge_count))
    }

    override fun setSelected(tabId: String, isSelected: Boolean) {
        setSelected3(tabId, isSelected)
    }

    override fun resetTab(sourceTab: Int) {
        // Clears the tab's badge by setting the count to 0 with empty text.
        binding.mainGaBottomNavigationView.updateBadgeCount(sourceTab, 0, "")
    }

    override fun selectTab(sourceTab: Int) {
        binding.mainGaBottomNavigationView.selectItem(sourceTab)
    }

    override fun openWebUrl(url: String?) {
        mainRouter.openUrl(url)
    }

    override fun navigateToTab(sourcePageId: Int) {
        // Opens payment options through the router with the given page id. The pager is not
        // changed.
        mainRouter.openPaymentOptions(sourcePageId)
    }

    override fun navigateBack() {
        finish()
    }

    override fun updateOrderStatus(orderId: String?, status: Int) {
        // The status is not read here. All orders are reloaded.
        output?.reloadOrders()
    }

    override fun openOrderMap(orderId: String?, yandexMapKey: String) {
        mainRouter.openTrackOrder(orderId, yandexMapKey)
    }

    override fun updateBasketAmount(basketAmount: String?) {
        setupBasketButton()
        // setupBasketButton runs again first and re-registers the callbacks and icon. For example,
        // null or "" disables the basket, and any other text enables it.
        getToolbar().basketButton.setIsEnabled(!basketAmount.isNullOrEmpty())
        getToolbar().basketButton.setBasketAmount(basketAmount)
    }

    /**
     * Without RECORD_AUDIO this only asks for it; the voice search then starts from the 2001
     * permission result.
     */
    override fun startSpeechRecognition() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            mainRouter.requestRecordAudioPermission()
            return
        }
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, speechToTextLanguage)
        }
        // If startActivityForResult throws, for example because no app handles speech recognition,
        // the request is dropped without feedback.
        try {
            startActivityForResult(intent, REQUEST_SPEECH)
        } catch (ignored: Exception) {
        }
    }

    override fun showRetryState() {
        homeTab?.showErrorView()
    }

    override fun setLoadingVisible(message: String, visible: Boolean) {
        // The message is not used. visible only chooses between the base class's loading start and
        // loading end.
        if (visible) onLoadingStarted() else onLoadingEnded()
    }

    override fun onSessionEnded() {
        mainRouter.openPage47()
    }

    override fun openVendorSearch(vendorId: String?, productId: String?, searchKeyword: String?) {
        mainRouter.openProductDetail(vendorId, productId, searchKeyword)
    }

    override fun showHomeTab() {
        binding.mainGaBottomNavigationView.selectItem(0)
    }

    override fun searchBrand(vendorId: String?, brandId: String?, searchKeyword: String?) {
        mainRouter.openProductList(vendorId, brandId, searchKeyword)
    }

    override fun showNotifications() {
        mainRouter.openPage812()
    }

    override fun setInitialized(initialized: Boolean) {
        isInitialized = initialized
    }

    override fun reloadOrders() {
        output?.showActiveOrders(null)
    }

    override fun trackSource(source: String) {
        mainRouter.openPageWithSource(source)
    }

    override fun startSpeechInput(speechToTextLanguage: String?) {
        this.speechToTextLanguage = speechToTextLanguage
    }

    override fun dismiss() {
        dismiss2()
    }

    override fun selectCarboy(carboyId: String?) {
        // A null id opens nothing.
        carboyId?.let { mainRouter.openCarboyDetail(it) }
    }

    /**
     * The first service marked current decides: water (8) stays here, any other service opens
     * its own main screen. No current service routes with -1.
     */
    override fun showServices(activeServices: List<GetirServiceBO>) {
        for (service in activeServices) {
            if (service.isCurrent) {
                if (service.serviceFlowType != 8) {
                    // The pager returns to home with a smooth scroll before the other service's
                    // screen opens.
                    binding.mainGAViewPager.setCurrentItem(0, true)
                    mainRouter.openMainPageForService(service.serviceFlowType)
                }
                return
            }
        }
        mainRouter.openMainPageForService(-1)
    }

    override fun showCampaign(campaign: CampaignBO, position: Int, sourceName: String?) {
        mainRouter.openCampaign(campaign, position, sourceName)
    }

    override fun showInfoMessage(messageResId: Int) {
        showToast(getString(messageResId))
    }

    override fun refreshDashboard() {
        // Only sets the flag. The reload itself runs in onResume.
        pendingDashboardRefresh = true
    }

    override fun showErrorByCode(errorCode: Int) {
        output?.onBadgeTapped(errorCode)
    }

    override fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun onProductCountChanged(product: MarketProductCountChangeModel) {
        updateProductCount(product)
    }

    override fun finishScreen() {
        finish()
    }

    override fun onStatusChanged(value: String?, flag: Boolean) {
        output?.setShouldDisplay(flag)
    }

    override fun onResume() {
        super.onResume()
        // When the restart timeout has passed, onRefresh runs and the rest of onResume is skipped.
        // That includes the pending dashboard refresh and the active-time update.
        if (output?.isRestartTimeoutExceeded() == true) {
            onRefresh()
            return
        }
        getToolbar().basketButton.setIsOnScreen(true)
        output?.onResume()
        // A null output gives a cart count of 0.
        output?.setCount(output?.getCartCount() ?: 0)
        if (pendingDashboardRefresh) {
            // The flag is cleared before the reload, so one refreshDashboard call causes exactly
            // one reload.
            pendingDashboardRefresh = false
            (homeTab as? WaterHomeTabFragment)?.reload()
        }
        output?.updateLastActiveTime()
    }

    override fun onPause() {
        super.onPause()
        // Matches setIsOnScreen(true) in onResume, so the basket is marked off screen while
        // paused.
        getToolbar().basketButton.setIsOnScreen(false)
        output?.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as for a cancelled request, counts as a denial.
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        // Only a granted 2001 result retries speech recognition. A denial does nothing here.
        if (requestCode == 2001 && granted) {
            startSpeechRecognition()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SPEECH -> if (resultCode == RESULT_OK) {
                // Only the first recognized phrase is used. The search tab is selected before the
                // phrase is shown, and a missing or empty result list changes nothing.
                data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let { text ->
                    binding.mainGaBottomNavigationView.selectItem(1)
                    searchTab?.showSearchResults(text)
                }
            }
            // Request 1001 puts the campaign tab into its empty state.
            1001 -> campaignTab?.showEmptyState()
            // The service switch returns here: another service opens its own main screen.
            888 -> output?.let {
                // A current service of 8 stays on this screen and hands the stored deeplink action
                // to the home tab. Any other value goes through showServices.
                if (configurationRepository.getCurrentActiveService() != 8) {
                    showServices(it.services)
                } else {
                    homeTab?.handleDeeplinkAction(configurationRepository.getDeeplinkAction())
                }
            }
        }
    }

    /**
     * Back on another tab returns to home; on home the screen closes.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // For example, back on the search tab at index 1 selects home at index 0. Back on home
        // falls through to the default handling, which closes the screen.
        if (binding.mainGAViewPager.currentItem != 0) {
            binding.mainGaBottomNavigationView.selectItem(0)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A touch outside a focused EditText hides the keyboard.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // By the condition, hiding is skipped only for an ACTION_DOWN while an EditText has focus.
        // Every other event, including moves and ups, calls hideKeyboardFromFocus.
        if (ev.action != MotionEvent.ACTION_DOWN || currentFocus !is EditText) {
            hideKeyboardFromFocus()
        }
        // The event is always passed on, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * startSpeechRecognition sends this request code and onActivityResult matches on it.
         */
        private const val REQUEST_SPEECH = 4
    }
}
