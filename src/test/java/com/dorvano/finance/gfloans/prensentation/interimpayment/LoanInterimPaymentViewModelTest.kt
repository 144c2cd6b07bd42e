package com.dorvano.finance.gfloans.prensentation.interimpayment

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfloans.data.api.LoanInterimApi
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.GetLoanInterimDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimPaymentPlanDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.response.AccountDto
import com.dorvano.finance.gfloans.data.api.model.response.BalanceInfoDto
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimDetailsResponse
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimPaymentPlanDetailsResponse
import com.dorvano.finance.gfloans.data.datasource.LoanInterimDataSource
import com.dorvano.finance.gfloans.di.LoanApiModule
import com.dorvano.finance.gfloans.domain.usecase.interimpayment.LoanInterimDetailsUseCase
import com.dorvano.finance.gfloans.domain.usecase.interimpayment.LoanInterimPaymentDetailsUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoanInterimPaymentViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private fun account(id: String, available: Double, favourite: Boolean = false) =
        AccountDto(uniqueAccountID = id, currencyCode = "TRY", availableBalance = BalanceInfoDto(availableBalance = available), isFavoriteAccount = favourite)

    private val sent = mutableListOf<Any?>()
    private var planSucceeds = true
    private val api = Proxy.newProxyInstance(LoanInterimApi::class.java.classLoader, arrayOf(LoanInterimApi::class.java)) { _, method, args ->
        sent.add(args?.firstOrNull { it !is Continuation<*> })
        when (method.name) {
            "getLoanInterimDetails" -> BaseResponse(
                success = true,
                data = LoanInterimDetailsResponse(
                    remainingLoanAmount = "9000", installmentAmount = "500", loanClosureAmount = "8800",
                    accountList = listOf(account("poor", 50.0), account("rich", 5000.0, favourite = true))
                )
            )
            "getLoanInterimPaymentDetails" ->
                if (planSucceeds) BaseResponse(success = true, data = LoanInterimPaymentPlanDetailsResponse(term = 10))
                else BaseResponse<LoanInterimPaymentPlanDetailsResponse>(success = false)
            else -> error("unexpected call ${method.name}")
        }
    } as LoanInterimApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun opened(): LoanInterimPaymentViewModel {
        val repository = LoanApiModule.provideLoanInterimRepository(LoanInterimDataSource(api, dispatchers))
        return LoanInterimPaymentViewModel(
            LoanInterimDetailsUseCase(Unconfined, repository),
            LoanInterimPaymentDetailsUseCase(Unconfined, repository),
            SavedStateHandle(mapOf("creditOid" to "credit-7"))
        ).also { idle() }
    }

    @Test
    fun theLoanLimitsAndFavouriteAccountLoadAndANewAmountAsksForItsPlanOnce() {
        val vm = opened()
        assertEquals(GetLoanInterimDetailsRequest("credit-7"), sent.single())
        assertEquals(Triple(9000.0, 500.0, 8800.0), Triple(vm.uiState.maxLoanAmount, vm.uiState.minLoanAmount, vm.uiState.remainingAmount))
        assertEquals(7, vm.uiState.installmentCount)
        assertEquals("rich", vm.uiState.selectedAccountNumber)

        vm.setLoanAmount(1000.0)
        vm.updatePaymentPlan(1000.0)
        idle()
        assertEquals(LoanInterimPaymentPlanDetailsRequest("1000.0"), sent.last())
        assertEquals(10, vm.uiState.paymentPlan?.term)

        vm.updatePaymentPlan(1000.0)
        vm.updatePaymentPlan(0.0)
        idle()
        assertEquals(2, sent.size)
    }

    @Test
    fun aFailedPlanIsAskedAgainAndAnAccountTooPoorWaitsForABetterOne() {
        val vm = opened()
        planSucceeds = false
        vm.setLoanAmount(1000.0)
        vm.updatePaymentPlan(1000.0)
        idle()
        assertNull(vm.uiState.paymentPlan)
        planSucceeds = true
        vm.updatePaymentPlan(1000.0)
        idle()
        assertEquals(3, sent.size)
        assertNotNull(vm.uiState.paymentPlan)

        val poor = vm.uiState.accounts.first { it.uniqueAccountID == "poor" }
        val rich = vm.uiState.accounts.first { it.uniqueAccountID == "rich" }
        vm.onAccountSelected(poor, 2000.0)
        vm.setLoanAmount(2000.0)
        assertTrue(vm.uiState.isInsufficientBalance)
        vm.updatePaymentPlan(2000.0)
        idle()
        assertEquals(3, sent.size)

        // the richer account covers the amount, so the plan is fetched now
        vm.onAccountSelected(rich, 2000.0)
        idle()
        assertFalse(vm.uiState.isInsufficientBalance)
        assertEquals(LoanInterimPaymentPlanDetailsRequest("2000.0"), sent.last())
    }
}
