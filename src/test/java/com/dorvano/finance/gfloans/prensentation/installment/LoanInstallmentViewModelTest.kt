package com.dorvano.finance.gfloans.prensentation.installment

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfloans.data.api.LoanInstallmentApi
import com.dorvano.finance.gfloans.data.api.model.request.installment.ConfirmInstallmentPaymentRequest
import com.dorvano.finance.gfloans.data.api.model.request.installment.InstallmentDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.response.AccountDto
import com.dorvano.finance.gfloans.data.api.model.response.BalanceInfoDto
import com.dorvano.finance.gfloans.data.api.model.response.CurrencyDto
import com.dorvano.finance.gfloans.data.api.model.response.installment.ConfirmInstallmentPaymentResponse
import com.dorvano.finance.gfloans.data.api.model.response.installment.InstallmentDetailsResponse
import com.dorvano.finance.gfloans.data.datasource.LoanInstallmentDataSource
import com.dorvano.finance.gfloans.di.LoanApiModule
import com.dorvano.finance.gfloans.domain.mapper.installment.LoanConfirmInstallmentStringMapper
import com.dorvano.finance.gfloans.domain.model.installment.LoanInstallmentDetailsModel
import com.dorvano.finance.gfloans.domain.usecase.installment.LoanConfirmInstallmentUseCase
import com.dorvano.finance.gfloans.domain.usecase.installment.LoanExecuteInstallmentUseCase
import com.dorvano.finance.gfloans.domain.usecase.installment.LoanInstallmentDetailsUseCase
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
class LoanInstallmentViewModelTest {

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private fun account(no: String, currency: String, available: Double, favourite: Boolean = false) =
        AccountDto(accountNumber = no, currencyCode = currency, availableBalance = BalanceInfoDto(availableBalance = available), isFavoriteAccount = favourite)

    private val sent = mutableListOf<Any?>()

    private fun api(details: InstallmentDetailsResponse) =
        Proxy.newProxyInstance(LoanInstallmentApi::class.java.classLoader, arrayOf(LoanInstallmentApi::class.java)) { _, method, args ->
            sent.add(args?.firstOrNull { it !is Continuation<*> })
            when (method.name) {
                "getInstallmentDetails" -> BaseResponse(success = true, data = details)
                "confirmInstallmentDetails" -> BaseResponse(success = true, data = ConfirmInstallmentPaymentResponse())
                else -> error("unexpected call ${method.name}")
            }
        } as LoanInstallmentApi

    private fun viewModel(details: InstallmentDetailsResponse): LoanInstallmentViewModel {
        val repository = LoanApiModule.provideLoanInstallmentRepository(LoanInstallmentDataSource(api(details), dispatchers))
        return LoanInstallmentViewModel(
            LoanInstallmentDetailsUseCase(Unconfined, repository),
            LoanExecuteInstallmentUseCase(Unconfined, repository),
            LoanConfirmInstallmentUseCase(Unconfined, repository),
            LoanConfirmInstallmentStringMapper(fake<GFJsonParser>()),
            TransactionSignUseCase(fake<GFCommonBankContainer>(), fake<GFCommonBankContainer.TransactionAuthorizationManager>(), fake<GFMessageBoxStore>()),
            SavedStateHandle(mapOf("creditOid" to "arg-credit"))
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theFavouriteAccountPaysTheInstallmentAndTheConfirmationNamesItWithoutSigning() {
        val vm = viewModel(
            InstallmentDetailsResponse(
                amountToBePaid = 1500.0,
                numberOfPaidTotalInstallments = "4",
                creditOid = "loaded-credit",
                isTransactionSignActive = false,
                accountList = listOf(account("TL-1", "TRY", 2000.0), account("TL-2", "TRY", 1000.0, favourite = true), account("USD-1", "USD", 9000.0)),
                currencyList = listOf(
                    CurrencyDto(currencyCodes = listOf("USD"), orderNo = 2, title = "Dollar"),
                    CurrencyDto(currencyCodes = listOf("EUR"), orderNo = 0, title = "Euro"),
                    CurrencyDto(currencyCodes = listOf("TRY"), orderNo = 1, title = "Lira")
                )
            )
        )
        assertEquals(InstallmentDetailsRequest("arg-credit"), sent.first())
        // currencies without accounts are left out, the rest follow their order
        assertEquals(listOf("Lira", "Dollar"), vm.uiState.currencies.map { it.currencyModel?.title })
        assertEquals(listOf(listOf("TL-1", "TL-2"), listOf("USD-1")), vm.uiState.currencies.map { g -> g.accountModels.map { it.accountNumber } })
        // the favourite account is chosen, and 1500 is more than its 1000
        assertEquals("TL-2", vm.uiState.selectedAccount?.accountNumber)
        assertTrue(vm.uiState.loadingState)
        vm.updateSelectedAccount(vm.uiState.accounts.first())
        assertFalse(vm.uiState.loadingState)

        vm.startInstallmentConfirmation()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConfirmInstallmentPaymentRequest("loaded-credit", "TL-1", "4", null), sent.last())
    }

    @Test
    fun aLateInterestMakesThePaymentLateEvenWithAnEarlyDiscount() {
        val vm = viewModel(InstallmentDetailsResponse(amountToBePaid = 10.0, earlyPaymentDiscount = 5.0))
        assertEquals(PaymentStatus.Early, vm.uiState.paymentStatus)
        // without accounts there is no balance, so any amount is too much
        assertTrue(vm.uiState.loadingState)

        vm.updatePaymentStatuses(LoanInstallmentDetailsModel(earlyPaymentDiscount = 5.0, latePaymentInterestAmount = 2.0))
        assertEquals(PaymentStatus.Late, vm.uiState.paymentStatus)
        vm.updatePaymentStatuses(LoanInstallmentDetailsModel(earlyPaymentDiscount = 0.0, latePaymentInterestAmount = 0.0))
        assertEquals(PaymentStatus.OnTime, vm.uiState.paymentStatus)
    }
}
