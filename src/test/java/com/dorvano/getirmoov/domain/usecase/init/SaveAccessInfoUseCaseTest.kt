package com.dorvano.getirmoov.domain.usecase.init

import android.os.Build
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSourceImpl
import com.dorvano.getirmoov.data.remote.api.MoovApiService
import com.dorvano.getirmoov.data.remote.api.MoovServiceGeneratorMoov
import com.dorvano.getirmoov.data.repository.MoovBaseURLRepositoryImpl
import com.dorvano.getirmoov.data.repository.MoovDeviceRepositoryImpl
import com.dorvano.getirmoov.data.repository.MoovTokenRepositoryImpl
import com.dorvano.getirmoov.data.repository.MoovUserRepositoryImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaveAccessInfoUseCaseTest {

    // the moov key-value data store, kept in a map
    private val stored = mutableMapOf<String, Any?>()
    private val store = Proxy.newProxyInstance(
        KeyValueDataStore::class.java.classLoader, arrayOf(KeyValueDataStore::class.java)
    ) { _, method, args ->
        when (method.name) {
            "putString" -> { stored[args[0] as String] = args[1]; Unit }
            "getStringOrNull" -> stored[args[0]]
            else -> throw UnsupportedOperationException(method.name)
        }
    } as KeyValueDataStore

    // one local source for all repositories, as in MoovDataModule
    private val local = MoovLocalDataSourceImpl(store)
    private val useCase = SaveAccessInfoUseCase(
        MoovTokenRepositoryImpl(local),
        MoovBaseURLRepositoryImpl(local),
        MoovUserRepositoryImpl(local),
        MoovDeviceRepositoryImpl(local),
        Dispatchers.Unconfined
    )

    private val noBridge = Proxy.newProxyInstance(
        MoovAppTempBridge::class.java.classLoader, arrayOf(MoovAppTempBridge::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected bridge call ${method.name}") } as MoovAppTempBridge

    // what leaves the client of MoovNetworkModule's generator
    private fun sentRequest(): Request {
        val generator = MoovServiceGeneratorMoov(local, noBridge)
        generator.createService(MoovApiService::class.java)
        var sent: Request? = null
        val client = generator.client!!.newBuilder().addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        client.newCall(Request.Builder().url("https://api.example/rent/control-list?x=1").build()).execute().close()
        return sent!!
    }

    @Test
    fun savedAccessValuesTravelWithEveryMoovRequest() {
        val result = runBlocking {
            useCase.execute(
                SaveAccessInfoUseCase.Param(
                    getirToken = "token-1", moovBaseURl = "moov.host.test", getirId = "gid-7", deviceId = "dev-3",
                    buildNumber = "812", appVersion = "2.4.1", language = "tr"
                )
            )
        }
        assertTrue(result is Resource.Success)

        val request = sentRequest()
        assertEquals("token-1", request.header("GetirToken"))
        assertEquals("gid-7", request.header("GetirId"))
        assertEquals("dev-3", request.header("DeviceUniqueId"))
        assertEquals("tr", request.header("Accept-Language"))
        assertEquals("812", request.header("BuildNumber"))
        assertEquals("2.4.1", request.header("AppVersion"))
        // only the host is swapped for the saved one
        assertEquals("https://moov.host.test/rent/control-list?x=1", request.url.toString())
    }

    @Test
    fun withNothingSavedOnlyTheDeviceHeadersAreSentAndRecorded() {
        val request = sentRequest()
        listOf("GetirToken", "GetirId", "DeviceUniqueId", "Accept-Language", "BuildNumber", "AppVersion")
            .forEach { assertNull(it, request.header(it)) }
        assertEquals("Android", request.header("DeviceType"))
        val model = Build.MANUFACTURER + ";" + Build.MODEL
        assertEquals(model, request.header("DeviceModel"))
        assertEquals(model, stored["DeviceModel"])
        assertEquals("api.example", request.url.host)
    }
}
