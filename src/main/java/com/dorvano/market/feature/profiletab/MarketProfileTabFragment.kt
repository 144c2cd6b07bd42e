/*
 * Hosts the market profile tab: it creates the profile API container in its view, then keeps one
 * ProfileConfigs object that presenter callbacks change field by field before rebuilding the menu
 * through MarketMenuHandler. Rebuilds go through applyMenu, which calls updateMenu, or showMenu,
 * which calls setUpMenu with the click listener. Menu clicks are mapped by item id to interactor
 * calls. Name, email and edit profile clicks start the client info editor, and an OK result is
 * passed back to the profile API.
 */
package com.dorvano.market.feature.profiletab

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.base.tab.GAMainTabFragment
import com.dorvano.core.feature.updateclient.UpdateClientInfoActivity.Companion.UpdateType
import com.dorvano.market.R
import com.dorvano.market.databinding.FragmentMarketprofiletabBinding
import com.dorvano.profileapi.ProfileApi
import com.dorvano.profileapi.domain.listeners.MenuItemClickListener
import com.dorvano.profileapi.domain.listeners.ProfileInfoClickListener
import com.dorvano.profileapi.domain.models.ClientData
import com.dorvano.profileapi.domain.models.ProfileConfigs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class MarketProfileTabFragment : Hilt_MarketProfileTabFragment(), MarketProfileTabPresenterOutput, ProfileInfoClickListener {

    ///////////////////////////////////////////////////////////////////////////
    /// useful local properties
    ///////////////////////////////////////////////////////////////////////////

    private val profileConfigs = ProfileConfigs()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: FragmentMarketprofiletabBinding? = null

    /**
     * Attached in initialize; each time the tab is selected the interactor is asked to show the
     * loyalty balance, and unselecting does nothing.
     */
    private val tabSelectListener: GAMainTabFragment.TabSelectListener = object : GAMainTabFragment.TabSelectListener {
        override fun onSelected() {
            mOutput.showLoyaltyBalance()
        }

        override fun onUnselected() {

        }
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as AndroidX requires. Only RESULT_OK is handled; a missing extra or one that is not
     * ClientData gives null to setClientData.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data?.extras?.getSerializable("client_info_updated") as? ClientData
            profileApi.setClientData(data)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /// injected properties
    ///////////////////////////////////////////////////////////////////////////

    @Inject
    lateinit var mOutput: MarketProfileTabInteractorInput

    /**
     * Hilt fills these lateinit fields during onAttach, so they are ready before onCreateView;
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var profileRouter: MarketProfileRouter

    @Inject
    lateinit var profileApi: ProfileApi

    ///////////////////////////////////////////////////////////////////////////
    /// menu methods
    ///////////////////////////////////////////////////////////////////////////

    private val menuClickListener = object : MenuItemClickListener {
        // Each known menu id triggers one action, live support being handled by the fragment
        // itself and the rest by the interactor; the when has no else branch, so unknown ids do
        // nothing.
        override fun onMenuItemClicked(menuId: Int) {
        when (menuId) {
            R.id.profile_menu_my_addresses -> mOutput.openTab(2)
            R.id.profile_menu_payment_options -> mOutput.startCheckout(4)
            R.id.profile_menu_invoice_options -> mOutput.openPage(4)
            R.id.profile_menu_comm_prefs -> mOutput.goBack()
            R.id.profile_menu_login_settings -> mOutput.openLocationPicker()
            R.id.profile_menu_help -> mOutput.openSupport()
            R.id.profile_menu_finance_redirect -> mOutput.openMainMenu()
            R.id.profile_menu_logout -> mOutput.logout()
            R.id.profile_menu_language -> mOutput.openSearch()
            R.id.profile_menu_subscription -> mOutput.openSubscription()
            R.id.profile_menu_live_support -> openCustomerSupport()
            R.id.market_profile_menu_favorite_products -> mOutput.refreshMainScreen()
            R.id.market_profile_menu_previous_orders -> mOutput.closeScreen()
        }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /// destructor methods
    ///////////////////////////////////////////////////////////////////////////

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    ///////////////////////////////////////////////////////////////////////////
    /// menu init methods
    ///////////////////////////////////////////////////////////////////////////

    private fun initialize() {
        // Pushes a first menu before the listener is attached and before the interactor is asked
        // to update client state, refresh the profile and track the screen view.
        updateMenuForDomain()
        attachTabSelectListener(tabSelectListener, false)
        mOutput.updateClientState()
        mOutput.refreshProfileView()
        mOutput.trackScreenView()
    }

    /**
     * Only the live support flag is refreshed; applyMenu passes no click listener.
     */
    private fun updateMenuForDomain() {
        profileConfigs.apply {
            isLiveSupportEnabled = isSupportAvailable()
        }.also { configs ->
            applyMenu(configs)
        }
    }

    /**
     * isAnonymous = false sends MarketMenuHandler to buildMenuWithPrevOrders, which shows previous
     * orders using the basketIconUrl set here; editing mode is also reset.
     */
    private fun refreshGuestMenu() {
        profileConfigs.apply {
            isNewPreviousOrdersEnabled = 0
            basketIconUrl = mOutput.getBasketIconUrl()
            isLiveSupportEnabled = isSupportAvailable()
            isLoginSettingsEnabled = mOutput.isSocialLoginEnabled()
            isAnonymous = false
            isEditingMode = false
        }.also(::showMenu)
    }

    /**
     * isAnonymous = true sends MarketMenuHandler to buildDefaultMenu, hiding previous orders;
     * fields such as basketIconUrl keep whatever earlier calls stored.
     */
    private fun refreshLoggedInMenu() {
        profileConfigs.apply {
            isLiveSupportEnabled = isSupportAvailable()
            isLoginSettingsEnabled = mOutput.isSocialLoginEnabled()
            isAnonymous = true
        }.also(::showMenu)
    }

    ///////////////////////////////////////////////////////////////////////////
    /// menu show methods
    ///////////////////////////////////////////////////////////////////////////

    private fun applyMenu(configs: ProfileConfigs) {
        // Updates the menu items without passing menuClickListener, unlike showMenu.
        profileApi.updateMenu(
            items = MarketMenuHandler.createSections(configs)
        )
    }

    private fun showMenu(configs: ProfileConfigs) {
        // Builds the sections from the current configs and installs them together with
        // menuClickListener.
        profileApi.setUpMenu(
            items = MarketMenuHandler.createSections(configs),
            listener = menuClickListener
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    /// tab implementation methods
    ///////////////////////////////////////////////////////////////////////////

    override fun getInteractor(): BaseInteractorInput = mOutput

    override fun onActiveServiceChanged(currentActiveService: Int) {
    }

    ///////////////////////////////////////////////////////////////////////////
    /// profile api listener methods
    ///////////////////////////////////////////////////////////////////////////

    override fun onNameClicked() {
        // The editor's result comes back through activityResultLauncher with the updated client
        // data.
        profileRouter.launchUpdateClientInfo(activityResultLauncher, UpdateType.NAME)
    }

    override fun onEmailClicked() {
        profileRouter.launchUpdateClientInfo(activityResultLauncher, UpdateType.EMAIL)
    }

    /**
     * Opens the main screen; the GSM editor is reached only through onEditProfileClicked.
     */
    override fun onGsmClicked() {
        mOutput.openMainScreen()
    }

    override fun onEditProfileClicked() {
        profileRouter.launchUpdateClientInfo(activityResultLauncher, UpdateType.GSM)
    }

    ///////////////////////////////////////////////////////////////////////////
    /// presenter implementation methods
    ///////////////////////////////////////////////////////////////////////////

    override fun showVersion(versionText: String?) {
        // Stores the version label and refreshes the menu through updateMenu.
        profileConfigs.apply {
            this.versionLabel = versionText
        }.also { configs ->
            applyMenu(configs)
        }
    }

    /**
     * Nothing in this fragment sets isMoneyEnabled back to false, so the balance stays enabled for
     * later rebuilds.
     */
    override fun showBalance(balanceText: String) {
        profileConfigs.apply {
            moneyBalance = balanceText
            isMoneyEnabled = true
        }.also {
            showMenu(it)
        }
    }

    override fun showLanguage(languageText: String?) {
        profileConfigs.apply {
            this.languageLabel = languageText
        }.also { configs ->
            applyMenu(configs)
        }
    }

    /**
     * A null formatted GSM is passed on as an empty string.
     */
    override fun showClientData(clientData: ClientData?, formattedGsm: String?) {
        profileApi.updateClientInfo(
            client = clientData,
            formattedGsm = formattedGsm.orEmpty()
        )
    }

    /**
     * Turns subscription support on and stores the subscriber flag and service type before
     * rebuilding with the listener.
     */
    override fun showDomain(currentDomain: Int, isSubscriber: Boolean) {
        profileConfigs.apply {
            isSubscribed = isSubscriber
            isSubscriptionEnabled = true
            serviceType = currentDomain
        }.also {
            showMenu(it)
        }
    }

    override fun refreshView() {
        profileApi.clearMenu()
    }

    /**
     * Rebuilds the menu through refreshGuestMenu; selectedService is not read.
     */
    override fun showSelectedService(selectedService: Int) {
        refreshGuestMenu()
    }

    override fun showAnonymousService(selectedService: Int) {
        // Refreshes the profile API before the menu is rebuilt with isAnonymous = true.
        profileApi.refresh()
        refreshLoggedInMenu()
    }

    /**
     * With isFinanceRedirectEnabled = true, MarketMenuHandler makes the finance redirect item
     * visible and gives it this title and description.
     */
    override fun showTitleAndDescription(title: String?, description: String?) {
        profileConfigs.apply {
            financeRedirectTitle = title
            financeRedirectDesc = description
            isFinanceRedirectEnabled = true
        }.also {
            showMenu(it)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /// base fragment methods
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentMarketprofiletabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the profile container in contentFrame before initialize() pushes its first menu.
        profileApi.createProfileTabContainer(binding?.contentFrame?.id, this)
        initialize()
    }

    companion object {

        ///////////////////////////////////////////////////////////////////////////
        /// static creator methods
        ///////////////////////////////////////////////////////////////////////////

        fun createInstance(): MarketProfileTabFragment {
            // Returns a new fragment with no arguments bundle.
            return MarketProfileTabFragment()
        }
    }
}
