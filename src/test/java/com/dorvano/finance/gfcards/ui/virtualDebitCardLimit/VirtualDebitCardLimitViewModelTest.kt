package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit

import android.os.Looper
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.CardsModule
import com.dorvano.finance.gfcards.data.api.CardsApi
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitInfoRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitInfoResponse
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitSummaryResponse
import com.dorvano.finance.gfcards.data.datasource.CardsDataSource
import com.dorvano.finance.gfcards.domain.usecase.CardLimitChangeUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardLimitInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardLimitSummaryUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VirtualDebitCardLimitViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val bodies = mutableListOf<Any?>()
    private val api = Proxy.newProxyInstance(CardsApi::class.java.classLoader, arrayOf(CardsApi::class.java)) { _, method, args ->
        bodies.add(args?.firstOrNull { it !is Continuation<*> })
        when (method.name) {
            "cardLimitInfo" -> BaseResponse(success = true, data = CardLimitInfoResponse("REQ-7", null, "Daily limit"))
            "cardLimitSummary" -> BaseResponse(success = true, data = CardLimitSummaryResponse("REQ-7", emptyList(), null))
            "cardLimitChange" -> BaseResponse(success = true, data = CardLimitChangeResponse("Limit updated", null, null, null))
            else -> error("unexpected call ${method.name}")
        }
    } as CardsApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun viewModel(): VirtualDebitCardLimitViewModel {
        val repository = CardsModule.provideCardsRepository(CardsDataSource(api, dispatchers))
        return VirtualDebitCardLimitViewModel(
            CardLimitInfoUseCase(Unconfined, repository),
            CardLimitSummaryUseCase(Unconfined, repository),
            CardLimitChangeUseCase(Unconfined, repository)
        )
    }

    @Test
    fun theLoadedRequestIdCarriesTheChosenLimitThroughSummaryAndChange() {
        val vm = viewModel()
        vm.loadInfo(CardLimitInfoUseCase.CardLimitInfoRequestParams("C-1", "VIRTUAL_DEBIT"))
        idle()
        assertEquals(CardLimitInfoRequest("C-1", "VIRTUAL_DEBIT"), bodies.single())
        assertEquals("REQ-7", vm.uiState.value.infoModel!!.getRequestIdValue())

        vm.setAmount(750.0)
        vm.setLimit(900.0)
        assertEquals(900.0, vm.uiState.value.amount, 0.0)
        assertEquals(750.0, vm.uiState.value.defaultAmount, 0.0)

        vm.loadSummary()
        idle()
        assertEquals(CardLimitSummaryRequest("REQ-7", 900.0), bodies.last())
        assertTrue(vm.summaryState.value is GFUIState.Success)

        vm.submitChange()
        idle()
        assertEquals(CardLimitChangeRequest("REQ-7"), bodies.last())
        assertEquals("Limit updated", vm.uiState.value.cardLimitChangeModel!!.title)
    }

    @Test
    fun settingTheSameAmountAgainStillSignalsTheScreenAndASummaryBeforeInfoHasNoRequestId() {
        val vm = viewModel()
        val before = vm.toggled.value
        vm.setAmount(100.0)
        val once = vm.toggled.value
        vm.setAmount(100.0)
        assertNotEquals(before, once)
        assertEquals(before, vm.toggled.value)

        vm.loadSummary()
        idle()
        assertEquals(CardLimitSummaryRequest(null, 100.0), bodies.single())
    }
}
