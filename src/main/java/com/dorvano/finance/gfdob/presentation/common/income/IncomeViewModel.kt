/*
 * Backs the income and foreign tax residency form step: it holds the entered amount, a
 * taxpayer-abroad agreement flag and a list of tax rows as state flows that the screen edits
 * through setters. At construction it requests the foreign country code list, which is cached and
 * then filtered so each row offers only countries not already picked. Submitting sends the amount,
 * the flag and, only when the flag is set, one FATCA entry per row. The success result is stored
 * for later steps, and the header is built from the showAsRoot navigation argument.
 */
package com.dorvano.finance.gfdob.presentation.common.income

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.data.api.model.request.FatcaResponse
import com.dorvano.finance.gfdob.data.api.model.request.IncomeInformationRequest
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.model.BankCodeValueModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.DOBStepperModel
import com.dorvano.finance.gfdob.domain.model.GetBankCodeValueModel
import com.dorvano.finance.gfdob.domain.model.IncomeInformationModel
import com.dorvano.finance.gfdob.domain.model.TaxInformationModel
import com.dorvano.finance.gfdob.domain.usecase.GetBankCodeValueUseCase
import com.dorvano.finance.gfdob.domain.usecase.IncomeInformationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class IncomeViewModel @Inject constructor(
    private val incomeInformationUseCase: IncomeInformationUseCase,
    private val getBankCodeValueUseCase: GetBankCodeValueUseCase,
    savedStateHandle: SavedStateHandle
) :
    BaseDOBViewModel() {

    private val args: IncomeFragmentArgs = IncomeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    companion object {
        val US_TERRITORY_CODES = arrayOf("US", "PR", "GU", "VI")
    }

    /**
     * Filled only when the country request succeeds; until then getUnselectedBankCodes returns an
     * empty list.
     */
    private var bankCodes: List<BankCodeValueModel> = emptyList()

    private val amountState = MutableStateFlow(String.emptyString())
    val amount: StateFlow<String> = amountState.asStateFlow()

    private val agreementState = MutableStateFlow(false)
    val agreement = agreementState.asStateFlow()

    /**
     * Starts with one blank row so the form has an entry to edit.
     */
    private val taxInformationState = MutableStateFlow(listOf(TaxInformationModel()))
    val taxInformation = taxInformationState.asStateFlow()

    /**
     * Set from the submit result's cartLimit, or empty when that is null.
     */
    var incomeValue: String = String.emptyString()

    private val bankCodeEvents = MutableSharedFlow<GFUIState<GetBankCodeValueModel>>()
    val bankCodesFlow: SharedFlow<GFUIState<GetBankCodeValueModel>> = bankCodeEvents

    private val incomeEvents = MutableSharedFlow<GFUIState<IncomeInformationModel>>()
    val incomeFlow: SharedFlow<GFUIState<IncomeInformationModel>> = incomeEvents

    init {
        refreshScreen()
        fetchBankCodes()
        updateHeader()
    }

    override fun initialize() {
    }

    override val currentScreen: AnalyticsEvent.Screen
        get() = DOBAnalyticsScreenEvents.screenPersonalInfoSecondPart()

    private fun fetchBankCodes() {
        // Result state is also emitted to bankCodeEvents for the screen; only success updates the
        // cache.
        run(getBankCodeValueUseCase, GetBankCodeValueUseCase.Request("FOREIGN_COUNTRY"), bankCodeEvents, onSuccess = { it ->
            bankCodes = it.bankCodeValueList
        })
    }

    fun addTaxInformation() {
        taxInformationState.value = taxInformation.value + TaxInformationModel()
    }

    fun removeTaxInformation(index: Int) {
        // Removes by position; an index outside the list leaves it unchanged. Removing the last
        // row clears the agreement and adds one blank row back, so the list is never left empty:
        // [a] with index 0 becomes [] and then [blank].
        taxInformationState.value = taxInformation.value.filterIndexed { i, _ -> i != index }
        if (taxInformationState.value.isEmpty()) {
            setAgreement(false)
            addTaxInformation()
        }
    }

    fun getUnselectedBankCodes(): List<BankCodeValueModel> {
        // A country is hidden when any row has the same code; rows with no country hide nothing.
        return bankCodes.filter { bank ->
            taxInformation.value.none { tax -> tax.country?.code == bank.code }
        }
    }

    fun getValidTaxInformation(): List<TaxInformationModel> {
        // A row counts only when a country is chosen and it has a tax number or an explanation,
        // for example a country plus explanation with no number.
        return taxInformation.value.filter { tax ->
            (!tax.taxExplanation.isNullOrEmpty() || !tax.taxIdentityNumber.isNullOrEmpty()) && tax.country != null
        }
    }

    fun getShowAsRootArg(): String? = args.showAsRoot

    fun setTaxInformation(taxInformation: List<TaxInformationModel>) {
        taxInformationState.value = taxInformation
    }

    fun setTaxInformationAt(index: Int, taxInformation: TaxInformationModel) {
        val taxInformations = taxInformationState.value.toMutableList()
        // An index outside the list throws IndexOutOfBoundsException; the copy is assigned as a
        // new list value.
        taxInformations[index] = taxInformation
        taxInformationState.value = taxInformations
    }

    fun setAmount(amount: String) {
        amountState.value = amount
    }

    fun submitIncome() {
        // Every row is mapped, including incomplete ones, so callers are expected to check rows
        // beforehand.
        val fatcaResponses = if (agreement.value) {
            taxInformation.value.map {
                FatcaResponse(
                    countryCode = it.country?.code,
                    vkn = it.taxIdentityNumber,
                    noVknReason = it.taxExplanation
                )
            }
        } else {
            emptyList()
        }
        run(
            incomeInformationUseCase, IncomeInformationUseCase.Request(
                IncomeInformationRequest(
                    income = amountState.value.replace(".", ""),
                    taxpayerAbroad = agreementState.value,
                    fatcaList = fatcaResponses
                )
            ),
            incomeEvents,
            onSuccess = { incomeValue = it.cartLimit.orEmpty(); imagesState.value = it.deeplink })
    }

    fun setAgreement(state: Boolean) {
        agreementState.value = state
    }

    fun updateHeader() {
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                null,
                colorToolbar = ToolbarColor.WHITE,
                backVisible = getShowAsRootArg()?.toBoolean()?.not() ?: true,
                true
            ),
            stepper = DOBStepperModel(
                accountApplicationStep = 4,
                creditCardApplicationStep = 4,
                title = "GF_DOB_PERSONAL_INFO_FATCA_STEPPER_TITLE"
            ),
            userDefaultTitle = true,
            eventPageName = "Personal Info 2",
            ignoreShowAsRoot = true
        )
    }
}
