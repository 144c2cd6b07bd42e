package com.dorvano.finance.gfkyc.login.data.repository

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbank.model.videoagent.AgentAttachData
import com.dorvano.finance.gfkyc.login.data.api.LoginKycApi
import com.dorvano.finance.gfkyc.login.data.datasource.VideoAgentDataSource
import com.dorvano.finance.gfkyc.login.domain.usecase.ConnectCallCenterUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class VideoAgentRepositoryImplTest {

    private val refreshed = mutableListOf<Any?>()

    private fun connect(flow: ConfirmationFlowType, answer: String): AgentAttachData = MockWebServer().use { server ->
        server.enqueue(MockResponse().setBody(answer))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(LoginKycApi::class.java)
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, m, a ->
            if (m.name == "refreshToken") refreshed += a[0]; null
        } as SessionManager
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val useCase = ConnectCallCenterUseCase(Dispatchers.IO, VideoAgentRepositoryImpl(VideoAgentDataSource(api, dispatchers), session))
        val state = runBlocking { useCase.execute(ConnectCallCenterUseCase.Params("tx-1", "10000000146", flow, "t", true, false, "2.31.0"), false).single() }
        val body = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals(flow.name to "10000000146", body.getString("flowType") to body.getString("identityNumber"))
        (state as GFUIState.Success).data
    }

    @Test
    fun theAgentGetsTheCustomerAndTheCallParameters() {
        val data = connect(
            ConfirmationFlowType.FORGOTTEN_PASSWORD,
            """{"success":true,"data":{"tokenSessionId":"s-9","identityNumber":"10000000146","firstName":"Ada","phoneNumber":"532 123 45 67","txCode":"TX","language":"TR"}}"""
        )
        assertEquals(10000000146L to 5321234567L, data.identificationNumber to data.costumerPhoneNumber)
        assertEquals(listOf<Any?>("s-9"), refreshed)
        assertEquals("Ada", data.attachData["FirstName"])
        assertEquals("android" to "2.31.0", data.attachData["operatingSystem"] to data.attachData["appVersion"])
        // missing values go as empty texts; only the phone update sends the phone numbers
        assertEquals("", data.attachData["customerNo"])
        assertFalse(data.attachData.containsKey("PhoneNumbers"))
    }

    @Test
    fun aPhoneUpdateSendsItsFirstPhoneChangeAndAnUnreadableNumberBecomesZero() {
        val data = connect(
            ConfirmationFlowType.UPDATE_PHONE_NUMBER,
            """{"success":true,"data":{"tokenSessionId":"","phoneNumber":"532-123","phoneNumbers":[
                {"phoneId":"p1","newPhoneNumber":"5329998877","currentPhoneNumber":"5321234567","phoneType":"MOBILE","operationType":"UPDATE"},
                {"phoneId":"p2"}]}}"""
        )
        assertEquals(0L to 0L, data.identificationNumber to data.costumerPhoneNumber)
        // an empty session id is not stored
        assertEquals(emptyList<Any?>(), refreshed)
        val phones = org.json.JSONArray(data.attachData["PhoneNumbers"])
        assertEquals(1, phones.length())
        assertEquals("p1" to "5329998877", phones.getJSONObject(0).getString("phoneId") to phones.getJSONObject(0).getString("newPhoneNumber"))
    }
}
