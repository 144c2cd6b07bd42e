package com.dorvano.table.domainimpl.usecase

import com.dorvano.table.apiimpl.ClientApiImpl
import com.dorvano.table.apiimpl.retrofit.config.factory.RetrofitFactory
import com.dorvano.table.domainimpl.component.ClientIdWorker
import com.dorvano.table.domainimpl.mapper.ProfileMapper
import com.dorvano.table.exception.GenericNetworkException
import com.dorvano.table.persistence.storage.ClientStorage
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.converter.gson.GsonConverterFactory

class GetProfileUseCaseImplTest {

    private val server = MockWebServer()
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        server.shutdown()
        TimeZone.setDefault(zone)
    }

    private class MemoryStorage(var id: String) : ClientStorage {
        override suspend fun saveClientId(clientId: String) { id = clientId }
        override suspend fun getClientId() = id
    }

    private fun order(number: String?, date: String) = """{"orderId":"o","restaurantId":"r1","restaurantReferenceId":"ref1",
        "restaurantName":"Kebap","discount":"%10","discountValue":10,"orderNumber":${number?.let { "\"$it\"" }},
        "orderDate":"$date","isAvailable":true}"""

    private fun profile() = runBlocking {
        val api = ClientApiImpl(RetrofitFactory(server.url("/").toString(), OkHttpClient(), GsonConverterFactory.create()))
        GetProfileUseCaseImpl(Dispatchers.IO, api, ClientIdWorker(api, MemoryStorage("c9")), ProfileMapper())().first()
    }

    @Test
    fun theProfileOfTheStoredClientShowsItsRestaurantsAndPastOrders() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"))
        server.enqueue(MockResponse().setBody("""{"data":{"totalOrderCount":3,
            "popularRestaurants":[{"restaurantId":"r1","restaurantReferenceId":"ref1","name":"Kebap",
              "workingHours":"10-22","promotions":["%10"],"promotionValues":[{"discountValue":10}],"isAvailable":true}],
            "orders":[${order("A1", "2026-02-14T18:30:00.000Z")},${order(null, "2026-02-14T18:30:00.000Z")},${order(null, "")}]}}"""))

        val profile = profile()

        assertEquals("/getir-table/clients/c9/profile", server.takeRequest().path)
        assertEquals("", profile.name)
        assertEquals(3, profile.visitCount)
        val restaurant = profile.popularRestaurants.single()
        assertEquals("%10", restaurant.promotion)
        assertEquals(10f, restaurant.discount, 0f)
        assertEquals(listOf("21:30", "14.02.2026", ""), profile.previousOrders.map { it.date })
        assertEquals(listOf("A1", "", ""), profile.previousOrders.map { it.orderNumber })
    }

    @Test
    fun aProfileWithoutDataOrAFailedCallFails() {
        server.enqueue(MockResponse().setBody("""{"result":{}}"""))
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"message":"Sign in again"}"""))

        assertTrue(runCatching { profile() }.exceptionOrNull() is IllegalArgumentException)
        val failed = runCatching { profile() }.exceptionOrNull() as GenericNetworkException
        assertEquals("Sign in again", failed.message)
    }
}
