package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CardResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CurrencyResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvDeptInquiryRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayDeptInquiryBillResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.mtv.MtvDeptInquiryResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.MtvDataSource
import com.dorvano.finance.gfmoneytransfers.payments.data.repository.MtvRepositoryImpl
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.mtv.MtvConfirmStringMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv.MtvConfirmUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv.MtvDeptInquiryUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv.MtvExecuteUseCase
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
class MtvDeptInquiryViewModelTest {

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val sent = mutableListOf<Any?>()

    private fun viewModel(answer: MtvDeptInquiryResponse): MtvDeptInquiryViewModel {
        val api = Proxy.newProxyInstance(PaymentApi::class.java.classLoader, arrayOf(PaymentApi::class.java)) { _, _, args ->
            val request = args?.firstOrNull { it !is Continuation<*> }
            sent.add(request)
            if (request is MtvDeptInquiryRequest) BaseResponse(success = true, data = answer) else error("unexpected call $request")
        } as PaymentApi
        val repository = MtvRepositoryImpl(MtvDataSource(api, dispatchers))
        return MtvDeptInquiryViewModel(
            SavedStateHandle(mapOf("firstPart" to "34", "middlePart" to "AB", "lastPart" to "123", "selectedYear" to "2024")),
            MtvDeptInquiryUseCase(Unconfined, repository),
            MtvConfirmUseCase(Unconfined, repository),
            MtvExecuteUseCase(Unconfined, repository),
            MtvConfirmStringMapper(fake<GFJsonParser>()),
            TransactionSignUseCase(fake<GFCommonBankContainer>(), fake<GFCommonBankContainer.TransactionAuthorizationManager>(), fake<GFMessageBoxStore>())
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private val lira = AccountResponse(uniqueAccountID = "a1", currencyCode = "TRY")
    private val dollar = AccountResponse(uniqueAccountID = "a2", currencyCode = "USD")
    private val card = CardResponse(id = "c1")

    @Test
    fun theDebtIsAskedForThePlateAndYearAndTheToolsAreGroupedByCurrency() {
        val vm = viewModel(
            MtvDeptInquiryResponse(
                screenTitle = "Vehicle tax",
                billList = listOf(BillPayDeptInquiryBillResponse(billId = "b1"), BillPayDeptInquiryBillResponse(billId = "b2")),
                accounts = listOf(lira, dollar),
                cards = listOf(card),
                currencies = listOf(
                    CurrencyResponse(currencyCodes = listOf("USD"), currencyCdn = null, orderNo = 2, title = "USD"),
                    CurrencyResponse(currencyCodes = listOf("CARDS"), currencyCdn = null, orderNo = 0, title = "Cards"),
                    CurrencyResponse(currencyCodes = listOf("TRY"), currencyCdn = null, orderNo = 1, title = "TRY"),
                    CurrencyResponse(currencyCodes = listOf("EUR"), currencyCdn = null, orderNo = 3, title = "EUR")
                ),
                selectedAccountUniqueId = "unknown",
                selectedCardUniqueId = "c1"
            )
        )
        assertEquals(listOf<Any?>(MtvDeptInquiryRequest("34", "AB", "123", "2024")), sent)
        assertEquals("Vehicle tax", vm.subtitle.value)

        val model = vm.inquiryModelFlow.value
        assertEquals("b1", model.selectedBill?.billId)
        // a group with no tool (EUR) is left out; cards go to the CARDS group
        assertEquals(listOf("Cards", "TRY", "USD"), model.paymentToolGroupModels?.map { it.currency?.title })
        assertEquals(listOf(listOf("c1"), listOf("a1"), listOf("a2")), model.paymentToolGroupModels?.map { g -> g.paymentTools.map { it.id } })
        // no account matches its id, so the named card is chosen
        assertTrue(model.selectedPaymentTool is PaymentToolModel.Card)
        assertEquals("c1", model.selectedPaymentTool?.id)

        vm.updateBill(model.billList!![1])
        vm.updatePaymentTool(model.paymentToolGroupModels!![2].paymentTools.single())
        assertEquals("b2" to "a2", vm.inquiryModelFlow.value.selectedBill?.billId to vm.inquiryModelFlow.value.selectedPaymentTool?.id)
    }

    @Test
    fun withoutCurrenciesAllToolsShareOneGroupAndTheSelectedAccountWinsOverTheCard() {
        val vm = viewModel(
            MtvDeptInquiryResponse(accounts = listOf(lira, dollar), cards = listOf(card), selectedAccount = dollar, selectedCardUniqueId = "c1")
        )
        val model = vm.inquiryModelFlow.value
        assertEquals(listOf(listOf("a1", "a2", "c1")), model.paymentToolGroupModels?.map { g -> g.paymentTools.map { it.id } })
        assertEquals("a2", model.selectedPaymentTool?.id)
        assertNull(model.selectedBill)

        val empty = viewModel(MtvDeptInquiryResponse(billList = emptyList())).inquiryModelFlow.value
        assertEquals(emptyList<Any>(), empty.paymentToolGroupModels)
        assertTrue(empty.selectedPaymentTool is PaymentToolModel.Account)
        assertNull(empty.selectedPaymentTool?.id)
    }
}
