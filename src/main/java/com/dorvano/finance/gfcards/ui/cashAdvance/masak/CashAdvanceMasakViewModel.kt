/*
 * Loads Masak info when the view model is created and saves it through a card-specific use case.
 * The save result is published to the UI as a GFUIState. The common receive and save use cases go
 * to the MasakViewModel base, while the card save use case is kept here. The request id comes from
 * navigation arguments held in the SavedStateHandle.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.masak

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.data.api.model.masak.SaveMasakRequest
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel
import com.dorvano.finance.gfcards.domain.usecase.SaveMasakInfoUseCase
import com.dorvano.finance.gfcommon.masak.domain.usecase.ReceiveMasakInfoUseCase
import com.dorvano.finance.gfcommon.masak.ui.MasakViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class CashAdvanceMasakViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    saveMasakInfoUseCase: com.dorvano.finance.gfcommon.masak.domain.usecase.SaveMasakInfoUseCase,
    receiveMasakInfoUseCase: ReceiveMasakInfoUseCase,
    private val cardSaveMasakInfoUseCase: SaveMasakInfoUseCase,
) : MasakViewModel(
    receiveMasakInfoUseCase,
    saveMasakInfoUseCase,
) {

    /**
     * Starts as EMPTY and is written only through the run call in saveMasakInfo, which receives it
     * as its state target.
     */
    private val mutableState = MutableStateFlow<GFUIState<SaveMasakModel>>(GFUIState.EMPTY)
    val stateFlow: StateFlow<GFUIState<SaveMasakModel>> = mutableState.asStateFlow()

    /**
     * The arguments are read from the saved state once, when the view model is constructed.
     */
    private val args: CashAdvanceMasakFragmentArgs =
        CashAdvanceMasakFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val requestId: String? get() = args.requestId

    /**
     * The receive call starts at construction, before any UI call, with "CARDS" as its argument.
     */
    init {
        receiveMasakInfo("CARDS")
    }

    /**
     * The tuple map is built from buildTupleModel at the moment of the call, so the request
     * carries whatever entries exist then, along with the current requestId.
     */
    fun saveMasakInfo() {
        run(useCase = cardSaveMasakInfoUseCase,params = SaveMasakRequest(
            requestId = requestId,
            saveMasakTupleMap = buildTupleModel().saveMasakTupleMap
        ),state = mutableState)
    }
}
