/*
 * Hosts the food profile tab: it inflates its binding, asks ProfileApi to place the profile
 * container in the binding's secondary frame layout, and feeds that container menus built by
 * FoodMenuHandler from one shared ProfileConfigs. State methods (subscribed, non-subscribed, badge
 * count, loyalty button, live support) change fields on that config and then either fully set up
 * the menu with a click listener or only update it. Menu clicks are routed by view id to the tab
 * view model, the activity-scoped main view model, subscription navigation or customer support.
 * Name, email and phone edits go through an activity result launcher, and the returned data is
 * written back to profileApi.clientData.
 */
package com.dorvano.food.feature.profiletab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.common.util.mapper.ClientDataMapper
import com.dorvano.commonlibrary.util.dialog.GetirDialogButtonListener
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.feature.updateclient.UpdateClientInfoActivity
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.food.feature.common.FoodBaseTabsFragment
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.main.FoodMainViewModel
import com.dorvano.food.util.SegmentRestaurantClickAndDetailUtil
import com.dorvano.getirfood.databinding.FragmentFoodprofiletabBinding
import com.dorvano.profileapi.ProfileApi
import com.dorvano.profileapi.domain.listeners.MenuItemClickListener
import com.dorvano.profileapi.domain.listeners.ProfileInfoClickListener
import com.dorvano.profileapi.domain.models.ClientData
import com.dorvano.profileapi.domain.models.MenuItemTypes
import com.dorvano.profileapi.domain.models.ProfileConfigs
import com.dorvano.R
import com.dorvano.subscription.navigation.LandingNavigation
import com.dorvano.subscription.navigation.SubscriptionSourceParameterType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Receives profile clicks for edit, name, email and phone, and dialog button callbacks, of which
 * only dismiss-error does anything.
 */
@AndroidEntryPoint
class FoodProfileTabFragment : Hilt_FoodProfileTabFragment(), ProfileInfoClickListener, GetirDialogButtonListener {

    /**
     * Set only between onCreateView and onDestroyView, so every use goes through a safe call and
     * does nothing once the view is gone.
     */
    var binding: FragmentFoodprofiletabBinding? = null

    /**
     * Dagger Lazy defers creating FacebookHelper until the view model factory first calls get().
     */
    @Inject
    lateinit var facebookHelper: Lazy<FacebookHelper>

    @Inject
    lateinit var foodProfileTabViewModelFactory: FoodProfileTabViewModel.Factory

    /**
     * The JvmName gives the delegate's JVM getter a different name, so it cannot clash with the
     * getViewModel() override declared below.
     */
    @get:JvmName("profileTabViewModel") private val viewModel: FoodProfileTabViewModel by viewModels {
        FoodProfileTabViewModel.provideFactory(foodProfileTabViewModelFactory, facebookHelper.get())
    }
    /**
     * Scoped to the host activity, so anything emitted here reaches the activity and any other
     * fragment sharing it.
     */
    internal val mainViewModel: FoodMainViewModel by activityViewModels()

    @Inject
    lateinit var profileApi: ProfileApi

    @Inject
    lateinit var profileRouter: FoodProfileRouter

    @Inject
    lateinit var customerSupportApi: CustomerSupportApi

    @Inject
    lateinit var resourceHelper: ResourceHelper

    @Inject
    lateinit var subscriptionNavigation: LandingNavigation

    /**
     * A single mutable instance: each state method changes some fields and rebuilds the menu from
     * the whole object, so values set by earlier calls carry into later builds.
     */
    internal val profileConfigs = ProfileConfigs()

    /**
     * Each time the tab is selected again, it refreshes the loyalty balance and re-emits the token
     * event; a reset does nothing.
     */
    private val tabSelectListener = object : FoodBaseTabsFragment.TabSelectListener {
        override fun onTabReset() {
        }

        override fun onTabSelected() {
            with(viewModel) {
                refreshLoyaltyBalance()
                emitTokenEvent()
            }
        }
    }

    private val menuItemClickListener = object : MenuItemClickListener {
        // Ids not listed in the when are ignored, and the integer arguments are passed through
        // unchanged.
        override fun onMenuItemClicked(menuItemId: Int) {
            when (menuItemId) {
                R.id.profile_menu_my_addresses -> mainViewModel.emitSourceTab(2)
                R.id.profile_menu_payment_options -> viewModel.onPaymentOptionsClicked(4)
                R.id.profile_menu_invoice_options -> mainViewModel.openInvoiceOptions(4)
                R.id.profile_menu_comm_prefs -> mainViewModel.emitDismiss()
                R.id.profile_menu_login_settings -> mainViewModel.emitReload()
                R.id.profile_menu_help -> viewModel.emitSupportUrl()
                R.id.profile_menu_logout -> viewModel.logout()
                R.id.profile_menu_language -> mainViewModel.notifyClose()
                R.id.profile_menu_subscription -> subscriptionNavigation.navigateToPage(SubscriptionSourceParameterType.PROFILE.value, null)
                R.id.profile_menu_live_support -> openLiveSupport()
                // Favorite restaurants and loyalty both send an analytics event and also emit the
                // profile tab's humanized name to the main view model.
                R.id.food_profile_menu_favorite_restaurants -> {
                    SegmentRestaurantClickAndDetailUtil.sendFavoriteRestaurantsClickEvent()
                    mainViewModel.emitCampaignSource(HumanizedNames.NAME_PROFILE_TAB.value)
                }
                R.id.food_profile_menu_previous_orders -> mainViewModel.openProfileOrders(HumanizedNames.NAME_PROFILE_TAB.value)
                R.id.food_profile_menu_loyalty -> {
                    mainViewModel.emitScreenName(HumanizedNames.NAME_PROFILE_TAB.value)
                    SegmentRestaurantClickAndDetailUtil.sendLoyaltyClickEvent()
                }
            }
        }
    }

    /**
     * Registered in a property initializer because registerForActivityResult must run before the
     * fragment reaches CREATED; only RESULT_OK is handled.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // If the extra is missing or is not ClientData, the safe cast yields null, and null is
            // then assigned to clientData.
            val clientData = result.data?.extras?.getSerializable(UPDATED_CLIENT_INFO) as? ClientData
            profileApi.clientData = clientData
        }
    }


    /**
     * Loading starts here, before onViewCreated subscribes the observers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFoodprofiletabBinding.inflate(inflater, container, false)
        observeViewModel()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Order matters: observers are subscribed first, then the container is created with this
     * fragment as its click listener, and only then does initialize push configs into that
     * container.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()
        profileApi.createProfileTabContainer(binding?.secondaryFrameLayout?.id, this@FoodProfileTabFragment)
        initialize()
    }

    private fun initialize() {
        // Without a view model the tab cannot work, so the app is restarted from the splash screen
        if (viewModel == null) {
            startActivity(Intent(requireActivity(), SplashActivity::class.java))
            requireActivity().finish()
            FirebaseCrashlytics.getInstance().log("ProfileTabFragment Interactor Error")
            return
        }
        // Registers reselection handling, pushes the current configs, then emits the token and
        // logs the screen view.
        registerTabListener()
        refreshConfigs()
        viewModel.emitTokenEvent()
        viewModel.trackScreenView()
    }

    /**
     * repeatOnLifecycle cancels the block when the fragment drops below STARTED and reruns both
     * loads each time it starts again.
     */
    private fun observeViewModel() {
        with(viewModel) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    loadLoyaltyInfo()
                    loadProfileData()
                }
            }
        }
    }

    /**
     * Bound to the fragment's own lifecycle, not the view's, and kept running from CREATED until
     * the fragment is destroyed.
     */
    private fun subscribeObservers() {
        with(viewModel) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    subscribeObserversBlock()
                }
            }
        }
    }

    /**
     * Returns the tab view model typed as FoodBaseViewModel to satisfy the inherited contract.
     */
    override fun getViewModel(): FoodBaseViewModel = viewModel

    override fun onEditProfileClicked() {
        mainViewModel.openEditProfile(SegmentSource.PROFILE.value)
    }

    override fun onNameClicked() {
        // Passing the launcher makes the edited result come back to the callback registered above;
        // email and phone do the same with other update types.
        profileRouter.openUpdateClientInfo(activityResultLauncher, UpdateClientInfoActivity.Companion.UpdateType.NAME)
    }

    override fun onEmailClicked() {
        profileRouter.openUpdateClientInfo(activityResultLauncher, UpdateClientInfoActivity.Companion.UpdateType.EMAIL)
    }

    override fun onGsmClicked() {
        profileRouter.openUpdateClientInfo(activityResultLauncher, UpdateClientInfoActivity.Companion.UpdateType.GSM)
    }

    /**
     * Marks subscription info as loaded and records the active service, then does a full menu
     * setup rather than an update.
     */
    private fun updateSubscriptionState(currentDomain: Int, isSubscriber: Boolean) {
        with(profileConfigs) {
            subscriptionActive = isSubscriber
            subscriptionInfoLoaded = true
            activeService = currentDomain
            setupMenu(this)
        }
    }

    /**
     * Suspends for as long as the view model's collectEvents keeps collecting.
     */
    suspend fun collectViewModelEvents() {
        viewModel.collectEvents()
    }

    fun registerTabListener() {
        binding?.let {
            mainViewModel.let {
                registerTabSelectListener(tabSelectListener, false)
            }
        }
    }

    fun refreshConfigs() {
        with(profileConfigs) {
            // Only the live support flag changes, so the rest of the config keeps its previous
            // values.
            liveSupportEnabled = isLiveSupportEnabled()
            showProfileConfigs(this)
        }
    }

    /**
     * Emits the token again, then clears the menu; it stays empty until setupMenu runs again.
     */
    fun refreshData() {
        with(viewModel) {
            emitTokenEvent()
            profileApi.clearMenu()
        }
    }

    fun setLoyaltyButton(loyaltyButton: MenuItemTypes?) {
        with(profileConfigs) {
            // Passing null clears the loyalty item from the next build.
            loyaltyData = loyaltyButton
            showProfileConfigs(this)
        }
    }

    private fun openLiveSupport() {
        // Live support is opened only by initializing the customer support module with the current
        // context.
        customerSupportApi.initialize(requireContext())
    }

    fun updateClientInfo(clientBO: ClientBO?) {
        // Replaces the container's client data with the mapped result, which may reflect a null
        // ClientBO.
        profileApi.clientData = ClientDataMapper.map(clientBO)
    }

    override fun onLinkClicked(linkHtmlContext: String?, linkHtmlUrl: String?, clickedLinkKey: String?, dialog: DialogFragment) {
    }

    override fun onInputConfirmed(inputText: String, dialog: DialogFragment) {
    }

    override fun onConfirmError(errorAction: Int?, dialog: DialogFragment) {
    }

    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
    }

    /**
     * The only dialog callback that acts: it closes the dialog that reported the error.
     */
    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        dialog.dismiss()
    }

    fun refreshNonSubscribed() {
        nonSubscribedState()
    }

    fun showMenu() {
        // Refreshes the profile container first, then rebuilds the menu for the subscribed state.
        profileApi.refresh()
        subscribedState()
    }

    fun updateActiveService(currentActiveService: Int) {
    }


    fun updateBadgeCount(unratedOrderBadgeCount: String?) {
        with(profileConfigs) {
            // Stored exactly as given, null included, before the menu update.
            previousOrderCount = unratedOrderBadgeCount
            showProfileConfigs(this)
        }
    }

    /**
     * Leaves basketIconUrl and subscriptionEnabled untouched, so values set by nonSubscribedState
     * stay in the config.
     */
    fun subscribedState() {
        with(profileConfigs) {
            liveSupportEnabled = isLiveSupportEnabled()
            loginSettingsEnabled = viewModel.isSocialAuthEnabled()
            subscribed = true
            setupMenu(this)
        }
    }

    /**
     * Unlike subscribedState, it also fetches the basket icon URL and forces subscriptionEnabled
     * to false.
     */
    fun nonSubscribedState() {
        with(profileConfigs) {
            basketIconUrl = viewModel.getBasketIconUrl()
            liveSupportEnabled = isLiveSupportEnabled()
            loginSettingsEnabled = viewModel.isSocialAuthEnabled()
            subscribed = false
            subscriptionEnabled = false
            setupMenu(this)
        }
    }

    /**
     * Full setup: it passes the click listener together with the built menu, whereas
     * showProfileConfigs sends only the menu.
     */
    fun setupMenu(profileConfigs: ProfileConfigs) {
        profileApi.setUpMenu(FoodMenuHandler.build(profileConfigs), menuItemClickListener)
    }

    private fun showProfileConfigs(profileConfigs: ProfileConfigs) {
        profileApi.updateMenu(FoodMenuHandler.build(profileConfigs))
    }

    /**
     * Only re-fetches the unrated order badge count; it does not recreate the view model.
     */
    fun reloadViewModel() {
        viewModel.fetchUnratedOrderBadgeCount()
    }

    /**
     * Always true, so every path that sets liveSupportEnabled sets it to true.
     */
    private fun isLiveSupportEnabled() = true

    companion object {
        /**
         * Extras key that the update activity's result is read from.
         */
        private const val UPDATED_CLIENT_INFO = "client_info_updated"

        fun create(): FoodProfileTabFragment {
            return FoodProfileTabFragment()
        }
    }
}
