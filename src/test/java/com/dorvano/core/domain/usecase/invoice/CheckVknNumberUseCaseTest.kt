package com.dorvano.core.domain.usecase.invoice

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.market.api.datastore.APIDataStore
import com.dorvano.market.repository.InvoiceRepositoryImpl
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CheckVknNumberUseCaseTest {

    private val server = MockWebServer()

    private val useCase: CheckVknNumberUseCase by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        CheckVknNumberUseCase(
            Dispatchers.Unconfined,
            InvoiceRepositoryImpl(retrofit.create(APIDataStore::class.java), retrofit.create(ClientAPIGatewayCoreDataStore::class.java))
        )
    }

    @After
    fun tearDown() = server.shutdown()

    private fun check(vkn: String, country: String?) = runBlocking {
        useCase.execute(CheckVknNumberUseCase.Param(vkn, country)).toList().single()
    }

    @Test
    fun aKnownNumberReturnsTheCompanyFoundForIt() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":0},"data":{"id":"c1","title":"Acme Ltd","taxOffice":"Sisli"}}"""))

        val result = check("1234567890", "TR") as Resource.Success

        assertEquals("Acme Ltd", result.data.invoiceBO?.title)
        assertEquals("Sisli", result.data.invoiceBO?.taxOffice)
        val request = server.takeRequest()
        assertEquals("/client/check-vkn-number", request.path)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("1234567890", body["vkn"].asString)
        assertEquals("TR", body["countryCode"].asString)
    }

    @Test
    fun withoutACountryAnEmptyCodeIsSentAndARejectedNumberIsAFailure() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":12}}"""))

        val result = check("99", null) as Resource.Failure

        assertEquals(12, result.error.code)
        assertEquals("", JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject["countryCode"].asString)
    }

    @Test
    fun aDroppedConnectionIsReportedAsANetworkFailure() {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        assertEquals(-202, (check("1", "TR") as Resource.Failure).error.code)
    }
}
