package com.dorvano.finance.gfcards.ui.cardDebtAutoPayment

import android.os.Looper
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.CardsModule
import com.dorvano.finance.gfcards.data.api.CardDebtApi
import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcards.data.api.model.account.AccountResponse
import com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment.GetAutoPaymentRequest
import com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment.GetAutoPaymentResponse
import com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment.SaveAutoPaymentRequest
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.data.datasource.CardDebtDataSource
import com.dorvano.finance.gfcards.domain.usecase.CardDebtGetAutoPaymentUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardDebtSaveAutoPaymentUseCase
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
class CardDebtAutoPaymentViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private fun account(number: String, selected: Boolean?) =
        AccountResponse(number, "Account $number", null, null, "₺", "TRY", selected, false, null)

    private val types = listOf(KeyValueInfo("MIN", "Minimum"), KeyValueInfo("ALL", "Whole debt"))

    private val bodies = mutableListOf<Any?>()

    /** The Retrofit service, answering the screen's load with [answer]. */
    private fun api(answer: GetAutoPaymentResponse) =
        Proxy.newProxyInstance(CardDebtApi::class.java.classLoader, arrayOf(CardDebtApi::class.java)) { _, method, args ->
            bodies.add(args?.firstOrNull { it !is Continuation<*> })
            when (method.name) {
                "getAutoPayment" -> BaseResponse(success = true, data = answer)
                "saveAutoPayment" -> BaseResponse(success = true, data = SuccessPageResponse(null, null))
                else -> error("unexpected call ${method.name}")
            }
        } as CardDebtApi

    private fun loadedScreen(answer: GetAutoPaymentResponse): CardDebtAutoPaymentViewModel {
        // the repository as CardsModule provides it
        val repository = CardsModule.provideCardDebtRepository(CardDebtDataSource(api(answer), dispatchers))
        val vm = CardDebtAutoPaymentViewModel(
            CardDebtGetAutoPaymentUseCase(Unconfined, repository),
            CardDebtSaveAutoPaymentUseCase(Unconfined, repository)
        )
        vm.fetchAutoPayment("CARD-1")
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    @Test
    fun theFlaggedAccountAndTheSavedTypeArePreselectedAndTheChoiceIsSaved() {
        val vm = loadedScreen(
            GetAutoPaymentResponse("REQ-1", null, "Auto payment", types, "ALL", listOf(account("A-1", false), account("A-2", true)), null)
        )
        assertEquals(GetAutoPaymentRequest("CARD-1"), bodies.first())
        val ui = vm.uiStateFlow.value
        assertEquals("A-2", ui.selectedAccount!!.accountNumberValue)
        assertEquals("A-2", ui.defaultAccount!!.accountNumberValue)
        assertEquals(KeyValueInfo("ALL", "Whole debt"), ui.selectedAutoPaymentType)

        vm.saveAutoPayment("REQ-1", ui.selectedAutoPaymentType!!.key, ui.selectedAccount!!.accountNumberValue!!, "UPDATE")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SaveAutoPaymentRequest("REQ-1", "ALL", "A-2", "UPDATE"), bodies.last())
        assertTrue(vm.saveStateFlow.value is GFUIState.Success)
    }

    @Test
    fun withoutAFlagTheFirstAccountIsUsedAndABlankSavedTypeSelectsNoType() {
        val vm = loadedScreen(
            GetAutoPaymentResponse("REQ-2", null, null, types, " ", listOf(account("A-1", null), account("A-2", false)), null)
        )
        val ui = vm.uiStateFlow.value
        assertEquals("A-1", ui.selectedAccount!!.accountNumberValue)
        assertEquals("A-1", ui.defaultAccount!!.accountNumberValue)
        assertNull(ui.selectedAutoPaymentType)
    }
}
