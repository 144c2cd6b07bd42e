/*
 * Holds a card PIN typed into a Compose text field and submits it, with a card number and public
 * key, to a verification use case. The PIN lives in Compose state that setPinInput replaces and
 * resetPinInput clears. submitVerification reads the PIN's current text and passes the request and
 * mutableUiState to the inherited run.
 */
package com.dorvano.finance.gflogin.ui.security.securitycard

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gflogin.domain.model.legacy.SecurityFlowCardPinVerifyModel
import com.dorvano.finance.gflogin.domain.usecase.legacy.SecurityFlowCardPinVerifyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SecurityFlowCardPinVerifyViewModel @Inject constructor(
    private val securityFlowCardPinVerifyUseCase: SecurityFlowCardPinVerifyUseCase
) : GFBaseViewModel() {

    /**
     * Starts as GFUIState.EMPTY so collectors get a value before any submission.
     */
    private val mutableUiState = MutableStateFlow<GFUIState<SecurityFlowCardPinVerifyModel>>(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<SecurityFlowCardPinVerifyModel>> = mutableUiState.asStateFlow()

    /**
     * TextFieldValue keeps cursor and selection along with the digits.
     */
    private val mutablePinInput = mutableStateOf(TextFieldValue(String.emptyString))
    val pinInput: State<TextFieldValue>
        get() = mutablePinInput

    /**
     * The PIN text is read at call time, so any edit not yet passed to setPinInput is not sent.
     */
    fun submitVerification(shadowCardNumber: String, publicKey: String) {
        run(
            useCase = securityFlowCardPinVerifyUseCase,
            params = SecurityFlowCardPinVerifyUseCase.Request(
                pinInput.value.text,
                shadowCardNumber,
                publicKey
            ),
            state = mutableUiState
        )
    }

    /**
     * Replaces the whole value, so selection and cursor reset too.
     */
    fun resetPinInput() {
        mutablePinInput.value = TextFieldValue(String.emptyString)
    }

    fun setPinInput(value: TextFieldValue) {
        mutablePinInput.value = value
    }
}
