package com.dorvano.core.feature.trackorderdetail.cancelorder

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.datastore.ActiveOrderAPIDataStore
import com.dorvano.core.feature.trackorderdetail.data.model.response.CancelOrderReasonsResponse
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
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CancelOrderReasonsUseCaseTest {

    private val server = MockWebServer()

    // the configuration only answers which service is active
    private val configuration = Proxy.newProxyInstance(
        ConfigurationRepository::class.java.classLoader, arrayOf(ConfigurationRepository::class.java)
    ) { _, method, _ -> if (method.name == "getCurrentActiveService") 4 else throw UnsupportedOperationException(method.name) }
        as ConfigurationRepository

    private val useCase by lazy {
        val store = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ActiveOrderAPIDataStore::class.java)
        CancelOrderReasonsUseCase(ActiveOrdersRepositoryImpl(store), configuration, Dispatchers.Unconfined)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun reasons(domainType: Int?) = runBlocking {
        useCase.execute(CancelOrderReasonsUseCase.Param("o-7", domainType)).toList()
    }

    @Test
    fun theReasonsOfTheOrderAreAskedForItsServiceAndHandedOn() {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"title":"Why cancel?","positiveButtonTitle":"Cancel order","negativeButtonTitle":"Keep",
                   "cancelTextfieldPlaceholder":"Tell us","cancelReasons":[{"id":"r1","optionType":"1","reasonText":"Too late"}]}}"""
            )
        )
        val result = reasons(2).single()

        assertEquals("/cancel-order-reasons?domainType=2&orderId=o-7", server.takeRequest().path)
        val data = (result as Resource.Success<CancelOrderReasonsResponse>).data.data!!
        assertEquals("Why cancel?", data.title)
        assertEquals(listOf("Cancel order", "Keep", "Tell us"), listOf(data.positiveButtonTitle, data.negativeButtonTitle, data.cancelTextfieldPlaceholder))
        assertEquals(listOf("r1", "Too late"), data.cancelReasons!!.single()!!.let { listOf(it.id, it.reasonText) })
    }

    @Test
    fun withoutAServiceTheActiveOneIsAskedAndAnErrorStatusIsAFailure() {
        server.enqueue(MockResponse().setResponseCode(404))
        val result = reasons(null).single()

        assertEquals("/cancel-order-reasons?domainType=4&orderId=o-7", server.takeRequest().path)
        assertEquals(-203, (result as Resource.Failure).error.code)
    }
}
