/*
 * Runs the agreement-signing step of a credit card application. As soon as the view model is
 * created, it hands the signer use case two callbacks: one loads the agreements for the
 * application, and one builds the completion request. Every state from the resulting flow is
 * pushed into a state flow that the screen observes as checkConfirmState. Errors and retries call
 * the signing flow again, and the signer is reset when the view model is cleared.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.agreement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.signing.DocumentSignContract
import com.dorvano.finance.gfbase.signing.DocumentSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationAgreements.CCAAgreementModel
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationCompleteUseCase.CreditCardApplicationCompleteRequestParams
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationGetAgreementsUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationGetAgreementsUseCase.CreditCardApplicationAgreementRequestParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@HiltViewModel
class CreditCardApplicationAgreementsViewModel @Inject constructor(
    private val getAgreementsUseCase: CreditCardApplicationGetAgreementsUseCase,
    private val documentSignerUseCase: DocumentSignUseCase<CCAAgreementModel, CreditCardApplicationCompleteRequestParams>,
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel(), DocumentSignContract<CCAAgreementModel, CreditCardApplicationCompleteRequestParams> {
    /**
     * Comes from the navigation arguments and may be null; it is passed unchanged into both the
     * agreements request and the completion request.
     */
    private val applicationId: String? = CCAAgreementsFragmentArgs.fromSavedStateHandle(savedStateHandle).applicationNo

    /**
     * Starts as EMPTY; after that, each state emitted by the signing flow replaces the current
     * value.
     */
    private var uiState: MutableStateFlow<GFUIState<CreditCardApplicationCompleteRequestParams>> = MutableStateFlow(GFUIState.EMPTY)
    override val checkConfirmState: StateFlow<GFUIState<CreditCardApplicationCompleteRequestParams>>
        get() = uiState

    init {
        // Signing starts at construction time, so the screen does not need to trigger it.
        signDocuments()
    }

    private suspend fun prepareDocuments(): Flow<GFUIState<CCAAgreementModel>> {
        // The signer's authorizationId is read each time this runs, not captured once.
        return getAgreementsUseCase(CreditCardApplicationAgreementRequestParams(applicationId, documentSignerUseCase.authorizationId, true))
    }

    /**
     * Each call launches a new coroutine that collects into the same uiState.
     */
    override fun signDocuments() {
        viewModelScope.launch {
            val flow = documentSignerUseCase.signDocument(
                prepareDocuments = ::prepareDocuments,
                checkConfirms = ::checkConfirms,
                retryHandler = { signDocuments() }
            )
            // Errors restart the signing flow
            flow.handleErrors(
                retryHandler = { signDocuments() }
            ).collect(uiState)
        }
    }

    override fun onCleared() {
        // Resets the injected signer before the base view model's own cleanup runs.
        documentSignerUseCase.reset()
        super.onCleared()
    }

    /**
     * Exposed to satisfy DocumentSignContract.
     */
    override val useCase: DocumentSignUseCase<CCAAgreementModel, CreditCardApplicationCompleteRequestParams>
        get() = documentSignerUseCase
    override val scope: CoroutineScope
        get() = viewModelScope

    fun checkConfirms(): Flow<GFUIState<CreditCardApplicationCompleteRequestParams>> {
        // Emits a single Success straight away, with the signer's current documentId.
        return flowOf(GFUIState.Success(CreditCardApplicationCompleteRequestParams(applicationId, documentSignerUseCase.documentId)))
    }
}
