package com.dorvano.water.features.carboyinfo.ui.home

import android.os.Looper
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.params.*
import com.dorvano.analytics.providers.proxyanalytics.screens.BaseScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.WaterScreens
import com.dorvano.water.core.data.di.WaterDataStoreModule
import com.dorvano.water.features.carboyinfo.data.di.CarboyNetworkModule
import com.dorvano.water.features.carboyinfo.data.repository.WaterCarboyInfoRepositoryImpl
import com.dorvano.water.features.carboyinfo.domain.CarboyInfoUseCase
import com.dorvano.water.features.carboyinfo.domain.mapper.*
import com.dorvano.water.features.carboyinfo.domain.model.*
import com.dorvano.water.features.carboyinfo.ui.home.WaterCarboyInfoViewModel.WaterCarboyInfoEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class WaterCarboyInfoViewModelTest {

    private val server = MockWebServer()
    private val screens = mutableListOf<Pair<BaseScreens?, Map<BaseParams, Any?>?>>()
    private val viewModel = WaterCarboyInfoViewModel(
        CarboyInfoUseCase(
            WaterCarboyInfoRepositoryImpl(
                CarboyNetworkModule.provideCarboyApiService(
                    Retrofit.Builder().baseUrl(server.url("/"))
                        .addConverterFactory(GsonConverterFactory.create(WaterDataStoreModule.provideGson())).build()
                )
            ),
            CarboyInfoDataMapper(WaterValuesMapper(WaterValueItemMapper()), FilledDateMapper()),
            Dispatchers.Unconfined
        )
    ).apply {
        analyticsHelper = object : AnalyticsHelper by unsupported() {
            override fun sendScreenEvent(screen: BaseScreens?, data: HashMap<BaseParams, Any?>?) { screens += screen to data }
        }
        carboyCode = "QR-11"
    }

    private fun load(): WaterCarboyInfoEvent {
        viewModel.getCarboyInfo()
        // the answer comes back on the main thread once the server has replied
        val deadline = System.currentTimeMillis() + 5_000
        do {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        } while (viewModel.events.value == WaterCarboyInfoEvent.Loading && System.currentTimeMillis() < deadline)
        return viewModel.events.value
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theScannedCarboysFillDateAndWaterValuesAreShown() {
        server.enqueue(MockResponse().setBody(
            """{"result":{"code":0},"data":{"filledDate":{"text":"Filled on","value":"12.05.2024"},
               "waterValues":[{"title":"Minerals","items":[{"title":"pH","value":"7.2","hasEligibility":true},{"title":"Na"}]}]}}"""
        ))

        val shown = load() as WaterCarboyInfoEvent.Success

        assertEquals(
            CarboyInfo(
                FilledDate("Filled on", "12.05.2024"),
                listOf(WaterValues("Minerals", listOf(WaterValueItem("pH", "7.2", true), WaterValueItem("Na", "", false))))
            ),
            shown.carboyInfoUIModel
        )
        assertEquals("/v1/product-service/client/carboy-detail/QR-11", server.takeRequest().path)
        assertEquals(
            listOf(WaterScreens.CarboyInformation to mapOf(WaterParams.CarboyCode to "QR-11", WaterParams.CarboyRefillTime to "12.05.2024", CommonParams.ServiceType to 8)),
            screens
        )
    }

    @Test
    fun anUnknownCarboyOrAnEmptyAnswerFailsAndIsReportedWithoutARefillTime() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":70001,"toasts":[{"message":"Unknown carboy"}]}}"""))
        assertEquals(70001, (load() as WaterCarboyInfoEvent.Failure).exception.prompt?.code)

        server.enqueue(MockResponse().setBody("""{"result":{"code":0}}"""))
        assertEquals(null, (load() as WaterCarboyInfoEvent.Failure).exception.prompt)

        assertEquals(mapOf(WaterParams.CarboyCode to "QR-11", CommonParams.ServiceType to 8), screens.last().second)
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
