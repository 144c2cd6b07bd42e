package com.dorvano.finance.gfloans.prensentation.paymentplan

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfloans.data.api.PaymentPlanApi
import com.dorvano.finance.gfloans.data.datasource.PaymentPlanDataSource
import com.dorvano.finance.gfloans.data.repository.PaymentPlanRepositoryImpl
import com.dorvano.finance.gfloans.domain.usecase.paymentplan.PaymentPlanUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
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
class LoanPaymentPlanViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun loaded(answer: String): LoanPaymentPlanViewModel {
        server.enqueue(MockResponse().setBody(answer))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(PaymentPlanApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val vm = LoanPaymentPlanViewModel(
            SavedStateHandle(mapOf("creditOid" to "C-7")),
            PaymentPlanUseCase(Dispatchers.IO, PaymentPlanRepositoryImpl(PaymentPlanDataSource(api, dispatchers)))
        )
        val end = System.currentTimeMillis() + 5000
        while (vm.state.value !is GFUIState.Success && vm.state.value !is GFUIState.Error && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm
    }

    @Test
    fun thePlanOfTheChosenLoanKeepsPaidAndUnpaidInstallmentsApart() {
        val vm = loaded(
            """{"success":true,"data":{"term":"12","loanAmount":12000.5,"currencySymbol":"₺",
                "loanApplicationDate":"01012024","formattedLoanApplicationDate":"1 Jan 2024","formattedLoanFinishedDate":"1 Jan 2025",
                "unpaidInstallmentList":{"headerKey":"Upcoming","detailPaymentPlan":[
                    {"installmentNumber":"4","installmentAmount":1050.25,"isPaid":false,"isPayable":true,"dueDate":"01042024",
                     "info":"Due soon","installmentPayButtonTitle":"Pay","calendarModel":{"month":"Apr","monthTextColor":"#000","backgroundColor":"#fff","day":"01","dayTextColor":"#111"}},
                    {"installmentNumber":"5","isPaid":false,"isPayable":false}]},
                "paidInstallmentList":{"headerKey":"Paid","detailPaymentPlan":[{"installmentNumber":"1","isPaid":true}]}}}"""
        )
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/loan-bff-service/loan-common/get-payment-plan", request.path)
        assertEquals("C-7", JSONObject(request.body.readUtf8()).getString("creditOid"))

        val plan = (vm.state.value as GFUIState.Success).data
        assertEquals(Triple("12", 12000.5, "₺"), Triple(plan.term, plan.loanAmount, plan.currencySymbol))
        assertEquals("1 Jan 2024" to "1 Jan 2025", plan.formattedLoanApplicationDate to plan.formattedLoanFinishedDate)
        assertEquals("01012024", plan.loanApplicationDate)
        assertNull(plan.loanFinishDate)

        val unpaid = plan.unpaidInstallmentList!!
        assertEquals(TextWrapper.Text("Upcoming"), unpaid.headerKey)
        assertEquals(listOf("4", "5"), unpaid.detailPaymentPlan!!.map { it.installmentNumber })
        val next = unpaid.detailPaymentPlan!!.first()
        assertEquals(1050.25, next.installmentAmount!!, 0.0)
        assertEquals(true to "01042024", next.isPayable to next.dueDate)
        assertEquals(TextWrapper.Text("Due soon") to TextWrapper.Text("Pay"), next.info to next.installmentPayButtonTitle)
        assertEquals("Apr" to "01", next.calendarModel!!.month to next.calendarModel!!.day)
        assertNull(unpaid.detailPaymentPlan!![1].calendarModel)

        val paid = plan.paidInstallmentList!!
        assertEquals(TextWrapper.Text("Paid"), paid.headerKey)
        assertEquals(listOf(true), paid.detailPaymentPlan!!.map { it.isPaid })
        assertNull(plan.additionalInfoArea)
    }

    @Test
    fun aRejectedRequestShowsAnError() {
        val vm = loaded("""{"success":false,"messageBoxes":[{"title":"No plan"}]}""")
        assertTrue(vm.state.value is GFUIState.Error)
    }
}
