package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfanalytics.GFAnalyticsContainer
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.datasource.DobCommonDataSource
import com.dorvano.finance.gfdob.data.repository.DobCommonRepositoryImpl
import com.dorvano.finance.gfdob.domain.analytics.DobAnalyticsInformationProvider
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy

class SaveAcquisitionDetailsUseCaseTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun save(attribution: Map<String, String?>?): List<GFUIState<Unit>> {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(CardApplicationApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GFAnalyticsContainer::class.java)) { _, m, _ ->
            if (m.name == "getProviderData") attribution else null
        } as GFAnalyticsContainer
        val useCase = SaveAcquisitionDetailsUseCase(
            Dispatchers.IO, DobCommonRepositoryImpl(DobCommonDataSource(api, dispatchers)), DobAnalyticsInformationProvider(analytics)
        )
        return runBlocking { useCase.execute(Unit, false).toList() }
    }

    @Test
    fun theInstallAttributionIsSavedWithBlankValuesLeftOut() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{}}"""))
        val states = save(
            mapOf("network" to "Search", "campaign" to "winter", "adgroup" to "g-7", "trackerName" to "  ", "trackerToken" to null)
        )
        val request = server.takeRequest()
        assertEquals("/onboarding/acquisition/save-details", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals(listOf("Search", "winter", "g-7"), listOf(body.getString("network"), body.getString("campaign"), body.getString("adgroup")))
        assertFalse(body.has("trackerName") || body.has("trackerToken"))
        assertTrue(states.single() is GFUIState.Success)
    }

    @Test
    fun withoutAttributionNothingIsSentAndTheStepStillSucceeds() {
        val states = save(null)
        assertEquals(0, server.requestCount)
        assertTrue(states.single() is GFUIState.Success)
    }
}
