package com.dorvano.finance.gfloans.prensentation.application

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfloans.data.api.LoanApplicationApi
import com.dorvano.finance.gfloans.data.api.model.request.application.CustomerAvailableTermRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanProductListRequest
import com.dorvano.finance.gfloans.data.api.model.response.application.availableterm.CustomerAvailableTermResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.limit.CustomerLoanLimitResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.products.LoanProductListResponse
import com.dorvano.finance.gfloans.data.datasource.LoanApplicationDataSource
import com.dorvano.finance.gfloans.di.LoanApiModule
import com.dorvano.finance.gfloans.domain.usecase.application.LoanAvailableTermUseCase
import com.dorvano.finance.gfloans.domain.usecase.application.LoanLimitUseCase
import com.dorvano.finance.gfloans.domain.usecase.application.LoanProductListUseCase
import com.dorvano.finance.gfloans.domain.usecase.application.LoanSaveApplicationUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoanApplicationViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val sent = mutableListOf<Pair<String, Any?>>()
    private val api = Proxy.newProxyInstance(LoanApplicationApi::class.java.classLoader, arrayOf(LoanApplicationApi::class.java)) { _, method, args ->
        sent.add(method.name to args?.firstOrNull { it !is Continuation<*> })
        when (method.name) {
            "getCustomerLoanLimit" -> BaseResponse(
                success = true,
                data = CustomerLoanLimitResponse(minLoanAmount = 1000.0, maxLoanAmount = 50000.0, isPreApproved = true, currency = "TL")
            )
            "getCustomerAvailableTerm" -> BaseResponse(
                success = true,
                data = CustomerAvailableTermResponse(minAvailableTerm = 3, maxAvailableTerm = 12, priorityTermList = listOf(24, 12, 6))
            )
            "getCustomerProductList" -> BaseResponse(
                success = true,
                data = LoanProductListResponse(minAvailableTerm = 6, maxAvailableTerm = 9, minLoanAmount = 2000.0, maxLoanAmount = 30000.0, priorityTermList = listOf(9, null, 36))
            )
            else -> error("unexpected call ${method.name}")
        }
    } as LoanApplicationApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun viewModel(args: Map<String, Any?>): LoanApplicationViewModel {
        val repository = LoanApiModule.provideLoanApplicationRepository(LoanApplicationDataSource(api, dispatchers))
        return LoanApplicationViewModel(
            LoanLimitUseCase(Unconfined, repository),
            LoanAvailableTermUseCase(Unconfined, repository),
            LoanProductListUseCase(Unconfined, repository),
            LoanSaveApplicationUseCase(Unconfined, repository),
            SavedStateHandle(args)
        ).also { idle() }
    }

    @Test
    fun aNewApplicationLoadsTheLimitThenTheTermsForTheChosenAmount() {
        val vm = viewModel(emptyMap())
        assertEquals(listOf("getCustomerLoanLimit"), sent.map { it.first })
        assertEquals(1000.0 to 50000.0, vm.getMinLoanAmount() to vm.getMaxLoanAmount())
        assertEquals(true, vm.uiState.termChosen)

        vm.selectLoanAmount(5000.0)
        idle()
        assertEquals("getCustomerAvailableTerm" to CustomerAvailableTermRequest(5000.0), sent.last())
        // priority terms outside 3..12 are dropped; ids are positions in the priority list
        assertEquals(listOf(TermModel(1, 12), TermModel(2, 6)), vm.uiState.terms)
        assertEquals((3..12).toList(), vm.uiState.filteredTerms.map { it.term })
        assertTrue(vm.uiState.isAmountValid)

        vm.updateTerm(6)
        vm.getProductList(isExcludeInsuranceProduct = true, productAccessPoint = "application")
        idle()
        assertEquals("getCustomerProductList" to LoanProductListRequest(5000.0, 6, true, false), sent.last())
        assertFalse(vm.uiState.isButtonEnabled)
    }

    @Test
    fun anAmountOfZeroOrTheSameAmountAsksForNoNewTerms() {
        val vm = viewModel(emptyMap())
        vm.selectLoanAmount(5000.0)
        idle()
        val calls = sent.size
        vm.selectLoanAmount(5000.0)
        vm.selectLoanAmount(0.0)
        idle()
        assertEquals(calls, sent.size)
        assertEquals(5000.0, vm.uiState.loanAmount, 0.0)

        // route parameters set the limits and pick the amount
        vm.applyRouteParams(listOf(KeyValuePair("maxLoanAmount", "20000"), KeyValuePair("loanAmount", "7500"), KeyValuePair("minLoanAmount", "x")))
        idle()
        assertEquals(1000.0 to 20000.0, vm.getMinLoanAmount() to vm.getMaxLoanAmount())
        assertEquals("getCustomerAvailableTerm" to CustomerAvailableTermRequest(7500.0), sent.last())
    }

    @Test
    fun aSimulatedLoanGoesStraightToTheProductsAndKeepsItsOwnTermRange() {
        val vm = viewModel(
            mapOf("loanAmount" to "12000", "term" to "12", "isApprovedProduct" to "TRUE", "minAvailableTerm" to "3", "maxAvailableTerm" to "12")
        )
        assertEquals(listOf("getCustomerProductList" to LoanProductListRequest(12000.0, 12, false, true)), sent)
        // the bounds from the simulation are kept, not the response's 6..9
        assertEquals((3..12).toList(), vm.uiState.filteredTerms.map { it.term })
        assertEquals(listOf(TermModel(0, 9)), vm.uiState.terms)
        val limits = (vm.limitStateFlow.value as GFUIState.Success).data
        assertEquals(2000.0 to 30000.0, limits.minLoanAmount to limits.maxLoanAmount)
        assertEquals("simulation", vm.accessPoint)
    }
}
