@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.getirmoov.domain.usecase.searchaddress

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.retrofit.GetirNetworkResponseAdapterFactory
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.model.request.searchaddress.MoovGetRouteSuggestionsBody
import com.dorvano.getirmoov.data.remote.api.MoovApiService
import com.dorvano.getirmoov.data.remote.datasource.MoovRemoteDataSourceImpl
import com.dorvano.getirmoov.data.repository.MoovRepositoryImpl
import com.dorvano.getirmoov.domain.mapper.MoovRouteSuggestionsUIMapper
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GetRouteSuggestionsUseCaseTest {

    private val server = MockWebServer().apply { start() }

    // as MoovServiceGeneratorMoov builds the moov service, pointed at the test server
    private val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(GetirNetworkResponseAdapterFactory()).build().create(MoovApiService::class.java)
    private val noLocal = Proxy.newProxyInstance(
        MoovLocalDataSource::class.java.classLoader, arrayOf(MoovLocalDataSource::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected local call ${method.name}") } as MoovLocalDataSource

    private val useCase = GetRouteSuggestionsUseCase(
        MoovRepositoryImpl(noLocal, MoovRemoteDataSourceImpl(api)), MoovRouteSuggestionsUIMapper(), Dispatchers.IO
    )

    @After
    fun tearDown() = server.shutdown()

    private fun suggest(body: MoovGetRouteSuggestionsBody, json: String) = runBlocking {
        server.enqueue(MockResponse().setBody(json))
        val result = useCase(GetRouteSuggestionsUseCase.Param(body))
        result to JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
    }

    @Test
    fun aSearchSessionTagsEveryRequestAndDeclaresTheExtraFeeZones() {
        GetRouteSuggestionsUseCase.resetSessionId()
        val session = GetRouteSuggestionsUseCase.sessionId
        val body = MoovGetRouteSuggestionsBody(41.0, 29.0, "Moda")
        val (result, sent) = suggest(
            body,
            """{"data":{"alert":{"title":"Parking tips","items":[{"content":"Use lots"},null]},
                "events":{"insideExtraFeeDropZone":true}}}"""
        )
        assertEquals(session, sent["sessionId"].asString)
        assertTrue(sent["supportedFeatures"].asJsonObject["extraFeeDropZone"].asBoolean)
        assertEquals("Moda", sent["destinationAddress"].asString)
        // the caller keeps its own body but learns the session
        assertNull(body.supportedFeatures)
        assertEquals(session, body.sessionId)

        val model = (result as Resource.Success).data.model!!
        assertEquals("Parking tips", model.sticky?.title)
        assertEquals(listOf("Use lots", ""), model.sticky?.items?.map { it.content })
        assertNull(model.bottomSheet)
        assertTrue(model.insideExtraFeeDropZone)
        assertFalse(model.insideDropZone)

        // a new search gets a new session
        GetRouteSuggestionsUseCase.resetSessionId()
        assertNotEquals(session, suggest(MoovGetRouteSuggestionsBody(null, null, null), """{"data":{}}""").second["sessionId"].asString)
    }
}
