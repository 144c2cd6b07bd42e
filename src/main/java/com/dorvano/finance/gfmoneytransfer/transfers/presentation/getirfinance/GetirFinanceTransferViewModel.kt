/*
 * Holds the state for a screen that verifies a transfer value, kept as two parts: the text field
 * content in Compose state and a verification model in a StateFlow. Verification runs through the
 * base class `run`, which writes its result into `uiStateFlow`. Construction verifies by reference
 * when the navigation arguments carry a reference id. Editing the text clears the model's values,
 * and losing focus stores the text as the raw value and verifies it if it is non-empty.
 * `updateModel` pushes a new model in and syncs the text field to its raw value.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyBetweenGetirFinanceModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferVerifyBetweenGetirFinanceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class GetirFinanceTransferViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val customTransferVerifyBetweenGetirFinanceUseCase: CustomTransferVerifyBetweenGetirFinanceUseCase
) :
    GFBaseViewModel() {

    private val navArgs = GetirFinanceTransferFragmentArgs.fromSavedStateHandle(stateHandle)

    private val modelState = MutableStateFlow(CustomTransferVerifyBetweenGetirFinanceModel())
    private val mutableUiState =
        MutableStateFlow<GFUIState<CustomTransferVerifyBetweenGetirFinanceModel>>(GFUIState.EMPTY)
    val modelFlow = modelState.asStateFlow()
    val uiStateFlow = mutableUiState.asStateFlow()

    private val inputValueState = mutableStateOf(TextFieldValue(String.emptyString))
    val inputValue get() = inputValueState.value

    init {
        // Verification starts only when a reference id is present. The type is matched by enum
        // name, so an unknown or missing name passes a null `referenceType`.
        navArgs.referenceId?.let {
            runVerify(
                value = null,
                referenceId = it,
                referenceType = ReferenceType.entries.find { referenceType -> referenceType.name == navArgs.referenceType }
            )
        }
    }

    private fun reloadWithCurrentValue() {
        runVerify(
            value = inputValue.text
        )
    }

    fun runVerify(
        value: String? = null,
        referenceId: String? = null,
        referenceType: ReferenceType? = null,
    ) {
        run(
            useCase = customTransferVerifyBetweenGetirFinanceUseCase,
            params = CustomTransferVerifyBetweenGetirFinanceUseCase.Params(
                betweenGetirFinanceValue = value,
                referenceId = referenceId,
                referenceType = referenceType,
            ),
            state = mutableUiState
        )
    }

    fun onValueChanged(value: TextFieldValue) {
        // Only the text is compared, so cursor or selection changes keep the model as it is.
        if (inputValue.text == value.text)
            return

        // Clearing the raw value as well means the next `onFocusLost` sees a mismatch and verifies
        // the edited text.
        modelState.value = modelState.value.copy(betweenGetirFinanceValue = null, betweenGetirFinanceRaw = null)
    }

    fun onFocusLost() {
        // Skips verification when the text still equals the last stored raw value, for example
        // when focus is lost twice without edits.
        if (modelState.value.betweenGetirFinanceRaw == inputValue.text)
            return

        modelState.value = modelState.value.copy(betweenGetirFinanceRaw = inputValue.text)
        // Empty text is still stored as the raw value but is not verified.
        val isInputNullOrEmpty = modelState.value.betweenGetirFinanceRaw.isNullOrEmpty()
        if (isInputNullOrEmpty)
            return

        reloadWithCurrentValue()
    }

    fun updateInputValue(value: TextFieldValue) {
        inputValueState.value = value
    }

    /**
     * The order matters: `onValueChanged` compares against the old `inputValue`, so it must run
     * before that value is replaced.
     */
    fun onTextChanged(value: TextFieldValue) {
        onValueChanged(value = value)
        updateInputValue(value = value)
    }

    fun updateModel(value: CustomTransferVerifyBetweenGetirFinanceModel) {
        modelState.value = value
        // A null raw value leaves the typed text unchanged.
        value.betweenGetirFinanceRaw?.let { updateInputValue(TextFieldValue(it)) }
    }


}
