package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.commonlibrary.network.base.Result
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.APIDataStore
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.datastore.CheckoutAPIDataStore
import com.dorvano.market.api.model.GetMerchantIdResponse
import com.dorvano.market.data.remote.datasource.checkout.CheckoutRemoteDataSource
import com.dorvano.market.repository.CheckoutRepositoryImpl
import com.dorvano.market.repository.MarketRepositoryProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetMerchantIdUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { name, _ -> error("unexpected $name") }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a.orEmpty().toList()) } as T

    private var service = 10
    private var requests = 0
    private var answer: Any? = null
    private val saved = mutableMapOf<String, String?>()

    private val api = fake<CheckoutAPIDataStore> { name, _ -> check(name == "getMerchantId"); requests++; answer }
    private val provider = fake<MarketRepositoryProvider> { name, _ ->
        check(name == "getCheckoutRepository")
        CheckoutRepositoryImpl(CheckoutRemoteDataSource(api, fake<BasketAPIDataStore>()), fake<APIDataStore>())
    }
    private val store = fake<KeyValueDataStore> { name, args ->
        when (name) {
            "getString" -> saved[args[0] as String]
            "putString" -> { saved[args[0] as String] = args[1] as String?; null }
            else -> error(name)
        }
    }
    private val useCase = GetMerchantIdUseCase(
        Dispatchers.Unconfined, store, fake<ConfigurationRepository> { _, _ -> service }, provider
    )

    private fun merchant(id: String?, code: Int = 0) = NetworkResponse.Success(BaseResponse(GetMerchantIdResponse(id), Result(code)))
    private fun run() = runBlocking { useCase(Unit).single() }
    private fun cache(id: String, ageMillis: Long) =
        JSONObject(mapOf("merchant_id" to id, "timestamp" to System.currentTimeMillis() - ageMillis)).toString()

    @Test
    fun aFetchedIdIsCachedPerServiceAndReusedWithoutAnotherRequest() {
        answer = merchant("m10")
        assertEquals("m10", run())
        assertEquals("m10", JSONObject(saved.getValue("merchant_id_g10")).getString("merchant_id"))

        answer = merchant("other")
        assertEquals("m10", run())
        assertEquals(1, requests)

        service = 3
        assertEquals("other", run())
        assertEquals(setOf("merchant_id_g10", "merchant_id_g30"), saved.keys)
    }

    @Test
    fun aCacheEntryOlderThanADayOrBlankIsFetchedAgain() {
        answer = merchant("fresh")
        saved["merchant_id_g10"] = cache("almost", 86_399_000L)
        assertEquals("almost", run())
        assertEquals(0, requests)

        saved["merchant_id_g10"] = cache("stale", 86_400_500L)
        assertEquals("fresh", run())
        saved["merchant_id_g10"] = cache(" ", 0)
        assertEquals("fresh", run())
        saved["merchant_id_g10"] = "not json"
        assertEquals("fresh", run())
        assertEquals(3, requests)
    }

    @Test
    fun otherServicesErrorsAndMissingIdsGiveNullAndCacheNothing() {
        service = 1
        answer = merchant("m1")
        assertNull(run())
        assertEquals(0, requests)

        service = 10
        answer = merchant("m10", code = 4)
        assertNull(run())
        answer = merchant(null)
        assertNull(run())
        answer = NetworkResponse.Failure<Nothing>(Error(code = 500, errorType = null))
        assertNull(run())
        assertEquals(3, requests)
        assertEquals(emptyMap<String, String?>(), saved)
    }
}
