/*
 * Shows a card transaction's detail screen in Compose and turns its button actions into
 * navigation, analytics and a cancel flow. Deep-link buttons navigate, and some also send
 * installment or deferment click events. Detail buttons open a confirmation sheet whose OK action
 * asks the view model to cancel an installment or deferment. Two view-model state flows are
 * collected while the view is resumed: loading toggles progress, message boxes are shown, errors
 * are handled, and a finished cancel opens the success page. A card-settings fragment result can
 * trigger a reload of the detail.
 */
package com.dorvano.finance.gfcards.ui.transactiondetail

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.messagebox.MessageBoxSheetDialog
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.model.transactionDetail.TransactionDetailModel
import com.dorvano.finance.gfcards.domain.usecase.CancelInstallmentDeferUseCase
import com.dorvano.finance.gfcards.ui.transactiondetail.screen.transactionDetailScreen
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransactionDetailFragment : Hilt_TransactionDetailFragment() {

    /**
     * Scoped to this fragment, so the companion's dialog handler reaches the same instance through
     * the fragment reference it is given.
     */
    private val viewModel: TransactionDetailViewModel by viewModels()

    /* * * * * LIFECYCLE METHODS * * * * * * * * * * * * * * */

    @Suppress("UNCHECKED_CAST", "MagicNumber", "LongMethod")
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        // The returned lambda is the screen content, and its three callbacks route screen events
        // to the handlers below.
        return {
            transactionDetailScreen(
                modifier = Modifier.fillMaxSize(),
                viewModel = viewModel,
                performNavigation = {
                    onDeepLinkAction(it)
                },
                onDetailActionClick = {
                    onDetailAction(it)
                },
                onCancelClick = {
                    onDeepLinkOnly(it)
                }
            )
        }
    }

    /**
     * Does nothing when deeplinkValue is null; otherwise analytics are sent before navigation
     * starts.
     */
    private fun onDeepLinkAction(buttonAction: ButtonActionModel) {
        val deepLinkActions = buttonAction.deeplinkValue

        if (deepLinkActions != null) {
            handleDeepLinks(deepLinkActions)
            // Receives the whole list, while handleDeepLinks looks only at its first URI.
            performDeepLink(deepLinkActions)
        }
    }

    /**
     * Detail buttons never navigate directly; they only open the confirmation sheet.
     */
    private fun onDetailAction(buttonAction: ButtonActionModel) {
        showCancelDialog(buttonAction)
    }

    /**
     * Same navigation as onDeepLinkAction but with no analytics event.
     */
    private fun onDeepLinkOnly(buttonAction: ButtonActionModel) {
        val deepLinkActions = buttonAction.deeplinkValue

        if (deepLinkActions != null) {
            performDeepLink(deepLinkActions)
        }
    }

    /**
     * Only the first URI is checked, and the key is matched as text anywhere in that URI; when it
     * is absent no event is sent.
     */
    fun handleDeepLinks(deepLinkActions: List<Uri>) {
        if (
            deepLinkActions.getOrNull(0)?.toString()?.contains(
                "transactionProcessType"
            ) == true
        ) {
            // If the parameter appears more than once, the first value is used.
            val transactionProcessType =
                deepLinkActions.getOrNull(0)?.getQueryParameters(
                    "transactionProcessType"
                )?.get(0)

            // Any value other than INSTALLMENT, such as DEFERMENT, sends the deferment event.
            if (transactionProcessType == "INSTALLMENT") {
                CardAnalyticsTrackEvents.transactionInstallmentClicked().send()
            } else {
                CardAnalyticsTrackEvents.transactionDefermentClicked().send()
            }
        }
    }

    fun showCancelDialog(buttonAction: ButtonActionModel) {
        // Each value is taken from the first parameter carrying its key
        val transactionId = buttonAction.parametersValue
            ?.firstOrNull { pair -> pair?.key == "transactionId" }?.value
        // Kept as text here; the confirm handler converts it with toIntOrNull, so "3" becomes 3
        // and "abc" becomes null.
        val currentInstallmentCount = buttonAction.parametersValue
            ?.firstOrNull { pair -> pair?.key == "currentInstallmentCount" }?.value
        val cancelType = buttonAction.parametersValue
            ?.firstOrNull { pair -> pair?.key == "cancelType" }?.value
        val shadowCardNumber = buttonAction.parametersValue
            ?.firstOrNull { pair -> pair?.key == "shadowCardNumber" }?.value
        val transactionDescription = buttonAction.parametersValue
            ?.firstOrNull { pair -> pair?.key == "transactionDescription" }?.value

        // Sent as soon as the sheet opens, before the user confirms or quits.
        trackCancelType(cancelType)

        // Any cancelType other than INSTALLMENT, including null, gets the delay title and
        // subtitle. The OK action is styled BUTTON and Quit is styled TEXT, and
        // onCancelDialogAction tells them apart by that style.
        val messageBoxSheetDialog = MessageBoxSheetDialog(
            context = requireContext(),
            messageBox = MessageBox(
                title = if (cancelType == "INSTALLMENT") {
                    localise("GF_CARD_DASH_INSTALMENT_CANCEL")
                } else {
                    localise("GF_CARD_DASH_DELAY_CANCEL")
                },
                subTitle = if (cancelType == "INSTALLMENT") {
                    localise("GF_CARD_DASH_INSTALMENT_CANCEL_INFO")
                } else {
                    localise("GF_CARD_DASH_DELAY_CANCEL_INFO")
                },
                cancelable = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        text = localise("GF_GENERAL_BUTTON_OK")
                    ),
                    MessageBoxAction(
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                        text = localise("GF_GENERAL_BUTTON_QUIT")
                    )
                )
            ),
            onMessageBoxAction = { dialog, action ->
                onCancelDialogAction(
                    this@TransactionDetailFragment,
                    transactionId,
                    currentInstallmentCount,
                    shadowCardNumber,
                    transactionDescription,
                    dialog,
                    action
                )
            }
        )

        // The parameter values are captured in the callback, so the request later uses the values
        // read at this point.
        messageBoxSheetDialog.show()
    }

    /**
     * A null or unknown cancelType counts as a deferment cancel.
     */
    fun trackCancelType(cancelType: String?) {
        if (cancelType == "INSTALLMENT") {
            CardAnalyticsTrackEvents.installmentCancelClicked().send()
        } else {
            CardAnalyticsTrackEvents.defermentCancelClicked().send()
        }
    }

    /**
     * Called from onViewCreated, so the event is sent again each time the view is recreated.
     */
    fun trackScreenView() {
        CardAnalyticsScreenEvents.transactionDetail().send()
    }

    /**
     * Each flow gets its own coroutine so one collector never waits on the other.
     * repeatOnLifecycle stops collecting on pause and starts again on resume. It uses
     * viewLifecycleOwner, so this must run after the view exists.
     */
    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.transactionDetailState.collect(::handleTransactionDetailState)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.successPageState.collect(::handleSuccessPageState)
            }
        }
    }

    /**
     * The detail data itself is not read here; this handler only drives progress, message boxes
     * and errors.
     */
    private fun handleTransactionDetailState(state: GFUIState<TransactionDetailModel>) {
        when (state) {
            is GFUIState.Loading -> {
                setVisible(state.showProgress)
                state.setHandled(true)
            }
            is GFUIState.Success -> {
                setVisible(false)
                val messageBoxes = state.messageBoxes
                if (messageBoxes != null) {
                    // Boxes that wait for an action go through showMessageBoxesThen with an empty
                    // continuation; otherwise they are simply shown.
                    when (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                        true -> showMessageBoxesThen(messageBoxes) { }
                        else -> showMessageBoxes(messageBoxes)
                    }
                }
                state.setHandled(true)
            }
            is GFUIState.Error -> {
                handleErrorState(state.error, state.isHandled)
                state.setHandled(true)
            }
            // EMPTY is a single object, so it is matched by identity and ignored.
            GFUIState.EMPTY -> Unit
        }
    }

    /**
     * A successful cancel ends here: progress is hidden, then the success page opens, either right
     * away or after any waiting message boxes.
     */
    private fun handleSuccessPageState(state: GFUIState<SuccessPageModel>) {
        when (state) {
            is GFUIState.Loading -> {
                setVisible(state.showProgress)
                state.setHandled(true)
            }
            is GFUIState.Success -> {
                val data = state.data
                // Read before setHandled(true) below, so the deferred continuation still sees the
                // value the state had when it arrived. If the same state object is delivered again
                // after a resume, it is already marked handled and navigation is skipped.
                val isSuccessPageHandled = state.isHandled

                setVisible(false)

                val messageBoxes = state.messageBoxes
                if (messageBoxes != null &&
                    messageBoxes.any { messageBox -> messageBox.isWaitForAction }
                ) {
                    showMessageBoxesThen(messageBoxes) {
                        if (isSuccessPageHandled.not()) {
                            navigateToSuccessPage(data)
                        }
                    }
                    state.setHandled(true)
                } else {
                    // In this branch navigation starts before any non-waiting message boxes are
                    // shown.
                    if (isSuccessPageHandled.not()) {
                        navigateToSuccessPage(data)
                    }
                    if (messageBoxes != null) {
                        showMessageBoxes(messageBoxes)
                    }
                    state.setHandled(true)
                }
            }
            is GFUIState.Error -> {
                handleErrorState(state.error, state.isHandled)
                state.setHandled(true)
            }
            GFUIState.EMPTY -> Unit
        }
    }

    /**
     * On first delivery every error is passed on. On redelivery it is passed on only when it
     * carries message boxes, so a plain error is not raised again.
     */
    private fun handleErrorState(error: GFException, isHandled: Boolean) {
        if (!isHandled) {
            setVisible(false)
            handleError(error)
        } else {
            if (!error.messageBoxes.isNullOrEmpty()) {
                setVisible(false)
                handleError(error)
            }
        }
    }

    /**
     * The model travels in a Bundle under the key cards_success_page_model. If createIntent
     * returns null, nothing happens.
     */
    private fun navigateToSuccessPage(data: SuccessPageModel) {
        val bundle = Bundle().apply {
            putParcelable("cards_success_page_model", data)
        }
        routerManager.createIntent(Route.CardsSuccessPage(bundle))?.let { intent ->
            intent.navigate(requireActivity())
        }
    }

    /* * * * * LIFECYCLE METHODS * * * * * * * * * * * * * * */

    /* * * * * FRAGMENT METHODS * * * * * * * * * * * * * * */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so results sent while the view is being rebuilt are still
        // received. A missing IS_REFRESH_REQUIRED flag reads as false and no reload happens.
        setFragmentResultListener(
            "CARD_SETTINGS_REQUEST_KEY"
        ) { _, bundle ->
            if (bundle.getBoolean("IS_REFRESH_REQUIRED")) {
                viewModel.loadTransactionDetail()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView()
        observeUiState()
    }

    /* * * * * FRAGMENT METHODS * * * * * * * * * * * * * * */

    /* * * * * STATIC METHODS * * * * * * * * * * * * * * */

    companion object {

        /**
         * Takes the fragment as an argument instead of capturing it. BUTTON confirms, TEXT quits,
         * and any other style leaves the dialog open.
         */
        private fun onCancelDialogAction(
            fragment: TransactionDetailFragment,
            transactionId: String?,
            currentInstallmentCount: String?,
            shadowCardNumber: String?,
            transactionDescription: String?,
            dialog: GFDialogInterface,
            action: MessageBoxAction
        ) {
            when (action.uiStyle) {
                MessageBoxActionUIStyle.BUTTON -> {
                    // The cancel request is sent before the dialog is dismissed. Its progress and
                    // result arrive through successPageState.
                    fragment.viewModel.cancelInstallmentDefer(
                        CancelInstallmentDeferUseCase.CancelInstallmentDeferRequestParams(
                            transactionId = transactionId,
                            currentInstallmentCount = currentInstallmentCount?.toIntOrNull(),
                            shadowCardNumber = shadowCardNumber,
                            transactionDescription = transactionDescription
                        )
                    )
                    dialog.dismiss()
                }

                MessageBoxActionUIStyle.TEXT -> {
                    dialog.dismiss()
                }

                else -> Unit
            }
        }
    }

    /* * * * * STATIC METHODS * * * * * * * * * * * * * * */
}
