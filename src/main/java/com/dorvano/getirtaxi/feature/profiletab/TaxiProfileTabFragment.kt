/*
 * Builds the taxi profile tab by handing a container view to ProfileApi, which draws the profile
 * header and a sectioned menu and calls back into this fragment. View model events are collected
 * in observeViewModel and merged into one ProfileConfigs, which TaxiMenuHandler turns into menu
 * sections for ProfileApi. Menu taps and profile-field taps start other activities, some through
 * result launchers whose results update ProfileApi or the shared home view model. The binding is
 * filled in createContentView, collection starts in onViewCreated and the tab and menu are built
 * in onViewStateRestored, which the fragment lifecycle calls after onViewCreated.
 */
package com.dorvano.getirtaxi.feature.profiletab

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
import androidx.lifecycle.lifecycleScope
import com.dorvano.R
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.core.feature.addresslist.AddressListActivity
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsActivity
import com.dorvano.core.feature.language.LanguagePopUpActivity
import com.dorvano.core.feature.loginsettings.LoginSettingsActivity
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.feature.updateclient.UpdateClientInfoActivity
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.databinding.FragmentTaxiProfileTabBinding
import com.dorvano.getirtaxi.feature.home.taximain.TaxiHomeSharedViewModel
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsActivity
import com.dorvano.getirtaxi.feature.profiletab.mydonations.MyDonationsActivity
import com.dorvano.getirtaxi.feature.profiletab.preferences.TaxiProfilePreferencesActivity
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.TaxiPreviousTripHistoryActivity
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import com.dorvano.profileapi.ProfileApi
import com.dorvano.profileapi.domain.listeners.MenuItemClickListener
import com.dorvano.profileapi.domain.listeners.ProfileInfoClickListener
import com.dorvano.profileapi.domain.models.ClientData
import com.dorvano.profileapi.domain.models.ProfileConfigs
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaxiProfileTabFragment : Hilt_TaxiProfileTabFragment(), ProfileInfoClickListener {

    /**
     * Activity-scoped and shared with the home screen; used here for the loading indicator, the
     * current tripId and the address-list flag.
     */
    private val homeSharedViewModel: TaxiHomeSharedViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(): TaxiProfileTabFragment {
            return TaxiProfileTabFragment()
        }
    }

    /**
     * Assigned only in createContentView; every later use dereferences it with !!.
     */
    private var binding: FragmentTaxiProfileTabBinding? = null

    @Inject
    lateinit var profileApi: ProfileApi

    /**
     * Set only when a page-info event arrives, so openHelp before that event throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var supportURL: String

    /**
     * Wrapped in Lazy so FacebookHelper is only obtained when the view model factory lambda runs.
     */
    @Inject
    lateinit var facebookHelper: Lazy<FacebookHelper>

    @Inject
    lateinit var taxiProfileTabViewModelFactory: TaxiProfileTabViewModel.Factory

    /**
     * Activity-scoped, so a recreated fragment in the same activity gets the existing instance and
     * the factory lambda is not run again.
     */
    private val viewModel: TaxiProfileTabViewModel by activityViewModels {
        TaxiProfileTabViewModel.provideFactory(taxiProfileTabViewModelFactory, facebookHelper.get())
    }

    /**
     * Accumulates values from setupMenu and every page-info event; fields are never reset, so once
     * isMoneyEnabled is true a later event with null getirMoney leaves it true.
     */
    private val profileConfigs = ProfileConfigs()

    private fun observeViewModel() {
        // Tied to the view lifecycle, so collection pauses below STARTED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getUiState().collect { event ->
                when (event) {
                    is TaxiProfileTabEvent.Loading -> homeSharedViewModel.setLoading(true)
                    is TaxiProfileTabEvent.Idle -> homeSharedViewModel.setLoading(false)
                    is TaxiProfileTabEvent.TaxiProfileTabPageIfo -> {
                        event.result.let { info ->
                            profileApi.updateClientInfo(info.client, info.formattedGsm)
                            profileConfigs.languageLabel = info.language
                            profileConfigs.versionLabel = info.version
                            // Balance and the money flag change only when getirMoney is non-null.
                            info.getirMoney?.let {
                                profileConfigs.moneyBalance = it
                                profileConfigs.isMoneyEnabled = true
                            }
                            // Only the sections are replaced here; the click listener was attached
                            // once in setupMenu.
                            renderMenu(profileConfigs)
                            supportURL = info.supportURL
                        }
                    }

                    is TaxiProfileTabEvent.RestartApp -> restartApp()
                    is TaxiProfileTabEvent.Failure -> onHandlePrompt(event.errorPrompt)
                }
            }
        }
    }

    private fun restartApp() {
        Intent(requireContext(), SplashActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK clears the current task so the splash screen
            // becomes its only activity.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }.also { startActivity(it) }
    }

    /**
     * The three field handlers differ only in the update type extra; the edited data returns
     * through clientInfoLauncher.
     */
    override fun onGsmClicked() {
        val intent = Intent(context, UpdateClientInfoActivity::class.java)
        intent.putExtra("client_update_type", UpdateClientInfoActivity.Companion.UpdateType.GSM)
        clientInfoLauncher.launch(intent)
    }

    override fun onNameClicked() {
        val intent = Intent(context, UpdateClientInfoActivity::class.java)
        intent.putExtra("client_update_type", UpdateClientInfoActivity.Companion.UpdateType.NAME)
        clientInfoLauncher.launch(intent)
    }

    override fun onEmailClicked() {
        val intent = Intent(context, UpdateClientInfoActivity::class.java)
        intent.putExtra("client_update_type", UpdateClientInfoActivity.Companion.UpdateType.EMAIL)
        clientInfoLauncher.launch(intent)
    }

    /**
     * Any errorAction other than these two values, including null, gets nothing beyond the
     * superclass handling.
     */
    override fun onPositiveButtonClicked(errorAction: Int?, dialog: DialogFragment) {
        super.onPositiveButtonClicked(errorAction, dialog)
        when (errorAction) {
            ErrorActionType.LOGOUT.value -> {
                viewModel.logoutClient()
            }
            ErrorActionType.GO_TO_ADDRESS_ACTIVITY.value -> {
                addressListLauncher.launch(Intent(context, AddressListActivity::class.java))
            }
        }
    }

    fun openAddresses() {
        val intent = Intent(context, AddressListActivity::class.java)
        // Unlike the GO_TO_ADDRESS_ACTIVITY path in onPositiveButtonClicked, this launch carries
        // the confirmAddressPromptType extra.
        intent.putExtra("confirmAddressPromptType", -263)
        addressListLauncher.launch(intent)
    }

    fun openCommunicationPrefs() {
        startActivity(Intent(context, CommunicationPermissionsActivity::class.java))
    }

    fun openHelp() {
        val intent = Intent(context, GAWebViewActivity::class.java)
        intent.putExtra("url", supportURL)
        startActivity(intent)
    }

    fun openLanguage() {
        startActivity(Intent(context, LanguagePopUpActivity::class.java))
    }

    fun openLoginSettings() {
        startActivity(Intent(context, LoginSettingsActivity::class.java))
    }

    fun logout() {
        // Only shows a prompt; viewModel.logoutClient runs only from onPositiveButtonClicked when
        // the action equals LOGOUT.
        onHandlePrompt(viewModel.createLogoutPrompt())
    }

    fun openDonations() {
        startActivity(Intent(context, MyDonationsActivity::class.java))
    }

    fun openPreferences() {
        startActivity(Intent(context, TaxiProfilePreferencesActivity::class.java))
    }

    fun openPaymentOptions() {
        // Reports the payment-methods event with the profile source before the screen is launched.
        viewModel.openPaymentMethods(SegmentSource.PROFILE.value)
        val intent = Intent(requireContext(), TaxiPaymentOptionsActivity::class.java)
        // Cash is hidden, and the shared tripId is forwarded to the payment screen.
        intent.putExtra("extraPaymentHideCash", true)
        intent.putExtra("tripId", homeSharedViewModel.tripId)
        paymentOptionsLauncher.launch(intent)
    }

    fun openPreviousTrips() {
        startActivity(Intent(activity, TaxiPreviousTripHistoryActivity::class.java))
    }

    override fun onEditProfileClicked() = Unit

    private fun setupProfileTab() {
        // Requires the binding, so this must run after createContentView; the rootAlias view id is
        // where ProfileApi places the tab.
        profileApi.createProfileTabContainer(binding!!.rootAlias.id, this)
        viewModel.publishProfileState()
        setupMenu()
    }

    private fun setupMenu() {
        // The login-settings entry follows the social-auth setting, while anonymous and
        // subscription are forced off for taxi.
        profileConfigs.isLoginSettingsEnabled = viewModel.isSocialAuthEnabled()
        profileConfigs.isAnonymous = false
        profileConfigs.isSubscriptionEnabled = false
        profileApi.setUpMenu(TaxiMenuHandler.createSections(profileConfigs), menuClickListener)
    }

    /**
     * Ids not matched here are ignored.
     */
    private val menuClickListener = object : MenuItemClickListener { override fun onMenuItemClicked(menuItemId: Int) {
        when (menuItemId) {
            R.id.profile_menu_my_addresses -> openAddresses()
            R.id.profile_menu_payment_options -> openPaymentOptions()
            R.id.profile_menu_comm_prefs -> openCommunicationPrefs()
            R.id.profile_menu_login_settings -> openLoginSettings()
            R.id.profile_menu_help -> openHelp()
            R.id.profile_menu_logout -> logout()
            R.id.profile_menu_language -> openLanguage()
            R.id.taxi_profile_menu_my_preferences -> openPreferences()
            R.id.taxi_profile_menu_previous_trips -> openPreviousTrips()
            R.id.taxi_profile_menu_my_donations -> openDonations()
        }
    } }

    /**
     * Registered in a property initializer, which runs during construction, before the fragment is
     * created, as registerForActivityResult requires.
     */
    private val paymentOptionsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onIgnoredActivityResult(it) }

    private val addressListLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onAddressListResult(it) }

    private val clientInfoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onClientInfoResult(it) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Depends on super.onCreateView having led to createContentView, otherwise binding is
        // still null and the !! throws.
        return binding!!.root
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentTaxiProfileTabBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Runs on each view creation, so the tab container, published state and menu are rebuilt every
     * time the view is recreated.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        setupProfileTab()
    }

    fun renderMenu(configs: ProfileConfigs) {
        profileApi.updateMenu(TaxiMenuHandler.createSections(configs))
    }

    /**
     * The result is dropped whatever its code.
     */
    private fun onIgnoredActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // no action
        }
    }

    private fun onAddressListResult(result: ActivityResult) {
        // Called for every result, including a cancelled one, so the shared flag is set whenever
        // the address list closes.
        homeSharedViewModel.addressListActivityOpened(true)
    }

    private fun onClientInfoResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // clientData is null when the extra is missing or not a ClientData; that null is still
            // passed to setClientData.
            val clientData =
                result.data?.extras?.getSerializable("client_info_updated") as? ClientData
            profileApi.setClientData(clientData)
        }
    }

}
