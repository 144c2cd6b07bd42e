/*
 * Drives the digital statement screen. On creation it loads initial data for the card named in the
 * navigation arguments, then keeps the user's toggle and chosen e-mail in one UI state flow.
 * Accept and complete requests are built from that state. Each request reports through its own
 * GFUIState flow, and each of those flows starts as EMPTY. Accept and complete read the request id
 * from the stored initialize model, so they send a null id until initialization has succeeded.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.EmailListItem
import com.dorvano.finance.gfcards.domain.model.digitalStatement.DigitalStatementAcceptingModel
import com.dorvano.finance.gfcards.domain.model.digitalStatement.DigitalStatementInitializeModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.DigitalStatementAcceptingUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalStatementCompleteUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalStatementInitializeUseCase
import com.dorvano.finance.gfcore.extensions.orFalse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class DigitalStatementViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val initializeUseCase: DigitalStatementInitializeUseCase,
    private val acceptingUseCase: DigitalStatementAcceptingUseCase,
    private val completeUseCase: DigitalStatementCompleteUseCase
) : GFBaseViewModel() {

    /**
     * Declared above the init block on purpose: property initializers and init run in declaration
     * order, so the arguments must exist before initialize reads them.
     */
    private val fragmentArgs =
        DigitalStatementFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Holds the initialize model, the toggle and the selected e-mail. Each updater copies only its
     * own field through update, so one change does not wipe out the others.
     */
    private val mutableUiState = MutableStateFlow(DigitalStatementUiState())
    val uiState = mutableUiState.asStateFlow()

    private val mutableInitializeState =
        MutableStateFlow<GFUIState<DigitalStatementInitializeModel>>(GFUIState.EMPTY)
    val initializeState = mutableInitializeState.asStateFlow()

    private val mutableAcceptingState =
        MutableStateFlow<GFUIState<DigitalStatementAcceptingModel>>(GFUIState.EMPTY)
    val acceptingState = mutableAcceptingState.asStateFlow()

    private val mutableCompleteState =
        MutableStateFlow<GFUIState<SuccessPageModel>>(GFUIState.EMPTY)
    val completeState = mutableCompleteState.asStateFlow()

    init {
        initialize(fragmentArgs.cardId, fragmentArgs.cardType)
    }

    /**
     * If no e-mail has selected == true, the current selection is left unchanged.
     */
    private fun onInitializeSuccess(initializeModel: DigitalStatementInitializeModel) {
        updateInitializeModel(initializeModel)
        // A missing wantDigitalStatement or a null value counts as false, so the toggle starts
        // off.
        updateToggleState(initializeModel.wantDigitalStatement?.value.orFalse())
        // Preselect the e-mail the backend marks as selected
        initializeModel.emailList?.firstOrNull { it.selected == true }?.also {
            updateSelectedEmail(it)
        }
    }

    fun updateToggleState(toggleState: Boolean) {
        mutableUiState.update {
            it.copy(digitalStatementToggleState = toggleState)
        }
    }

    private fun updateInitializeModel(initializeModel: DigitalStatementInitializeModel) {
        mutableUiState.update {
            it.copy(initializeModel = initializeModel)
        }
    }

    fun updateSelectedEmail(selectedEmail: EmailListItem) {
        mutableUiState.update {
            it.copy(selectedEmail = selectedEmail)
        }
    }

    fun acceptStatement() {
        val state = mutableUiState.value
        // The action is "OPEN" only when the toggle is true; false or null sends "CANCEL". The
        // e-mail is sent by its title, or null if none was picked.
        val requestParam = DigitalStatementAcceptingUseCase.DigitalStatementAcceptingRequestParams(
            state.initializeModel?.requestId,
            state.selectedEmail?.title,
            if (state.digitalStatementToggleState == true) "OPEN" else "CANCEL"
        )
        run(acceptingUseCase, requestParam, mutableAcceptingState)
    }

    fun completeStatement() {
        // Sends only the request id, read through the public uiState, which mirrors
        // mutableUiState.
        val requestParam = DigitalStatementCompleteUseCase.DigitalStatementCompleteRequestParams(
            uiState.value.initializeModel?.requestId
        )
        run(completeUseCase, requestParam, mutableCompleteState)
    }

    private fun initialize(cardId: String?, cardType: String?) {
        // The onSuccess hook passes the loaded model to onInitializeSuccess, which fills the UI
        // state.
        run(
            initializeUseCase,
            DigitalStatementInitializeUseCase.DigitalStatementInitializeRequestParams(
                cardId,
                cardType
            ),
            mutableInitializeState,
            onSuccess = ::onInitializeSuccess
        )
    }
}
