package com.dorvano.finance.gfcards.ui.creditCardLimit

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.CardsModule
import com.dorvano.finance.gfcards.data.api.CreditCardLimitApi
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitInfoRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitInfoResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSummaryResponse
import com.dorvano.finance.gfcards.data.datasource.CreditCardLimitDataSource
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitApproveUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitChangeUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitSelectionDataUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitSummaryUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreditCardLimitViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val sent = mutableListOf<Any?>()

    /** The Retrofit service: the info answers with limits, the summary with [summarySuccess]. */
    private fun api(summarySuccess: Boolean) =
        Proxy.newProxyInstance(CreditCardLimitApi::class.java.classLoader, arrayOf(CreditCardLimitApi::class.java)) { _, method, args ->
            sent.add(args?.firstOrNull { it !is Continuation<*> })
            when (method.name) {
                "creditCardLimitInfo" -> BaseResponse(success = true, data = CreditCardLimitInfoResponse("REQ-1", null, 20_000L, 1_000L, 500L, null))
                "creditCardLimitSummary" -> BaseResponse(success = summarySuccess, data = CreditCardLimitSummaryResponse("REQ-1", null, "DECREASE"))
                else -> error("unexpected call ${method.name}")
            }
        } as CreditCardLimitApi

    private fun openedScreen(summarySuccess: Boolean = true): CreditCardLimitViewModel {
        val repository = CardsModule.provideCreditCardLimitRepository(CreditCardLimitDataSource(api(summarySuccess), dispatchers))
        return CreditCardLimitViewModel(
            SavedStateHandle(mapOf("cardId" to "C-9", "cardType" to "CREDIT")),
            CreditCardLimitInfoUseCase(Unconfined, repository),
            CreditCardLimitSummaryUseCase(Unconfined, repository),
            CreditCardLimitChangeUseCase(Unconfined, repository),
            CreditCardLimitSelectionDataUseCase(Unconfined, repository),
            CreditCardLimitApproveUseCase(Unconfined, repository),
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun openingLoadsTheCardsLimitsAndTheSummaryCarriesTheUsersInput() {
        val vm = openedScreen()
        assertEquals(CreditCardLimitInfoRequest("C-9", "CREDIT"), sent.first())
        val info = (vm.infoState.value as GFUIState.Success).data
        assertEquals(listOf(20_000L, 1_000L, 500L, "REQ-1"), listOf(info.cardLimit, info.minRequestedLimit, info.requestedLimitScale, info.requestId))

        vm.updateChecked(true)
        vm.updateMonthlyIncome(42_000L)
        vm.updateSelection(KeyValuePair("EMPLOYED", "Employed"))
        vm.loadSummary(requestedLimit = 25_000L, requestId = "REQ-1")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(CreditCardLimitSummaryRequest(25_000L, "REQ-1", true, "EMPLOYED", 42_000L), sent.last())
        assertEquals("DECREASE", (vm.summaryState.value as GFUIState.Success).data.limitDecreaseInfoKey)
    }

    @Test
    fun resetClearsTheAnswersButKeepsTheAmountAndAFailedSummaryIsAnError() {
        val vm = openedScreen(summarySuccess = false)
        vm.updateAmount(7_500L)
        vm.updateChecked(false)
        vm.updateMonthlyIncome(1L)
        vm.updateSelection(KeyValuePair("RETIRED", "Retired"))
        vm.resetUiState()
        val ui = vm.uiState.value
        assertEquals(7_500L, ui.amount)
        assertNull(ui.selectedWorkingStatus)
        assertNull(ui.monthlyIncome)
        assertNull(ui.regularLimitIncreaseToggleState)

        vm.loadSummary(requestedLimit = 7_500L, requestId = null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CreditCardLimitSummaryRequest(7_500L, null, null, null, null), sent.last())
        assertTrue(vm.summaryState.value is GFUIState.Error)
    }
}
