package com.dorvano.water.temp.domain.usecases

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.di.WaterDataStoreModule
import com.dorvano.water.temp.data.local.datastore.WaterHomeMemoryDataStore
import com.dorvano.water.temp.data.repositories.WaterHomeRepositoryImpl
import com.dorvano.water.temp.domain.mapper.home.WaterGetPopupDataMapper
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

class WaterGetPopupUseCaseTest {

    private val server = MockWebServer()
    private val stored = mutableMapOf<String, Long>()
    private val store = Proxy.newProxyInstance(KeyValueDataStore::class.java.classLoader, arrayOf(KeyValueDataStore::class.java)) { _, m, args ->
        if (m.name == "putLong") stored[args[0] as String] = args[1] as Long else throw UnsupportedOperationException(m.name)
        null
    } as KeyValueDataStore
    private val configuration = Proxy.newProxyInstance(ConfigurationRepository::class.java.classLoader, arrayOf(ConfigurationRepository::class.java)) { _, m, _ ->
        if (m.name == "getCurrentActiveService") 4 else throw UnsupportedOperationException(m.name)
    } as ConfigurationRepository
    private val tracked = mutableListOf<Pair<String, List<Any?>>>()
    private val analytics = Proxy.newProxyInstance(AnalyticsHelper::class.java.classLoader, arrayOf(AnalyticsHelper::class.java)) { _, m, args ->
        tracked += m.name to args.toList()
        null
    } as AnalyticsHelper

    /** Wired as the water modules join it, over a local server. */
    private val useCase = WaterGetPopupUseCase(
        configuration, analytics, store, WaterGetPopupDataMapper(),
        WaterHomeRepositoryImpl(
            WaterHomeMemoryDataStore, unsupported(),
            WaterDataStoreModule.provideWaterDataStore(
                Retrofit.Builder().baseUrl(server.url("/"))
                    .addConverterFactory(GsonConverterFactory.create(WaterDataStoreModule.provideGson())).build()
            )
        ),
        Dispatchers.Unconfined
    )

    @After
    fun stop() = server.shutdown()

    private fun popup(code: Int, body: String) = runBlocking {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        useCase(WaterGetPopupUseCase.Param(41.0, 29.5))
    }

    @Test
    fun aPopupWithAnIdIsReturnedStampedAndReportedAsSeen() {
        val before = System.currentTimeMillis()
        val result = popup(200, """{"result":{"code":0},"data":{"popup":{"id":"p-9","title":"Spring offer","message":"2 for 1"}}}""")

        assertEquals("/popups?lat=41.0&lon=29.5", server.takeRequest().path)
        assertEquals("Spring offer", (result as Resource.Success).value.dialog.title)
        val shownAt = stored.getValue("popup_shown_timestamp")
        assertTrue(shownAt in before..System.currentTimeMillis())

        val byName = tracked.associate { it.first to it.second }
        assertEquals(FirebaseEvent.POPUP_SEEN, byName.getValue("logFirebaseEvent")[0])
        assertEquals(mapOf(FirebaseParam.SERVICE_TYPE to 4, FirebaseParam.POPUP_ID to "p-9"), byName.getValue("logFirebaseEvent")[1])
        assertEquals(listOf("p-9", 4L), byName.getValue("sendGAEventWithValue").subList(2, 4))
        assertEquals(CommonEvents.PopupSeen, byName.getValue("sendEventWithParams")[0])
        assertEquals(
            mapOf(CommonParams.PopupId to "p-9", CommonParams.ServiceType to 4, CommonParams.PopupDescription to "2 for 1", CommonParams.PopupTitle to "Spring offer"),
            byName.getValue("sendEventWithParams")[1]
        )
    }

    @Test
    fun noPopupOrARefusalIsAFailureThatIsNeitherStampedNorReported() {
        assertTrue(popup(200, """{"result":{"code":0},"data":{"popup":{"title":"No id"}}}""") is Resource.Failure)
        assertTrue(popup(200, """{"result":{"code":0},"data":{}}""") is Resource.Failure)

        val refused = popup(400, """{"result":{"code":42}}""")
        assertTrue(refused is Resource.Failure)

        assertTrue(stored.isEmpty())
        assertTrue(tracked.isEmpty())
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
