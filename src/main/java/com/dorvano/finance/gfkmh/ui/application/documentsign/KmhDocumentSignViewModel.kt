/*
 * Runs a document-signing flow and republishes its states. When Hilt creates it, it starts signing
 * by passing two suppliers to the shared signing use case: loading the agreements and loading the
 * application summary. Each emitted state is copied into checkConfirmState. The callback and the
 * error handler both call signDocuments again, which starts the flow over. It also exposes a
 * success state, which is written only by executeUseCase through resetState, and a confirmation
 * model that the screen supplies.
 */
package com.dorvano.finance.gfkmh.ui.application.documentsign

import androidx.annotation.CallSuper
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbank.model.GFDocumentSignModel
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.signing.DocumentSignContract
import com.dorvano.finance.gfbase.signing.DocumentSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfkmh.domain.model.application.documentsign.agreements.KmhAgreementsModel
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.usecase.application.documentsign.agreements.KmhAgreementsUseCase
import com.dorvano.finance.gfkmh.domain.usecase.application.documentsign.execute.KmhExecuteUseCase
import com.dorvano.finance.gfkmh.domain.usecase.application.documentsign.summary.KmhApplicationSummaryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class KmhDocumentSignViewModel @Inject constructor(
    private val agreementsUseCase: KmhAgreementsUseCase,
    private val applicationSummaryUseCase: KmhApplicationSummaryUseCase,
    private val executeUseCase: KmhExecuteUseCase,
    private val documentSignerUseCase: DocumentSignUseCase<KmhAgreementsModel, GFAccountConfirmationViewData>,
) : GFBaseViewModel(), DocumentSignContract<KmhAgreementsModel, GFAccountConfirmationViewData> {

    /**
     * Starts as EMPTY, and the class only reads it through successState. The only place it is
     * handed out for writing is resetState.
     */
    private val pendingState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    val successState: StateFlow<GFUIState<SuccessModel>> = pendingState.asStateFlow()

    private val confirmationModel = MutableStateFlow<GFAccountConfirmationViewData?>(null)
    val confirmationData: StateFlow<GFAccountConfirmationViewData?> = confirmationModel.asStateFlow()

    /**
     * Holds the latest state collected in signDocuments. It is exposed as checkConfirmState, and
     * it stays EMPTY until the first emission arrives.
     */
    private var uiState = MutableStateFlow<GFUIState<GFAccountConfirmationViewData>>(GFUIState.EMPTY)

    /**
     * Signing starts when the ViewModel is constructed, before any call to onStart.
     */
    init {
        signDocuments()
    }

    fun resetState() {
        executeUseCase.run(Unit, pendingState)
    }

    /**
     * Passed to signDocument as a method reference, so the use case decides when the agreements
     * are loaded.
     */
    private suspend fun prepareDocuments(): Flow<GFUIState<KmhAgreementsModel>> {
        return agreementsUseCase(Unit)
    }

    private suspend fun checkConfirms(): Flow<GFUIState<GFAccountConfirmationViewData>> {
        return applicationSummaryUseCase(Unit)
    }

    /**
     * Stays null until the screen calls this method, and each call replaces the previous value.
     */
    fun setConfirmationModel(model: GFAccountConfirmationViewData) {
        confirmationModel.value = model
    }

    override val scope: CoroutineScope
        get() = viewModelScope

    /**
     * The qualifier selects the DocumentSignContract default, not GFBaseViewModel's onStart.
     */
    @CallSuper
    override fun onStart() {
        super<DocumentSignContract>.onStart()
    }

    override fun signDocuments() {
        // Launched in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            useCase.signDocument(
                ::prepareDocuments,
                ::checkConfirms
            ) {
                // Each call here or in handleErrors launches a new coroutine, and the earlier
                // coroutine keeps running until its own flow ends.
                signDocuments()
            }.handleErrors {
                signDocuments()
            }.collect {
                // StateFlow keeps only the newest value, and an emission equal to the current
                // value is dropped.
                uiState.emit(it)
            }
        }
    }

    override val useCase: DocumentSignUseCase<KmhAgreementsModel, GFAccountConfirmationViewData>
        get() = documentSignerUseCase

    /**
     * The use case is reset before the base class clears the ViewModel.
     */
    override fun onCleared() {
        useCase.reset()
        super.onCleared()
    }

    override val checkConfirmState: StateFlow<GFUIState<GFAccountConfirmationViewData>>
        get() = uiState
    /**
     * Overridden only to return the contract's default contentState.
     */
    override val contentState: StateFlow<GFDocumentSignModel.Content?>
        get() = super.contentState
}
