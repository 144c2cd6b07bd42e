/*
 * Holds the result state of saving card settings, which the UI observes through cardSettingsState.
 * The state starts as GFUIState.EMPTY until a save is requested. saveCardSettings passes the use
 * case, the request and the private mutable flow to the base class run, which is the only code
 * here given write access to that state.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.SetCardSettingsModel
import com.dorvano.finance.gfcards.domain.usecase.SetCardSettingsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DebitCardApplicationSettingsViewModel @Inject constructor(
    private val setCardSettingsUseCase: SetCardSettingsUseCase
) : GFBaseViewModel() {
    private val _cardSettingsState: MutableStateFlow<GFUIState<SetCardSettingsModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val cardSettingsState: StateFlow<GFUIState<SetCardSettingsModel>> = _cardSettingsState.asStateFlow()

    fun saveCardSettings(request: SetCardSettingsUseCase.SetCardSettingsRequestParams) {
        run(setCardSettingsUseCase, request, _cardSettingsState)
    }
}
