package com.dorvano.finance.gfacc.account.ui.accountfilter

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.data.api.AccountTransactionsApi
import com.dorvano.finance.gfacc.account.data.datasource.AccountTransactionsDataSource
import com.dorvano.finance.gfacc.account.data.repository.AccountTransactionsRepositoryImpl
import com.dorvano.finance.gfacc.account.domain.model.enums.AccountFilterDatePickerType
import com.dorvano.finance.gfacc.account.domain.usecase.AccountTransactionFilterConstantsUseCase
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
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
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AccountTransactionFilterViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun loaded(minBeginDate: String): AccountTransactionFilterViewModel {
        server.enqueue(
            MockResponse().setBody(
                """{"success":true,"data":{"minimumBeginDate":"$minBeginDate","maxIntervalDay":5,
                   "transactionCategoryList":[{"key":"ALL","value":"All"},{"key":"CARD","value":"Card"},{"key":"EFT","value":"EFT"}]}}"""
            )
        )
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(AccountTransactionsApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val vm = AccountTransactionFilterViewModel(
            SavedStateHandle(mapOf("accountNumber" to "1001")),
            AccountTransactionFilterConstantsUseCase(Dispatchers.IO, AccountTransactionsRepositoryImpl(AccountTransactionsDataSource(api, dispatchers)))
        )
        // the constants are shown after a short minimum delay on the main looper
        val end = System.currentTimeMillis() + 5000
        while (vm.uiState.value !is GFUIState.Success && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return vm
    }

    @Test
    fun theChosenCategoriesAmountsAndTextMakeTheFilter() {
        val vm = loaded("2023-01-01")
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/account-bff/transactions/filter/constants", request.path)
        assertEquals("1001", JSONObject(request.body.readUtf8()).getString("accountNumber"))
        val state = vm.filterState
        assertEquals(mapOf("ALL" to "All"), state.selectedFilters)
        assertEquals("01.01.2023", state.startDateText)
        assertFalse(state.searchEnabled)

        // a category replaces "all", a second one joins it
        vm.toggleSelectedItem("CARD")
        vm.toggleSelectedItem("EFT")
        assertTrue(state.searchEnabled)
        vm.onMinAmountChanged(TextFieldValue("100"))
        vm.onSearchTextChanged(TextFieldValue("  market payment for the week"), true)
        assertEquals("  market payment for", state.searchTextField.text)

        val filter = vm.buildFilterListModel()
        assertEquals(listOf("CARD", "EFT") to listOf("Card", "EFT"), filter.transactionCategoryItemList to filter.transactionCategoryItemLabelList)
        assertEquals(100.0, filter.minimumAmount)
        assertNull(filter.maximumAmount)
        assertEquals("market payment for", filter.searchText)

        // choosing "all" drops the others, and removing the last category brings "all" back
        vm.toggleSelectedItem("ALL")
        assertEquals(listOf("ALL"), state.selectedFilters!!.keys.toList())
        vm.toggleSelectedItem("CARD")
        vm.toggleSelectedItem("CARD")
        assertEquals(mapOf("ALL" to "All"), state.selectedFilters)
    }

    @Test
    fun aPickedDateBoundsTheOtherByTheMaximumIntervalAndTheEarliestBeginDate() {
        val vm = loaded("2024-01-07")
        val state = vm.filterState

        vm.onDateSelected(AccountFilterDatePickerType.START_DATE, "01.01.2024")
        assertEquals("06.01.2024", state.endDateLabel)
        assertTrue(state.dateRangeActive)

        // five days before the end would be 5 Jan, but nothing before 7 Jan can be picked
        vm.onDateSelected(AccountFilterDatePickerType.END_DATE, "10.01.2024")
        assertEquals("07.01.2024", state.startDateText)
        assertFalse(state.dateRangeActive)
        vm.onDateSelected(AccountFilterDatePickerType.END_DATE, "20.01.2024")
        assertEquals("15.01.2024", state.startDateText)

        val filter = vm.buildFilterListModel()
        assertEquals(19, (filter.endDate!!.time - filter.beginDate!!.time) / 86_400_000L)

        vm.resetFilters()
        assertNull(state.startDate)
        assertEquals("07.01.2024", state.startDateText)
        assertFalse(state.searchEnabled || state.dateRangeActive)
        assertTrue(state.startDateEnabled && state.endDateEnabled)
    }
}
