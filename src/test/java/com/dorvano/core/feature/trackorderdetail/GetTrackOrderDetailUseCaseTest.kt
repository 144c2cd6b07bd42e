package com.dorvano.core.feature.trackorderdetail

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.api.datastore.ActiveOrderAPIDataStore
import com.dorvano.core.feature.trackorderdetail.data.model.response.ActiveOrdersDetailResponse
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

class GetTrackOrderDetailUseCaseTest {

    private val server = MockWebServer()
    private var activeService: () -> Int = { 3 }

    private val configuration = Proxy.newProxyInstance(
        ConfigurationRepository::class.java.classLoader, arrayOf(ConfigurationRepository::class.java)
    ) { _, method, _ -> if (method.name == "getCurrentActiveService") activeService() else throw UnsupportedOperationException(method.name) }
        as ConfigurationRepository

    private val useCase: GetTrackOrderDetailUseCase by lazy {
        val store = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ActiveOrderAPIDataStore::class.java)
        GetTrackOrderDetailUseCase(ActiveOrdersRepositoryImpl(store), configuration, Dispatchers.Unconfined)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun detail(orderId: String, domainType: Int?) = runBlocking {
        useCase.execute(GetTrackOrderDetailUseCase.Param(orderId, domainType)).toList().single()
    }

    @Test
    fun theOrderDetailIsFetchedForTheGivenOrActiveService() {
        server.enqueue(MockResponse().setBody("""{"data":{"id":"o-9"}}"""))
        val result = detail("o-9", null)

        assertEquals("/active-orders/o-9?domainType=3", server.takeRequest().path)
        assertEquals("o-9", (result as Resource.Success<ActiveOrdersDetailResponse>).data.data?.id)

        server.enqueue(MockResponse().setBody("""{"data":{"id":"a/b"}}"""))
        detail("a/b", 1)
        // the order id stays one path segment
        assertEquals("/active-orders/a%2Fb?domainType=1", server.takeRequest().path)
    }

    @Test
    fun aReplyWithoutDetailOrAFailingLookupIsAFailure() {
        server.enqueue(MockResponse().setBody("{}"))
        assertEquals(Resource.Failure(GetirError()), detail("o-1", 2))

        server.enqueue(MockResponse().setResponseCode(503))
        assertEquals(-203, (detail("o-1", 2) as Resource.Failure).error.code)

        activeService = { throw IllegalStateException("no service yet") }
        assertEquals(Resource.Failure(GetirError(errorType = ErrorType.General)), detail("o-1", null))
    }
}
