/*
 * Runs a document-signing step by passing two suspend steps to an injected DocumentSignUseCase and
 * republishing the states that result. The first step fetches the customer's documents and the
 * second approves them. checkConfirms reads the list from the use case's preparedState, so
 * approval depends on preparation having filled it first. States are exposed as a StateFlow that
 * starts as EMPTY, and the use case is reset when the view model is cleared.
 */
package com.dorvano.finance.gfdob.presentation.document.sign.signer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.extensions.flatMapOnSuccess
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.extensions.onSuccess
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.signing.DocumentSignContract
import com.dorvano.finance.gfbase.signing.DocumentSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel
import com.dorvano.finance.gfcommon.auth.usecase.AuthCompleteUseCase
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsAdjustEvents
import com.dorvano.finance.gfdob.domain.model.CustomerDocumentsModel
import com.dorvano.finance.gfdob.domain.usecase.ApproveDocumentUseCase
import com.dorvano.finance.gfdob.domain.usecase.GetCustomerDocumentsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@HiltViewModel
class CustomerDocumentSignerViewModel @Inject constructor(
    private val authCompleteUseCase: AuthCompleteUseCase,
    private val getCustomerDocumentsUseCase: GetCustomerDocumentsUseCase,
    private val approveDocumentUseCase: ApproveDocumentUseCase,
    private val documentSignerUseCase: DocumentSignUseCase<CustomerDocumentsModel, AuthCompleteModel>,
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel(), DocumentSignContract<CustomerDocumentsModel, AuthCompleteModel> {

    private val fragmentArgs = CustomerDocumentSignerFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Holds only the latest state from the most recent signing run, so a new run overwrites it
     * rather than adding to it.
     */
    private val state = MutableStateFlow<GFUIState<AuthCompleteModel>>(GFUIState.EMPTY)

    init {
        // Signing starts as soon as the view model is built, so the screen never has to trigger
        // the first run.
        signDocuments()
    }

    override val scope: CoroutineScope
        get() = viewModelScope

    override val useCase: DocumentSignUseCase<CustomerDocumentsModel, AuthCompleteModel>
        get() = documentSignerUseCase

    override fun onCleared() {
        useCase.reset()
        super.onCleared()
    }

    // Approves the prepared documents, then completes authentication with the returned deeplinks.
    private suspend fun checkConfirms(): Flow<GFUIState<AuthCompleteModel>> {
        // If the prepared list is null, approval is skipped and a single high-priority Error state
        // is returned.
        val list = useCase.preparedState.value ?: return flowOf(
            GFUIState.Error(GFException(message = "Document list is null", priority = GFException.Priority.HIGH))
        )
        return approveDocumentUseCase(ApproveDocumentUseCase.Request(list.agreements, list.transactionId)).flatMapOnSuccess {
            // Authentication runs only after approval succeeds, using the deeplinks from the
            // approval result, and a null sdkToken is sent as an empty string.
            authCompleteUseCase(AuthCompleteUseCase.Request(fragmentArgs.sdkToken.orEmpty(), fragmentArgs.identificationNumber, fragmentArgs.authCode, it.deeplinks), true)
        }
    }

    private suspend fun prepareDocuments(): Flow<GFUIState<CustomerDocumentsModel>> {
        // The request is keyed by the use case's authorizationId rather than by a fragment
        // argument.
        return getCustomerDocumentsUseCase(GetCustomerDocumentsUseCase.Request(useCase.authorizationId))
    }

    override fun getCheckConfirmState(): StateFlow<GFUIState<AuthCompleteModel>> {
        return state
    }

    override fun signDocuments() {
        viewModelScope.launch {
            // The trailing lambda and the unknown-error handler both call signDocuments again, and
            // each call launches a new coroutine that restarts the whole sequence.
            useCase.signDocument(::prepareDocuments, ::checkConfirms) {
                signDocuments()
            }.handleErrors(onUnknownError = {
                signDocuments()
            }).onSuccess {
                // The analytics event is sent for each success state before that state is stored.
                DOBAnalyticsAdjustEvents.createDocumentSignSuccessEvent().send(AnalyticsIdentifier.ADJUST)
            }.collect {
                // Each state that reaches collect, success or not, replaces the value returned by
                // getCheckConfirmState.
                state.emit(it)
            }
        }
    }
}
