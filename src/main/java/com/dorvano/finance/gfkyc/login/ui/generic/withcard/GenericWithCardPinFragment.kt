/*
 * Hosts a Compose PIN screen for a card-based login step, pairing a fragment-scoped view model
 * with a login view model shared across the activity. The Continue callback hands the old and new
 * phone numbers held by the shared model to the screen model's onOtpErrorAction. On view creation
 * it passes the confirmation flow type to the screen model, starts collecting UI state while
 * resumed, and picks the toolbar title from that flow type. Success states navigate via the
 * SIM_CARD_BLOCK_SUCCESS deeplink, Loading toggles the progress indicator, Error goes to
 * handleError, and every state is marked handled once processed.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.withcard

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class GenericWithCardPinFragment : Hilt_GenericWithCardPinFragment() {

    val viewModel: GenericWithCardPinViewModel by viewModels()
    /**
     * Activity-scoped, so the phone numbers and flow type written by other fragments of the same
     * activity are read here.
     */
    private val loginViewModel: LoginKycViewModel by activityViewModels()

    /**
     * The phone numbers are read when Continue is clicked, not when the content is composed, so
     * later changes in the shared model are picked up.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        GenericWithCardPinScreen(
            viewModel = viewModel,
            onContinueClicked = {
                viewModel.onOtpErrorAction(
                    oldPhoneNumber = loginViewModel.oldPhoneNumber,
                    newPhoneNumber = loginViewModel.newPhoneNumber
                )
            }
        )
    }

    /**
     * If the host is not a KycActivity the safe cast yields null and no toolbar is applied;
     * UPDATE_PHONE_NUMBER gets the phone-change header, every other flow type gets the SIM-block
     * success title.
     */
    private fun setupToolbar() {
        (activity as? KycActivity)?.applyScreenInformation(
            ScreenInformation(
                toolbar = ToolbarState(
                    title = if (loginViewModel.confirmationFlowType == ConfirmationFlowType.UPDATE_PHONE_NUMBER)
                        "GF_LOGIN_UNREG_PHONE_CHANGE_HEADER".localise()
                    else "GF_LOGIN_UNREG_SIMBLOCK_SUCCESS_TITLE".localise(),
                    colorToolbar = ToolbarColor.WHITE,
                    isShadowVisible = true,
                    backVisible = true
                )
            )
        )
    }

    private fun observeUiState() {
        val generalState = viewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view leaves RESUMED and restarts on return; if the
            // flow re-emits its current state then, the isHandled check in the Error branch limits
            // what is shown again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                generalState.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success<*> -> {
                            setVisible(false)

                            // Three paths: boxes waiting for action navigate only after the user
                            // responds, other boxes navigate first and are then shown, and a null
                            // list just navigates; an empty list fails the any check and takes the
                            // second path.
                            uiState.messageBoxes?.let { messageBoxes ->
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // Navigate only after the user has acted on the message boxes
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            val list = DeeplinkObjectMapper.map(
                                                Deeplink(
                                                    functionCode = FunctionCodes.SIM_CARD_BLOCK_SUCCESS
                                                )
                                            )
                                            // The mapper can return null, in which case no
                                            // navigation happens.
                                            if (list != null) performDeepLink(list)
                                        }
                                    }
                                    // Marked handled right away, before the user has acted on the
                                    // boxes.
                                    uiState.setHandled(true)
                                } else {
                                    val list =
                                        DeeplinkObjectMapper.map(Deeplink(FunctionCodes.SIM_CARD_BLOCK_SUCCESS))
                                    if (list != null) performDeepLink(list)
                                    showMessageBoxes(messageBoxes)
                                    uiState.setHandled(true)
                                }
                            } ?: run {
                                val list =
                                    DeeplinkObjectMapper.map(Deeplink(FunctionCodes.SIM_CARD_BLOCK_SUCCESS))
                                if (list != null) performDeepLink(list)
                                uiState.setHandled(true)
                            }
                        }
                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.setHandled(true)
                        }
                        is GFUIState.Error -> {
                            uiState.error.also {
                                // An error already handled is shown again only when it carries
                                // message boxes; an unhandled error is always hidden behind
                                // handleError.
                                if (uiState.isHandled) {
                                    if (!it.messageBoxes.isNullOrEmpty()) {
                                        setVisible(false)
                                        handleError(it)
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(it)
                                }
                            }

                            // Runs for both branches, so a repeated error without message boxes
                            // stays silent from now on.
                            uiState.setHandled(true)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passed as the enum's name string, and before collection starts so the screen model knows
        // the flow before any state is handled.
        viewModel.setConfirmationFlowType(loginViewModel.confirmationFlowType.name)
        observeUiState()
        setupToolbar()
    }

    override fun onActionSelected(
        dialog: GFDialogInterface?,
        messageBoxAction: MessageBoxAction
    ) {
        super.onActionSelected(dialog, messageBoxAction)
        // Base handling runs first, then the screen model is told an action was chosen.
        viewModel.onMessageBoxActionSelected()
    }
}
