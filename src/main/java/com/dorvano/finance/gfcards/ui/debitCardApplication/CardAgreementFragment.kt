/*
 * Shows a card agreement document in Compose and drives the acceptance flow for physical debit,
 * virtual debit and virtual credit card applications. onViewCreated starts loading from the
 * navigation arguments and subscribes to the view model's flows. Loaded agreements land in two
 * Compose state holders that the content lambda renders. Accepting a document calls the view
 * model, and its result flows open a confirmation sheet. Confirming either opens the courier
 * status deeplink or completes a virtual application, and the completion flows navigate to the
 * result screen.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditGetAgreementModel
import com.dorvano.finance.gfcards.ui.carddocumentreader.CardDocumentScreen
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetItem
import com.dorvano.finance.gfcards.ui.mycards.screen.showEndTransactionDialog
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CardAgreementFragment : Hilt_CardAgreementFragment() {

    @Inject
    lateinit var textManager: GFTextManager

    private val viewModel by viewModels<DebitCardApplicationCardAgreementViewModel>()
    private val navArgs by navArgs<CardAgreementFragmentArgs>()
    /**
     * Set only by masterpassAgreementFlow; while it is non-null the debit agreement screen is
     * composed.
     */
    val agreementState = mutableStateOf<AgreementModel?>(null)
    /**
     * Set only by virtualCreditCardGetAgreementFlow; while it is non-null the virtual credit
     * agreement screen is composed.
     */
    private val virtualAgreementState = mutableStateOf<VirtualCreditGetAgreementModel?>(null)

    /**
     * The two states are checked independently, so both screens are composed if both are non-null.
     * Which one appears depends on whether onViewCreated started the debit load from requestId or
     * the credit load from applicationNo.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        agreementState.value?.let {
            showDebitDocument(it)
        }
        virtualAgreementState.value?.let {
            showVirtualDocument(it)
        }
    }

    @Composable
    private fun showVirtualDocument(virtualCreditApplyResultModel: VirtualCreditGetAgreementModel) {
        // A plain call in a composable body, so it runs on every composition of this function
        // rather than once per screen.
        sendVirtualAnalytics()
        CardDocumentScreen(
            screenTitle = localise(id = "GF_CARD_NCA_VIRTUAL_CARD_APPLICATION"),
            documentContent = virtualCreditApplyResultModel.documentContent,
            acceptBtnClick = {
                viewModel.approveVirtualCreditAgreement(virtualCreditApplyResultModel.applicationNo, virtualCreditApplyResultModel.agreementId)
            },
            backBtnClick = { findNavController().navigateUp() }
        )
    }

    @Composable
    private fun showDebitDocument(agreementModel: AgreementModel) {
        sendDebitAnalytics()
        CardDocumentScreen(
            screenTitle = localise(id = "GF_CARD_CS_CARD_ACCOUNT_APPLICATION"),
            documentContent = agreementModel.agreement,
            acceptBtnClick = {
                // A pending Masterpass agreement is requested before the card agreement can be accepted
                if (agreementModel.showMasterpassAgreement == true) {
                    // Asks for the agreement again with the same request id, just as onViewCreated
                    // does. masterpassAgreementFlow is the only flow here that writes
                    // agreementState, so its next emission replaces the document shown.
                    viewModel.requestAgreement(agreementModel.requestId, navArgs.applicationCardType)
                } else if (navArgs.applicationCardType == "PHYSICAL") {
                    // Only the exact value "PHYSICAL" takes this path, and the result arrives
                    // through acceptAgreementFlow. Any other card type falls through to the
                    // virtual debit approval.
                    viewModel.acceptAgreement(agreementModel.requestId)
                } else {
                    viewModel.approveVirtualDebitAgreement(agreementModel.requestId)
                }
            },
            backBtnClick = { findNavController().navigateUp() }
        )
    }

    private fun observeUiStates() {
        handleUIState(viewModel.masterpassAgreementFlow) { agreementModel ->
            agreementState.value = agreementModel
        }
        handleUIState(viewModel.acceptAgreementFlow) { acceptAgreementModel ->
            showConfirmationSheet(acceptAgreementModel.sheetItemList, requestId = acceptAgreementModel.requestId)
        }
        handleUIState(viewModel.virtualDebitApproveFlow) { acceptAgreementModel ->
            showConfirmationSheet(acceptAgreementModel.sheetItemList, requestId = acceptAgreementModel.requestId)
        }
        handleUIState(viewModel.virtualDebitCompleteFlow) { cardLimitChangeModel ->
            navigateToVirtualResult(cardLimitChangeModel)
        }
        handleUIState(viewModel.virtualCreditCardGetAgreementFlow) { getAgreementModel ->
            virtualAgreementState.value = getAgreementModel
        }
        // A new holder is created on each call and passed only to the virtual credit approve
        // subscription.
        val invalidAgreementErrorMessageState = mutableStateOf<String?>(null)
        handleUIState(viewModel.virtualCreditApproveFlow, errorMessageState = invalidAgreementErrorMessageState) { approveAgreementModel ->
            showConfirmationSheet(
                approveAgreementModel.sheetItemList,
                applicationNo = approveAgreementModel.applicationNo,
                infoText = approveAgreementModel.infoText
            )
        }
        handleUIState(viewModel.virtualCreditCompleteFlow) { cardLimitChangeModel ->
            navigateToVirtualResult(cardLimitChangeModel)
        }
    }

    /**
     * Does nothing when sheetItemList is null. The debit flows pass requestId, while the virtual
     * credit flow passes applicationNo and infoText, so onConfirm acts on whichever of the two is
     * non-null.
     */
    private fun showConfirmationSheet(sheetItemList: List<ConfirmationSheetItem>?, requestId: String? = null, applicationNo: String? = null, infoText: String? = null) {
        sheetItemList?.let {
            ConfirmationSheetDialog(
                activity = requireActivity(),
                toolbarTitle = localise("GF_CARD_CS_APPROVE2"),
                sheetItemList = sheetItemList,
                onConfirm = {
                    requestId?.let {
                        // With a requestId, "PHYSICAL" opens the courier status and "VIRTUAL"
                        // completes the virtual debit application. Any other card type does
                        // nothing on confirm.
                        if (navArgs.applicationCardType == "PHYSICAL") {
                            openCourierStatus(it)
                        } else if (navArgs.applicationCardType == "VIRTUAL") {
                            viewModel.completeVirtualDebitApplication(it)
                        }
                    }
                    applicationNo?.let {
                        viewModel.completeVirtualCreditApplication(it)
                    }
                },
                confirmationInfo = infoText,
                onCancel = {
                    showEndTransactionDialog(requireActivity(), { dialog, action -> onExitDialogAction(dialog, action) })
                }
            ).show()
        }
    }

    /**
     * Both virtual completion flows end here and pass their CardLimitChangeModel on as the
     * navigation argument.
     */
    fun navigateToVirtualResult(virtualCreditApplyResultModel: CardLimitChangeModel) {
        safeNavigate(
            CardAgreementFragmentDirections.actionDebitCardApplicationToVirtualResult(
                cardLimitChangeModel = virtualCreditApplyResultModel
            )
        )
    }

    /**
     * Uses the same "PHYSICAL" check as acceptance, so every other card type is reported as
     * virtual debit.
     */
    private fun sendDebitAnalytics() {
        if (navArgs.applicationCardType == "PHYSICAL") {
            CardAnalyticsScreenEvents.debitCardApplicationAgreements().send()
        } else {
            CardAnalyticsScreenEvents.virtualDebitCardApplicationAgreements().send()
        }
    }

    private fun sendVirtualAnalytics() {
        CardAnalyticsScreenEvents.virtualCreditCardApplicationAgreements().send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are optional and checked separately. requestId starts the debit path and
        // applicationNo starts the virtual credit path.
        navArgs.requestId?.let { viewModel.requestAgreement(it, navArgs.applicationCardType) }
        navArgs.applicationNo?.let { viewModel.fetchVirtualCreditAgreement(it) }
        observeUiStates()
    }

    private fun openCourierStatus(requestId: String) {
        // The deeplink carries fromFlow "DEBIT_CARD_APPLICATION" and the request id, and it
        // enables the back button on the target screen.
        val requestIdUri = Deeplink.asUri(
            code = FunctionCodes.CARD_APPLICATION_COURIER_STATUS,
            parameters = listOf(
                KeyValuePair("fromFlow", "DEBIT_CARD_APPLICATION"),
                KeyValuePair("requestId", requestId)
            ),
            isBackButtonEnabled = true,
        )
        // asUri can return null, and in that case no navigation happens.
        requestIdUri?.let { performDeepLink(it) }
    }
}
