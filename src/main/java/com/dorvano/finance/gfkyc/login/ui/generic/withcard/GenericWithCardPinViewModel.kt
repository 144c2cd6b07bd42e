/*
 * Holds the typed PIN and a flow type, and starts card PIN verification through
 * CardPinVerifyUseCase. The screen writes the PIN with updatePin or clearPin and reads it back
 * through pinValue. validatePin bundles the current PIN text, card data and flow type, and hands
 * them to the use case with the private state flow. Results therefore reach observers only through
 * uiState. setFlowType should run before validatePin, or a null flow type is sent.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.withcard

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfkyc.login.domain.model.CardPinVerifyModel
import com.dorvano.finance.gfkyc.login.domain.usecase.CardPinVerifyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class GenericWithCardPinViewModel @Inject constructor(
    private val cardPinVerifyUseCase: CardPinVerifyUseCase
) : GFBaseViewModel() {
    /**
     * Starts as GFUIState.EMPTY. The use case gets only this mutable flow, while observers see the
     * read-only uiState view.
     */
    private val mutableUiState = MutableStateFlow<GFUIState<CardPinVerifyModel>>(GFUIState.EMPTY)
    val uiState = mutableUiState.asStateFlow()


    /**
     * Compose state, so a composable reading pinValue recomposes whenever updatePin or clearPin
     * replaces the value.
     */
    private val pinState = mutableStateOf(
        TextFieldValue(String.emptyString())
    )
    val pinValue: State<TextFieldValue>
        get() = pinState

    fun updatePin(value: TextFieldValue) {
        pinState.value = value
    }

    /**
     * Stays null until setFlowType is called, and validatePin forwards whatever it holds at that
     * moment.
     */
    private var flowType: String? = null

    fun setFlowType(flowType: String) {
        this.flowType = flowType
    }

    fun clearPin() {
        pinState.value = TextFieldValue(String.emptyString())
    }

    /**
     * Reads the PIN text at call time, so edits made after this call are not sent.
     */
    fun validatePin(shadowCardNumber: String, publicKey: String) {
        cardPinVerifyUseCase.run(
            CardPinVerifyUseCase.Params(
                pinValue.value.text,
                shadowCardNumber,
                publicKey,
                flowType
            ), mutableUiState
        )
    }
}
