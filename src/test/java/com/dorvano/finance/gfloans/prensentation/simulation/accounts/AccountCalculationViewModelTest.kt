package com.dorvano.finance.gfloans.prensentation.simulation.accounts

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.data.api.InterestCalculationApi
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.MaturityRateResponse
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestincome.InterestIncomeCalculationResultRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestincome.InterestIncomeResponse
import com.dorvano.finance.gfacc.account.data.datasource.InterestCalculationDataSource
import com.dorvano.finance.gfacc.account.data.repository.InterestCalculationRepositoryImpl
import com.dorvano.finance.gfacc.account.domain.usecase.InterestCalculationConstantsUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.InterestIncomeCalculationResultUseCase
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfcomponents.components.account.currencyselection.CurrencyRowData
import com.dorvano.finance.gfcomponents.components.account.currencyselection.OptionModel
import com.dorvano.finance.gfcomponents.components.gfselectiondialog.MaturityRowData
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.coroutines.Dispatchers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountCalculationViewModelTest {

    // a small fake of an interface: each call is answered by method name (suspend calls return at once)
    private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a?.toList().orEmpty()) } as T

    private val publicRequests = mutableListOf<Any?>()
    private val loggedInRequests = mutableListOf<Any?>()

    private val api = fake<InterestCalculationApi> { name, args ->
        when (name) {
            "postInterestIncomeCalculationResultDOB" -> publicRequests += args[0]
            "postInterestIncomeCalculationResult" -> loggedInRequests += args[0]
            else -> error(name)
        }
        BaseResponse(
            success = true,
            data = InterestIncomeResponse(topInfo = "Net income", calculatedMaturityRate = MaturityRateResponse(maturityDay = "32", formattedText = "32 days"))
        )
    }

    // the amount message takes rate and minimum, the maturity messages one limit
    private val texts = fake<GFTextManager> { _, args -> if ((args[0] as String).endsWith("AMOUNT_ERROR")) "${args[0]} %@ %@" else "${args[0]} %@" }

    private fun viewModel(args: Map<String, Any?>): AccountCalculationViewModel {
        val dispatchers = fake<DispatcherFactory> { _, _ -> Dispatchers.Unconfined }
        // as AccountModule binds them: the use cases over InterestCalculationRepositoryImpl over the data source
        val repository = InterestCalculationRepositoryImpl(InterestCalculationDataSource(api, dispatchers))
        return AccountCalculationViewModel(
            SavedStateHandle(args), texts,
            InterestCalculationConstantsUseCase(Dispatchers.Unconfined, repository),
            InterestIncomeCalculationResultUseCase(Dispatchers.Unconfined, repository)
        ).apply {
            uiState.currency = CurrencyRowData(currencyCode = "TRY", minAmount = 1000.0, minAmountText = "1.000", interestRate = "40")
            uiState.maturity = MaturityRowData(maturityPeriod = "DAY", minValue = 1, maxValue = 365)
        }
    }

    private fun AccountCalculationViewModel.enter(amount: Double, count: String) {
        updateAmount(amount)
        updateDate(TextFieldValue(count))
        calculate()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun AccountCalculationViewModel.shownErrors() = uiState.texts?.map { (it as TextWrapper.Spanned).value.toString() }

    @Test
    fun aValidInputIsCalculatedOnceAndItsResultShown() {
        val vm = viewModel(mapOf("previousScreen" to "landing"))
        vm.enter(5000.7, "32")

        // opened from outside the bank, the public endpoint gets the whole amount
        assertEquals(listOf(InterestIncomeCalculationResultRequest(5000, 32, "DAY", "TRY")), publicRequests)
        assertEquals(TextWrapper.Text("Net income"), vm.uiState.result?.topInfo)
        assertEquals(OptionModel(code = 32, value = "32 days", isSelected = true), vm.uiState.result?.calculatedMaturity)

        // the same inputs (amount truncated) do not ask again; without args the logged-in endpoint is asked
        vm.enter(5000.2, "32")
        assertEquals(1, publicRequests.size)
        val loggedIn = viewModel(emptyMap())
        loggedIn.enter(2000.0, "7")
        assertEquals(listOf(InterestIncomeCalculationResultRequest(2000, 7, "DAY", "TRY")), loggedInRequests)
    }

    @Test
    fun amountsUnderTheMinimumAndCountsOutsideTheMaturityAreRejected() {
        val vm = viewModel(emptyMap())
        vm.enter(999.9, "400")
        assertEquals(
            listOf(
                "GF_ACC_INCOME_CALCULATION_MIN_AMOUNT_ERROR 40 1.000",
                "GF_ACC_INCOME_CALCULATION_MAX_MATURITY_ERROR 365"
            ),
            vm.shownErrors()
        )
        vm.enter(1000.0, "0")
        assertEquals(listOf("GF_ACC_INCOME_CALCULATION_MIN_MATURITY_ERROR 1"), vm.shownErrors())
        // an empty count neither asks nor complains
        vm.enter(1000.0, "")
        assertNull(vm.uiState.texts)
        assertEquals(emptyList<Any?>(), loggedInRequests)
    }
}
