/*
 * Holds the state of the Kolas entry screen: the text field, a loading flag and the current
 * verification result model. Navigation arguments are read from the SavedStateHandle, and a lookup
 * starts at construction when a reference id is present. Edits arrive through
 * onTextFieldValueChanged, which clears the old result's value, IBAN and name once the text
 * differs. syncExplanationText then writes the text into the model and reruns the lookup. Lookups
 * go through the base class run, which also receives mutableUiState.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.KolasType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyKolasModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferVerifyKolasUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class KolasViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    val customTransferVerifyKolasUseCase: CustomTransferVerifyKolasUseCase
) : GFBaseViewModel() {

    val args = KolasFragmentArgs.fromSavedStateHandle(stateHandle)

    private val mutableExplanation = MutableStateFlow(CustomTransferVerifyKolasModel())
    private val mutableUiState = MutableStateFlow<GFUIState<CustomTransferVerifyKolasModel>>(GFUIState.EMPTY)

    val explanationFlow: StateFlow<CustomTransferVerifyKolasModel> = mutableExplanation.asStateFlow()
    val uiStateFlow: StateFlow<GFUIState<CustomTransferVerifyKolasModel>> = mutableUiState.asStateFlow()

    /**
     * The argument is matched to a KolasType by enum name. A null or unmatched argument, for
     * example "FOO", falls back to KOLAS_WITH_PHONE.
     */
    val kolasType = KolasType.entries
        .firstOrNull { it.name == args.kolasType } ?: KolasType.KOLAS_WITH_PHONE

    val textFieldState = mutableStateOf(TextFieldValue(String.emptyString))
    private val loading = mutableStateOf(false)

    /**
     * This is computed once at construction. It is true when either argument is non-empty, and
     * later edits do not change it.
     */
    val explanationEdited = !args.kolasType.isNullOrEmpty() || !args.referenceId.isNullOrEmpty()

    val currentTextFieldValue: TextFieldValue
        get() = textFieldState.value

    val isLoading: Boolean
        get() = loading.value

    init {
        // Only null skips this lookup; an empty referenceId still triggers it. A referenceType
        // name that matches no enum entry is passed as null.
        if (args.referenceId != null) {
            val referenceType = ReferenceType.entries.firstOrNull { it.name == args.referenceType }
            loadKolas(referenceId = args.referenceId, referenceType = referenceType)
        }
    }

    fun loadKolas(
        kolasType: KolasType? = null,
        kolasValue: String? = null,
        referenceId: String? = null,
        referenceType: ReferenceType? = null
    ) {
        run(
            customTransferVerifyKolasUseCase,
            CustomTransferVerifyKolasUseCase.Params(
                kolasType = kolasType,
                kolasValue = kolasValue,
                referenceId = referenceId,
                referenceType = referenceType
            ),
            mutableUiState
        )
    }

    fun setExplanation(explanationModel: CustomTransferVerifyKolasModel) {
        mutableExplanation.value = explanationModel
        // A null kolasValue leaves the field untouched. Otherwise the field is replaced, and
        // TextFieldValue(String) puts the cursor at the start.
        explanationModel.kolasValue?.let {
            setTextFieldValue(TextFieldValue(it))
        }
    }

    fun toggleLoading() {
        setLoading(!isLoading)
    }

    fun syncExplanationText() {
        // Example: the field holds "5551234" and the model holds null, so the model becomes
        // "5551234" and the lookup reruns. An empty field is stored but not looked up.
        if (mutableExplanation.value.kolasValue == currentTextFieldValue.text) return
        mutableExplanation.value = mutableExplanation.value.copy(
            kolasValue = currentTextFieldValue.text
        )
        if (!explanationFlow.value.kolasValue.isNullOrEmpty()) {
            reloadExplanation()
        }
    }

    fun onTextFieldValueChanged(value: TextFieldValue) {
        // The clear must run before the set, because it compares against the current value. In the
        // reverse order the texts would always match.
        clearExplanationIfTextChanged(value)
        setTextFieldValue(value)
    }

    private fun clearExplanationIfTextChanged(value: TextFieldValue) {
        // Only the text is compared, so a change to the cursor or selection alone keeps the
        // result.
        if (currentTextFieldValue.text == value.text) return
        mutableExplanation.value = mutableExplanation.value.copy(
            kolasValue = null,
            maskedIban = null,
            maskedReceiverName = null
        )
    }

    private fun setLoading(value: Boolean) {
        loading.value = value
    }

    private fun setTextFieldValue(value: TextFieldValue) {
        textFieldState.value = value
    }

    private fun reloadExplanation() {
        // The reference id and type are not passed, so this reload is keyed only on the resolved
        // kolasType and the typed text.
        loadKolas(kolasType, currentTextFieldValue.text)
    }
}
