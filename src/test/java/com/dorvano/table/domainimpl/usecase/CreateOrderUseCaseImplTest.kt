@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.table.domainimpl.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dorvano.table.apiimpl.ClientApiImpl
import com.dorvano.table.apiimpl.OrderApiImpl
import com.dorvano.table.apiimpl.retrofit.config.factory.RetrofitFactory
import com.dorvano.table.domainimpl.component.ClientIdWorker
import com.dorvano.table.domainimpl.mapper.OrderMapper
import com.dorvano.table.persistenceimpl.storage.ClientStorageImpl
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class CreateOrderUseCaseImplTest {

    private val server = MockWebServer()
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("table", Context.MODE_PRIVATE)

    @After
    fun stop() = server.shutdown()

    private fun useCase(): CreateOrderUseCaseImpl {
        val factory = RetrofitFactory(server.url("/").toString(), OkHttpClient(), GsonConverterFactory.create())
        val worker = ClientIdWorker(ClientApiImpl(factory), ClientStorageImpl(prefs))
        return CreateOrderUseCaseImpl(Dispatchers.IO, OrderApiImpl(factory), OrderMapper(), worker)
    }

    private val order = """{"data":{"restaurantId":"r1","restaurantReferenceId":"ref1","restaurantName":"Kebap",
        "restaurantCuisines":"Turkish","orderTitle":"Enjoy","orderDescription":"Show this","orderNumber":"A12",
        "orderDate":"2026-02-14T18:30:00.000Z","discountValue":15}}"""

    @Test
    fun theFirstOrderFetchesAClientIdKeepsItAndPostsTheOrderWithIt() {
        server.enqueue(MockResponse().setBody("""{"data":{"result":"client-7"}}"""))
        server.enqueue(MockResponse().setBody(order))
        server.enqueue(MockResponse().setBody(order))

        val placed = runBlocking { useCase().createOrder("r1", "p1", 41.5, 29.5).first() }

        assertEquals("/getir-table/client", server.takeRequest().path)
        val post = server.takeRequest()
        assertEquals("POST", post.method)
        assertEquals("/getir-table/restaurants/r1/order", post.path)
        assertEquals("""{"promotionId":"p1","clientId":"client-7","lat":41.5,"lon":29.5}""", post.body.readUtf8())
        assertEquals("Kebap", placed.restaurantName)
        assertEquals(15f, placed.discount, 0f)
        assertEquals("A12", placed.number)

        // the kept id is reused: the next order goes straight to the order endpoint
        runBlocking { useCase().createOrder("r2", "p2", 1.0, 2.0).first() }
        val second = server.takeRequest()
        assertEquals("/getir-table/restaurants/r2/order", second.path)
        assertTrue(second.body.readUtf8().contains("\"clientId\":\"client-7\""))
    }

    @Test
    fun noOrderIsPlacedWhenTheServerGivesNoClientId() {
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))

        val error = runCatching { runBlocking { useCase().createOrder("r1", "p1", 41.5, 29.5).first() } }
            .exceptionOrNull()

        assertTrue(error is IllegalArgumentException)
        assertEquals(1, server.requestCount)
        assertEquals("", prefs.all.values.joinToString())
    }
}
