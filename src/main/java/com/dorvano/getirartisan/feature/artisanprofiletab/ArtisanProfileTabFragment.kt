/*
 * Hosts the artisan profile tab: it inflates a view, hands its root layout to ProfileApi, and
 * renders the menu through ArtisanMenuHandler. The interactor (output) pushes data back through
 * the presenter-output callbacks. Each callback writes into one shared ProfileConfigs and rebuilds
 * the whole menu, so every render reflects all values set so far. Callbacks that call setUpMenu
 * also attach the click listener, which maps menu ids to interactor actions. Name, email and phone
 * taps launch an update screen whose result feeds new client data into ProfileApi.
 */
package com.dorvano.getirartisan.feature.artisanprofiletab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorvano.R
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.base.tab.GAMainTabFragment
import com.dorvano.core.feature.updateclient.UpdateClientInfoActivity.Companion.UpdateType
import com.dorvano.databinding.FragmentArtisanProfileTabBinding
import com.dorvano.profileapi.ProfileApi
import com.dorvano.profileapi.domain.listeners.MenuItemClickListener
import com.dorvano.profileapi.domain.listeners.ProfileInfoClickListener
import com.dorvano.profileapi.domain.models.ClientData
import com.dorvano.profileapi.domain.models.ProfileConfigs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArtisanProfileTabFragment : Hilt_ArtisanProfileTabFragment(),
    ArtisanProfileTabPresenterOutput, ProfileInfoClickListener {

    companion object {
        fun newInstance(): ArtisanProfileTabFragment {
            return ArtisanProfileTabFragment()
        }

        /**
         * Only RESULT_OK is handled. A missing extra, or one that is not ClientData, becomes null
         * through the safe cast and is still passed to setClientData.
         */
        private fun onUpdateResult(fragment: ArtisanProfileTabFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val clientData =
                    result.data?.extras
                        ?.getSerializable("client_info_updated") as? ClientData
                fragment.profileApi.setClientData(clientData)
            }
        }
    }

    @Inject
    lateinit var output: ArtisanProfileTabInteractorInput

    @Inject
    lateinit var profileApi: ProfileApi

    @Inject
    lateinit var profileRouter: ArtisanProfileRouter

    /**
     * A single mutable config is reused for every render, so fields set by earlier callbacks
     * persist; for example, a balance from showBalance stays when showLanguage later re-renders.
     */
    private val configs = ProfileConfigs()
    private var binding: FragmentArtisanProfileTabBinding? = null

    // region LIFE CYCLE OVERRIDES

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentArtisanProfileTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released because the view is destroyed before the fragment, so later binding use sees
        // null instead of a stale view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the count is reloaded after returning from other screens.
        output.refreshUnratedCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is null only when binding is null, and the container is created before initialize
        // renders the first menu.
        profileApi.createProfileTabContainer(binding?.rootLayout?.id, this)
        initialize()
    }

    //endregion

    // region LISTENERS/CALLBACKS

    private val tabSelectListener5: GAMainTabFragment.TabSelectListener = object : GAMainTabFragment.TabSelectListener {
        override fun onUnselected() {}

        override fun onSelected() {
            // Each selection of the tab reloads the loyalty balance.
            output.showLoyaltyBalance()
        }
    }

    /**
     * Registered during fragment construction, since registerForActivityResult has to be called
     * before the fragment is created; results go to onUpdateResult.
     */
    private val updateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onUpdateResult(this, result)
        }

    private val menuClickListener: MenuItemClickListener = object : MenuItemClickListener {
        override fun onMenuItemClicked(menuItemId: Int) {
            // Ids not listed fall through with no action, because the when has no else branch.
            when (menuItemId) {
                R.id.profile_menu_my_addresses -> output.navigateToTab(2)
                R.id.profile_menu_payment_options -> output.openPageWithAddressCheck(4)
                R.id.profile_menu_invoice_options -> output.navigateToPage(4)
                R.id.profile_menu_comm_prefs -> output.navigateBack()
                R.id.profile_menu_login_settings -> output.navigateToSettings()
                R.id.profile_menu_help -> output.openSupport()
                R.id.profile_menu_logout -> output.logout()
                R.id.profile_menu_language -> output.openLogin()
                R.id.profile_menu_subscription -> output.openAddresses()
                R.id.profile_menu_live_support -> openCustomerSupport()
                R.id.artisan_profile_menu_favorite_shops -> output.openHelpCenter()
                // Previous orders reloads the unrated count and then clears the unseen badge.
                R.id.artisan_profile_menu_previous_orders -> {
                    output.refreshUnratedCount()
                    output.clearUnseenBadge()
                }
            }
        }
    }

    override fun getInteractor(): BaseInteractorInput =
            output

    // endregion

    // region PROFILE INFO CLICK LISTENERS

    override fun onNameClicked() {
        // The router starts the update screen with updateLauncher, so its result comes back
        // through onUpdateResult.
        profileRouter.launchUpdate(updateLauncher, UpdateType.NAME)
    }

    override fun onEmailClicked() {
        profileRouter.launchUpdate(updateLauncher, UpdateType.EMAIL)
    }

    override fun onGsmClicked() {
        profileRouter.launchUpdate(updateLauncher, UpdateType.GSM)
    }

    override fun onEditProfileClicked() {
        output.handleProfileInfoClick()
    }

    // endregion

    // region PUBLIC METHODS

    override fun onRefresh() {
        // Clears the current menu before requesting the unrated count again.
        profileApi.clearMenu()
        output.refreshUnratedCount()
    }

    override fun onActiveServiceChanged(currentActiveService: Int) {
    }

    // endregion

    // region DATA/MENU RENDERING

    override fun showClientInfo(
        client: ClientData?,
        formattedGsm: String
    ) = profileApi.updateClientInfo(client, formattedGsm)

    /**
     * Refreshes ProfileApi, then renders with isAnonymous set to true through
     * updateMenuForAnonymous.
     */
    override fun showAnonymousService(selectedService: Int) {
        profileApi.refresh()
        renderLoggedInMenu()
    }

    override fun showDomain(
        currentDomain: Int,
        isSubscriber: Boolean
    ) {
        // Subscription is always flagged enabled here, and only the subscriber status and service
        // type vary.
        configs.isSubscribed = isSubscriber
        configs.isSubscriptionEnabled = true
        configs.serviceType = currentDomain
        renderMenuWithListener(configs)
    }

    /**
     * Renders with isAnonymous false through updateMenuForClient, which makes the previous orders
     * item visible.
     */
    override fun showClientService(selectedService: Int) = renderLoggedOutMenu()

    override fun showBalance(balanceText: String) {
        configs.moneyBalance = balanceText
        configs.isMoneyEnabled = true
        renderMenuWithListener(configs)
    }

    override fun showLanguage(languageText: String?) {
        configs.languageLabel = languageText
        // Uses updateMenu, which does not re-attach the click listener, unlike showBalance and
        // showDomain.
        renderMenu(configs)
    }

    override fun showVersion(versionText: String?) {
        configs.versionLabel = versionText
        renderMenu(configs)
    }

    override fun showCount(count: String?) {
        configs.previousOrderCount = count
        renderMenu(configs)
    }

    // endregion

    // region MENU STATE

    private fun renderInitialMenu() {
        // First render happens before any interactor data arrives, so it uses defaults plus live
        // support availability and passes no click listener.
        configs.isLiveSupportEnabled = isSupportAvailable()
        renderMenu(configs)
    }

    private fun updateMenuForAnonymous() {
        configs.isLiveSupportEnabled = isSupportAvailable()
        configs.isLoginSettingsEnabled = output.isSocialAuthEnabled
        configs.isAnonymous = true
        renderMenuWithListener(configs)
    }

    private fun updateMenuForClient() {
        // The basket icon is read here because the non-anonymous menu puts it on the previous
        // orders item.
        configs.basketIconUrl = output.getBasketIconUrl()
        configs.isLiveSupportEnabled = isSupportAvailable()
        configs.isLoginSettingsEnabled = output.isSocialAuthEnabled
        configs.isAnonymous = false
        configs.isHistoryEnabled = false
        renderMenuWithListener(configs)
    }

    /**
     * updateMenu sends sections only, whereas renderMenuWithListener uses setUpMenu and also
     * passes menuClickListener.
     */
    private fun renderMenu(configs: ProfileConfigs) {
        profileApi.updateMenu(ArtisanMenuHandler.createSections(configs))
    }

    private fun renderMenuWithListener(configs: ProfileConfigs) {
        profileApi.setUpMenu(ArtisanMenuHandler.createSections(configs), menuClickListener)
    }

    private fun renderLoggedOutMenu() = updateMenuForClient()

    private fun renderLoggedInMenu() = updateMenuForAnonymous()

    // endregion

    // region INIT

    private fun initialize() {
        // The initial render comes first, then the tab listener is attached, then the interactor
        // is asked to load state and track the screen.
        renderInitialMenu()
        attachTabSelectListener(tabSelectListener5, false)
        output.showAnonymousState()
        output.refreshProfileView()
        output.trackProfileScreen()
    }

    // endregion
}
