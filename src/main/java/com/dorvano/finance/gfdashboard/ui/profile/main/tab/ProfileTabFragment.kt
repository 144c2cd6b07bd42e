/*
 * Hosts the profile tab as a Compose screen and turns its clicks into deeplinks, analytics events,
 * message boxes or view-model calls. After the view is created, it observes five view-model states
 * and reacts to each success by navigating or showing a message box. Several flows take two steps.
 * For example, the forget-me action only calls the view model, and the move to login happens later
 * when the forgetMeEvents state succeeds. SIM unblocking goes through a check, then a confirmation
 * box, then removal, then a success box. Each resume refreshes the data and sends a profile screen
 * analytics event.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import com.dorvano.finance.gfcore.extensions.defaultText
import com.dorvano.finance.gfcore.extensions.forgetMeOptionId
import com.dorvano.finance.gfcore.extensions.hasNfc
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.logoutOptionId
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsParameters
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileMainModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileTabFragment : Hilt_ProfileTabFragment() {

    /**
     * The view model is scoped to this fragment, and its states drive all the navigation and
     * message boxes in observeViewModelState.
     */
    private val viewModel: ProfileTabViewModel by viewModels()

    /**
     * Resolves and formats TextWrapper values into plain text, both for analytics event names and
     * for the phone number in the SIM block texts.
     */
    @Inject
    lateinit var textManager: GFTextManager

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * The lambda passes the fragment's methods as callbacks. Personal info, two kinds of generic
     * info click and quick transaction clicks therefore all come back here.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        {
            ProfileTabScreen(
                Modifier.fillMaxSize(),
                viewModel,
                ::openPersonalInfo,
                ::onGenericInfoClick,
                ::openGenericInfoDeeplink,
                ::onQuickTransactionClick
            )
        }

    /**
     * Runs from onViewCreated because viewLifecycleOwner is only valid once the view exists.
     * Binding each handler to it stops the callbacks when the view is destroyed.
     */
    private fun observeViewModelState() {
        with(viewModel) {
            // Refreshes once in the fragment's own coroutine scope as soon as the observers are
            // set up. onResume refreshes again in the view's scope.
            lifecycleScope.launch {
                refresh()
            }
            // A successful profile load only sends the profile-opened analytics event. The screen
            // reads the data itself through the view model.
            profileMainState.handleUIState(this@ProfileTabFragment.viewLifecycleOwner, onSuccess = {
                trackProfileOpened()
            })
            // Forget-me finishes here rather than in its button handler: the move to the login
            // screen waits for the view model to report success.
            forgetMeEvents.handleUIState(viewLifecycleOwner, onSuccess = {
                openLoginScreen()
            })
            // The navigation is launched in the view's scope, so it is dropped if the view is gone
            // before it runs.
            restrictedTransactionState.handleUIState(viewLifecycleOwner, onSuccess = {
                viewLifecycleOwner.lifecycleScope.launch {
                    routerManager.navigate(navigationSource(), AppRouteProvider.removeRestrictedTransactions())
                }
            })
            // The success data carries the phone number that fills the confirmation texts.
            // Pressing Yes there calls removeSimBlock, whose result arrives through
            // simBlockRemoveState below.
            simBlockCheckState.handleUIState(viewLifecycleOwner, onSuccess = {
                viewLifecycleOwner.lifecycleScope.launch {
                    addMessageBox(createSimBlockConfirmMessageBox(it.phoneNumber))
                }
            })
            // The final step of SIM unblocking: once removal succeeds, a full-screen success box
            // replaces the flow.
            simBlockRemoveState.handleUIState(viewLifecycleOwner, onSuccess = {
                viewLifecycleOwner.lifecycleScope.launch {
                    addMessageBox(createSimBlockMessageBox())
                }
            })
        }
    }

    private fun openPersonalInfo() {
        // If asUri returns null, nothing is opened.
        Deeplink.asUri(FunctionCodes.PROFILE_PERSONAL_INFO)?.also {
            performDeepLink(it)
        }
    }

    private fun onGenericInfoClick(item: GenericInfoModelViewData) {
        // Only items whose button carries a deeplink do anything. The authority of the first URI
        // in that list is sent to analytics.
        item.buttonModel?.deeplink?.let {
            performDeepLink(it)
            trackDeeplinkOpened(it)
        }
    }

    private fun openGenericInfoDeeplink(item: GenericInfoModelViewData) {
        // The same navigation as onGenericInfoClick, but without the analytics event.
        item.buttonModel?.deeplink?.let(::performDeepLink)
    }

    private fun onQuickTransactionClick(item: QuickTransactionItem?) {
        // The event name is tracked before the id is checked, so any id, including an unknown one,
        // still sends it. A null item matches no id and has no deeplink, so nothing happens.
        item?.eventName?.let(::trackScreenEvent)
        when (item?.id) {
            "UNBLOCK_SIM" -> {
                viewModel.checkSimBlock()
            }

            "REMOVE_RESTRICTED_TRANSACTION" -> {
                // Passes whether the device has NFC. If the fragment is detached, the context is
                // null and orFalse turns the check into false.
                viewModel.checkRestrictedTransaction(context?.let { hasNfc(it) }.orFalse())
            }

            "LOGOUT" -> {
                showLogoutMessageBox()
            }

            "ANCHOVY" -> routerManager.navigate(navigationSource(), Route.Dialog.EnvSelector())
            else -> item?.deeplink?.also(::performDeepLink)
        }
    }

    /**
     * Offers two choices: a logout button and a forget-me text action. The log-out-clicked event
     * at the end is sent when the box is shown, before the user picks anything.
     */
    private fun showLogoutMessageBox() {
        val subTitle = "GF_PROFILE_LOGOUT_SUBTITLE".localise()
        val message = "GF_PROFILE_LOGOUT_MESSAGE".localise()
        addMessageBox(
            MessageBox(
                subTitle = TextWrapper.Localise(subTitle),
                message = TextWrapper.Localise(message),
                image = "gf_lottie_logout.json".normalizeLottieAsset(),
                primaryActionButton = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise("GF_GENERAL_BUTTON_LOG_OUT".localise()),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = {
                            trackLogoutButton(String.logoutOptionId(), DashboardAnalyticsParameters.LogoutButtonTypes.LOGOUT.value)
                            viewModel.logout()
                            lifecycleScope.launch {
                                openLogoutMessageBox(this@ProfileTabFragment)
                            }
                        },
                    ),
                    MessageBoxAction(
                        text = TextWrapper.Localise("GF_GENERAL_BUTTON_FORGET_ME".localise()),
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                        handler = {
                            trackLogoutButton(String.forgetMeOptionId(), DashboardAnalyticsParameters.LogoutButtonTypes.FORGET_ME.value)
                            trackProfileOpened()
                            viewModel.forgetMe()
                        },
                    ),
                ),
            ),
        )
        trackProfileDefaultEvent()
    }

    /**
     * Both actions are plain deeplinks with no handlers. The dashboard one clears the back stack,
     * while the profile one keeps it.
     */
    fun createSimBlockMessageBox(): MessageBox {
        val subTitle = "GF_SETTINGS_PROFILE_SIMBLOCK_SUBTITLE".localise()

        return MessageBox(
            screenType = MessageBoxScreenType.FULLSCREEN,
            messageType = MessageBoxType.SUCCESS,
            subTitle = TextWrapper.Localise(subTitle),
            image = "gf_lottie_success.json".normalizeLottieAsset(),
            primaryActionButton = false,
            messageBoxAction = listOf(
                MessageBoxAction(
                    text = TextWrapper.Localise("GF_GENERAL_BUTTON_PROFILE".localise()),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    deeplink = Deeplink.asUri(FunctionCodes.PROFILE),
                ),
                MessageBoxAction(
                    text = TextWrapper.Localise("GF_GENERAL_BUTTON_DASHBOARD".localise()),
                    uiStyle = MessageBoxActionUIStyle.TEXT,
                    deeplink = Deeplink.asUri(FunctionCodes.DASHBOARD, clearBackStack = true),
                ),
            ),
        )
    }

    /**
     * formatWith puts phoneNumber into both the subtitle and the message, and calls
     * requireContext. Building the box while the fragment is detached therefore throws. The Quit
     * action has no handler or deeplink.
     */
    fun createSimBlockConfirmMessageBox(phoneNumber: String): MessageBox {
        val title = "GF_SETTINGS_SIMBLOCK_TITLE".localise()
        val subTitle = fromCharSequence(
            TextWrapper.Localise("GF_SETTINGS_SIMBLOCK_SUBTITLE".localise())
                .formatWith(requireContext(), textManager, phoneNumber)
        )
        val message = fromCharSequence(
            TextWrapper.Localise("GF_SETTINGS_SIMBLOCK_MESSAGE".localise())
                .formatWith(requireContext(), textManager, phoneNumber)
        )

        return MessageBox(
            title = TextWrapper.Localise(title),
            subTitle = subTitle,
            message = message,
            messageType = MessageBoxType.INFORMATION,
            primaryActionButton = true,
            messageBoxAction = listOf(
                MessageBoxAction(
                    text = TextWrapper.Localise("GF_GENERAL_BUTTON_YES".localise()),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = {
                        trackNfcRegistered()
                        viewModel.removeSimBlock()
                    },
                ),
                MessageBoxAction(
                    text = TextWrapper.Localise("GF_GENERAL_BUTTON_QUIT".localise()),
                    uiStyle = MessageBoxActionUIStyle.TEXT,
                ),
            ),
        )
    }

    private fun trackProfileOpened() {
        DashboardAnalyticsTrackEvents
            .deregistration("GF Profile")
            .send()
    }

    private fun trackDeeplinkOpened(item: List<Uri>) {
        // An empty list, or a first URI with no authority, sends an empty string.
        DashboardAnalyticsTrackEvents
            .profileWarningClicked(item.firstOrNull()?.authority.orEmpty())
            .send()
    }

    private fun trackProfileDefaultEvent() {
        DashboardAnalyticsTrackEvents
            .logOutClicked()
            .send()
    }

    private fun trackLogoutButton(id: String, name: String) {
        DashboardAnalyticsTrackEvents
            .logOutOptionSelected(id, name)
            .send()
    }

    private fun trackQuickTransactionsShown() {
        // Reads whatever state is current. onResume can run before loading finishes, so the event
        // may show a count of 0. For example, three loaded groups give an activeCount of 3, and
        // groupList is the list's toString.
        val model = (viewModel.profileMainState.value as? GFUIState.Success)?.data as? ProfileMainModel
        val groups = model?.transactions?.groupList

        // a missing list is reported as "null"
        DashboardAnalyticsScreenEvents
            .profileScreen(
                username = String.defaultText(),
                activeCount = groups?.size ?: 0,
                groupList = groups.toString(),
                componentFlow = false,
                vCard = String.defaultText(),
            )
            .send()
    }

    private fun trackScreenEvent(eventName: TextWrapper) {
        // requireContext means this must only run while the fragment is attached.
        DashboardAnalyticsScreenEvents
            .securitySettingsTrack(eventName.resolve(requireContext(), textManager))
            .send()
    }

    private fun trackNfcRegistered() {
        DashboardAnalyticsTrackEvents
            .simBlockStarted("Registered", "NFC")
            .send()
    }

    private fun trackGenericInfoClick(item: GenericInfoModelViewData) {
        DashboardAnalyticsTrackEvents
            .warningProfileClicked(item.buttonModel?.deeplink?.firstOrNull()?.authority)
            .send()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes in the view's lifecycle scope on every resume.
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            viewModel.refresh()
        }
        // Runs straight away, so it reports the state as it was before this resume's refresh
        // completes.
        trackQuickTransactionsShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModelState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
