/*
 * Holds cash advance state shared across screens. On creation it reads the first deep link URI
 * from the SavedStateHandle, takes its cardId query parameter, and runs the initialize use case
 * with that id. Progress and results go to mutableUiState, which is exposed read-only as uiState,
 * and a successful model is also kept in initializeModel for direct reads. deepLinkCardId has a
 * getter and a setter, but every call to initialize overwrites it from the deep link.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInitializeModel
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceInitializeUseCase
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CashAdvanceSharedViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val cashAdvanceInitializeUseCase: CashAdvanceInitializeUseCase
) : GFBaseViewModel() {

    /**
     * Starts as GFUIState.EMPTY before initialize hands it to run.
     */
    private val mutableUiState =
        MutableStateFlow<GFUIState<CashAdvanceInitializeModel>>(GFUIState.EMPTY)
    val uiState = mutableUiState.asStateFlow()

    var initializeModel: CashAdvanceInitializeModel? = null

    private var deepLinkCardId: String? = null
    fun getDeepLinkCardId(): String? {
        return this.deepLinkCardId
    }
    fun setDeepLinkCardId(cardId: String?) {
        deepLinkCardId = cardId
    }

    init {
        initialize()
    }

    // Takes the card id from the first deep link, if any, and loads the cash advance data.
    fun initialize() {
        // With no deep links the list is null or empty, so firstOrNull and the safe call give a
        // null deepLinkCardId, and the use case gets a null card id.
        val deepLinks = savedStateHandle.get<List<Uri>?>("DEEP_LINKS")
        val deeplinkUri = deepLinks?.firstOrNull()
        deepLinkCardId = deeplinkUri?.getQueryParameterOrNull("cardId")
        // initializeModel changes only on success. After a failure it keeps any earlier value,
        // including one set directly on initializeModel.
        run(
            cashAdvanceInitializeUseCase,
            CashAdvanceInitializeUseCase.CashAdvanceInitializeRequestParams(deepLinkCardId),
            mutableUiState,
            onSuccess = {
                this.initializeModel = it
            }
        )
    }
}
