package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.normalizeWhitespace
import com.dorvano.finance.gfcore.extensions.removeControlCharacters
import com.dorvano.finance.gfcore.extensions.removeUnsafeCharacters
import com.dorvano.finance.gfcore.extensions.turkishPrefixRegex
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyIbanModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferVerifyIbanUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.ocr.OcrUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for handling IBAN verification and OCR logic.
 */
@HiltViewModel
class IbanViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val customTransferVerifyIbanUseCase: CustomTransferVerifyIbanUseCase,
    private val ocrUseCase: OcrUseCase
) : GFBaseViewModel() {

    private val args: IbanFragmentArgs = IbanFragmentArgs.fromSavedStateHandle(stateHandle)

    /**
     * Input field states.
     * ibanField -> the raw input for IBAN.
     * cleanedField -> the cleaned/normalized name input.
     */
    private val ibanField = mutableStateOf(TextFieldValue(String.empty()))
    private val cleanedField = mutableStateOf(TextFieldValue(String.empty()))

    // Holds the current state of IBAN verification model
    private val _ibanModelState = MutableStateFlow(CustomTransferVerifyIbanModel())

    // Holds UI state for IBAN verification request
    private val _verifyState =
        MutableStateFlow<GFUIState<CustomTransferVerifyIbanModel>>(GFUIState.EMPTY)

    // Holds UI state for OCR-based QR scanning results
    private val _ocrState = MutableStateFlow<GFUIState<List<Uri>>>(GFUIState.EMPTY)

    // Flag taken from the navigation args
    val comeFromDecider = args.isFutureDate

    // Public flow for external observers to listen model state changes
    val ibanModelFlow: StateFlow<CustomTransferVerifyIbanModel> = _ibanModelState.asStateFlow()

    // Public flow for observing IBAN verification UI state
    val verifyStateFlow: StateFlow<GFUIState<CustomTransferVerifyIbanModel>> = _verifyState.asStateFlow()

    // Public flow for observing OCR operation UI state
    val ocrStateFlow: StateFlow<GFUIState<List<Uri>>> = _ocrState.asStateFlow()

    // Exposed getters for internal input field values
    val ibanValue get() = ibanField.value
    val cleanedValue get() = cleanedField.value

    // Indicates if a reference (IBAN or referenceId) was provided in navigation args
    val hasReference = !args.iban.isNullOrEmpty() || !args.referenceId.isNullOrEmpty()

    /**
     * referenceType must equal an enum constant name exactly; a null or unknown name verifies with
     * a null type. With neither IBAN nor reference ID given, nothing runs and verifyStateFlow
     * stays EMPTY.
     */
    init {
        // If IBAN or reference ID args are provided, automatically start verification process;
        // the reference ID is only used when no IBAN was given
        args.iban?.let { ibanValue ->
            runVerifyIban(iban = ibanValue, referenceType = ReferenceType.entries.find { it.name == args.referenceType })
        } ?: args.referenceId?.let { referenceIdValue ->
            runVerifyIban(referenceId = referenceIdValue, referenceType = ReferenceType.entries.find { it.name == args.referenceType })
        }
    }

    /**
     * Triggers IBAN verification for the current IBAN field value.
     */
    private fun verifyCurrentIban() = runVerifyIban(iban = ibanValue.text)

    /**
     * Starts IBAN verification using provided params.
     */
    private fun runVerifyIban(
        iban: String? = null,
        referenceId: String? = null,
        referenceType: ReferenceType? = null
    ) {
        // "TR" is added only when missing: "12345" becomes "TR12345", while "TR12345" is kept. A
        // null IBAN stays null, so a reference-only request sends no IBAN.
        val normalizedIban = iban?.let { if (!it.startsWith("TR")) "TR$it" else it }
        run(
            useCase = customTransferVerifyIbanUseCase,
            params = CustomTransferVerifyIbanUseCase.Params(
                iban = normalizedIban,
                referenceId = referenceId,
                referenceType = referenceType
            ),
            state = _verifyState
        )
    }

    /**
     * Updates the current model with provided values and fills the IBAN field from it.
     */
    fun updateModel(value: CustomTransferVerifyIbanModel) {
        _ibanModelState.value = value
        // The field holds the IBAN with matches of turkishPrefixRegex removed, and runVerifyIban
        // adds "TR" back. Setting the field directly skips onIbanFieldChanged, so the model stored
        // just above is not reset.
        value.receiverIban?.let { setIbanFieldValue(TextFieldValue(it.replace(turkishPrefixRegex, String.empty()))) }
    }

    /**
     * Runs OCR operation with given QR code string.
     */
    fun runOcr(qrCode: String) {
        run(
            useCase = ocrUseCase,
            params = OcrUseCase.Params(qrCode = qrCode),
            state = _ocrState
        )
    }

    /**
     * Called when IBAN text changes.
     * Resets verification state and clears cleaned name if IBAN changed.
     */
    fun onIbanFieldChanged(value: TextFieldValue) {
        // Compare text only. A TextFieldValue also changes when the cursor or selection moves, and
        // that must not discard a verified result.
        if (ibanValue.text != value.text) {
            _ibanModelState.value = _ibanModelState.value.copy(
                receiverIban = null,
                receiverName = null,
                maskedReceiverNameSurname = null,
                showMyselfButton = false,
                showMyselfButtonText = null,
                hideReceiverNameSurnameTextBox = false,
                isVerified = false,
            )
            // The name typed for the previous IBAN is dropped. Going through cleanName empties
            // both the field and receiverName.
            cleanName(TextFieldValue(String.empty()))
        }
    }
    /**
     * Called when name text changes.
     * Resets the receiver name in the model if name changed.
     */
    fun onNameFieldChanged(value: TextFieldValue) {
        if (cleanedValue.text != value.text) {
            _ibanModelState.value = _ibanModelState.value.copy(
                receiverName = null
            )
        }
    }

    /**
     * Programmatically sets the IBAN field and triggers verification.
     * @param iban IBAN to set
     */
    fun setIban(iban: String) = formatIban(TextFieldValue(iban, TextRange(iban.length)))
        .also { verifyCurrentIban() }

    /**
     * Syncs IBAN field value into model state and verifies it when not empty.
     */
    fun syncIbanWithModel() {
        // Returns early when the model already holds this field text with a "TR" prefix, so an
        // IBAN loaded through updateModel is not verified again.
        if (_ibanModelState.value.receiverIban == "TR${ibanValue.text}") return

        _ibanModelState.value = _ibanModelState.value.copy(receiverIban = ibanValue.text)

        // An empty field is still written to the model but is never sent for verification.
        _ibanModelState.value.receiverIban?.takeIf { it.isNotEmpty() }
            ?.let { verifyCurrentIban() }
    }

    /**
     * Syncs cleaned name field with model state.
     */
    fun syncNameFromField() {
        // Trimming happens only here, so the field text stays as typed and only the model gets the
        // trimmed name.
        _ibanModelState.value = _ibanModelState.value.copy(receiverName = cleanedValue.text.trim())
    }

    /**
     * Sets the raw IBAN input field value.
     * @param value New TextFieldValue for IBAN input
     */
    fun setIbanFieldValue(value: TextFieldValue) {
        ibanField.value = value
    }

    /**
     * Sets the cleaned/normalized name field value.
     * @param value New TextFieldValue for cleaned name input
     */
    fun setCleanedFieldValue(value: TextFieldValue) {
        cleanedField.value = value
    }

    /**
     * Formats IBAN input by uppercasing it and removing matches of [turkishPrefixRegex].
     */
    fun formatIban(value: TextFieldValue) {
        val formatted = value.text.uppercase().replace(turkishPrefixRegex, String.empty())
        val updated = value.copy(text = formatted)
        // onIbanFieldChanged compares against the current field text, so it must run before
        // setIbanFieldValue; swapping them makes both texts equal and the model reset is skipped.
        onIbanFieldChanged(updated)
        setIbanFieldValue(updated)
    }

    /**
     * Cleans name input: normalizes whitespace and removes control and unsafe characters.
     */
    fun cleanName(value: TextFieldValue) {
        val normalized = value.text.normalizeWhitespace()
        val control = normalized.removeControlCharacters()
        val sanitized = control.removeUnsafeCharacters()
        val updated = value.copy(text = sanitized)

        // Same order as formatIban: the comparison needs the old name still in the field, or
        // receiverName is never cleared.
        onNameFieldChanged(updated)
        setCleanedFieldValue(updated)
    }
}
