package com.dorvano.moov.vehiclesandprices.impl.presentation

import android.os.Looper
import com.dorvano.moov.core.ui.ViewState
import com.dorvano.moov.vehiclesandprices.impl.data.remote.api.VehiclesAndPricesApiService
import com.dorvano.moov.vehiclesandprices.impl.data.remote.datasource.VehiclesAndPricesRemoteDataSourceImpl
import com.dorvano.moov.vehiclesandprices.impl.data.repository.VehiclesAndPricesRepositoryImpl
import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleAndPricesUIModel
import com.dorvano.moov.vehiclesandprices.impl.domain.usecase.GetVehicleAndPricesUseCaseImpl
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesEventHelper
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class VehiclesAndPricesViewModelTest {

    private val server = MockWebServer().apply { start() }
    private var updates = 0

    // as the feature's NetworkModule builds it, over the mock server
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(VehiclesAndPricesApiService::class.java)

    private val viewModel = VehiclesAndPricesViewModel(
        GetVehicleAndPricesUseCaseImpl(
            VehiclesAndPricesRepositoryImpl(VehiclesAndPricesRemoteDataSourceImpl(api)),
            Dispatchers.IO
        ),
        object : VehiclesAndPricesEventHelper {
            override fun notifyUpdate() { updates++ }
        }
    )

    @After
    fun tearDown() = server.shutdown()

    private fun loadAndAwait(): ViewState<VehicleAndPricesUIModel> {
        viewModel.getVehiclesForPrices()
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.state.value != ViewState.Idle && !viewModel.loading.value) return viewModel.state.value
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    @Test
    fun loadsTheFirstPageAndMapsVehiclesWithTheirPrices() {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"limit":100,"vehicleModels":[{"id":"v1","minutePrice":"5,99","dailyPriceInfoPopup":{"title":"Daily"},
                   "packages":[{"name":"3 hours","price":"300","discountPrice":"250"}],
                   "dynamicPricing":{"vehiclePrices":[{"name":"Night"},null]}},
                   {"id":"v2"}]}}"""
            )
        )
        val state = loadAndAwait()

        assertEquals("/rent/vehicle-models?skip=0&limit=100", server.takeRequest().path)
        val model = (state as ViewState.Success).data
        assertEquals(100, model.limitValue)
        val first = model.vehicleListItems[0]
        assertEquals("5,99", first.minutePriceValue)
        assertEquals("Daily", first.dailyPriceAlert?.title)
        assertEquals("250", first.packageList.single().discountPrice)
        // null price rows are dropped
        assertEquals(listOf("Night"), first.dynamicPrices?.vehiclePrices?.map { it.name })
        // a vehicle with nothing but an id still shows, with empty texts and lists
        val second = model.vehicleListItems[1]
        assertEquals("", second.minutePriceValue)
        assertTrue(second.packageList.isEmpty())
        assertNull(second.dynamicPrices)
    }

    @Test
    fun aMissingPackageOrAServerErrorEndsInFailure() {
        server.enqueue(MockResponse().setBody("""{"data":{"vehicleModels":[{"id":"v1","packages":[null]}]}}"""))
        val broken = loadAndAwait()
        assertEquals("NoPackage", (broken as ViewState.Failure).throwable.javaClass.simpleName)

        server.enqueue(MockResponse().setResponseCode(503))
        val failed = loadAndAwait()
        assertEquals(503, ((failed as ViewState.Failure).throwable as HttpException).code())
    }

    @Test
    fun emptyDataShowsNoVehiclesAndRetryOnlyNotifies() {
        server.enqueue(MockResponse().setBody("""{"data":null}"""))
        val model = (loadAndAwait() as ViewState.Success).data
        assertTrue(model.vehicleListItems.isEmpty())
        assertEquals(0, model.limitValue)

        viewModel.onRetry()
        assertEquals(1, updates)
        assertEquals(1, server.requestCount)
    }
}
