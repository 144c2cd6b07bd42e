/*
 * Shows a full-height confirmation sheet for a crypto payment and reacts to what happens after the
 * user confirms. The sheet draws MoneyTransferConfirmScreen from the view model's confirm state.
 * Confirming sends an analytics event and marks the view model as acquired. While the view is
 * resumed, the fragment collects the view model's success state: loading toggles the sheet's
 * visibility, success hides it and opens the success screen, and errors hide it and pass the error
 * on. Dismissing the sheet cancels signing on the same view model.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.common.presentation.confirm.MoneyTransferConfirmScreen
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrxType
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.crypto.CryptoInitModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CryptoInitConfirmSheetFragment : Hilt_CryptoInitConfirmSheetFragment() {
    /**
     * The view model belongs to the primary navigation fragment of the parent's child fragment
     * manager, or to this fragment if there is none, so the sheet shares state with the screen
     * that hosts the flow; requireParentFragment throws when there is no parent fragment.
     */
    private val viewModel: CryptoInitViewModel by viewModels(ownerProducer = {
        requireParentFragment().childFragmentManager.primaryNavigationFragment ?: this
    })

    private fun observer() {
        val flow = viewModel.successUiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops on pause and restarts on resume, so the latest state can be
            // delivered again; the handled flag keeps a success from navigating twice.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { uiState: GFUIState<SuccessModel> ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val data = uiState.data
                            val messageBoxes = uiState.messageBoxes
                            val isHandled = uiState.isHandled
                            // The sheet is hidden before any message box or navigation, whichever
                            // branch follows.
                            setVisible(visible = false)
                            if (messageBoxes != null) {
                                // When a box waits for user action, navigation is deferred to the
                                // completion handler and launched only once resumed; isHandled was
                                // captured on arrival, so the deferred check ignores the flag set
                                // just below.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(
                                        messageBoxes = messageBoxes,
                                        onCompletionHandler = {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                if (isHandled.not()) {
                                                    safeNavigate(
                                                        PaymentNavGraphDirections.successFragment(
                                                            model = data,
                                                            inputValuesPayment = intArrayOf(),
                                                            credentialId = String.emptyString(),
                                                            screen = PaymentAnalyticScreens.CRYPTO.value
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    )
                                    // Marked handled at once, before the completion handler runs,
                                    // so a re-collected state skips navigation.
                                    uiState.handled = true
                                } else {
                                    // No box waits for action, so navigation happens first and the
                                    // boxes are shown afterwards.
                                    if (isHandled.not()) {
                                        safeNavigate(
                                            PaymentNavGraphDirections.successFragment(
                                                model = data,
                                                inputValuesPayment = intArrayOf(),
                                                credentialId = String.emptyString(),
                                                screen = PaymentAnalyticScreens.CRYPTO.value
                                            )
                                        )
                                    }
                                    showMessageBoxes(messageBoxes = messageBoxes)
                                    uiState.handled = true
                                }
                            } else {
                                // Without message boxes, only navigation remains, and only the
                                // first time this state is seen.
                                if (isHandled.not()) {
                                    safeNavigate(
                                        PaymentNavGraphDirections.successFragment(
                                            model = data,
                                            inputValuesPayment = intArrayOf(),
                                            credentialId = String.emptyString(),
                                            screen = PaymentAnalyticScreens.CRYPTO.value
                                        )
                                    )
                                }
                                uiState.handled = true
                            }
                        }

                        is GFUIState.Error -> {
                            // An already handled error is shown again only if it carries message
                            // boxes; for example, an error re-collected after resume with one box
                            // is handled again, while one with no boxes is ignored.
                            if (uiState.isHandled) {
                                if (uiState.error.messageBoxes.orEmpty().isNotEmpty()) {
                                    setVisible(visible = false)
                                    handleError(e = uiState.error)
                                }
                            } else {
                                setVisible(visible = false)
                                handleError(e = uiState.error)
                            }
                            uiState.handled = true
                        }

                        is GFUIState.Loading -> {
                            // Visibility follows showProgress, so a loading state without progress
                            // hides the sheet.
                            setVisible(visible = uiState.showProgress)
                            uiState.handled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Peek and maximum height ratios of 1.0 open the sheet at full height with no partial state.
     */
    override val peekHeightRatio: Double get() {
        return 1.0
    }

    override val maxHeightRatio: Double get() {
        return 1.0
    }

    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // The value is cast to ConfirmModel, so confirmState must hold a ConfirmModel whenever
            // the sheet composes.
            val state = viewModel.confirmState.collectAsState()
            val modifier = Modifier.wrapContentSize()
            MoneyTransferConfirmScreen(
                modifier = modifier,
                explanationEdited = true,
                model = state.value as ConfirmModel,
                execute = ::execute
            )
        }
    }

    /**
     * The analytics title comes from initModelFlow, which must hold a CryptoInitModel here; the
     * event is sent before acquisition is flagged.
     */
    private fun execute() {
        PaymentAnalyticTrackEvents.confirmClicked(
            type = PaymentAnalyticTrxType.CRYPTO.value,
            title = (viewModel.initModelFlow.value as CryptoInitModel).title
        ).send()
        viewModel.onAcquiredChanged(acquired = true)
    }

    /**
     * Signing is cancelled on every dismissal, including the one that follows a confirmation.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.cancelSigning()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Making the sheet cancelable lets back or an outside tap dismiss it, which reaches
        // onDismiss.
        isCancelable = true
        // The observer is started here because it needs viewLifecycleOwner, which exists only once
        // the view is created.
        observer()
    }
}
