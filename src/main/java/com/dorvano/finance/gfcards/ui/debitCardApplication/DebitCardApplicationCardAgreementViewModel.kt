/*
 * Drives the agreement and completion calls of the card application screens. Each public method
 * builds a request-params object for one use case and hands both, plus the matching mutable state,
 * to the base class run. Screens read the read-only flows, which all start as GFUIState.EMPTY.
 * Physical and virtual debit agreement requests share one state. No method calls another or checks
 * an earlier result, so the order of fetching, approving and completing is left to the caller.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditApproveAgreementModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditGetAgreementModel
import com.dorvano.finance.gfcards.domain.usecase.AcceptAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.MasterpassFinanceAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardApproveAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardGetAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCompleteApplicationUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitApproveAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitCompleteApplicationUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitMasterpassAgreementUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DebitCardApplicationCardAgreementViewModel @Inject constructor(
    private val masterpassFinanceAgreementUseCase: MasterpassFinanceAgreementUseCase,
    val accceptAgreementUseCase: AcceptAgreementUseCase,
    private val virtualDebitApproveAgreementUseCase: VirtualDebitApproveAgreementUseCase,
    private val virtualDebitMasterpassAgreementUseCase: VirtualDebitMasterpassAgreementUseCase,
    private val virtualDebitCompleteApplicationUseCase: VirtualDebitCompleteApplicationUseCase,
    private val virtualCreditCardGetAgreementUseCase: VirtualCreditCardGetAgreementUseCase,
    private val virtualCreditCardApproveAgreementUseCase: VirtualCreditCardApproveAgreementUseCase,
    private val virtualCreditCompleteApplicationUseCase: VirtualCreditCompleteApplicationUseCase
) : GFBaseViewModel() {

    /**
     * requestAgreement writes here for both PHYSICAL and VIRTUAL types, so observers see one
     * agreement stream whatever the card type.
     */
    private val masterpassAgreementState = MutableStateFlow<GFUIState<AgreementModel>>(GFUIState.EMPTY)
    val masterpassAgreementFlow = masterpassAgreementState.asStateFlow()

    private val acceptAgreementState = MutableStateFlow<GFUIState<AcceptAgreementModel>>(GFUIState.EMPTY)
    val acceptAgreementFlow = acceptAgreementState.asStateFlow()

    /**
     * This uses the same model type as acceptAgreementState but is a separate state, so the
     * general accept call and the virtual debit approve call never overwrite each other.
     */
    private val virtualDebitApproveState = MutableStateFlow<GFUIState<AcceptAgreementModel>>(GFUIState.EMPTY)
    val virtualDebitApproveFlow = virtualDebitApproveState.asStateFlow()

    /**
     * Completing a virtual debit or a virtual credit application both report a
     * CardLimitChangeModel, each in its own state.
     */
    private val virtualDebitCompleteState = MutableStateFlow<GFUIState<CardLimitChangeModel>>(GFUIState.EMPTY)
    val virtualDebitCompleteFlow = virtualDebitCompleteState.asStateFlow()

    private val virtualCreditGetAgreementState = MutableStateFlow<GFUIState<VirtualCreditGetAgreementModel>>(GFUIState.EMPTY)
    val virtualCreditGetAgreementFlow = virtualCreditGetAgreementState.asStateFlow()
    private val virtualCreditApproveState =
        MutableStateFlow<GFUIState<VirtualCreditApproveAgreementModel>>(GFUIState.EMPTY)
    val virtualCreditApproveFlow = virtualCreditApproveState.asStateFlow()
    private val virtualCreditCompleteState = MutableStateFlow<GFUIState<CardLimitChangeModel>>(GFUIState.EMPTY)
    val virtualCreditCompleteFlow = virtualCreditCompleteState.asStateFlow()

    fun requestAgreement(requestId: String?, applicationCardType: String) {
        // This is an exact, case-sensitive match, so any other type, such as "physical", launches
        // nothing and leaves the agreement state as it was.
        if (applicationCardType == "PHYSICAL") {
            run(
                masterpassFinanceAgreementUseCase,
                MasterpassFinanceAgreementUseCase.MasterPassFinanceAgreementRequestParams(requestId),
                masterpassAgreementState
            )
        }
        else if (applicationCardType == "VIRTUAL") {
            // This branch writes to the same state as the physical branch, but uses the virtual
            // debit use case and its own params type, carrying the same requestId.
            run(
                virtualDebitMasterpassAgreementUseCase,
                VirtualDebitMasterpassAgreementUseCase.VirtualDebitMasterpassAgreementRequestParams(requestId),
                masterpassAgreementState
            )
        }
    }

    /**
     * Virtual credit calls are keyed by applicationNo, and both IDs are passed through even when
     * null, with no check here.
     */
    fun approveVirtualCreditAgreement(applicationNo: String?, agreementId: String?) {
        run(
            virtualCreditCardApproveAgreementUseCase,
            VirtualCreditCardApproveAgreementUseCase.VirtualCreditCardApproveAgreementRequestParams(
                applicationNo,
                agreementId
            ),
            virtualCreditApproveState
        )
    }

    /**
     * Finishes a virtual credit application, and nothing here checks that
     * approveVirtualCreditAgreement succeeded first.
     */
    fun completeVirtualCreditApplication(applicationNo: String?) {
        run(
            virtualCreditCompleteApplicationUseCase,
            VirtualCreditCompleteApplicationUseCase.VirtualCreditCompleteApplicationRequestParams(
                applicationNo = applicationNo
            ),
            virtualCreditCompleteState
        )
    }

    /**
     * Loads the virtual credit agreement into virtualCreditGetAgreementState, whose result type
     * differs from that of the approve call.
     */
    fun fetchVirtualCreditAgreement(applicationNo: String?){
        run(
            virtualCreditCardGetAgreementUseCase,
            VirtualCreditCardGetAgreementUseCase.VirtualCreditCardGetAgreementRequestParams(
                applicationNo = applicationNo
            ),
            virtualCreditGetAgreementState
        )
    }


    /**
     * Virtual debit calls are keyed by requestId, as requestAgreement is.
     */
    fun approveVirtualDebitAgreement(requestId: String?){
        run(
            virtualDebitApproveAgreementUseCase,
            VirtualDebitApproveAgreementUseCase.VirtualDebitApproveAgreementRequestParams(
                requestId = requestId
            ),
            virtualDebitApproveState
        )
    }


    /**
     * Completes the virtual debit application into virtualDebitCompleteState, separately from the
     * approve state.
     */
    fun completeVirtualDebitApplication(requestId: String?){
        run(
            virtualDebitCompleteApplicationUseCase,
            VirtualDebitCompleteApplicationUseCase.VirtualDebitCompleteApplicationRequestParams(
                requestId = requestId
            ),
            virtualDebitCompleteState
        )
    }

   /**
    * This call is not tied to a card type: unlike requestAgreement it takes no type and always
    * uses the one accept use case.
    */
   fun acceptAgreement(requestId: String?) {
        run(
            accceptAgreementUseCase,
            AcceptAgreementUseCase.AcceptAgreementRequestParams(
                requestId = requestId
            ),
            acceptAgreementState
        )
    }
}
