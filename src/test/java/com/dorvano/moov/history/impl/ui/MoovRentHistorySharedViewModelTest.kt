@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.moov.history.impl.ui

import android.os.Looper
import com.dorvano.moov.core.api.base.GenericNetworkException
import com.dorvano.moov.history.impl.data.local.datasource.HistoryLocalDataSource
import com.dorvano.moov.history.impl.data.remote.api.HistoryApiService
import com.dorvano.moov.history.impl.data.remote.datasource.HistoryRemoteDataSourceImpl
import com.dorvano.moov.history.impl.data.remote.repository.HistoryRepositoryImpl
import com.dorvano.moov.history.impl.domain.model.MoovHistoryAgreementUIModel
import com.dorvano.moov.history.impl.domain.model.MoovHistoryInvoiceUIModel
import com.dorvano.moov.history.impl.domain.usecase.GetRentHistoryDetailUseCaseImpl
import com.dorvano.moov.history.impl.domain.usecase.GetRentHistoryListUseCaseImpl
import com.dorvano.moov.history.impl.ui.event.MoovRentHistoryDetailEvent
import com.dorvano.moov.history.shared.MoovHistoryEventHelper
import com.dorvano.moov.history.shared.MoovHistoryMainHelper
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class MoovRentHistorySharedViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val tracked = mutableListOf<String?>()

    private val repository = HistoryRepositoryImpl(
        HistoryRemoteDataSourceImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                .build().create(HistoryApiService::class.java)
        ),
        object : HistoryLocalDataSource {
            override fun hasHistory() = false
        }
    )

    // the detail job asks nothing of the app helper
    private val mainHelper = Proxy.newProxyInstance(
        MoovHistoryMainHelper::class.java.classLoader, arrayOf(MoovHistoryMainHelper::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected helper call ${method.name}") } as MoovHistoryMainHelper

    private val viewModel = MoovRentHistorySharedViewModel(
        mainHelper,
        GetRentHistoryListUseCaseImpl(repository, Dispatchers.IO),
        GetRentHistoryDetailUseCaseImpl(repository, Dispatchers.IO),
        Dispatchers.Default,
        object : MoovHistoryEventHelper {
            override fun trackRentSummary(
                vehicleBrand: String?, vehicleModel: String?, plate: String?, rentId: String?, startDate: String?,
                endDate: String?, tripDuration: String?, rentAmount: String?, paidDebtPrice: String?
            ) {}
            override fun trackRentDetail(
                vehicleBrandModel: String?, rentEndDate: String?, rentStartDate: String?, rentId: String?, debtAmount: String?
            ) { tracked += rentId }
            override fun trackErrorAction(errorAction: Int, rentId: String?, debtPrice: String?) {}
        }
    )

    @After
    fun tearDown() = server.shutdown()

    private fun openDetail(code: Int, body: String): MoovRentHistoryDetailEvent {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        viewModel.getHistoryDetail("r9")
        assertTrue(viewModel.loading.value)
        val end = System.currentTimeMillis() + 5000
        while (viewModel.loading.value && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertFalse(viewModel.loading.value)
        return runBlocking { withTimeout(2000) { viewModel.events.first() } }
    }

    @Test
    fun theDetailIsAskedWithTheCardFlowAndMappedForTheScreen() {
        val event = openDetail(
            200,
            """{"data":{"carName":"Clio","duration":"25 min","totalAmount":"120 TL","rentID":"r9","hasDebt":true,"starCount":4,
                "invoiceList":[{"invoiceUrl":"https://inv/1","invoiceDate":"01.02.2024"},null,{}],
                "agreement":[{"url":"https://agr"}]}}"""
        ) as MoovRentHistoryDetailEvent.DataLoaded
        assertEquals(
            "/rent/history-detail?id=r9&recurringTokenCardFlowActive=true&driverScoreDetailV2=true",
            server.takeRequest().path
        )
        val detail = event.historyDetail
        assertEquals(listOf("Clio", "25 min", "", "120 TL", "r9"),
            listOf(detail.carName, detail.duration, detail.distance, detail.totalAmountText, detail.rentID))
        assertTrue(detail.hasDebt)
        assertEquals(4, detail.starCount)
        assertEquals(
            listOf(MoovHistoryInvoiceUIModel("https://inv/1", "01.02.2024"), MoovHistoryInvoiceUIModel(null, "")),
            detail.invoiceList
        )
        assertTrue(detail.invoicePDFList.isEmpty())
        assertEquals(listOf(MoovHistoryAgreementUIModel("", "https://agr")), detail.agreementList)
        // a rent that was never listed is not tracked
        assertTrue(tracked.isEmpty())
    }

    @Test
    fun aMissingDetailGivesTheDefaultFailureAndAServerMessageItsOwn() {
        assertTrue(openDetail(200, """{"data":null}""") is MoovRentHistoryDetailEvent.FailureDefault)

        val failure = openDetail(404, """{"result":{"message":"Rent not found","code":21}}""") as MoovRentHistoryDetailEvent.Failure
        assertEquals(GenericNetworkException("Rent not found", true, 0, 21), failure.throwable)

        val debtFlag = openDetail(200, """{"data":{"hasDebt":false}}""") as MoovRentHistoryDetailEvent.DataLoaded
        assertFalse(debtFlag.historyDetail.hasDebt)
    }
}
