/*
 * Drives a SWIFT transfer form, keeping Compose text fields and one SwiftInitModel in step while
 * use-case calls report into separate result flows. At construction it reads the navigation args
 * and starts the init call. The screen feeds successful results back through updateInitModel,
 * updateBankCodes, onVerifyIbanResult and onVerifyCodeResult. Typing into the IBAN or code field
 * clears the verified receiver data and the account field. Finishing an edit stores the text in
 * the model and starts verification when the text is non-empty.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.normalizeWhitespace
import com.dorvano.finance.gfcore.extensions.removeControlCharacters
import com.dorvano.finance.gfcore.extensions.removeSpecialCharacters
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.SwiftType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftBankCodesModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftBankModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftVerifyCodeModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftVerifyIbanModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.ocr.OcrUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftBankCodesUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftInitUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftVerifyCodeUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftVerifyIbanUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Each injected use case is handed, with its params, to the inherited run together with exactly
 * one of the result flows below.
 */
@HiltViewModel
class SwiftViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val initUseCase: SwiftInitUseCase,
    private val bankCodesUseCase: SwiftBankCodesUseCase,
    private val verifyIbanUseCase: SwiftVerifyIbanUseCase,
    private val verifyCodeUseCase: SwiftVerifyCodeUseCase,
    private val ocrUseCase: OcrUseCase
) : GFBaseViewModel() {

    // Navigation args
    private val fragmentArgs: SwiftFragmentArgs = SwiftFragmentArgs.fromSavedStateHandle(stateHandle)

    // Internal state
    private val initState = MutableStateFlow(SwiftInitModel())
    /**
     * Filled only through updateBankCodes; bank codes are requested only on SWIFT_WITH_SWIFT_CODE
     * pages.
     */
    private val bankCodesState = MutableStateFlow(SwiftBankCodesModel())

    /**
     * The five result flows start EMPTY, and each is the target of one run call: init, bank codes,
     * IBAN check, code check and OCR.
     */
    private val initResultState = MutableStateFlow<GFUIState<SwiftInitModel>>(GFUIState.EMPTY)
    private val bankCodesResultState = MutableStateFlow<GFUIState<SwiftBankCodesModel>>(GFUIState.EMPTY)
    private val verifyIbanResultState = MutableStateFlow<GFUIState<SwiftVerifyIbanModel>>(GFUIState.EMPTY)
    private val verifyCodeResultState = MutableStateFlow<GFUIState<SwiftVerifyCodeModel>>(GFUIState.EMPTY)
    private val ocrResultState = MutableStateFlow<GFUIState<List<Uri>>>(GFUIState.EMPTY)

    // Public streams
    val initModelFlow = initState.asStateFlow()
    val bankCodesFlow = bankCodesState.asStateFlow()
    /**
     * Read-only views of the private flows, so only this view model can write them.
     */
    val initUiStateFlow = initResultState.asStateFlow()
    val bankCodesUiFlow = bankCodesResultState.asStateFlow()
    val verifyIbanUiFlow = verifyIbanResultState.asStateFlow()
    val verifyCodeUiFlow = verifyCodeResultState.asStateFlow()
    val ocrUiFlow = ocrResultState.asStateFlow()

    // Derived values
    val swiftType = SwiftType.entries.firstOrNull { it.name == fragmentArgs.swiftType }
        ?: SwiftType.SWIFT_WITH_IBAN

    /**
     * swiftType already falls back to SWIFT_WITH_IBAN for an unknown arg, so an arg of "FOO"
     * yields the IBAN header; only other SwiftType entries reach else.
     */
    val headerText: TextWrapper = when (swiftType) {
        SwiftType.SWIFT_WITH_IBAN -> localise("GF_MONEYTRANSFER_SWIFT_IBAN_PAGE_HEADER")
        SwiftType.SWIFT_WITH_SWIFT_CODE -> localise("GF_MONEYTRANSFER_SWIFT_CODE_PAGE_HEADER")
        else -> localise("GF_MONEYTRANSFER_DASHBOARD_PAGE_HEADER")
    }

    // Compose-bound inputs
    var ibanField by mutableStateOf(TextFieldValue(String.emptyString))
        /**
         * Writes go only through the setter functions below, and Compose observes them through
         * snapshot state.
         */
        private set
    var codeField by mutableStateOf(TextFieldValue(String.emptyString))
        private set
    var accountField by mutableStateOf(TextFieldValue(String.emptyString))
        private set
    var swiftBicField by mutableStateOf(TextFieldValue(String.emptyString))
        private set
    var branchField by mutableStateOf(TextFieldValue(String.emptyString))
        private set

    /**
     * referenceType is null when the arg matches no enum name. The init request is made once per
     * view model instance.
     */
    init {
        // Load initial data
        val referenceType = ReferenceType.entries.firstOrNull { it.name == fragmentArgs.referenceType }
        run(
            initUseCase,
            SwiftInitUseCase.Params(
                swiftType = swiftType,
                iban = fragmentArgs.iban,
                referenceId = fragmentArgs.referenceId,
                referenceType = referenceType
            ),
            initResultState
        )
    }

    // --- Lifecycle / Init ---

    fun updateInitModel(value: SwiftInitModel) {
        // Replaces the whole model, including any verification flags already set.
        initState.value = value

        // Preload bank list if page requires it
        if (swiftType == SwiftType.SWIFT_WITH_SWIFT_CODE) {
            // Bank codes are requested on every call, not once per page.
            loadBankCodes()
        }

        // Bind to Compose fields
        setIbanField(ibanField.copy(text = value.receiverIban.orEmpty(), selection = TextRange(value.receiverIban.orEmpty().length)))
        setAccountField(
            accountField.copy(text = value.receiverNameSurname.orEmpty(), selection = TextRange(value.receiverNameSurname.orEmpty().length))
        )
        setCodeField(codeField.copy(text = value.receiverSwiftCode.orEmpty(), selection = TextRange(value.receiverSwiftCode.orEmpty().length)))
        setSwiftBicField(swiftBicField.copy(text = value.receiverAccountNo.orEmpty(), selection = TextRange(value.receiverAccountNo.orEmpty().length)))
        setBranchField(branchField.copy(text = value.receiverAddress.orEmpty(), selection = TextRange(value.receiverAddress.orEmpty().length)))
    }

    fun updateBankCodes(value: SwiftBankCodesModel) {
        bankCodesState.value = value
    }

    // --- Verification results and OCR ---

    fun onVerifyIbanResult(value: SwiftVerifyIbanModel) {
        // Copies the bank and name data from the check and marks the model verified.
        initState.value =
            initState.value.copy(
                receiverBankName = value.bankName,
                receiverMaskedNameSurname = value.maskedNameSurname,
                receiverUnmaskedNameSurname = value.unmaskedNameSurname,
                showMyselfButton = value.showMyselfButton,
                isVerified = true
            )
        // Clearing the account field also nulls receiverNameSurname through resetOnAccountChange
        // whenever the field held text.
        applyFormattedAccount(TextFieldValue(String.emptyString))
    }

    /**
     * Unlike the IBAN result, this leaves the account field as it is.
     */
    fun onVerifyCodeResult(value: SwiftVerifyCodeModel) {
        initState.value =
            initState.value.copy(
                receiverSwiftCode = value.swiftCode,
                receiverBankName = value.bankName,
                isVerified = true
            )
    }

    fun scanQrCode(qrCode: String) {
        // The scanned text is passed on unchanged, and the Uri list result arrives on ocrUiFlow.
        run(ocrUseCase, OcrUseCase.Params(qrCode = qrCode), ocrResultState)
    }

    // --- Input handlers (business logic in VM) ---

    fun onIbanInput(value: TextFieldValue) {
        // The reset must run before setIbanField because it compares against the old field text;
        // after the set, the texts would match and no reset would happen.
        resetOnIbanChange(value)
        setIbanField(value)
    }

    fun onCodeInput(value: TextFieldValue) {
        // The same order rule applies here: onCodeChanged compares against codeField before it is
        // overwritten.
        onCodeChanged(value)
        setCodeField(value)
    }

    fun onIbanEdited() {
        // This returns early when the model already holds this text, so repeated focus loss does
        // not re-verify. Empty text is stored but not verified.
        if (initState.value.receiverIban == ibanField.text) return
        initState.value = initState.value.copy(receiverIban = ibanField.text)
        if (!initState.value.receiverIban.isNullOrEmpty()) {
            verifyIban()
        }
    }

    fun onBankSelected(swiftBankModel: SwiftBankModel) {
        // A null swiftCode becomes empty text. setCodeField skips onCodeChanged's reset, and
        // onCodeEdited then decides from the stored code whether to verify.
        val tfv = TextFieldValue(swiftBankModel.swiftCode ?: "")
        setCodeField(tfv.copy(selection = TextRange(tfv.text.length)))
        onCodeEdited()
    }

    fun onSwiftBicInput(value: TextFieldValue) {
        setSwiftBicField(value)
    }

    fun onBranchInput(value: TextFieldValue) {
        setBranchField(value)
    }

    fun normalizeAccountField() {
        // Only the model copy is trimmed; the visible field keeps its spaces.
        initState.value = initState.value.copy(receiverNameSurname = accountField.text.trim())
    }

    fun syncSwiftBicToModel() {
        // This copies the raw field text without filtering.
        initState.value = initState.value.copy(receiverAccountNo = swiftBicField.text)
    }

    fun syncBranchToModel() {
        initState.value = initState.value.copy(receiverAddress = branchField.text)
    }

    fun applyFormattedAccount(value: TextFieldValue) {
        // The text passes through three gfcore string extensions in this order. The selection is
        // carried over from the input unchanged.
        val filtered =
            value.copy(
                text = value.text
                    .normalizeWhitespace()
                    .removeControlCharacters()
                    .removeSpecialCharacters()
            )
        // The comparison uses the filtered text, so input that filters to the current text leaves
        // receiverNameSurname alone.
        resetOnAccountChange(filtered)
        setAccountField(filtered)
    }

    fun onCodeEdited() {
        // Same guard as onIbanEdited, but against receiverSwiftCode.
        if (initState.value.receiverSwiftCode == codeField.text) return
        initState.value = initState.value.copy(receiverSwiftCode = codeField.text)
        if (!initState.value.receiverSwiftCode.isNullOrEmpty()) {
            verifyCode()
        }
    }

    // --- Compose field holders ---

    @JvmName("setIbanFieldValue")
    private fun setIbanField(value: TextFieldValue) {
        ibanField = value
    }

    @JvmName("setCodeFieldValue")
    fun setCodeField(value: TextFieldValue) {
        codeField = value
    }

    @JvmName("setAccountFieldValue")
    fun setAccountField(value: TextFieldValue) {
        accountField = value
    }

    @JvmName("setSwiftBicFieldValue")
    fun setSwiftBicField(value: TextFieldValue) {
        swiftBicField = value
    }

    @JvmName("setBranchFieldValue")
    fun setBranchField(value: TextFieldValue) {
        branchField = value
    }

    // --- Reset helpers ---

    fun onCodeChanged(value: TextFieldValue) {
        // Any real text change drops the code, the bank name and the verified flag, then empties
        // the account field.
        if (codeField.text != value.text) {
            initState.value = initState.value.copy(receiverSwiftCode = null, receiverBankName = null, isVerified = false)
            applyFormattedAccount(TextFieldValue(String.emptyString))
        }
    }

    private fun resetOnIbanChange(value: TextFieldValue) {
        if (ibanField.text != value.text) {
            initState.value =
                initState.value.copy(
                    receiverIban = null,
                    receiverBankName = null,
                    receiverMaskedNameSurname = null,
                    receiverUnmaskedNameSurname = null,
                    showMyselfButton = false,
                    isVerified = false
                )
            // Emptying the account field here also nulls receiverNameSurname if the field had
            // text.
            applyFormattedAccount(TextFieldValue(String.emptyString))
        }
    }

    private fun resetOnAccountChange(value: TextFieldValue) {
        // This only clears the name; normalizeAccountField stores the new one.
        if (accountField.text != value.text) {
            initState.value = initState.value.copy(receiverNameSurname = null)
        }
    }

    // --- API calls ---

    fun verifyIban() {
        // This sends the current field text rather than the model's receiverIban; after
        // onIbanEdited the two are equal.
        run(verifyIbanUseCase, SwiftVerifyIbanUseCase.Params(iban = ibanField.text), verifyIbanResultState)
    }

    fun verifyCode() {
        // Sends codeField text, which matches receiverSwiftCode right after onCodeEdited.
        run(verifyCodeUseCase, SwiftVerifyCodeUseCase.Params(swiftCode = codeField.text), verifyCodeResultState)
    }

    fun loadBankCodes() {
        // The bank code request takes Unit as its params.
        run(bankCodesUseCase, params = Unit, state = bankCodesResultState)
    }
}
