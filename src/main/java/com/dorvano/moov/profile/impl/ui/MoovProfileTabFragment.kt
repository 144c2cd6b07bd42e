/*
 * Runs the profile tab as a Hilt-injected fragment that hosts a Compose screen fed by
 * MoovProfileTabViewModel's UI and loading state, and turns the screen's events and the view
 * model's one-shot effects into navigation, dialogs and click tracking. Target activity classes
 * and intent extra keys come from injected communicators and MoovProfileMainHelper, not from
 * constants in this class. Most navigation first sends HomeCommand.SetShouldCallRestore(false) to
 * the profile provider. Four activity-result launchers send follow-up commands such as
 * CallProfileStatus when the launched screen returns RESULT_OK. All commands go through
 * sendCommand, which launches them on lifecycleScope.
 */
package com.dorvano.moov.profile.impl.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dorvano.moov.common.ButtonClickEvent
import com.dorvano.moov.common.MoovLoginHelper
import com.dorvano.moov.common.MoovLogoutEvent
import com.dorvano.moov.common.MoovUserProfile
import com.dorvano.moov.core.api.CollectWithLifecycle
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.MoovCoreConsumer
import com.dorvano.moov.core.ext.collectAsEffect
import com.dorvano.moov.core.ui.OverlayStateHolder
import com.dorvano.moov.core.ui.component.MoovScreenOverlay
import com.dorvano.moov.core.ui.component.MoovTheme
import com.dorvano.moov.core.ui.rememberOverlayStateHolder
import com.dorvano.moov.history.shared.MoovHistoryCommunicator
import com.dorvano.moov.invoice.shared.MoovInvoiceCommunicator
import com.dorvano.moov.invoice.shared.model.AddressesUiModel
import com.dorvano.moov.livesupport.shared.MoovLiveSupportCommunicator
import com.dorvano.moov.onboarding.shared.OnboardingCommunicator
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionCommunicator
import com.dorvano.moov.profile.impl.R
import com.dorvano.moov.profile.impl.domain.model.MenuItem
import com.dorvano.moov.profile.impl.ui.membershipinfo.MoovMembershipInfoActivity
import com.dorvano.moov.profile.shared.HomeCommand
import com.dorvano.moov.profile.shared.MoovProfileConsumer
import com.dorvano.moov.profile.shared.MoovProfileMainHelper
import com.dorvano.moov.profile.shared.MoovProfileProvider
import com.dorvano.moov.profile.shared.ProfileCommand
import com.dorvano.moov.profile.shared.domain.model.MoovInfoItemUiModel
import com.dorvano.moov.profile.shared.domain.model.MoovMembershipStatus
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesCommunicator
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovProfileTabFragment : Hilt_MoovProfileTabFragment() {
    @Inject lateinit var onboardingCommunicator: OnboardingCommunicator

    @Inject lateinit var liveSupportCommunicator: MoovLiveSupportCommunicator

    @Inject lateinit var webViewCommunicator: MoovWebViewCommunicator

    @Inject lateinit var invoiceCommunicator: MoovInvoiceCommunicator

    @Inject lateinit var historyCommunicator: MoovHistoryCommunicator

    @Inject lateinit var paymentOptionCommunicator: MoovPaymentOptionCommunicator

    @Inject lateinit var mainHelper: MoovProfileMainHelper

    @Inject lateinit var profileProvider: MoovProfileProvider

    @Inject lateinit var loginHelper: MoovLoginHelper

    @Inject lateinit var profileConsumer: MoovProfileConsumer

    @Inject lateinit var vehiclesAndPricesCommunicator: VehiclesAndPricesCommunicator

    @Inject lateinit var coreConsumer: MoovCoreConsumer

    /**
     * The view model is scoped to this fragment and created lazily on first access, so it survives
     * view re-creation but not removal of the fragment.
     */
    private val profileViewModel: MoovProfileTabViewModel by viewModels()

    /**
     * These launchers are registered in property initializers because registerForActivityResult
     * must be called before the fragment reaches CREATED. Moving registration into a click handler
     * would throw IllegalStateException.
     */
    private val historyLauncher = registerHistoryLauncher()
    private val membershipLauncher = registerMembershipLauncher()
    private val onboardingLauncher = registerOnboardingLauncher()
    private val profileEditLauncher = registerProfileEditLauncher()

    // Refreshes the GetirMoney balance each time the view starts.
    private val balanceFetcher: DefaultLifecycleObserver =
        object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                sendCommand(HomeCommand.GetGetirMoneyBalance)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not on window
            // detach, so it lives exactly as long as the view returned here.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // This runs every time onCreateView runs, for example when the fragment comes back
            // from the back stack, and it runs before any content is composed.
            profileViewModel.refreshState()
            setContent {
                MoovTheme {
                    // Both flows are collected only while the view lifecycle is at least STARTED,
                    // and each emission recomposes the screen.
                    val uiState by profileViewModel.uiState.collectAsStateWithLifecycle()
                    val loadingState by profileViewModel.loadingState.collectAsStateWithLifecycle()
                    // One remembered holder is shared by handleEvent, MoovScreenOverlay and
                    // handleEffect, so dialogs raised from clicks and from effects appear in the
                    // same overlay.
                    val overlayStateHolder = rememberOverlayStateHolder(coreConsumer)

                    ProfileScreen(
                        uiState = uiState,
                        onEvent = { handleEvent(it, overlayStateHolder) },
                    )

                    MoovScreenOverlay(loadingState, overlayStateHolder)

                    com.dorvano.moov.core.api.CollectWithLifecycle {
                        handleEffect(it, overlayStateHolder)
                    }
                }
            }
        }.also {
            // The command observation is set up again on each view creation, right after the
            // ComposeView is built.
            observeCommands()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is added to the view lifecycle, not the fragment's, so it is removed with
        // the view and re-created views do not stack duplicate observers.
        viewLifecycleOwner.lifecycle.addObserver(balanceFetcher)
    }

    private fun handleEvent(
        event: ProfileEvent,
        stateHolder: OverlayStateHolder,
    ) {
        // The three edit events differ only in which helper intent they build. launchEditIntent
        // routes them all through profileEditLauncher, so an edited profile comes back through
        // onProfileResult.
        when (event) {
            ProfileEvent.OnNameClick -> launchEditIntent { buildNameEditIntent(it) }
            ProfileEvent.OnEmailClick -> launchEditIntent { buildEmailEditIntent(it) }
            ProfileEvent.OnPhoneClick -> launchEditIntent { buildPhoneEditIntent(it) }
            ProfileEvent.OnLanguageItemClick -> openLanguagePopUp()
            is ProfileEvent.OnMenuItemClick -> onMenuItemClick(event.menuItem, stateHolder)
            ProfileEvent.OnStatusInfoCardClick -> onStatusInfoCardClick()
        }
    }

    private fun handleEffect(
        effect: ProfileEffect,
        overlayStateHolder: OverlayStateHolder,
    ) {
        when (effect) {
            is ProfileEffect.NavigateToList -> navigateToAddressList(effect.addressesList)
            is ProfileEffect.NavigateToUpsert -> navigateToUpsert(effect.messageText)
            is ProfileEffect.OnLogoutEvent -> handleLogoutEvent(effect.logoutEvent, overlayStateHolder)
            is ProfileEffect.ShowGenericError -> overlayStateHolder.handleException(effect.error)
        }
    }

    private fun handleLogoutEvent(
        event: MoovLogoutEvent,
        stateHolder: OverlayStateHolder,
    ) {
        // Both error variants show the same generic server-error dialog. Success calls
        // loginHelper.login() before restartApp(), which finishes the current task, and Idle does
        // nothing.
        when (event) {
            MoovLogoutEvent.Error,
            MoovLogoutEvent.ErrorWithCode,
            -> stateHolder.showDialog(buildErrorDialog())

            MoovLogoutEvent.RestartRequired -> restartApp()

            MoovLogoutEvent.Success -> {
                loginHelper.login()
                restartApp()
            }

            MoovLogoutEvent.Idle -> Unit
        }
    }

    private fun navigateToAddressList(addressesList: AddressesUiModel) {
        val targetActivity = invoiceCommunicator.corporateActivityClass
        // If the fragment is no longer attached, activity is null and no screen is started, with
        // no error raised.
        activity?.let {
            Intent(it, targetActivity).apply {
                // Kotlin picks the putExtra overload from the static type of addressesList. The
                // key is whatever invoiceCommunicator.subtitle holds.
                putExtra(invoiceCommunicator.subtitle, addressesList)
            }.run {
                startActivity(this)
            }
        }
    }

    private fun navigateToUpsert(messageText: String) {
        val targetActivity = invoiceCommunicator.personalActivityClass
        activity?.let {
            // Two extras go under communicator-supplied keys: the message text under tag and the
            // constant true under route.
            Intent(it, targetActivity).apply {
                putExtra(invoiceCommunicator.tag, messageText)
                putExtra(invoiceCommunicator.route, true)
            }.run {
                startActivity(this)
            }
        }
    }

    private fun buildPhoneEditIntent(it: Activity): Intent {
        return mainHelper.getUpdateClientInfoActivityEditClientGSMIntent(it)
    }

    private fun buildEmailEditIntent(it: Activity): Intent {
        return mainHelper.getUpdateClientInfoActivityEditClientEmailIntent(it)
    }

    private fun buildNameEditIntent(activity: Activity): Intent {
        return mainHelper.getUpdateClientInfoActivityEditClientNameIntent(activity)
    }

    /**
     * DialogError's positive onClick receives a String, so a no-op with that signature is
     * referenced here.
     */
    private fun buildErrorDialog(): DialogError =
        DialogError(
            getString(R.string.gm_dialog_temporaryServerError),
            positiveAction =
                DialogError.PositiveAction(
                    label = getString(R.string.default_error_action_text),
                    onClick = ::ignoreMessage,
                ),
        )

    @Suppress("EmptyFunctionBlock") private fun ignoreMessage(message: String) {
    }

    /**
     * startActivity with NEW_TASK and CLEAR_TASK makes the splash activity the root of a cleared
     * task. finishAffinity then finishes this activity and those below it with the same affinity.
     * If activity is null, neither step happens.
     */
    private fun restartApp() {
        val targetActivity = mainHelper.getSplashActivityClass()
        activity?.let {
            Intent(it, targetActivity).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.run {
                startActivity(this)
            }
        }
        activity?.finishAffinity()
    }

    private fun onMenuItemClick(
        menuItem: MenuItem,
        stateHolder: OverlayStateHolder,
    ) {
        // Logout only opens a confirmation dialog. The actual logout starts from that dialog's YES
        // action.
        when (menuItem) {
            MenuItem.Membership -> openMembership()
            MenuItem.Faq -> openFaq()
            MenuItem.LiveSupport -> onLiveSupportClick()
            MenuItem.RentHistory -> openTripHistory()
            MenuItem.CommunicationPrefs -> openCommunicationPrefs()
            MenuItem.Help -> openHelp()
            MenuItem.Invoice -> navigateToInvoice()
            MenuItem.Logout -> stateHolder.showDialog(createLogoutDialog())
            MenuItem.PaymentOptions -> openPaymentOptions()
            MenuItem.VehiclesAndPrices -> openVehiclesPrices()
        }
    }

    /**
     * YES calls onLogoutConfirmed, and NO calls a no-op. Logout outcomes that arrive as
     * ProfileEffect.OnLogoutEvent are handled in handleLogoutEvent.
     */
    private fun createLogoutDialog(): DialogError =
        DialogError(
            getString(R.string.gm_dialog_logOutWarning),
            positiveAction =
                DialogError.PositiveAction(
                    label = getString(R.string.gm_dialog_buttonYES),
                    onClick = ::onLogoutConfirmed,
                ),
            negativeAction =
                DialogError.NegativeAction(
                    label = getString(R.string.gm_dialog_buttonNO),
                    onClick = ::onNegativeAction,
                ),
        )

    @Suppress("EmptyFunctionBlock") private fun onNegativeAction() {
    }

    /**
     * The String parameter is unused; it exists only to match the positive action's onClick type.
     */
    private fun onLogoutConfirmed(it: String) {
        profileViewModel.logout()
    }

    private fun onStatusInfoCardClick() {
        // Members go to the membership info screen. Everyone else goes to onboarding, whose
        // RESULT_OK sends OnboardingCompleted.
        if (profileViewModel.hasMembership()) {
            openMembershipInfo(profileViewModel.membershipInfo, profileViewModel.statusItems)
        } else {
            openOnboarding()
        }
    }

    private fun openCommunicationPrefs() {
        sendCommand(HomeCommand.SetShouldCallRestore(false))
        trackButtonClick(ButtonClickEvent.CommunicationPreferencesClicked)
        openActivity(mainHelper.getCommunicationPermissionsActivityClass())
    }

    private fun openFaq() {
        sendCommand(HomeCommand.SetShouldCallRestore(false))
        trackButtonClick(ButtonClickEvent.FAQClicked)
        openSupport()
    }

    private fun openHelp() {
        sendCommand(HomeCommand.SetShouldCallRestore(false))
        trackButtonClick(ButtonClickEvent.SupportClicked)
        openWebView(profileViewModel.supportUrl)
    }

    /**
     * The selector gets clickAddress and the view model's address getter as callbacks. If the
     * returned object is not a BottomSheetDialogFragment, the as? cast yields null and nothing is
     * shown.
     */
    private fun navigateToInvoice() {
        sendCommand(HomeCommand.SetShouldCallRestore(false))
        (
            invoiceCommunicator.createTypeSelector(
                this::clickAddress,
                profileViewModel::getAddresses,
            ) as? BottomSheetDialogFragment
        )?.show(childFragmentManager, invoiceCommunicator.title)
    }

    /**
     * Unlike the other menu actions, this one records no button click.
     */
    private fun openLanguagePopUp() {
        sendCommand(HomeCommand.SetShouldCallRestore(false))
        openActivity(mainHelper.getLanguagePopUpActivityClass())
    }

    private fun onLiveSupportClick() {
        // Unlike the other menu targets, this path sends no SetShouldCallRestore(false) before
        // opening.
        trackButtonClick(ButtonClickEvent.LiveSupportClicked)
        openLiveSupport()
    }

    private fun openMembership() {
        sendCommand(HomeCommand.SetShouldCallRestore(false))
        trackButtonClick(ButtonClickEvent.CustomerInformationClicked)
        openMembershipInfo(profileViewModel.membershipInfo, profileViewModel.statusItems)
    }

    private fun openTripHistory() {
        // Non-members get nothing opened, but the click is still tracked because trackButtonClick
        // sits outside the if.
        if (profileViewModel.hasMembership()) {
            sendCommand(HomeCommand.SetShouldCallRestore(false))
            openHistory()
        }
        trackButtonClick(ButtonClickEvent.TripHistoryClicked)
    }

    private fun openActivity(activityClass: Class<*>) {
        activity?.let { startActivity(Intent(it, activityClass)) }
    }

    /**
     * When title is null, the second extra is left out entirely rather than stored as null.
     */
    private fun openWebView(
        url: String,
        title: String? = null,
    ) {
        val activityClass = webViewCommunicator.activityClass
        activity?.let {
            Intent(it, activityClass)
                .apply {
                    putExtra(webViewCommunicator.interfaceName, url)
                    title?.let { t ->
                        putExtra(webViewCommunicator.jsonPayload, t)
                    }
                }.run { startActivity(this) }
        }
    }

    private fun openSupport() {
        // The click source is recorded after the web view intent has been started.
        openWebView(profileViewModel.avatarUrl, getString(R.string.moov_support_title))
        profileViewModel.trackSource("profile")
    }

    private fun openLiveSupport() {
        (liveSupportCommunicator.getTarget() as? BottomSheetDialogFragment)?.show(
            childFragmentManager,
            liveSupportCommunicator.getTargetClass().name,
        )
    }

    private fun openMembershipInfo(
        missingInfo: MoovInfoItemUiModel,
        statusBarList: List<MoovInfoItemUiModel>,
    ) {
        // The screen is launched through membershipLauncher, so a RESULT_OK return sends
        // CallProfileStatus.
        activity?.let {
            Intent(
                it,
                MoovMembershipInfoActivity::class.java,
            ).apply {
                // The missing info is only passed along for rejected memberships.
                putExtra(
                    "KEY_MISSING_INFO",
                    if (profileViewModel.membershipStatus == MoovMembershipStatus.Rejected) {
                        missingInfo
                    } else {
                        null
                    },
                )
                // putParcelableArrayListExtra requires an ArrayList, so the list is copied into
                // one.
                putParcelableArrayListExtra(
                    "KEY_STATUS_BAR_LIST",
                    ArrayList(statusBarList),
                )
            }.run { membershipLauncher.launch(this) }
        }
    }

    private fun openOnboarding() {
        val targetActivity = onboardingCommunicator.getTargetClass()
        activity?.let {
            // The literal "Profile" is stored under the key name the onboarding communicator
            // supplies.
            Intent(it, targetActivity)
                .apply {
                    putExtra(onboardingCommunicator.getSourceName(), "Profile")
                }.run { onboardingLauncher.launch(this) }
        }
    }

    private fun openHistory() {
        val targetActivity = historyCommunicator.communicatorClass
        activity?.let {
            // The screen is launched for a result so that onHistoryResult can refresh status and
            // possibly navigate home.
            historyLauncher.launch(Intent(it, targetActivity))
        }
    }

    private fun openPaymentOptions() {
        sendCommand(HomeCommand.SetShouldCallRestore(false))
        trackButtonClick(ButtonClickEvent.PaymentMethodsClicked)
        val targetActivity = paymentOptionCommunicator.activityClass
        activity?.let {
            Intent(it, targetActivity)
                .apply {
                    // The constant false is stored under the payment option communicator's key,
                    // and the screen is started without a result.
                    putExtra(
                        paymentOptionCommunicator.key,
                        false,
                    )
                }.run { startActivity(this) }
        }
    }

    private fun clickAddress() {
        val targetActivity = mainHelper.getAddressListActivityClass()
        activity?.let {
            Intent(it, targetActivity)
                .apply {
                    // The intent action is set to the helper's return-address key. The activity is
                    // started without a launcher, so no result is handled here, and the click is
                    // tracked after the start.
                    action = mainHelper.addressListActivityActionReturnAddressResultKey
                }.run { startActivity(this) }
        }
        trackButtonClick(ButtonClickEvent.AddressesClicked)
    }

    private fun openVehiclesPrices() {
        sendCommand(HomeCommand.SetShouldCallRestore(false))
        trackButtonClick(ButtonClickEvent.VehiclesPricesClicked)
        openActivity(vehiclesAndPricesCommunicator.activityClass)
    }

    private fun trackButtonClick(buttonClickEvent: ButtonClickEvent) {
        profileViewModel.onButtonClick(buttonClickEvent)
    }

    private fun sendCommand(command: HomeCommand) {
        // lifecycleScope is tied to the fragment, not its view, and dispatches on
        // Dispatchers.Main.immediate. Each handleCommand call therefore starts synchronously on
        // the main thread, but calls made back to back can interleave once one suspends.
        lifecycleScope.launch {
            profileProvider.handleCommand(command)
        }
    }

    private fun registerProfileEditLauncher(): ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            onProfileResult(result)
        }

    private fun onProfileResult(result: ActivityResult) {
        // Only RESULT_OK is handled. A null profile from the helper, for example when result.data
        // is null, is ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            val userProfile: MoovUserProfile? = mainHelper.extractUserProfileFromResult(result.data)
            userProfile?.let(profileViewModel::updateUserProfile)
        }
    }

    private fun registerHistoryLauncher(): ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            onHistoryResult(result)
        }

    private fun onHistoryResult(result: ActivityResult) {
        // On RESULT_OK this refreshes status and turns restore back on. If data is null or lacks
        // the boolean, the comparison null == true gives false and there is no navigation home.
        if (result.resultCode == Activity.RESULT_OK) {
            sendCommand(HomeCommand.CallProfileStatus)
            sendCommand(HomeCommand.SetShouldCallRestore(true))

            val shouldNavigateToActiveRent =
                result.data
                    ?.getBooleanExtra(
                        historyCommunicator.communicatorTag,
                        false,
                    ) == true
            if (shouldNavigateToActiveRent) sendCommand(HomeCommand.NavigateToHome)
        }
    }

    private fun registerMembershipLauncher(): ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            onMembershipResult(result)
        }

    private fun onMembershipResult(result: ActivityResult) {
        // Cancelled or failed returns send nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            sendCommand(HomeCommand.CallProfileStatus)
        }
    }

    private fun registerOnboardingLauncher(): ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            onOnboardingResult(result)
        }

    private fun onOnboardingResult(result: ActivityResult) {
        // Only RESULT_OK sends OnboardingCompleted, so backing out of onboarding leaves the home
        // state untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            sendCommand(HomeCommand.OnboardingCompleted)
        }
    }

    private fun observeCommands() {
        // Only one command type is handled, and it opens the same live support sheet as the menu
        // entry.
        collectAsEffect(profileConsumer.commands) {
            when (it) {
                ProfileCommand.OpenLiveSupport -> openLiveSupport()
            }
        }
    }

    private fun launchEditIntent(intentBuilder: (Activity) -> Intent) {
        // The restore command is sent even when the fragment is detached and nothing gets
        // launched.
        sendCommand(HomeCommand.SetShouldCallRestore(false))
        activity?.let { profileEditLauncher.launch(intentBuilder(it)) }
    }

    companion object {
        /**
         * The fragment is created with no arguments bundle, so it needs no arguments to restore.
         */
        @JvmStatic fun newInstance() = MoovProfileTabFragment()
    }
}
