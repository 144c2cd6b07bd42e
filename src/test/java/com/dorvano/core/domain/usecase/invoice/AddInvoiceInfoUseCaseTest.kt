package com.dorvano.core.domain.usecase.invoice

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.domain.mapper.InvoiceInfoMapper
import com.dorvano.core.ui.model.InvoiceAddFormData
import com.dorvano.market.api.datastore.APIDataStore
import com.dorvano.market.repository.InvoiceRepositoryImpl
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AddInvoiceInfoUseCaseTest {

    private val server = MockWebServer()

    private val useCase: AddInvoiceInfoUseCase by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val repository = InvoiceRepositoryImpl(
            retrofit.create(APIDataStore::class.java), retrofit.create(ClientAPIGatewayCoreDataStore::class.java)
        )
        AddInvoiceInfoUseCase(Dispatchers.Unconfined, repository, InvoiceInfoMapper())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun add(form: InvoiceAddFormData) = runBlocking {
        useCase.execute(AddInvoiceInfoUseCase.Param(form)).toList().single()
    }

    private fun sentBody(): JsonObject = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject

    @Test
    fun anIndividualInvoiceIsSentWithoutTaxOfficeOrEmptyStateAndTheAddedInvoiceIsReturned() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":0},"data":{"addedInvoiceInfo":{"id":"inv-9","name":"Home"}}}"""))
        val form = InvoiceAddFormData(
            vkn = "12345678901", taxOffice = "Kadikoy", title = "Me", address = "Street 1", city = "Istanbul",
            county = "Moda", name = "Home", state = "", countryCode = "TR", invoiceType = 1
        )

        val result = add(form) as Resource.Success

        assertEquals("inv-9", result.data.addedInvoiceInfo?.id)
        val body = sentBody()
        assertEquals("12345678901", body["vkn"].asString)
        assertEquals("Moda", body["county"].asString)
        assertEquals("Istanbul", body["city"].asString)
        assertEquals("Home", body["name"].asString)
        assertEquals(1, body["invoiceType"].asInt)
        assertEquals("TR", body["countryCode"].asString)
        assertFalse(body.has("taxOffice"))
        assertFalse(body.has("state"))
    }

    @Test
    fun aCorporateInvoiceCarriesItsTaxOfficeAndARefusalIsAFailureWithTheServerCode() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":41,"errorAction":2}}"""))
        val form = InvoiceAddFormData(vkn = "111", taxOffice = "Besiktas", state = "NY", county = "", invoiceType = 2)

        val result = add(form) as Resource.Failure

        assertEquals(41, result.error.code)
        val body = sentBody()
        assertEquals("Besiktas", body["taxOffice"].asString)
        assertEquals("NY", body["state"].asString)
        assertFalse(body.has("county"))
    }

    @Test
    fun aServerErrorEndsInTheUnreadableResponseCode() {
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(-203, (add(InvoiceAddFormData(vkn = "1")) as Resource.Failure).error.code)
    }
}
