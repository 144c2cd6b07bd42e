/*
 * Shows the lost/stolen card settings screen in Compose and reacts to two state flows from the
 * view model. onViewCreated starts one collector for loading the card settings and one for saving
 * them, both tied to the view lifecycle. Their Success, Error and Loading states drive the
 * progress indicator, message boxes and error handling. The composable renders the loaded settings
 * and sends the user's two choices back through setCardSettings, whose result leads either to the
 * Masterpass agreement screen or to a deep link. Each state's isHandled flag records that a state
 * was consumed, so collecting it again does not repeat one-off actions.
 */
package com.dorvano.finance.gfcards.ui.lostStolen

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetCardSettingsModel
import com.dorvano.finance.gfcards.domain.usecase.LostStolenSetCardSettingsUseCase
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LostStolenSettingsFragment : Hilt_LostStolenSettingsFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the collectors and the composable all read the
     * same instance and its flows.
     */
    val viewModel: LostStolenViewModel by viewModels()

    private val settingsState = mutableStateOf<LostStolenGetCardSettingsModel?>(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that viewLifecycleOwner is available to the collectors.
        observers()
    }

    private fun observers() {
        // The collectors live on the view lifecycle, so they are cancelled with the view.
        // repeatOnLifecycle stops them below RESUMED and restarts them on each resume, when they
        // receive the flow's current value again.
        val cardSettingsOwner = viewLifecycleOwner
        cardSettingsOwner.lifecycleScope.launch {
            cardSettingsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.cardSettingsState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes

                            setVisible(false)
                            // The == true check treats a null list as having no boxes that wait
                            // for action; such boxes are shown with a completion callback instead
                            // of plainly.
                            if (messageBoxes?.any { it.isWaitForAction } == true) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // Nothing to do once the message boxes are dismissed.
                                    }
                                }
                            } else {
                                messageBoxes?.let { showMessageBoxes(it) }
                            }
                            // Marks this state as consumed so that a later re-delivery can be told
                            // apart from a fresh one.
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // A re-delivered error is shown again only if it carries a non-empty
                            // message box list. A fresh error is always shown. For example, an
                            // already handled error with an empty list leaves the screen
                            // unchanged.
                            if (state.isHandled) {
                                state.error.messageBoxes?.let { list ->
                                    if (list.isNotEmpty()) {
                                        setVisible(false)
                                        handleError(state.error)
                                    }
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Progress visibility follows the state's own flag, so a Loading state
                            // with showProgress false hides the indicator.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        // EMPTY is ignored and leaves the current UI as it is.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        val setCardSettingsOwner = viewLifecycleOwner
        setCardSettingsOwner.lifecycleScope.launch {
            setCardSettingsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.setCardSettingsState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {

                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled

                            setVisible(false)
                            if (messageBoxes?.any { it.isWaitForAction } == true) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            // The flag is nullable. Only true opens the agreement
                                            // screen; false or null falls through to the deep
                                            // link, which is followed only when its list is
                                            // non-null.
                                            if (data.showMasterpassAgreement == true) {
                                                safeNavigate(
                                                    LostStolenSettingsFragmentDirections.actionToMasterpassAgreement(
                                                        requestId = data.requestId
                                                    )
                                                )
                                            } else {
                                                data.addressSelectionDeeplinkList?.let { performDeepLink(it) }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // With no boxes waiting for action, navigation or the deep link
                                // happens at once on a fresh delivery, and any message boxes are
                                // shown afterwards.
                                if (!isHandled) {
                                    if (data.showMasterpassAgreement == true) {
                                        safeNavigate(
                                            LostStolenSettingsFragmentDirections.actionToMasterpassAgreement(
                                                requestId = data.requestId
                                            )
                                        )
                                    } else {
                                        data.addressSelectionDeeplinkList?.let { performDeepLink(it) }
                                    }
                                }
                                messageBoxes?.let { showMessageBoxes(it) }
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // The error rules match the loading collector: re-delivered errors are
                            // shown only when they carry message boxes.
                            if (state.isHandled) {
                                state.error.messageBoxes?.let { list ->
                                    if (list.isNotEmpty()) {
                                        setVisible(false)
                                        handleError(state.error)
                                    }
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // collectAsState recomposes on every new value. The cast yields data only for Success,
            // so nothing is drawn during Loading, Error or EMPTY.
            val cardSettingsState by viewModel.cardSettingsState.collectAsState()
            val cardSettingsModelNullable = (cardSettingsState as? GFUIState.Success)?.data
            if (cardSettingsModelNullable != null) {
                // The callback sends the requestId of the model now shown, together with the
                // user's online shopping and Masterpass choices, as the save request.
                LostStolenSettingsScreen(
                    cardSettingsModelNullable
                )
                { onlineShoppingStatus, savePaymentToMasterpass ->
                    viewModel.setCardSettings(
                        LostStolenSetCardSettingsUseCase.LostStolenSetCardSettingsRequestParams(
                            requestId = cardSettingsModelNullable.requestId,
                            isOnlineShoppingOfTemporaryCardAllowed = onlineShoppingStatus,
                            isPaymentChannelsOfTemporaryCardValueAllow = savePaymentToMasterpass
                        )
                    )
                }
            }
        }
    }
}
