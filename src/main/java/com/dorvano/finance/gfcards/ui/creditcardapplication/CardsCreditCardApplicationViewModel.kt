/*
 * Drives a credit card application screen: on creation it requests initial data, and the init
 * response either jumps straight to a result or prefills the info form. The form's selections live
 * in one CCApplicationUiState held by uiStateFlow, plus two Compose-observed fields, amountText
 * and textFieldValue, that some setters update alongside it. Most selection setters write their
 * field and refresh infoButtonEnable through isFormValid, whose required fields depend on the
 * chosen working status. submitApplication moves the screen to LOADING and builds the scoring
 * request from whatever the state holds at that moment.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.CreditCardApplicationInitModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.ParameterType
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationScoring.ScoringModel
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationInitUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationScoringUseCase
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.zero

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CardsCreditCardApplicationViewModel @Inject constructor(
    private val initUseCase: CreditCardApplicationInitUseCase,
    private val scoringUseCase: CreditCardApplicationScoringUseCase
) : GFBaseViewModel() {

    /**
     * Target flow handed to the base class run by loadInitData; initState is its read-only view
     * and starts as GFUIState.EMPTY.
     */
    private val initFlow = MutableStateFlow<GFUIState<CreditCardApplicationInitModel>>(GFUIState.EMPTY)
    val initState = initFlow.asStateFlow()

    /**
     * Target flow handed to run by runScoring, exposed read-only as scoringState.
     */
    private val scoringFlow = MutableStateFlow<GFUIState<CreditCardApplicationInitModel>>(GFUIState.EMPTY)
    val scoringState = scoringFlow.asStateFlow()

    /**
     * Single source of form and screen state; only the toolbar title is given here, every other
     * field takes the CCApplicationUiState default until an update replaces it.
     */
    val uiStateFlow = MutableStateFlow(
        CCApplicationUiState(
            toolbarTitle = "Kredi Kartı Başvuru",
        )
    )

    val uiState = uiStateFlow.asStateFlow()

    /**
     * Holds the free-text workplace entry; setNameField writes it together with companyNameSelect.
     */
    var textFieldValue by mutableStateOf(TextFieldValue(String.emptyString))
        private set

    /**
     * Income text that isAmountZero checks; it is separate from totalIncome, so setIncome changes
     * the state without touching this value.
     */
    var amountText by mutableStateOf("")
        private set

    /**
     * Loading starts as soon as the view model is constructed, with no call needed from the
     * screen.
     */
    init {
        loadInitData()
    }

    /**
     * Returns null only when some link of the chain is null; once the list exists, first throws if
     * no entry has the given type, so callers must pass a type present in the list.
     */
    fun findParameterType(type: String): ParameterType? {
        return uiStateFlow.value.creditCardApplicationInitModel?.data?.initialData?.parameterTypeList?.first { it?.type == type }
    }

    /**
     * True only for input of two or more characters that all equal the first character of
     * String.zero; a one-character or empty input always gives false.
     */
    fun isRepeatedZero(amount: String): Boolean {
        return if (amount.length > 1) {
            amount.all { it == String.zero.first() }
        } else {
            false
        }
    }

    /**
     * Only an empty string or exactly "0" counts as zero here, so "00" passes; isRepeatedZero is
     * the separate check for such input.
     */
    private fun isAmountZero(): Boolean = amountText.isEmpty() || amountText == "0"

    fun updateAmount(input: String) {
        // Assigned before the update because isFormValid reads amountText, so the button flag
        // reflects the new amount.
        amountText = input
        uiStateFlow.update { state ->
            state.copy(
                totalIncome = input,
                infoButtonEnable = isFormValid()
            )
        }
    }

    fun handleInitResponse(model: CreditCardApplicationInitModel) {
        // A HALFWAY step with scoring data goes straight to the result screen; a HALFWAY step
        // without scoring data leaves the state unchanged.
        if (model.data?.step == "HALFWAY") {
            model.data.scoringData?.let {
                showResult(it)
                uiStateFlow.update { state ->
                    state.copy(
                        screenState = CreditCardApplicationState.RESULT
                    )
                }
            }

        } else {
            // setNameField runs first and sets companyNameSelect to a "name" pair, but the update
            // below overwrites it with the workplace code pair, so only the text field keeps the
            // prefilled text.
            model.data?.initialData?.workPlace?.value?.let {
                setNameField(
                    TextFieldValue(
                        it
                    )
                )
            }
            // The init model is stored only in this branch, which is where runScoring later reads
            // applicationNo from; infoButtonEnable is not recomputed here.
            uiStateFlow.update { state ->
                state.copy(
                    screenState = CreditCardApplicationState.INFO,
                    worksStatusSelect = model.data?.initialData?.workingStatus?.let {
                        // Each prefilled selection becomes a pair only when its code is present; a
                        // missing code leaves that selection null.
                        it.code?.let { it1 ->
                            KeyValuePair(
                                it1,
                                it.value
                            )
                        }
                    },
                    occupationSelect = model.data?.initialData?.occupation?.let {
                        it.code?.let { it1 ->
                            KeyValuePair(
                                it1,
                                it.value
                            )
                        }
                    },
                    companyNameSelect = model.data?.initialData?.workPlace?.let {
                        // The workplace pair is instead built only when its display value is
                        // present, with a code that may be null.
                        it.value?.let { it1 ->
                            KeyValuePair(
                                it.code,
                                it1
                            )
                        }
                    },
                    schoolIdSelect = model.data?.initialData?.school?.let {
                        it.code?.let { it1 ->
                            KeyValuePair(
                                it1,
                                it.value
                            )
                        }
                    },
                    schoolGradeSelect = model.data?.initialData?.schoolGrade?.let {
                        it.code?.let { it1 ->
                            KeyValuePair(
                                it1,
                                it.value
                            )
                        }
                    },
                    riskySectorSelect = model.data?.initialData?.riskySector?.let {
                        it.code?.let { it1 ->
                            KeyValuePair(
                                it1,
                                it.value
                            )
                        }
                    },
                    creditCardApplicationInitModel = model
                )
            }
        }
    }

    /**
     * Also called from handleInitResponse for a HALFWAY response; it stores the scoring model that
     * the result screen shows.
     */
    fun showResult(model: ScoringModel) {
        uiStateFlow.update { state ->
            state.copy(
                screenState = CreditCardApplicationState.RESULT,
                creditCardApplicationScoringModel = model
            )
        }
    }

    fun setOccupation(occupation: KeyValuePair) {
        uiStateFlow.update { state ->
            state.copy(
                occupationSelect = occupation,
                infoButtonEnable = isFormValid()
            )
        }
    }

    fun setRiskSector(riskSector: KeyValuePair) {
        uiStateFlow.update { state ->
            state.copy(
                riskySectorSelect = riskSector,
                infoButtonEnable = isFormValid()
            )
        }
    }

    fun setSchool(school: KeyValuePair) {
        uiStateFlow.update { state ->
            state.copy(
                schoolIdSelect = school,
                infoButtonEnable = isFormValid()
            )
        }
    }

    fun setSchoolGrade(schoolGrade: KeyValuePair) {
        uiStateFlow.update { state ->
            state.copy(
                schoolGradeSelect = schoolGrade,
                infoButtonEnable = isFormValid()
            )
        }
    }

    /**
     * Writes only totalIncome, leaving amountText and infoButtonEnable as they were.
     */
    fun setIncome(income: String) {
        uiStateFlow.update { state ->
            state.copy(
                totalIncome = income
            )
        }
    }

    /**
     * The "name" key is a placeholder: runScoring sends only companyNameSelect.value, so the key
     * never reaches the request.
     */
    fun setNameField(input: TextFieldValue) {
        textFieldValue = input
        uiStateFlow.update { state ->
            state.copy(
                companyNameSelect = KeyValuePair("name", input.text),
            )
        }
    }

    fun setWorkPlace(workPlace: KeyValuePair) {
        uiStateFlow.update { state ->
            state.copy(
                companyNameSelect = workPlace,
                infoButtonEnable = isFormValid()
            )
        }
    }

    fun setWorkStatus(workStatus: KeyValuePair) {
        // Picking the status already selected does nothing, keeping earlier entries. A different
        // status clears every dependent selection and the amount, since each status needs other
        // fields, and disables the button until the form is filled again.
        if (workStatus.key != uiStateFlow.value.worksStatusSelect?.key) {
            amountText = ""
            uiStateFlow.update { state ->
                state.copy(
                    worksStatusSelect = workStatus,
                    occupationSelect = null,
                    companyNameSelect = null,
                    schoolIdSelect = null,
                    schoolGradeSelect = null,
                    riskySectorSelect = null,
                    totalIncome = amountText,
                    infoButtonEnable = false
                )
            }
        }
    }

    /**
     * The LOADING state is set before the request starts, so the screen changes before any scoring
     * result arrives.
     */
    fun submitApplication() {
        uiStateFlow.update { state ->
            state.copy(
                screenState = CreditCardApplicationState.LOADING
            )
        }
        runScoring()
    }

    fun noOp() {}

    // Required fields depend on the selected working status.
    fun isFormValid(): Boolean {
        return when (uiStateFlow.value.worksStatusSelect?.key) {
            // A student needs a school, a grade and a non-zero amount; occupation is not checked.
            TCKConstants.STUDENT -> uiStateFlow.value.schoolIdSelect != null && uiStateFlow.value.schoolGradeSelect != null && !isAmountZero()
            TCKConstants.EMPLOYED, TCKConstants.UNEMPLOYED, TCKConstants.NO_SOCIAL_INSURANCE_WORK -> {
                // With the special occupation code, only an UNEMPLOYED status also requires a
                // risky sector; every other case in these three statuses needs a status, an
                // occupation and a non-zero amount.
                if (uiStateFlow.value.occupationSelect?.key == TCKConstants.SPECIAL_OCCUPATION_CODE) {
                    if (uiStateFlow.value.worksStatusSelect?.key == TCKConstants.UNEMPLOYED) {
                        uiStateFlow.value.worksStatusSelect != null && uiStateFlow.value.occupationSelect != null && uiStateFlow.value.riskySectorSelect != null && !isAmountZero()
                    } else {
                        uiStateFlow.value.worksStatusSelect != null && uiStateFlow.value.occupationSelect != null && !isAmountZero()
                    }
                } else {
                    uiStateFlow.value.worksStatusSelect != null && uiStateFlow.value.occupationSelect != null && !isAmountZero()
                }
            }
            else -> !isAmountZero()
        }
    }

    private fun loadInitData() {
        // Init takes no input, so a bare Any() is passed as the parameter object.
        run(initUseCase, Any(), initFlow)
    }

    /**
     * applicationNo is null unless handleInitResponse stored the init model, and the risky sector
     * is sent by code only.
     */
    private fun runScoring() {
        // The request is built from the state at call time. workingPlace sends the display value, not
        // the code. For the working status and occupation, both the code and the text are sent.
        run(
            scoringUseCase,
            CreditCardApplicationScoringUseCase.CreditCardApplicationScoringRequestParams(
                applicationNo = uiStateFlow.value.creditCardApplicationInitModel?.applicationNo,
                schoolGrade = uiStateFlow.value.schoolGradeSelect?.key,
                schoolId = uiStateFlow.value.schoolIdSelect?.key,
                totalIncome = uiStateFlow.value.totalIncome,
                workingPlace = uiStateFlow.value.companyNameSelect?.value,
                workingStatus = uiStateFlow.value.worksStatusSelect?.key,
                workingStatusName = uiStateFlow.value.worksStatusSelect?.value,
                occupationCode = uiStateFlow.value.occupationSelect?.key,
                occupationName = uiStateFlow.value.occupationSelect?.value,
                riskySektorCode = uiStateFlow.value.riskySectorSelect?.key
            ),
            scoringFlow
        )
    }

}
