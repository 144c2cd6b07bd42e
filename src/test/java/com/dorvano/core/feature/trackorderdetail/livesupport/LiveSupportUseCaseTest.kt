package com.dorvano.core.feature.trackorderdetail.livesupport

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.api.datastore.ActiveOrderAPIDataStore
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

class LiveSupportUseCaseTest {

    private val server = MockWebServer()
    private var activeServiceAsked = false

    private val configuration = Proxy.newProxyInstance(
        ConfigurationRepository::class.java.classLoader, arrayOf(ConfigurationRepository::class.java)
    ) { _, method, _ ->
        if (method.name == "getCurrentActiveService") 6.also { activeServiceAsked = true }
        else throw UnsupportedOperationException(method.name)
    } as ConfigurationRepository

    private val useCase by lazy {
        val store = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ActiveOrderAPIDataStore::class.java)
        LiveSupportUseCase(ActiveOrdersRepositoryImpl(store), configuration, Dispatchers.Unconfined)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun liveSupport(domainType: Int?) = runBlocking {
        useCase.execute(LiveSupportUseCase.Param("o-3", domainType)).toList()
    }

    @Test
    fun theOrdersLiveSupportIsAskedForItsServiceAndHandedOn() {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"isActive":true,"isEnabled":true,"orderId":"o-3","orderDetailURL":"https://o/3","departmentType":"food"}}"""
            )
        )
        val result = liveSupport(2).single()

        assertEquals("/active-orders/o-3/live-support?domainType=2", server.takeRequest().path)
        val support = (result as Resource.Success).data.data!!
        assertTrue(support.isActive && support.isEnabled)
        assertEquals(listOf("o-3", "https://o/3", "food"), listOf(support.orderId, support.orderDetailURL, support.departmentType))
        assertEquals(false, activeServiceAsked)
    }

    @Test
    fun withoutAServiceTheActiveOneIsAskedAndALostConnectionIsAFailureToo() {
        server.enqueue(MockResponse().setResponseCode(500))
        val refused = liveSupport(null).single()
        assertEquals("/active-orders/o-3/live-support?domainType=6", server.takeRequest().path)
        assertEquals(-203, (refused as Resource.Failure).error.code)

        server.shutdown()
        val lost = liveSupport(1).single() as Resource.Failure
        assertEquals(-203, lost.error.code)
        assertEquals(ErrorType.Server.HandledException, lost.error.errorType)
    }
}
