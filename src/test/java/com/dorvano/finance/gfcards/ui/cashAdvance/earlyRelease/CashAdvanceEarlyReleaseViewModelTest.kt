package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.CardsModule
import com.dorvano.finance.gfcards.data.api.CashAdvanceApi
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitResponse
import com.dorvano.finance.gfcards.data.datasource.CashAdvanceDataSource
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.account.BalanceModel
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseAcceptingUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseCompleteUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseInitUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CashAdvanceEarlyReleaseViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val sent = mutableListOf<Any?>()

    /** The Retrofit service; the init fails when [initFails]. */
    private fun api(initFails: Boolean) =
        Proxy.newProxyInstance(CashAdvanceApi::class.java.classLoader, arrayOf(CashAdvanceApi::class.java)) { _, method, args ->
            sent.add(args?.firstOrNull { it !is Continuation<*> })
            when (method.name) {
                "cashAdvanceEarlyReleaseInit" -> BaseResponse(success = !initFails, data = CashAdvanceEarlyReleaseInitResponse("REQ-5", null, "Pay from", null, 500.0))
                "cashAdvanceEarlyReleaseAccepting" -> BaseResponse(success = true, data = CashAdvanceEarlyReleaseAcceptingResponse("REQ-5", null))
                else -> error("unexpected call ${method.name}")
            }
        } as CashAdvanceApi

    private fun openedScreen(initFails: Boolean = false): CashAdvanceEarlyReleaseViewModel {
        val repository = CardsModule.provideCashAdvanceRepository(CashAdvanceDataSource(api(initFails), dispatchers))
        return CashAdvanceEarlyReleaseViewModel(
            SavedStateHandle(mapOf("requestId" to "REQ-5", "cashAdvanceId" to "CA-1")),
            CashAdvanceEarlyReleaseInitUseCase(Unconfined, repository),
            CashAdvanceEarlyReleaseAcceptingUseCase(Unconfined, repository),
            CashAdvanceEarlyReleaseCompleteUseCase(Unconfined, repository),
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun account(number: String, balance: Double?) = AccountModel(accountNumber = number, balance = BalanceModel(balance = balance))

    @Test
    fun theAmountToPayIsCheckedAgainstTheChosenAccountsBalance() {
        val vm = openedScreen()
        assertEquals(CashAdvanceEarlyReleaseInitRequest("REQ-5", "CA-1"), sent.first())
        assertEquals(500.0, (vm.initState.value as GFUIState.Success).data.earlyPaymentAmount!!, 0.0)

        vm.onAccountUpdated(account("TR-1", 300.0))
        assertEquals("GF_CARD_DASH_INSUFFICIENT_BALANCE", vm.balanceErrorKey)
        vm.onAccountUpdated(account("TR-2", 500.0))
        assertNull(vm.balanceErrorKey)
        vm.onAccountUpdated(account("TR-3", 499.99))
        assertEquals("GF_CARD_DASH_INSUFFICIENT_BALANCE", vm.balanceErrorKey)
        vm.onAccountUpdated(account("TR-4", null))
        assertNull(vm.balanceErrorKey)
    }

    @Test
    fun acceptingSendsTheLastChosenAccountAndAFailedInitRaisesNoBalanceError() {
        val vm = openedScreen()
        vm.onAccountUpdated(account("TR-1", 300.0))
        vm.onAccountUpdated(account("TR-9", 900.0))
        vm.submitAcceptance()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CashAdvanceEarlyReleaseAcceptingRequest("REQ-5", "TR-9"), sent.last())
        assertEquals("REQ-5", (vm.acceptingState.value as GFUIState.Success).data.requestId)

        val failed = openedScreen(initFails = true)
        failed.onAccountUpdated(account("TR-1", 1.0))
        assertNull(failed.balanceErrorKey)
    }
}
