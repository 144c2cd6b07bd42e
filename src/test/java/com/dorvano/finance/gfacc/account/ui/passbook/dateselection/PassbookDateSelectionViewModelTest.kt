package com.dorvano.finance.gfacc.account.ui.passbook.dateselection

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.data.api.AccountPassbookApi
import com.dorvano.finance.gfacc.account.data.datasource.AccountPassbookDataSource
import com.dorvano.finance.gfacc.account.data.repository.AccountPassbookRepositoryImpl
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountDigitalPassbookConstantsUseCase
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class PassbookDateSelectionViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun day(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    private fun viewModel(args: Map<String, Any?>): PassbookDateSelectionViewModel {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(AccountPassbookApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        return PassbookDateSelectionViewModel(
            SavedStateHandle(args),
            AccountDigitalPassbookConstantsUseCase(Dispatchers.IO, AccountPassbookRepositoryImpl(AccountPassbookDataSource(api, dispatchers)))
        )
    }

    @Test
    fun theOptionsOfTheAccountSeedThePickersAndTheIntervalBoundsTheDates() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"beginDate":"01.01.2024","endDate":"31.01.2024","minimumBeginDate":"01.01.2023","maxDayInterval":"30"}}"""))
        val vm = viewModel(mapOf("accountNumber" to "1001"))
        val end = System.currentTimeMillis() + 5000
        while (vm.uiStateFlow.value !is GFUIState.Success && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/account-bff/passbook/constants", request.path)
        assertEquals("1001", JSONObject(request.body.readUtf8()).getString("accountNumber"))

        val today = LocalDate.now()
        with(vm.uiState) {
            assertEquals("01.01.2024" to "31.01.2024", startDate to endDate)
            assertEquals(day(today.minusDays(30)), minDate)
            assertEquals(day(today) to day(today), pickerDate to maxDate)
            assertEquals("01.01.2024", pickerStartDate)
        }

        // a start moves the end's upper bound to start + interval
        vm.onStartDatePicked(2024, 0, 10)
        assertEquals("10.01.2024" to "09.02.2024", vm.uiState.startDate to vm.uiState.maxDate)

        // an end moves the earliest start to end - interval ...
        vm.onEndDatePicked(2024, 1, 15)
        assertEquals("15.02.2024" to "15.02.2024", vm.uiState.endDate to vm.uiState.pickerDate)
        assertEquals("16.01.2024", vm.uiState.minDate)
        assertTrue(vm.uiState.applyEnabled)

        // ... but never before the minimum begin date
        vm.onEndDatePicked(2023, 0, 10)
        assertEquals("01.01.2023", vm.uiState.minDate)
    }

    @Test
    fun optionsPassedInSkipTheRequestAndAMissingIntervalMeansNinetyDays() {
        val vm = viewModel(mapOf("accountNumber" to "1001", "resultModel" to DigitalOptionResultModel(endDate = "31.01.2024")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, server.requestCount)
        val earliest = day(LocalDate.now().minusDays(90))
        // without a begin date the start picker opens at the earliest allowed day
        assertEquals(earliest to earliest, vm.uiState.minDate to vm.uiState.pickerStartDate)

        vm.onStartDatePicked(2024, 0, 1)
        assertEquals("31.03.2024", vm.uiState.maxDate)
    }
}
