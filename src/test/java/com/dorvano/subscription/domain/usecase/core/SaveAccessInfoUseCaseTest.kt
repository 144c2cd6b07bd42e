package com.dorvano.subscription.domain.usecase.core

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.subscription.data.di.SubscriptionDataModule
import com.dorvano.subscription.domain.model.session.AccessInfo
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SaveAccessInfoUseCaseTest {

    /** The subscription key-value store, in memory. */
    private class MemoryStore : KeyValueDataStore by unsupported() {
        val strings = mutableMapOf<String, String?>()
        override fun getString(key: String, defaultValue: String?) = strings[key] ?: defaultValue
        override fun putString(keyName: String, value: String?) { strings[keyName] = value }
    }

    private val store = MemoryStore()

    // wired as SubscriptionDataModule joins the repositories over one local data source
    private val local = SubscriptionDataModule.provideLocalDataSource(store)
    private val session = SubscriptionDataModule.provideSessionRepository(local)
    private val baseUrl = SubscriptionDataModule.provideBaseURLRepository(local)
    private val user = SubscriptionDataModule.provideUserRepository(local)
    private val device = SubscriptionDataModule.provideDeviceRepository(local)
    private val save = SaveAccessInfoUseCase(session, baseUrl, user, device, Dispatchers.Unconfined)
    private val read = GetAccessInfoUseCase(session, baseUrl, user, device, Dispatchers.Unconfined)

    private val param = SaveAccessInfoUseCase.Param(
        getirToken = "token-1", getirId = "id-2", countryCode = "TR", subscriptionBaseURL = "https://sub.example/",
        deviceId = "device-3", language = "tr", buildNumber = "1234"
    )

    @Test
    fun eachSavedValueIsStoredUnderItsOwnKeyAndReadBackAsTheAccessInfo() = runBlocking {
        assertEquals(Resource.Success(Unit), save(param))

        assertEquals(
            mapOf(
                "getir_token" to "token-1", "getir_id" to "id-2", "country_code" to "TR", "subscription_base_url" to "https://sub.example/",
                "device_id" to "device-3", "device_language" to "tr", "BuildNumber" to "1234"
            ),
            store.strings
        )
        assertEquals(
            AccessInfo(getirToken = "token-1", subscriptionBaseURL = "https://sub.example/", getirId = "id-2", deviceId = "device-3", language = "tr"),
            (read(Unit) as Resource.Success).data
        )
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
