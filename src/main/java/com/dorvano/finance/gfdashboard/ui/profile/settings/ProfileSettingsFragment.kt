/*
 * A Compose-hosted settings screen that sends analytics events and reacts to three view-model
 * state flows: the settings items, a SIM block check and a SIM block removal. createComposeContent
 * sends the screen-view event and starts the collectors before it returns the composable. The
 * collectors run only while the view lifecycle is resumed. Each state sets visibility, shows any
 * message boxes it carries and passes errors to handleError. The mutable isHandled flag on each
 * state stops a re-delivered state from repeating one-shot prompts. A successful check with a
 * phone number queues a confirmation box whose Yes action calls removeSimCardBlock, and a
 * successful removal queues a full-screen success box.
 */
package com.dorvano.finance.gfdashboard.ui.profile.settings

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
@Deprecated(message = "Remove")
class ProfileSettingsFragment : Hilt_ProfileSettingsFragment(){
    /**
     * Read only by the dashboard action of the success box, which cancels the dashboard refresh
     * before navigating there.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * Resolves localised text to plain strings for analytics, and formats the phone number into
     * the SIM block texts.
     */
    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Supplies the three observed flows and the removeSimCardBlock handler wired into the
     * confirmation box.
     */
    val viewModel by viewModels<ProfileSettingsViewModel>()

    /**
     * Both side effects run on every call, before the composable lambda is returned;
     * observeUiStates reads viewLifecycleOwner, so the view lifecycle must already exist when this
     * is called.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        sendScreenViewAnalytics()
        observeUiStates()
        return {
            ProfileSettingsScreen(
                modifier = Modifier,
                viewModel = viewModel,
                onDeepLinks = ::performDeepLink,
                onAnalytics = { title, subtitle ->
                    DashboardAnalyticsTrackEvents
                        .settingsSectionSelected(
                            title = title?.resolve(requireContext(), textManager) ?: "",
                            subtitle = subtitle?.resolve(requireContext(), textManager) ?: ""
                        )
                        .send()
                }
            )
        }
    }

    /**
     * Starts three independent collectors with the same Success/Error/Loading handling; they
     * differ only in what a Success state triggers.
     */
    private fun observeUiStates() {
        val itemsFlow = viewModel.itemsFlow
        // The owner is captured once, so the launch and repeatOnLifecycle are bound to the same
        // view lifecycle.
        val itemsOwner = viewLifecycleOwner
        itemsOwner.lifecycleScope.launch {
            // Collection is cancelled when the view leaves RESUMED and restarts from scratch on
            // the next resume, so a flow that replays its latest state hands the same object back;
            // that is why isHandled is checked.
            itemsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                itemsFlow.collect {
                    when (it) {
                        is GFUIState.Success -> {
                            // Visibility is set to false before any boxes are shown.
                            setVisible(false)
                            it.messageBoxes?.let { messageBoxes ->
                                when (messageBoxes.any { item -> item.isWaitForAction }) {
                                    true -> {
                                        showMessageBoxesThen(messageBoxes = messageBoxes) {
                                            // The continuation for this flow does nothing yet.
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                //handle after user confirms message boxes
                                            }
                                        }
                                    }

                                    false -> showMessageBoxes(messageBoxes)
                                }
                            }
                            // This branch does not read isHandled before acting, so its message
                            // boxes are shown again on every delivery of the same state.
                            it.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // An unhandled error is always processed; a handled one is processed
                            // again only if it carries message boxes. Example: a handled error
                            // with null boxes does nothing, while one with a single box calls
                            // setVisible(false) and handleError again.
                            when (it.isHandled) {
                                true -> {
                                    if (it.error.messageBoxes.isNullOrEmpty().not()) {
                                        setVisible(false)
                                        handleError(it.error)
                                    } else {
                                        //do nothing..
                                    }
                                }

                                false -> {
                                    setVisible(false)
                                    handleError(it.error)
                                }
                            }
                            it.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Loading passes its own showProgress flag rather than a fixed value;
                            // EMPTY is ignored.
                            setVisible(it.showProgress)
                            it.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        val simBlockCheckFlow = viewModel.simBlockCheckFlow
        val simBlockCheckOwner = viewLifecycleOwner
        simBlockCheckOwner.lifecycleScope.launch {
            simBlockCheckOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                simBlockCheckFlow.collect {
                    when (it) {
                        is GFUIState.Success -> {
                            // Data and the flag are copied before the flag is set to true below,
                            // because the continuation can run later and would then always read
                            // true from the state itself.
                            val state = it.data
                            val isHandled = it.isHandled
                            setVisible(false)
                            it.messageBoxes?.let { messageBoxes ->
                                when (messageBoxes.any { item -> item.isWaitForAction }) {
                                    true -> {
                                        showMessageBoxesThen(messageBoxes = messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                // The prompt needs both a non-blank number and a
                                                // fresh state. Example: an empty or blank phone
                                                // number, or a re-delivered state, adds nothing.
                                                if (!state.phoneNumber.isNullOrBlank() && !isHandled)
                                                    addMessageBox(prepareSimBlockMessageBox(state.phoneNumber))
                                            }
                                        }
                                    }

                                    false -> {
                                        // Without blocking boxes the SIM prompt is queued first
                                        // and the state's own boxes are shown after it.
                                        if (!state.phoneNumber.isNullOrBlank() && !isHandled)
                                            addMessageBox(prepareSimBlockMessageBox(state.phoneNumber))

                                        showMessageBoxes(messageBoxes)
                                    }
                                }
                            } ?: run {
                                // A state with no message boxes at all still queues the SIM prompt
                                // under the same two conditions.
                                if (!state.phoneNumber.isNullOrBlank() && !isHandled)
                                    addMessageBox(prepareSimBlockMessageBox(state.phoneNumber))
                            }
                            // Set even when nothing was shown, so a later re-delivery cannot queue
                            // the prompt again.
                            it.isHandled = true
                        }

                        is GFUIState.Error -> {
                            when (it.isHandled) {
                                true -> {
                                    if (it.error.messageBoxes.isNullOrEmpty().not()) {
                                        setVisible(false)
                                        handleError(it.error)
                                    } else {
                                        //do nothing..
                                    }
                                }

                                false -> {
                                    setVisible(false)
                                    handleError(it.error)
                                }
                            }
                            it.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(it.showProgress)
                            it.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        val simBlockRemoveFlow = viewModel.simBlockRemoveFlow
        val simBlockRemoveOwner = viewLifecycleOwner
        simBlockRemoveOwner.lifecycleScope.launch {
            simBlockRemoveOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                simBlockRemoveFlow.collect {
                    when (it) {
                        is GFUIState.Success -> {
                            // Copied for the same reason as in the check flow: the continuation
                            // runs after the flag below is set.
                            val isHandled = it.isHandled
                            setVisible(false)
                            it.messageBoxes?.let { messageBoxes ->
                                when (messageBoxes.any { item -> item.isWaitForAction }) {
                                    true -> {
                                        showMessageBoxesThen(messageBoxes = messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                // The success box is shown only once per state,
                                                // after the blocking boxes are dealt with.
                                                if (!isHandled)
                                                    showSimBlockSuccessMessageBox()
                                            }
                                        }
                                    }

                                    false -> {
                                        // The success box is queued before the state's own
                                        // non-blocking boxes are shown.
                                        if (!isHandled)
                                            showSimBlockSuccessMessageBox()

                                        showMessageBoxes(messageBoxes)
                                    }
                                }
                            } ?: run {
                                if (!isHandled)
                                    showSimBlockSuccessMessageBox()
                            }
                            // Prevents the success box from appearing again when the view resumes
                            // and the state is delivered again.
                            it.isHandled = true
                        }

                        is GFUIState.Error -> {
                            when (it.isHandled) {
                                true -> {
                                    if (it.error.messageBoxes.isNullOrEmpty().not()) {
                                        setVisible(false)
                                        handleError(it.error)
                                    } else {
                                        //do nothing..
                                    }
                                }

                                false -> {
                                    setVisible(false)
                                    handleError(it.error)
                                }
                            }
                            it.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(it.showProgress)
                            it.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    /**
     * Only the subtitle and message are formatted with the phone number; the title is used as is.
     * Because waitForAction is true, this box counts as blocking wherever it is checked with
     * isWaitForAction.
     */
    private fun prepareSimBlockMessageBox(phoneNumber: String): MessageBox {
        val title = localise("GF_SETTINGS_SIMBLOCK_TITLE")
        val subtitle = localise("GF_SETTINGS_SIMBLOCK_SUBTITLE")
        val subtitleText = TextWrapper.Localise(subtitle)
            .format(requireContext(), textManager, phoneNumber)
            .fromCharSequence()
        val message = localise("GF_SETTINGS_SIMBLOCK_MESSAGE")
        val messageText = TextWrapper.Localise(message)
            .format(requireContext(), textManager, phoneNumber)
            .fromCharSequence()

        // Choosing Yes calls the view model's removal, whose states arrive through
        // simBlockRemoveFlow and lead to the success box.
        val actionRemove = MessageBoxAction(
            text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_YES")),
            uiStyle = MessageBoxActionUIStyle.BUTTON,
            handler = viewModel::removeSimCardBlock
        )
        // Quit has no handler or deeplink, so choosing it triggers no view-model call.
        val actionQuit = MessageBoxAction(
            text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_QUIT")),
            uiStyle = MessageBoxActionUIStyle.TEXT,
        )

        return MessageBox(
            messageType = MessageBoxType.INFORMATION,
            title = TextWrapper.Localise(title),
            subTitle = subtitleText,
            message = messageText,
            waitForAction = true,
            messageBoxAction = listOf(actionRemove, actionQuit)
        )
    }

    /**
     * A full-screen success box with a Lottie image that does not wait for action. Its profile
     * action navigates by deeplink alone, while its dashboard action runs a handler.
     */
    fun prepareSimBlockSuccessMessageBox(): MessageBox =
        MessageBox(
            image =
                "gf_lottie_success.json".normalizeLottieAsset(),
            messageType = MessageBoxType.SUCCESS,
            screenType = MessageBoxScreenType.FULLSCREEN,
            subTitle = TextWrapper.Localise(
                localise("GF_SETTINGS_PROFILE_SIMBLOCK_SUBTITLE")
            ),
            waitForAction = false,
            messageBoxAction = listOf(
                MessageBoxAction(
                    text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_PROFILE")),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    deeplink = Deeplink.asUri(FunctionCodes.PROFILE)
                ),
                MessageBoxAction(
                    text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_DASHBOARD")),
                    uiStyle = MessageBoxActionUIStyle.TEXT,
                    handler = {
                        autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
                        Deeplink.asUri(FunctionCodes.DASHBOARD, clearBackStack = true)
                            ?.let(::performDeepLink)
                    }
                )
            ),
        )

    /**
     * Called from every Success path of the removal flow that finds the state not yet handled.
     */
    fun showSimBlockSuccessMessageBox() {
        addMessageBox(prepareSimBlockSuccessMessageBox())
    }

    /**
     * Sent once for each call to createComposeContent.
     */
    fun sendScreenViewAnalytics() {
        DashboardAnalyticsScreenEvents
            .settingsScreen()
            .send()
    }
}
