package com.dorvano.core.feature.trackorderdetail.note

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.datastore.ActiveOrderAPIDataStore
import com.dorvano.core.feature.trackorderdetail.data.model.request.AddNoteRequest
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.activeorders.repository.ActiveOrdersRepositoryImpl
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AddNoteUseCaseTest {

    private val server = MockWebServer()

    private val configuration = Proxy.newProxyInstance(
        ConfigurationRepository::class.java.classLoader, arrayOf(ConfigurationRepository::class.java)
    ) { _, method, _ -> if (method.name == "getCurrentActiveService") 6 else throw UnsupportedOperationException(method.name) }
        as ConfigurationRepository

    private val useCase: AddNoteUseCase by lazy {
        val store = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ActiveOrderAPIDataStore::class.java)
        AddNoteUseCase(ActiveOrdersRepositoryImpl(store), configuration, Dispatchers.Unconfined)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun addNote(domainType: Int?) = runBlocking {
        useCase.execute(AddNoteUseCase.Param(AddNoteRequest("o-7", true, false, "ring twice"), domainType)).toList()
    }

    @Test
    fun theNoteAndDoorChoicesAreSentInTheBodyForTheActiveService() {
        server.enqueue(MockResponse().setBody("{}"))
        assertEquals(listOf(Resource.Success(Unit)), addNote(null))

        val request = server.takeRequest()
        assertEquals("/add-note", request.path)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("o-7", body["orderId"].asString)
        assertEquals(6, body["domainType"].asInt)
        assertTrue(body["doNotKnockDoor"].asBoolean)
        assertEquals(false, body["dropOffAtDoor"].asBoolean)
        assertEquals("ring twice", body["note"].asString)
    }

    @Test
    fun aRefusedNoteIsReportedAsAFailure() {
        server.enqueue(MockResponse().setResponseCode(500))
        val result = addNote(1).single()
        assertEquals(1, JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject["domainType"].asInt)
        assertEquals(-203, (result as Resource.Failure).error.code)
    }
}
