package com.dorvano.finance.gfcards.ui.renew

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.CardsModule
import com.dorvano.finance.gfcards.data.api.RenewApi
import com.dorvano.finance.gfcards.data.api.model.renew.RenewGetAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewGetAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.renew.RenewInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewInitializeResponse
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSetCardSettingsResponse
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSummaryResponse
import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.dorvano.finance.gfcards.data.datasource.RenewDataSource
import com.dorvano.finance.gfcards.domain.usecase.RenewFinalizeUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewGetAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewInitializeUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewSetCardSettingsUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewSummaryUseCase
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
class RenewViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val sent = mutableListOf<Any?>()

    /** The Retrofit service; the summary fails when [summaryFails]. */
    private fun api(summaryFails: Boolean = false) =
        Proxy.newProxyInstance(RenewApi::class.java.classLoader, arrayOf(RenewApi::class.java)) { _, method, args ->
            sent.add(args?.firstOrNull { it !is Continuation<*> })
            when (method.name) {
                "renewInitialize" -> BaseResponse(success = true, data = RenewInitializeResponse("R-1", "Renew card", true, null, null, "Old card stops"))
                "renewSetCardSettings" -> BaseResponse(success = true, data = RenewSetCardSettingsResponse("R-1", true, false, null))
                "renewGetAgreement" -> BaseResponse(success = true, data = RenewGetAgreementResponse("R-2", "Agreement", null, true, null))
                "renewSummary" -> BaseResponse(success = !summaryFails, data = RenewSummaryResponse("R-2",
                    listOf(SummaryDrawerItemResponse("Card", "**** 4321", null, null, null, null)), "Fee applies"))
                else -> error("unexpected call ${method.name}")
            }
        } as RenewApi

    private fun viewModel(args: Map<String, Any?>, summaryFails: Boolean = false): RenewViewModel {
        val repository = CardsModule.provideRenewRepository(RenewDataSource(api(summaryFails), dispatchers))
        return RenewViewModel(
            SavedStateHandle(args),
            RenewInitializeUseCase(Unconfined, repository),
            RenewSetCardSettingsUseCase(Unconfined, repository),
            RenewGetAgreementUseCase(Unconfined, repository),
            RenewSummaryUseCase(Unconfined, repository),
            RenewFinalizeUseCase(Unconfined, repository),
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theSettingsScreenInitializesItsCardOnlyAndSendsTheChosenSwitches() {
        val vm = viewModel(mapOf("cardId" to "C-7", "cardType" to "DEBIT"))
        assertEquals(listOf<Any?>(RenewInitializeRequest("DEBIT", "C-7")), sent)
        val init = (vm.initializeStateFlow.value as GFUIState.Success).data!!
        assertEquals(listOf("R-1", "Renew card", true, "Old card stops"), listOf(init.requestId, init.pageHeader, init.showOnlineShopping, init.warningText))
        assertEquals(GFUIState.EMPTY, vm.getAgreementStateFlow.value)

        vm.submitCardSettings(RenewSetCardSettingsUseCase.RenewSetCardSettingsRequestParams("R-1", saveToMasterPass = true, onlineShopping = false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RenewSetCardSettingsRequest("R-1", true, false), sent.last())
        val settings = (vm.setCardSettingsStateFlow.value as GFUIState.Success).data!!
        assertEquals(listOf(true, false), listOf(settings.showMasterpassAgreement, settings.addressSelection))
    }

    @Test
    fun theAgreementScreenLoadsItsAgreementAndTheSummaryRowsOrAnError() {
        val vm = viewModel(mapOf("requestId" to "R-2"))
        assertEquals(listOf<Any?>(RenewGetAgreementRequest("R-2")), sent)
        assertEquals(GFUIState.EMPTY, vm.initializeStateFlow.value)
        val agreement = (vm.getAgreementStateFlow.value as GFUIState.Success).data
        assertEquals(listOf("R-2", "Agreement", true), listOf(agreement.requestId, agreement.pageHeader, agreement.addressSelection))

        vm.loadSummary("R-2")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RenewSummaryRequest("R-2"), sent.last())
        val summary = (vm.summaryStateFlow.value as GFUIState.Success).data!!
        assertEquals(listOf("Card" to "**** 4321"), summary.summaryList!!.map { it.title to it.value })
        assertEquals("Fee applies", summary.warningText)

        val failing = viewModel(mapOf("requestId" to "R-2"), summaryFails = true)
        failing.loadSummary("R-2")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(failing.summaryStateFlow.value is GFUIState.Error)
    }
}
