/*
 * Drives the signing screen for cancelling loan insurance. At construction it starts a signing
 * flow through the injected DocumentSignUseCase. Document preparation and confirmation checks are
 * handed to that flow as suspending callbacks, and each state it emits is mirrored into the state
 * exposed as checkConfirmState. Afterwards, executeCancellation runs the cancellation with the
 * signing use case's documentId and publishes the outcome on executeState. The signing use case is
 * reset when the ViewModel is cleared.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.documents

import androidx.lifecycle.viewModelScope

import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.signing.DocumentSignContract
import com.dorvano.finance.gfbase.signing.DocumentSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.model.application.documents.LoanDocumentListModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelConfirmModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelExecuteModel
import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceCancelConfirmUseCase
import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceCancelDocumentsUseCase
import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceCancelExecuteUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class LoanInsuranceSignDocumentViewModel @Inject constructor(
    private val loanInsuranceDocumentsUseCase: LoanInsuranceCancelDocumentsUseCase,
    private val loanInsuranceCancelConfirmUseCase: LoanInsuranceCancelConfirmUseCase,
    private val loanInsuranceCancelExecuteUseCase: LoanInsuranceCancelExecuteUseCase,
    private val documentSignerUseCase: DocumentSignUseCase<LoanDocumentListModel, LoanInsuranceCancelConfirmModel>,
) : GFBaseViewModel(), DocumentSignContract<LoanDocumentListModel, LoanInsuranceCancelConfirmModel> {

    /**
     * Backing state for checkConfirmState; starts EMPTY and receives every state collected in
     * signDocuments.
     */
    private var mutableSignState =
        MutableStateFlow<GFUIState<LoanInsuranceCancelConfirmModel>>(GFUIState.EMPTY)

    /**
     * Outcome of executeCancellation; stays EMPTY until that method is called.
     */
    private val mutableExecuteState =
        MutableStateFlow<GFUIState<LoanInsuranceCancelExecuteModel>>(GFUIState.EMPTY)
    val executeState: StateFlow<GFUIState<LoanInsuranceCancelExecuteModel>> = mutableExecuteState.asStateFlow()

    /**
     * Signing starts as soon as the ViewModel is created, so the screen needs no separate start
     * call.
     */
    init {
        signDocuments()
    }

    /**
     * Contract hook: signing coroutines run in viewModelScope and are cancelled with the
     * ViewModel.
     */
    override val scope: CoroutineScope
        get() = viewModelScope

    override val useCase: DocumentSignUseCase<LoanDocumentListModel, LoanInsuranceCancelConfirmModel>
        get() = documentSignerUseCase

    override fun onNextDocument() {
        // The click event is sent only when the current content carries a documentId; the
        // contract's default navigation runs either way.
        if (contentState.value?.documentId != null)
            LoanAnalyticTrackEvents.insuranceCancelPaymentPlanConfirmClicked()
                .send()
        super<DocumentSignContract>.onNextDocument()
    }

    override val checkConfirmState: StateFlow<GFUIState<LoanInsuranceCancelConfirmModel>>
        get() = mutableSignState

    /**
     * Passed to signDocument as the confirmation step; the confirm use case takes no input, hence
     * Unit.
     */
    suspend fun checkConfirms() = loanInsuranceCancelConfirmUseCase(Unit)

    /**
     * Reads authorizationId from the signing use case each time signDocument invokes this, not
     * once at construction.
     */
    suspend fun prepareDocuments() =
        loanInsuranceDocumentsUseCase(LoanInsuranceCancelDocumentsUseCase.Params(useCase.authorizationId))

    /**
     * Both the retry callback and the error handler call this method again, launching a fresh
     * collection into the same mutableSignState.
     */
    override fun signDocuments() {
        viewModelScope.launch {
            useCase.signDocument(
                this@LoanInsuranceSignDocumentViewModel::prepareDocuments,
                this@LoanInsuranceSignDocumentViewModel::checkConfirms,
                { signDocuments() }
            ).handleErrors { signDocuments() }
                .collect(mutableSignState::emit)
        }
    }

    override fun onCleared() {
        // The signing use case is reset before the base class cleanup runs.
        useCase.reset()
        super.onCleared()
    }

    /**
     * The documentId is read from the signing use case at the moment of the call, and the base run
     * helper writes the result into mutableExecuteState.
     */
    fun executeCancellation() {
        run(
            loanInsuranceCancelExecuteUseCase,
            LoanInsuranceCancelExecuteUseCase.Params(useCase.documentId),
            mutableExecuteState
        )
    }
}
