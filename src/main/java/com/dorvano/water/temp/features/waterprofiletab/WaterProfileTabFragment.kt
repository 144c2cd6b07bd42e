/*
 * Hosts the profile tab: it inflates a container view, hands it to ProfileApi to draw the profile
 * screen, and routes menu clicks and profile-field clicks to the injected interactor or router.
 * Results from the interactor come back through the presenter-output callbacks. These write into
 * one shared ProfileConfigs and rebuild the menu from it through WaterMenuHandler. Setup runs in
 * onViewCreated once the binding exists, and loadProfile runs again on every resume. Edits made in
 * the client-info update screen return through an activity-result launcher and are pushed into
 * ProfileApi.
 */
package com.dorvano.water.temp.features.waterprofiletab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.base.tab.GAMainTabFragment
import com.dorvano.core.feature.updateclient.UpdateClientInfoActivity
import com.dorvano.profileapi.ProfileApi
import com.dorvano.profileapi.domain.listeners.MenuItemClickListener
import com.dorvano.profileapi.domain.listeners.ProfileInfoClickListener
import com.dorvano.profileapi.domain.models.ClientData
import com.dorvano.profileapi.domain.models.ProfileConfigs
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.FragmentWaterProfileTabBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WaterProfileTabFragment : GAMainTabFragment(), WaterProfileTabPresenterOutput, ProfileInfoClickListener {

    @Inject lateinit var mOutput: WaterProfileTabInteractorInput
    @Inject lateinit var profileApi: ProfileApi
    @Inject lateinit var profileRouter: WaterProfileRouter

    private var binding: FragmentWaterProfileTabBinding? = null
    /**
     * Single mutable config reused by every callback; each callback changes only its own fields,
     * so later menu builds keep values set earlier, such as the order count or the anonymous flag.
     */
    private val configs = ProfileConfigs()

    private val tabSelectListener = object : GAMainTabFragment.TabSelectListener {
        override fun onSelected() { mOutput.refreshOnSelected() }
        override fun onUnselected() {}
    }

    /**
     * Registered in a property initializer so it exists before the fragment starts, as the
     * activity-result API requires. Only an OK result is handled; if the extra is absent or is not
     * ClientData, the as? cast gives null and that null is passed to setClientData.
     */
    private val updateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data?.extras?.getSerializable(
                    "client_info_updated"
                ) as? ClientData
                profileApi.setClientData(data)
            }
        }

    private val menuClickListener = object : MenuItemClickListener {
        override fun onMenuItemClicked(menuItemId: Int) {
            // Ids not listed here fall through and do nothing; live support is opened by this
            // fragment itself rather than through the interactor.
            when (menuItemId) {
                R.id.profile_menu_my_addresses -> mOutput.openMyAddresses(2)
                R.id.profile_menu_payment_options -> mOutput.openPaymentOptions(4)
                R.id.profile_menu_comm_prefs -> mOutput.openCommPrefs()
                R.id.profile_menu_login_settings -> mOutput.openLoginSettings()
                R.id.profile_menu_help -> mOutput.openHelp()
                R.id.profile_menu_logout -> mOutput.logout()
                R.id.profile_menu_language -> mOutput.openLanguage()
                R.id.profile_menu_live_support -> openCustomerSupport()
                R.id.water_profile_menu_previous_orders -> mOutput.openPreviousOrders()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWaterProfileTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the fragment does not hold the old view tree between onDestroyView and
        // the next onCreateView.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so on first display the profile is requested twice: once from
        // initialize and once here.
        mOutput.loadProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun getInteractor(): BaseInteractorInput = mOutput

    override fun onMenuCleared() {
        profileApi.clearMenu()
    }

    override fun onClientInfoChanged(client: ClientData?, gsmNumber: String?) {
        profileApi.updateClientInfo(client, gsmNumber.orEmpty())
    }

    override fun onNameClicked() {
        profileRouter.launchUpdate(updateLauncher, UpdateClientInfoActivity.Companion.UpdateType.NAME)
    }

    override fun onGsmClicked() {
        profileRouter.launchUpdate(updateLauncher, UpdateClientInfoActivity.Companion.UpdateType.GSM)
    }

    override fun onEmailClicked() {
        profileRouter.launchUpdate(updateLauncher, UpdateClientInfoActivity.Companion.UpdateType.EMAIL)
    }

    override fun onEditProfileClicked() {
        mOutput.openEditProfile(SegmentSource.PROFILE.value)
    }

    override fun updateActiveService(selectedService: Int) {
        profileApi.refresh()
        refreshConfigs()
    }

    override fun onActiveServiceChanged(selectedService: Int) {
        refreshSelectedService()
    }

    // Nothing to update on this tab.
    override fun onCurrentActiveServiceChanged(currentActiveService: Int) {}

    /**
     * Stores the count and rebuilds the sections; the count becomes the previous-orders badge when
     * the user is not anonymous.
     */
    override fun onPreviousOrderCountChanged(count: String?) {
        configs.previousOrderCount = count
        updateMenuItems(configs)
    }

    override fun onLanguageTextChanged(languageText: String?) {
        configs.languageText = languageText
        updateMenuItems(configs)
    }

    override fun onVersionTextChanged(versionText: String?) {
        configs.versionText = versionText
        updateMenuItems(configs)
    }

    /**
     * Unlike the other text callbacks, this one also turns on the money display and does a full
     * setUpMenu with the click listener instead of updateMenu.
     */
    override fun onBalanceTextChanged(balanceText: String) {
        configs.moneyBalanceText = balanceText
        configs.showMoney = true
        renderMenu(configs)
    }

    fun reloadProfile() {
        mOutput.loadProfile()
    }

    private fun initialize() {
        mOutput.loadProfile()
        // Needs the binding from onCreateView; the frame layout's id tells ProfileApi where to
        // place its container.
        profileApi.createProfileTabContainer(binding?.rootFrameLayout?.id, this)
        setTabSelectListener(tabSelectListener, false)
        mOutput.loadInitialData()
        mOutput.trackScreenViewed()
    }

    private fun renderMenu(configs: ProfileConfigs) {
        profileApi.setUpMenu(WaterMenuHandler.createSections(configs), menuClickListener)
    }

    /**
     * Passes freshly built sections without a click listener, unlike renderMenu.
     */
    private fun updateMenuItems(configs: ProfileConfigs) {
        profileApi.updateMenu(WaterMenuHandler.createSections(configs))
    }

    private fun refreshConfigs() {
        configs.isLiveSupportAvailable = isSupportAvailable()
        configs.isLoginSettingsAvailable = mOutput.isLoginSettingsEnabled
        // Marks the user as anonymous, so WaterMenuHandler hides the previous-orders entry.
        configs.isAnonymous = true
        renderMenu(configs)
    }

    private fun refreshSelectedService() {
        configs.basketIconUrl = mOutput.getBasketIconUrl()
        configs.isLiveSupportAvailable = isSupportAvailable()
        configs.isLoginSettingsAvailable = mOutput.isLoginSettingsEnabled
        // Marks the user as not anonymous, so the next build shows previous orders with the basket
        // icon read just above.
        configs.isAnonymous = false
        configs.isSubscriptionManagerAvailable = false
        renderMenu(configs)
    }

    companion object {
        fun newInstance(): WaterProfileTabFragment = WaterProfileTabFragment()
    }
}
