/*
 * Runs the time deposit agreements step. On creation it starts document signing through the
 * injected DocumentSignUseCase, with the application summary as the confirmation check, and copies
 * each signing state into checkConfirmState. A separate call opens the account and publishes the
 * result through its own success state flow. A confirmation model can also be stored and observed.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.agreements

import androidx.annotation.CallSuper
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositApplicationSummaryUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositOpenAccountUseCase
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.signing.DocumentSignContract
import com.dorvano.finance.gfbase.signing.DocumentSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@HiltViewModel
class TimeDepositAgreementsViewModel @Inject constructor(
    private val applicationSummaryUseCase: TimeDepositApplicationSummaryUseCase,
    private val openAccountUseCase: TimeDepositOpenAccountUseCase,
    override val useCase: DocumentSignUseCase<Unit, GFAccountConfirmationViewData>,
) : GFBaseViewModel(), DocumentSignContract<Unit, GFAccountConfirmationViewData> {

    /**
     * Starts as null and holds whatever model was last passed to setConfirmationModel.
     */
    private val confirmationModel = MutableStateFlow<GFAccountConfirmationViewData?>(null)
    val confirmationModelFlow: StateFlow<GFAccountConfirmationViewData?> = confirmationModel.asStateFlow()
    fun setConfirmationModel(model: GFAccountConfirmationViewData) {
        confirmationModel.value = model
    }

    private val successState = MutableStateFlow<GFUIState<AccountSuccessModel>>(GFUIState.EMPTY)
    private val successStateFlow = successState.asStateFlow()

    override val scope: CoroutineScope
        get() = viewModelScope

    @CallSuper
    override fun onStart() {
        // Uses the DocumentSignContract implementation of onStart.
        super<DocumentSignContract>.onStart()
    }

    override fun signDocuments() {
        viewModelScope.launch {
            // No documents need preparing, so prepareDocuments returns Success(Unit) at once. The
            // summary use case supplies the confirmation data. The retry handler and handleErrors
            // both restart signing by calling signDocuments again, which launches a new coroutine.
            useCase.signDocument(
                prepareDocuments = { flowOf(GFUIState.Success(Unit)) },
                checkConfirms = { checkConfirms() },
                retryHandler = { signDocuments() },
            ).handleErrors { signDocuments() }.collect {
                // States from every signing attempt, retries included, go into the same
                // signingState.
                signingState.emit(it)
            }
        }
    }

    /**
     * Starts as EMPTY and changes only through the emits in signDocuments.
     */
    private var signingState = MutableStateFlow<GFUIState<GFAccountConfirmationViewData>>(GFUIState.EMPTY)

    // Signing starts once all state flows above are initialized.
    init {
        signDocuments()
    }

    override val checkConfirmState: StateFlow<GFUIState<GFAccountConfirmationViewData>>
        get() = signingState

    override fun onCleared() {
        // Resets the signing use case before the base class does its own cleanup.
        useCase.reset()
        super.onCleared()
    }

    suspend fun checkConfirms(): Flow<GFUIState<GFAccountConfirmationViewData>> {
        return applicationSummaryUseCase(Unit)
    }

    fun runOpenAccount() {
        // The base run executes the open-account use case and writes its states into successState,
        // which getSuccessStateFlow exposes.
        run(openAccountUseCase, params = Unit, state = successState)
    }

    fun getSuccessStateFlow(): StateFlow<GFUIState<AccountSuccessModel>> = successStateFlow
}
