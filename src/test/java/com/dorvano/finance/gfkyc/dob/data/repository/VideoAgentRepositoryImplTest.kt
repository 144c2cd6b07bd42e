package com.dorvano.finance.gfkyc.dob.data.repository

import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfkyc.base.agent.main.model.VideoCallResultType
import com.dorvano.finance.gfkyc.dob.data.api.DobKycApi
import com.dorvano.finance.gfkyc.dob.data.datasource.VideoAgentDataSource
import com.dorvano.finance.gfkyc.dob.domain.usecase.AttachedDataUseCase
import com.dorvano.finance.gfkyc.dob.domain.usecase.GetPaymentParametersUseCase
import com.dorvano.finance.gfkyc.dob.domain.usecase.VideoCallResultUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class VideoAgentRepositoryImplTest {

    private val server = MockWebServer()
    private var token: String? = "old-token"

    @After
    fun stop() = server.shutdown()

    private val repository by lazy {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(DobKycApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, m, a ->
            when (m.name) {
                "getToken" -> token
                "setToken" -> { token = a[0] as String?; null }
                else -> null
            }
        } as SessionManager
        VideoAgentRepositoryImpl(VideoAgentDataSource(api, dispatchers), session)
    }

    private fun <T> answer(body: String, call: () -> Flow<GFUIState<T>>): T {
        server.enqueue(MockResponse().setBody(body))
        return (runBlocking { call().single() } as GFUIState.Success).data
    }

    @Test
    fun theAgentGetsTheApplicantWithTheDeviceFacts() {
        val data = answer("""{"success":true,"data":{"tckNumber":"10000000146","firstName":"Ada","surname":"Lovelace",
            "phoneNumber":"532 123 45 67","customerNumber":"C-1","videoCallKey":"vk","agreementApproved":"true"}}""") {
            AttachedDataUseCase(Dispatchers.IO, repository).execute(AttachedDataUseCase.Params(true, false, "3.1.0"), false)
        }
        val request = server.takeRequest()
        assertEquals("/onboarding/kyc/call-center/connect", request.path)
        assertEquals(true, JSONObject(request.body.readUtf8()).getBoolean("disabilityConfirmation"))

        assertEquals(10000000146L to 5321234567L, data.identificationNumber to data.costumerPhoneNumber)
        assertEquals("C-1" to "vk", data.customerId to data.videoCallKey)
        with(data.attachData) {
            assertEquals("Ada" to "Lovelace", get("FirstName") to get("LastName"))
            assertEquals("0" to "3.1.0", get("IsNFCSupported") to get("appVersion"))
            assertEquals("532 123 45 67" to "true", get("PhoneNumber") to get("isAgreementApproved"))
            assertEquals("", get("EmailAddress"))
            assertFalse(containsKey("PhoneNumbers"))
        }
    }

    @Test
    fun theVirtualPosPostsTheServersQueryOrBuildsAnEncodedOne() {
        val useCase = GetPaymentParametersUseCase(Dispatchers.IO, repository)
        val given = answer("""{"success":true,"data":{"queryParam":"a=1&b=2","clientId":"ignored"}}""") {
            useCase.execute(GetPaymentParametersUseCase.Request("https://pos.example/3d"), false)
        }
        assertEquals("https://pos.example/3d" to "a=1&b=2", given.url to given.postData)

        val built = answer("""{"success":true,"data":{"clientId":"77","storetype":"3d_pay","transactionType":"Auth",
            "currency":"949","okUrl":"https://ok.example/?x=1&y=2","amount":"1.00","lang":"tr"}}""") {
            useCase.execute(GetPaymentParametersUseCase.Request("https://pos.example/3d"), false)
        }
        assertEquals(
            "clientid=77&storeType=3d_pay&islemtipi=Auth&currency=949&okUrl=https%3A%2F%2Fok.example%2F%3Fx%3D1%26y%3D2" +
                "&failUrl=&amount=1.00&lang=tr&rnd=&hash=&sessionHash=&refreshTime=",
            built.postData
        )
    }

    @Test
    fun theCallResultIsAskedWithTheSessionTokenAndItsNewTokenIsKept() {
        val useCase = VideoCallResultUseCase(Dispatchers.IO, repository)
        val result = answer("""{"success":true,"data":{"videoCallResult":"SUCCESS","faulted":false,"getirToken":"new-token"}}""") {
            useCase.execute(Unit, false)
        }
        assertEquals("old-token", server.takeRequest().getHeader("x-getir-token"))
        assertEquals(VideoCallResultType.SUCCESS, result.videoCallResult)
        assertEquals("new-token", token)

        // without a token in the answer the session keeps its own
        answer("""{"success":true,"data":{"videoCallResult":"RETRY"}}""") { useCase.execute(Unit, false) }
        assertEquals("new-token", token)
    }
}
