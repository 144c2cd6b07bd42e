package com.dorvano.core.feature.trackorderdetail.cancelorder

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.api.datastore.ActiveOrderAPIDataStore
import com.dorvano.core.feature.trackorderdetail.data.model.response.CancelOrderResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.activeorders.repository.ActiveOrdersRepositoryImpl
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

class CancelOrderUseCaseTest {

    private val server = MockWebServer()

    // the configuration only answers which service is active
    private val configuration = Proxy.newProxyInstance(
        ConfigurationRepository::class.java.classLoader, arrayOf(ConfigurationRepository::class.java)
    ) { _, method, _ -> if (method.name == "getCurrentActiveService") 4 else throw UnsupportedOperationException(method.name) }
        as ConfigurationRepository

    private val useCase: CancelOrderUseCase by lazy {
        val store = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ActiveOrderAPIDataStore::class.java)
        CancelOrderUseCase(ActiveOrdersRepositoryImpl(store), configuration, Dispatchers.Unconfined)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun cancel(domainType: Int?) = runBlocking {
        useCase.execute(CancelOrderUseCase.Param("o-1", "r2", "too late", domainType)).toList()
    }

    @Test
    fun anOrderIsCancelledWithItsReasonForItsService() {
        server.enqueue(MockResponse().setBody("""{"data":{"status":"cancelled"}}"""))
        val result = cancel(2).single()

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/orders/o-1/cancel-order?domainType=2", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"cancelReasonId\":\"r2\"") && body.contains("\"cancelReasonText\":\"too late\""))
        assertEquals(mapOf("status" to "cancelled"), ((result as Resource.Success<CancelOrderResponse>).data.data))
    }

    @Test
    fun withoutAServiceTheActiveOneIsUsedAndARefusalIsAFailure() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"data":null}"""))
        val result = cancel(null).single()

        assertEquals("/orders/o-1/cancel-order?domainType=4", server.takeRequest().path)
        val error = (result as Resource.Failure).error
        assertEquals(-203, error.code)
        assertEquals(ErrorType.Server.HandledException, error.errorType)
    }
}
