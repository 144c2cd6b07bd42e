package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit

import android.os.Looper
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.CardsModule
import com.dorvano.finance.gfcards.data.api.VirtualCreditCardLimitApi
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitInfoRequest
import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.MaxLimitResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.VirtualCreditCardLimitInfoResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.VirtualCreditCardLimitSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.VirtualCreditCardLimitSummaryResponse
import com.dorvano.finance.gfcards.data.datasource.VirtualCreditCardLimitDataSource
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardLimitChangeUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardLimitInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardLimitSummaryUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VirtualCreditCardLimitViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val sent = mutableListOf<Any?>()

    /** The Retrofit service; the info fails when [infoFails]. */
    private fun api(infoFails: Boolean = false) =
        Proxy.newProxyInstance(VirtualCreditCardLimitApi::class.java.classLoader, arrayOf(VirtualCreditCardLimitApi::class.java)) { _, method, args ->
            sent.add(args?.firstOrNull { it !is Continuation<*> })
            when (method.name) {
                "virtualCreditCardLimitInfo" -> BaseResponse(success = !infoFails, data = VirtualCreditCardLimitInfoResponse(MaxLimitResponse("AMOUNT", "Max", 15_000.0), "V-REQ", "Limit"))
                "virtualCreditCardLimitSummary" -> BaseResponse(success = true, data = VirtualCreditCardLimitSummaryResponse("V-REQ",
                    listOf(SummaryDrawerItemResponse("New limit", "2.500 TL", null, null, null, null)), "INFO"))
                else -> error("unexpected call ${method.name}")
            }
        } as VirtualCreditCardLimitApi

    private fun viewModel(infoFails: Boolean = false): VirtualCreditCardLimitViewModel {
        val repository = CardsModule.provideVirtualCreditCardLimitRepository(VirtualCreditCardLimitDataSource(api(infoFails), dispatchers))
        return VirtualCreditCardLimitViewModel(
            VirtualCreditCardLimitInfoUseCase(Unconfined, repository),
            VirtualCreditCardLimitSummaryUseCase(Unconfined, repository),
            VirtualCreditCardLimitChangeUseCase(Unconfined, repository),
        )
    }

    @Test
    fun theSummaryAsksForTheTypedAmountUnderTheLoadedRequest() {
        val vm = viewModel()
        vm.loadInfo("VC-1", "VIRTUAL")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CreditCardLimitInfoRequest("VC-1", "VIRTUAL"), sent.last())
        val info = (vm.infoState.value as GFUIState.Success).data
        assertEquals(15_000.0, info.maxLimit!!.amount!!, 0.0)

        vm.updateInfoModel(info)
        vm.updateAmountAndDefault(1_000.0)
        vm.updateAmount(2_500.0)
        assertEquals(1_000.0, vm.uiState.value.defaultAmount, 0.0)
        vm.loadSummary()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(VirtualCreditCardLimitSummaryRequest("V-REQ", 2_500.0), sent.last())
        val summary = (vm.summaryState.value as GFUIState.Success).data
        assertEquals(listOf("New limit" to "2.500 TL"), summary.sheetItems!!.map { it.title to it.value })
        assertEquals("INFO", summary.infoKey)
    }

    @Test
    fun aSummaryBeforeTheInfoIsKnownGoesWithoutARequestIdAndAFailedInfoIsAnError() {
        val vm = viewModel(infoFails = true)
        vm.loadInfo("VC-1", "VIRTUAL")
        vm.updateAmountAndDefault(800.0)
        vm.loadSummary()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.infoState.value is GFUIState.Error)
        assertEquals(VirtualCreditCardLimitSummaryRequest(null, 800.0), sent.last())
    }
}
