package com.dorvano.finance.gfacc.account.ui.simulation.daily

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.data.api.InterestCalculationApi
import com.dorvano.finance.gfacc.account.data.datasource.InterestCalculationDataSource
import com.dorvano.finance.gfacc.account.data.repository.InterestCalculationRepositoryImpl
import com.dorvano.finance.gfacc.account.domain.usecase.InterestCalculationConstantsUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.InterestIncomeCalculationResultUseCase
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class DailySimulationViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private val texts = mapOf(
        "GF_ACC_INCOME_CALCULATION_MIN_AMOUNT_ERROR" to "min %@ rate, %@ amount",
        "GF_ACC_INCOME_CALCULATION_MIN_MATURITY_ERROR" to "at least %@ days",
        "GF_ACC_INCOME_CALCULATION_MAX_MATURITY_ERROR" to "at most %@ days",
    )

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The screen for a signed-in customer, with TRY (min 1000) and days 1..365 as the defaults. */
    private fun loaded(): DailySimulationViewModel {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{
              "currencyConstantsList":[{"currencyCode":"TRY","minAmount":1000.0,"minAmountText":"1.000 TL","interestRate":"40"},
                                       {"currencyCode":"USD","minAmount":100.0,"minAmountText":"100 USD","interestRate":"2"}],
              "defaultCurrencyCode":{"currencyCode":"TRY","minAmount":1000.0,"minAmountText":"1.000 TL","interestRate":"40"},
              "maturityConstantsList":[{"maturityPeriod":"DAY","minValue":1,"maxValue":365}],
              "defaultMaturityPeriod":{"maturityPeriod":"DAY","minValue":1,"maxValue":365}}}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(InterestCalculationApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val textManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GFTextManager::class.java)) { _, m, a ->
            if (m.name == "get") texts[a[0]] else null
        } as GFTextManager
        val repository = InterestCalculationRepositoryImpl(InterestCalculationDataSource(api, dispatchers))
        val vm = DailySimulationViewModel(
            SavedStateHandle(mapOf("source" to "getirfinans", "currencyCode" to "TRY")),
            textManager,
            InterestCalculationConstantsUseCase(Dispatchers.IO, repository),
            InterestIncomeCalculationResultUseCase(Dispatchers.IO, repository),
        )
        vm.fetchConstants()
        waitUntil { vm.constants.value is GFUIState.Success }
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/account-bff/interest-calculation/calculate-interest-income/constants/v3", request.path)
        assertEquals("TRY", JSONObject(request.body.readUtf8()).getString("currencyCode"))
        return vm
    }

    private fun errors(vm: DailySimulationViewModel) =
        vm.uiState.errorMessages?.map { (it as TextWrapper.Spanned).value.toString() }

    @Test
    fun aValidAmountAndTermAreSentOnceWithTheAmountTruncated() {
        val vm = loaded()
        assertEquals("TRY" to "DAY", vm.uiState.currency?.currencyCode to vm.uiState.maturity?.maturityPeriod)
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"topInfo":"You earn 50 TL","calculatedMaturityRate":{"maturityDay":"30","formattedText":"30 days"}}}"""))
        vm.calculateReward(1500.75)
        vm.setDate(TextFieldValue("30"))
        vm.onDoneClicked()
        waitUntil { vm.result.value is GFUIState.Success }

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/account-bff/interest-calculation/calculate-interest-income/v3", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals(listOf<Any>(1500, 30, "DAY", "TRY", "DEMAND"),
            listOf(body.getInt("balance"), body.getInt("maturityCount"), body.getString("maturityPeriod"), body.getString("currencyCode"), body.getString("accountType")))
        assertEquals(30 to "30 days", vm.uiState.calculationResult?.calculatedMaturity?.let { it.code to it.value })
        assertNull(errors(vm))

        // the same inputs again (1500.4 truncates to the same balance) send nothing new
        vm.setAmount(1500.4)
        vm.onDoneClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, server.requestCount)
    }

    @Test
    fun anAmountBelowTheMinimumAndATermOutOfRangeAreShownAndNotSent() {
        val vm = loaded()
        vm.setAmount(999.0)
        vm.setDate(TextFieldValue("366"))
        vm.onDoneClicked()
        assertEquals(listOf("min 40 rate, 1.000 TL amount", "at most 365 days"), errors(vm))

        vm.setAmount(1000.0)
        vm.setDate(TextFieldValue("0"))
        vm.onDoneClicked()
        assertEquals(listOf("at least 1 days"), errors(vm))

        // nothing is checked while the term is empty
        vm.setAmount(1.0)
        vm.setDate(TextFieldValue(""))
        vm.onDoneClicked()
        assertNull(errors(vm))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, server.requestCount)
    }

    @Test
    fun anotherCurrencyIsPickedFromTheListAndItsMinimumApplies() {
        val vm = loaded()
        vm.selectCurrency("USD")
        assertEquals(100.0, vm.uiState.currency?.minAmount)
        vm.setAmount(150.0)
        vm.setDate(TextFieldValue("10"))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{}}"""))
        vm.onDoneClicked()
        waitUntil { server.requestCount == 2 }
        assertEquals("USD", JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()).getString("currencyCode"))
        assertNull(errors(vm))

        // a code that is not in the list leaves no currency
        vm.selectCurrency("EUR")
        assertNull(vm.uiState.currency)
    }
}
