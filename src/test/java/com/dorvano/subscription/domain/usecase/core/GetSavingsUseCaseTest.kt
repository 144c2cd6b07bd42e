package com.dorvano.subscription.domain.usecase.core

import androidx.test.core.app.ApplicationProvider
import com.dorvano.commonlibrary.GetirResourceProvider
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.subscription.data.di.SubscriptionNetworkModule
import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSourceImpl
import com.dorvano.subscription.data.mapper.core.*
import com.dorvano.subscription.data.remote.api.SubscriptionApiService
import com.dorvano.subscription.data.repository.SubscriptionCoreRepositoryImpl
import com.dorvano.subscription.domain.model.core.SavingDomainModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class GetSavingsUseCaseTest {

    /** The subscription key-value store, in memory. */
    private class MemoryStore : KeyValueDataStore by unsupported() {
        val strings = mutableMapOf<String, String?>()
        override fun getString(key: String, defaultValue: String?) = strings[key] ?: defaultValue
        override fun putString(keyName: String, value: String?) { strings[keyName] = value }
    }

    private val server = MockWebServer()
    private val store = MemoryStore()

    /** Wired as SubscriptionDataModule and SubscriptionNetworkModule join it, over a local server. */
    private fun useCase(): GetSavingsUseCase {
        val local = SubscriptionLocalDataSourceImpl(store)
        local.setBaseUrl(server.hostName)
        local.setToken("token-1")
        local.setCountryCode("TR")
        val client = OkHttpClient.Builder()
            .addInterceptor(SubscriptionNetworkModule.provideHeaderInterceptor(local, GetirResourceProvider(ApplicationProvider.getApplicationContext())))
            .addInterceptor(SubscriptionNetworkModule.provideHostSelectionInterceptor(local))
            .build()
        // the module's call adapter factory is internal to the app; it is built the way Retrofit meets it
        val adapters = Class.forName("com.dorvano.commonlibrary.network.retrofit.GetirNetworkResponseAdapterFactory")
            .getDeclaredConstructor().newInstance() as CallAdapter.Factory
        val api = Retrofit.Builder().baseUrl("http://subscription.invalid:${server.port}/")
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(adapters).client(client)
            .build().create(SubscriptionApiService::class.java)
        val landingInfo = SubscriptionLandingInfoMapper(SubscriptionLandingInfoItemMapper())
        val repository = SubscriptionCoreRepositoryImpl(
            SubscriptionNetworkModule.provideRemoteDataSource(api),
            SubscriptionInitMapper(SubscriptionInfoMapper(SubscriptionDetailMapper()), SubscriptionLayoutListMapper()),
            SubscriptionPageInfoMapper(SubscriptionPriceInfoMapper()), SavingsMapper(),
            SubscriptionFAQsMapper(landingInfo), SubscriptionBenefitsMapper(landingInfo)
        )
        return GetSavingsUseCase(repository, Dispatchers.Unconfined)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun savingsComeAsTitleRowsSummaryAndFooterFromTheStoredHostWithTheSessionHeaders() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":{"savings":{"title":"You save","table":[{"title":"Delivery","description":"free","price":"10"},
              {"title":"Basket","description":"5%","price":"20"}],"summary":{"title":"Total","price":"30"},
              "footer":{"description":"per month"}}}}"""
        ))

        val result = useCase()(Unit) as Resource.Success

        assertEquals(
            listOf(
                SavingDomainModel("You save", null, null, 0),
                SavingDomainModel("Delivery", "free", "10", 1),
                SavingDomainModel("Basket", "5%", "20", 1),
                SavingDomainModel("Total", null, "30", 2),
                SavingDomainModel(null, "per month", null, 3)
            ),
            result.data.data?.list
        )
        val request = server.takeRequest()
        assertEquals("/core/savings", request.path)
        assertEquals("token-1", request.getHeader("GetirToken"))
        assertEquals("TR", request.getHeader("CountryCode"))
        assertEquals(null, request.getHeader("GetirId"))
    }

    @Test
    fun aResponseWithoutSavingsGivesNoRowsAndAServerErrorGivesItsType() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))
        assertEquals(emptyList<SavingDomainModel>(), (useCase()(Unit) as Resource.Success).data.data?.list)

        server.enqueue(MockResponse().setResponseCode(401))
        assertEquals(ErrorType.Server.SessionTimeout, (useCase()(Unit) as Resource.Failure).error.errorType)
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
