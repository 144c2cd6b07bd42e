@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.table.domainimpl.usecase

import com.dorvano.table.apiimpl.RestaurantsApiImpl
import com.dorvano.table.apiimpl.retrofit.config.factory.RetrofitFactory
import com.dorvano.table.apiimpl.retrofit.config.interceptor.TableRetrofitInterceptor
import com.dorvano.table.domainimpl.mapper.RestaurantsMapper
import com.dorvano.table.exception.GenericNetworkException
import com.dorvano.table.exception.PopupException
import com.dorvano.table.model.Restaurant
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.converter.gson.GsonConverterFactory

class GetRestaurantsUseCaseImplTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    // wired as the table's api and domain modules do: interceptor in the client, real api impl and mapper
    private fun useCase(token: String = "tkn"): GetRestaurantsUseCaseImpl {
        val interceptor = TableRetrofitInterceptor(
            Provider { token }, Provider { "tr" }, flowOf(41.0 to 29.0), "Android"
        )
        val factory = RetrofitFactory(
            server.url("/").toString(),
            OkHttpClient.Builder().addInterceptor(interceptor).build(),
            GsonConverterFactory.create()
        )
        return GetRestaurantsUseCaseImpl(Dispatchers.IO, RestaurantsApiImpl(factory), RestaurantsMapper())
    }

    private fun fetch(useCase: GetRestaurantsUseCaseImpl = useCase()) =
        runBlocking { useCase.getRestaurants(41.5, 29.5, 1500f).first() }

    private val restaurant = """{"restaurantId":"r1","restaurantReferenceId":"ref1","name":"Kebap",
        "markerProperties":{"defaultMarkerUrl":"d.png","selectedMarkerUrl":"s.png"},"distance":"1 km",
        "latitude":41.1,"longitude":29.1,"promotions":["%20 off"],"promotionValues":[{"title":"t","discountValue":20}],
        "cuisineIds":["c1",null,"c2"]}"""

    @Test
    fun restaurantsAroundAPointAreFetchedWithTheUsersHeadersAndMapped() {
        server.enqueue(MockResponse().setBody("""{"data":{"restaurants":[$restaurant]}}"""))

        val restaurants = fetch()

        val request = server.takeRequest()
        assertEquals("/getir-table/restaurants?lat=41.5&lon=29.5&radius=1500.0", request.path)
        assertEquals("2.0.0", request.getHeader("accept-version"))
        assertEquals("tr", request.getHeader("Accept-Language"))
        assertEquals("tkn", request.getHeader("token"))
        assertEquals("tkn", request.getHeader("x_default_token"))
        assertEquals("41.0", request.getHeader("x-latitude"))
        assertEquals("29.0", request.getHeader("x-longitude"))
        assertEquals("Android", request.getHeader("Device-Type"))

        // missing texts become empty, availability false, null cuisine ids are dropped
        val expected = Restaurant("r1", "ref1", "Kebap", "", "", "d.png", "s.png", "1 km", 41.1, 29.1, "%20 off", 20f,
            false, "", listOf("c1", "c2"), emptyList())
        assertEquals(listOf(expected), restaurants)
    }

    @Test
    fun aResponseWithoutRestaurantsGivesAnEmptyListAndABlankTokenIsNotCopied() {
        server.enqueue(MockResponse().setBody("""{"data":{},"result":{"error":""}}"""))

        assertTrue(fetch(useCase(token = "")).isEmpty())
        assertNull(server.takeRequest().getHeader("x_default_token"))
    }

    @Test
    fun aFailedRequestReachesTheCollectorAsANetworkException() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"message":"Out of service area"}"""))
        server.enqueue(MockResponse().setResponseCode(500).setBody("oops"))
        server.enqueue(MockResponse().setBody("""{"result":{"error":"E","message":"Try later"}}"""))
        server.enqueue(MockResponse().setBody("""{"result":{"error":"E","code":7,"popup":{"title":"Closed",
            "message":"Area closed","positiveButton":{"text":"OK"}}}}"""))

        val friendly = failure() as GenericNetworkException
        assertEquals("Out of service area", friendly.message)
        assertTrue(friendly.isUserFriendlyMessage())
        assertFalse((failure() as GenericNetworkException).isUserFriendlyMessage())
        val resultError = failure() as GenericNetworkException
        assertEquals("Try later", resultError.message)
        assertTrue(resultError.isUserFriendlyMessage())
        val popup = failure() as PopupException
        assertEquals("Area closed", popup.message)
        assertEquals("Closed", popup.title)
        assertEquals("OK", popup.positiveButtonText)
        assertEquals("", popup.negativeButtonText)
        assertEquals(7, popup.code)
    }

    private fun failure(): Throwable = runCatching { fetch() }.exceptionOrNull()!!
}
