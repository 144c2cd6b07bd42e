/*
 * Shows the payment success screen as Compose content built from the navigation arguments, and
 * sends each button on it either to a fixed destination or to a deeplink. When the view is created
 * it sends a viewed-screen analytics event, tells the view model the screen was seen, cancels the
 * dashboard auto refresh and makes the system back press open the payment dashboard. Receipt
 * requests go to the view model's createReceipt, and its receiptState flow is collected only while
 * the view is resumed. A success state carries Base64 text that is decoded and passed to
 * saveAndShareFile as a PDF. Success, error and loading states are marked handled after they are
 * processed.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.success

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.saveAndShareFile
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.document.PdfContent
import com.dorvano.finance.gfcore.extensions.decode
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.pdfSuffix
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.ActionButtonModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import com.dorvano.finance.gfmoneytransfer.common.presentation.success.successScreen
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentSuccessScreenFragment : Hilt_PaymentSuccessScreenFragment() {

    private val args: PaymentSuccessScreenFragmentArgs by navArgs()
    private val viewModel: PaymentSuccessScreenViewModel by viewModels()

    /**
     * Used only to localise the receipt file name in createReceipt.
     */
    @Inject
    lateinit var textManager: GFTextManager

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These three values feed only the viewed-screen analytics event below.
        val isSharedFrom = args.source
        val summarytext = args.successModel.successMessageValue
        // Falls back to the communication area text when there is no bill information message, and
        // stays null when both are missing.
        val billInfoSummaryText = args.successModel.billInformationValue?.actualMessageValue
            ?: args.successModel.communicationAreaValue?.textValue?.string
        PaymentAnalyticScreenEvents.viewedSuccessScreen(
            isSharedFrom,
            summarytext,
            billInfoSummaryText,
            viewModel.analytics.toString()
        ).send()

        viewModel.onScreenViewed()

        // Stops any pending auto refresh registered under the dashboard function code while this
        // screen is shown.
        autoRefreshManager.cancelRefresh(functionCode = FunctionCodes.DASHBOARD)

        // Registering with the fragment as lifecycle owner ties the callback to this fragment's
        // lifecycle. It replaces the default back behaviour with the same routing the buttons use.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigate(SuccessReturnButtonTypes.BACK_PRESS.ordinal)
        }

        observeUiState()
    }

    /**
     * Each callback is a method reference. The PDF renderer goes straight to the view model, and
     * the two comm area callbacks take different model types: GenericInfoModelViewData and
     * ActionButtonModel.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        {
            successScreen(
                successModel = args.successModel,
                componentModelList = args.buttonArray.toList(),
                openPdfRenderer = viewModel::createReceipt,
                onButtonClick = ::navigate,
                onExtraButtonClick = ::performDeepLink,
                commAreaContent = ::onCommAreaButtonClicked,
                commAreaButtonContent = ::oldOnCommAreaButtonClicked,
                actionButtonContent = ::onActionButtonClicked
            )
        }

    /**
     * The Int is compared with SuccessReturnButtonTypes ordinals, so callers must pass an ordinal
     * of that enum. Any other number matches no branch and does nothing.
     */
    private fun navigate(title: Int) {
        when (title) {
            SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal -> {
                // If createIntent returns null, no new screen is started, but the activity is
                // still finished.
                routerManager.createIntent(Route.Dashboard())?.let {
                    it.navigate(requireContext())
                }
                requireActivity().finish()
            }
            SuccessReturnButtonTypes.RETURN_CREDIT_CARD_PAYMENT.ordinal -> {
                safeNavigate(
                    PaymentSuccessScreenFragmentDirections.actionPaymentSuccessFragmentToCreditCardPaymentFragment(
                        source = PaymentAnalyticScreens.SUCCESS.value
                    )
                )
            }
            SuccessReturnButtonTypes.BACK_PRESS.ordinal -> {
                // Builds a payment dashboard deeplink with source set to the success screen value.
                // If asUri returns null, the back press does nothing.
                Deeplink.asUri(
                    deeplinkCode = FunctionCodes.PAYMENT_DASHBOARD,
                    serializerParams = listOf(
                        PAYMENT_DASHBOARD_SOURCE.toKeyValuePair(
                            PaymentAnalyticScreens.SUCCESS.value
                        )
                    ),
                    convertToDeeplink = true
                )?.let {
                    performDeepLink(it, NavAnimation.BACK_PRESS_HORIZONTAL_SLIDE)
                }
            }
        }
    }

    private fun onCommAreaButtonClicked(
        oldCommunicationAreaModel22: GenericInfoModelViewData
    ) {
        // The analytics deeplink code is the authority of the first deeplink only, while all
        // deeplinks are passed on below.
        val actualTitle: String? = oldCommunicationAreaModel22.buttonModel?.labelValue?.string
        val deeplinkCode: String? = oldCommunicationAreaModel22.buttonModel?.deeplinkValue?.firstOrNull()?.authority
        PaymentAnalyticTrackEvents.successCommAreaButtonClicked(
            actualTitle = actualTitle,
            deeplinkCode = deeplinkCode
        ).send()

        // A missing button model still sends the analytics event with null values but skips
        // navigation.
        oldCommunicationAreaModel22.buttonModel?.deeplinkValue?.let { deepLinkModels ->
            performDeepLink(deepLinkModels)
        }
    }

    private fun oldOnCommAreaButtonClicked(
        actionButton: ActionButtonModel
    ) {
        // Same flow as onCommAreaButtonClicked, but it reads the title, code and URIs through
        // ActionButtonModel's accessors.
        val actualTitle: String? = actionButton.getActualTitleAlt()
        val deeplinkCode: String? = actionButton.getDeeplinkCodeAlt()
        PaymentAnalyticTrackEvents.successCommAreaButtonClicked(
            actualTitle = actualTitle,
            deeplinkCode = deeplinkCode
        ).send()

        actionButton.getDeeplinkUris()?.let { deepLinkModels ->
            performDeepLink(deepLinkModels)
        }
    }

    private fun onActionButtonClicked(
        actionButton: ActionButtonModel
    ) {
        val actualTitle: String? = actionButton.getActualTitleAlt()
        val deeplinkCode: String? = actionButton.getDeeplinkCodeAlt()
        PaymentAnalyticTrackEvents.successButtonClicked(
            actualTitle = actualTitle,
            deeplinkCode = deeplinkCode
        ).send()

        // The share button creates a receipt from the reference number instead of following a
        // deeplink. Without a reference number, nothing happens.
        if (actionButton.getActionIdAlt() == "RESULT_SHARE_BUTTON") {
            args.successModel.getReferenceNoValue()?.let { refNumber ->
                viewModel.createReceipt(refNumber)
            }
        } else {
            actionButton.getDeeplinkUris()?.let { deepLinkModels ->
                performDeepLink(deepLinkModels)
            }
        }
    }

    private fun observeUiState() {
        val uiFlow = viewModel.receiptState
        val lifecycleOwner = viewLifecycleOwner

        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view leaves RESUMED and starts again on resume. The
            // handled flags stop a state received again from repeating its work.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success<*> -> {
                            // Destructures into the Base64 receipt text, the optional message
                            // boxes and whether this state was already handled.
                            val (base64Text, messageBoxes, isHandled) = uiState
                            // Switches off what the Loading branch switches on with setVisible.
                            setVisible(false)
                            if (messageBoxes?.any { it.isWaitForAction == true } == true) {
                                // The receipt is created only after the waiting message boxes are answered
                                showMessageBoxesThen(messageBoxes) {
                                    // isHandled is the value captured when this state was
                                    // collected. Setting handled to true just below does not stop
                                    // this deferred receipt creation.
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            base64Text.createReceipt()
                                        }
                                    }
                                }
                                uiState.handled = true
                                // Skipping the rest avoids showing the same message boxes a second
                                // time through showMessageBoxes.
                                return@collect
                            } else if (!isHandled) {
                                base64Text.createReceipt()
                            }
                            // Boxes that need no answer are shown after receipt creation has
                            // started.
                            messageBoxes?.let { showMessageBoxes(it) }
                            uiState.handled = true
                        }
                        is GFUIState.Error -> {
                            // An already handled error is shown again only when it carries message boxes
                            val shouldHandle = uiState.isHandled && uiState.component1().messageBoxes?.isNotEmpty() == true
                            // Taken together, the branches show the error unless it was already
                            // handled and has no message boxes. For example, isHandled true with
                            // an empty list does nothing except set the flag again.
                            if (shouldHandle) {
                                setVisible(false)
                                handleError(uiState.component1())
                            } else if (!uiState.isHandled) {
                                setVisible(false)
                                handleError(uiState.component1())
                            }
                            uiState.handled = true
                        }
                        is GFUIState.Loading -> {
                            // The Loading state's first component is passed straight to
                            // setVisible, which hides it again on success or error.
                            setVisible(uiState.component1())
                            uiState.handled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * decode turns the Base64 receiver into bytes before the coroutine starts, so the decoding
     * runs on the calling thread.
     */
    private fun String.createReceipt() {
        val pdfContent = PdfContent.ByteArray(decode())

        lifecycleScope.launch(Dispatchers.Main) {
            // With no attached activity, the safe call skips saving and sharing.
            activity?.saveAndShareFile(
                fileName = "GF_ACC_RECEIPT_DOC_NAME".localise()
                    .asString(
                        context = requireContext(),
                        manager = textManager
                    ) + String.pdfSuffix(),
                content = pdfContent
            )
        }
    }

    companion object {
        /**
         * Query key under which the back press deeplink passes the success screen as its source.
         */
        private const val PAYMENT_DASHBOARD_SOURCE = "source"
    }
}
