package com.dorvano.finance.gfloans.prensentation.list

import android.os.Looper
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfloans.data.api.LoanListApi
import com.dorvano.finance.gfloans.data.datasource.LoanListDataSource
import com.dorvano.finance.gfloans.data.repository.LoanListRepositoryImpl
import com.dorvano.finance.gfloans.domain.model.loan.list.LoanListModel
import com.dorvano.finance.gfloans.domain.usecase.loan.LoanListUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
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
class LoanListViewModelTest {

    private val server = MockWebServer()
    private val refreshCodes = mutableListOf<FunctionCodes>()

    @After
    fun stop() = server.shutdown()

    private fun settle(vm: LoanListViewModel) {
        val end = System.currentTimeMillis() + 5000
        while (vm.state.value !is GFUIState.Success && vm.state.value !is GFUIState.Error && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun loaded(answer: String): LoanListViewModel {
        server.enqueue(MockResponse().setBody(answer))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(LoanListApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        // the manager decides to refresh at once
        val refreshManager = object : AutoRefreshManager {
            override suspend fun requestRefresh(ownCode: FunctionCodes, onRefresh: () -> Unit) {
                refreshCodes += ownCode
                onRefresh()
            }
            override fun cancelRefresh(functionCode: FunctionCodes) = Unit
        }
        val vm = LoanListViewModel(LoanListUseCase(Dispatchers.IO, LoanListRepositoryImpl(LoanListDataSource(api, dispatchers))), refreshManager)
        settle(vm)
        return vm
    }

    private fun LoanListViewModel.loans(): LoanListModel = (state.value as GFUIState.Success).data

    @Test
    fun theLoansAreListedWithTheirDatesShownDayFirst() {
        val vm = loaded(
            """{"success":true,"data":{"currency":"₺","loanList":[
                {"referenceNumber":"R-1","creditOid":"C-1","issuanceDate":"20240115","installmentDate":"20240301","loanAmount":12000.0,"isInsured":true,
                 "numberOfPaidTotalInstallments":"2/12","formattedInstallmentDate":"1 March"},
                {"referenceNumber":"R-2","issuanceDate":"soon","installmentDate":""}]}}"""
        )
        assertEquals("/loan-bff-service/loan/list", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val model = vm.loans()
        assertEquals("₺", model.currencySymbol)
        val (first, second) = model.loanList!!
        assertEquals("15.01.2024" to "01.03.2024", first.issuanceDate to first.installmentDate)
        assertEquals(Triple("C-1", 12000.0, true), Triple(first.creditOid, first.loanAmount, first.isInsured))
        assertEquals("2/12" to "1 March", first.numberOfPaidTotalInstallments to first.formattedInstallmentDate)
        // a date that cannot be read is dropped, not shown raw
        assertEquals("R-2", second.referenceNumber)
        assertNull(second.issuanceDate)
        assertNull(second.installmentDate)
    }

    @Test
    fun aRefreshReloadsTheListUnderTheLoanListCode() {
        val vm = loaded("""{"success":true,"data":{"loanList":[]}}""")
        assertTrue(vm.loans().loanList!!.isEmpty())

        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"loanList":[{"referenceNumber":"R-9"}]}}"""))
        runBlocking { vm.checkRefresh() }
        val end = System.currentTimeMillis() + 5000
        while ((vm.state.value as? GFUIState.Success)?.data?.loanList.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf(FunctionCodes.LOAN_LIST), refreshCodes)
        assertEquals(listOf("R-9"), vm.loans().loanList!!.map { it.referenceNumber })
        assertEquals(2, server.requestCount)
    }
}
