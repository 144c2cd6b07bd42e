package com.dorvano.core.domain.usecase.invoice

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.domain.model.dto.InvoiceCountryDTO
import com.dorvano.market.api.datastore.APIDataStore
import com.dorvano.market.repository.InvoiceRepositoryImpl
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

class GetInvoiceCountriesUseCaseTest {

    private val server = MockWebServer()

    private val useCase: GetInvoiceCountriesUseCase by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        GetInvoiceCountriesUseCase(
            Dispatchers.Unconfined,
            InvoiceRepositoryImpl(retrofit.create(APIDataStore::class.java), retrofit.create(ClientAPIGatewayCoreDataStore::class.java))
        )
    }

    @After
    fun tearDown() = server.shutdown()

    private fun countries() = runBlocking { useCase.execute(Unit).toList().single() }

    @Test
    fun eachCountryKeepsItsOwnRequirements() {
        server.enqueue(
            MockResponse().setBody(
                """{"result":{"code":0},"data":{"invoiceOptions":[
                  {"countryCode":"TR","requiresCompany":true,"requiresState":false,"requiresVknVerification":true},
                  {"countryCode":"US","requiresCompany":false,"requiresState":true,"requiresVknVerification":false}]}}"""
            )
        )

        val result = countries() as Resource.Success

        assertEquals(
            listOf(InvoiceCountryDTO("TR", true, false, true), InvoiceCountryDTO("US", false, true, false)),
            result.data
        )
        assertEquals("/client/invoice-options", server.takeRequest().path)
    }

    @Test
    fun aNonZeroResultCodeIsAFailureCarryingThatCode() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":7},"data":{"invoiceOptions":[]}}"""))
        assertEquals(7, (countries() as Resource.Failure).error.code)
    }
}
