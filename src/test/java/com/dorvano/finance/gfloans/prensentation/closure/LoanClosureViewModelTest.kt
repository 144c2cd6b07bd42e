package com.dorvano.finance.gfloans.prensentation.closure

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfloans.data.api.LoanClosureApi
import com.dorvano.finance.gfloans.data.datasource.LoanClosureDataSource
import com.dorvano.finance.gfloans.data.repository.LoanClosureRepositoryImpl
import com.dorvano.finance.gfloans.domain.usecase.closure.LoanClosureDetailsUseCase
import com.dorvano.finance.gfloans.domain.usecase.closure.LoanConfirmClosureDetailsUseCase
import com.dorvano.finance.gfloans.domain.usecase.closure.LoanExecuteClosureDetailsUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoanClosureViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun account(number: String, currency: String, available: Double, favorite: Boolean = false) =
        """{"accountNumber":"$number","currencyCode":"$currency","isFavoriteAccount":$favorite,"availableBalance":{"availableBalance":$available}}"""

    private fun loaded(details: String): LoanClosureViewModel {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":$details}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(LoanClosureApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val repository = LoanClosureRepositoryImpl(LoanClosureDataSource(api, dispatchers))
        val vm = LoanClosureViewModel(
            LoanClosureDetailsUseCase(Dispatchers.IO, repository),
            LoanExecuteClosureDetailsUseCase(Dispatchers.IO, repository),
            LoanConfirmClosureDetailsUseCase(Dispatchers.IO, repository),
            SavedStateHandle(mapOf("creditOid" to "C-1"))
        )
        waitUntil { vm.detailsState.value is GFUIState.Success }
        return vm
    }

    @Test
    fun aClosurePaysFromTheFavouriteAccountAndIsConfirmedForTheLoanTheServerNamed() {
        val vm = loaded(
            """{"closureStatus":"C","creditOid":"C-9","loanNetClosureAmount":1500.0,"insuranceCancellationQuestion":true,
                "numberOfPaidTotalInstallments":"3/12","pageTitle":"Close loan",
                "accountList":[${account("A", "TRY", 1000.0)},${account("B", "TRY", 2000.0, true)},${account("E", "EUR", 9000.0)}],
                "currencyList":[{"currencyCodes":["USD"],"orderNo":1},{"currencyCodes":["TRY"],"orderNo":2,"title":"Lira"}]}"""
        )
        val details = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/loan-bff-service/loan/closure/details", details.path)
        assertEquals("C-1", JSONObject(details.body.readUtf8()).getString("creditOid"))

        val ui = vm.uiState
        assertEquals(ClosureStatus.Closure, ui.closureStatus)
        assertEquals("C-9", vm.closureId)
        assertEquals("Close loan", (ui.infoText as TextWrapper.Text).value)
        assertEquals("B", ui.selectedAccountId)
        assertFalse(ui.hasInsufficientBalance || ui.showClosureWarning || ui.showEarlyWarning)
        // only the lira group has accounts; the euro account belongs to no listed currency
        assertEquals(listOf("Lira" to listOf("A", "B")), ui.accountCurrencyList.map { g -> g.currencyModel?.title to g.accountModels.map { it.accountNumber } })

        // an account that cannot cover the amount warns about the closure
        vm.updateSelectedAccount(ui.accountList.first())
        assertTrue(ui.hasInsufficientBalance && ui.showClosureWarning)
        assertFalse(ui.showEarlyWarning)

        server.enqueue(
            MockResponse().setBody(
                """{"success":true,"data":{"loanNetClosureAmount":1500.0,"creditNumber":"L-77","kmhAmount":{"key":"Overdraft","value":{"currencySymbol":"₺","amount":250.5}}}}"""
            )
        )
        vm.confirmClosure()
        waitUntil { vm.confirmState.value is GFUIState.Success }
        val confirm = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/loan-bff-service/loan/closure/confirm", confirm.path)
        val body = JSONObject(confirm.body.readUtf8())
        assertEquals(listOf("C-9", "A"), listOf(body.getString("creditOid"), body.getString("accountNumber")))
        assertTrue(body.getBoolean("insuranceCancellationAnswer"))
        val model = (vm.confirmState.value as GFUIState.Success).data
        assertEquals("L-77", model.creditNumber)
        assertEquals("₺" to 250.5, model.kmhAmount!!.value!!.currencySymbol to model.kmhAmount!!.value!!.amount)
    }

    @Test
    fun anUnknownStatusIsAnEarlyPaymentFromTheFirstAccountWithAllAccountsInOneGroup() {
        val vm = loaded(
            """{"loanNetClosureAmount":500.0,"accountList":[${account("A", "TRY", 100.0)},${account("E", "EUR", 9000.0)}]}"""
        )
        val ui = vm.uiState
        assertEquals(ClosureStatus.Early, ui.closureStatus)
        // without a creditOid in the answer the one from navigation is kept
        assertEquals("C-1", vm.closureId)
        assertEquals("A", ui.selectedAccountId)
        assertTrue(ui.showEarlyWarning && ui.hasInsufficientBalance)
        assertFalse(ui.showClosureWarning)
        assertFalse(ui.isEnabled)
        val group = ui.accountCurrencyList.single()
        assertNull(group.currencyModel)
        assertEquals(listOf("A", "E"), group.accountModels.map { it.accountNumber })

        vm.updateSelectedAccount(ui.accountList[1])
        assertFalse(ui.showEarlyWarning || ui.hasInsufficientBalance)
    }
}
