package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.interactorrequest.PopupLogReqModel
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.di.WaterDataStoreModule
import com.dorvano.water.temp.data.local.datastore.WaterHomeMemoryDataStore
import com.dorvano.water.temp.data.repositories.WaterHomeRepositoryImpl
import com.dorvano.water.temp.domain.mapper.home.WaterSendPopupLogDataMapper
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WaterSendPopupLogUseCaseTest {

    private val server = MockWebServer()
    private val stored = mutableMapOf("popup_shown_timestamp" to 111L, "popup_image_loaded_timestamp" to 222L)
    private val store = Proxy.newProxyInstance(KeyValueDataStore::class.java.classLoader, arrayOf(KeyValueDataStore::class.java)) { _, m, args ->
        if (m.name == "putLong") stored[args[0] as String] = args[1] as Long else throw UnsupportedOperationException(m.name)
        null
    } as KeyValueDataStore

    /** Wired as the water modules join it, over a local server. */
    private val useCase = WaterSendPopupLogUseCase(
        store, WaterSendPopupLogDataMapper(),
        WaterHomeRepositoryImpl(
            WaterHomeMemoryDataStore, unsupported(),
            WaterDataStoreModule.provideWaterDataStore(
                Retrofit.Builder().baseUrl(server.url("/"))
                    .addConverterFactory(GsonConverterFactory.create(WaterDataStoreModule.provideGson())).build()
            )
        ),
        Dispatchers.Unconfined
    )

    private val log = PopupLogReqModel("p-9", LatLon(41.0, 29.5), shownTime = 1000L, imageLoadTime = 1200L, actionType = 2)

    @After
    fun stop() = server.shutdown()

    @Test
    fun aLoggedPopupSendsItsTimesUnderTheServersNamesAndClearsTheStoredTimes() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"result":{"code":0},"data":{"success":true}}"""))

        val result = useCase(WaterSendPopupLogUseCase.Param(log))

        assertEquals(true, (result as Resource.Success).value.success)
        val request = server.takeRequest()
        assertEquals("POST /popups", "${request.method} ${request.path}")
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("p-9", body["popupId"].asString)
        assertEquals(listOf(1000L, 1200L, 2L), listOf("shownDate", "imageLoadDate", "actionType").map { body[it].asLong })
        assertEquals(41.0 to 29.5, body["lat"].asDouble to body["lon"].asDouble)
        assertEquals(mapOf("popup_shown_timestamp" to 0L, "popup_image_loaded_timestamp" to 0L), stored)
    }

    @Test
    fun aRefusedLogKeepsTheStoredTimesAndAnUnconfirmedLogIsNotASuccess() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"result":{"code":42}}"""))
        assertTrue(useCase(WaterSendPopupLogUseCase.Param(log)) is Resource.Failure)
        assertEquals(mapOf("popup_shown_timestamp" to 111L, "popup_image_loaded_timestamp" to 222L), stored)

        server.enqueue(MockResponse().setBody("""{"result":{"code":0},"data":{}}"""))
        assertEquals(false, (useCase(WaterSendPopupLogUseCase.Param(log)) as Resource.Success).value.success)
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
