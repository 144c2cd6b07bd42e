package com.dorvano.finance.gflogin.data.repository.auth

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.domain.model.UserModel
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel
import com.dorvano.finance.gfcommon.auth.usecase.IRegistrationCompleteUseCase
import com.dorvano.finance.gfcommon.common.data.api.model.response.UserInformationResponse
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import com.dorvano.finance.gflogin.data.api.AuthApi
import com.dorvano.finance.gflogin.data.api.model.request.auth.RegistrationCompleteRequest
import com.dorvano.finance.gflogin.data.api.model.response.auth.RegistrationCompleteResponse
import com.dorvano.finance.gflogin.data.datasource.auth.RegistrationDataSource
import com.dorvano.finance.gflogin.domain.usecase.auth.RegistrationCompleteUseCase
import com.dorvano.finance.gfnotification.PNRegisterRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RegistrationRepositoryImplTest {

    private val sent = mutableListOf<RegistrationCompleteRequest>()
    private val calls = mutableListOf<String>()
    private val sessions = mutableListOf<Pair<String?, UserModel?>>()
    private val refreshed = mutableListOf<String?>()
    private var pushRegistrations = 0

    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, a -> answer(m.name, a ?: emptyArray()) })

    private fun register(response: RegistrationCompleteResponse): List<GFUIState<*>> {
        val api = fake(AuthApi::class.java) { name, a ->
            check(name == "registrationComplete") { name }
            sent += a[0] as RegistrationCompleteRequest
            BaseResponse(success = true, data = response)
        }
        val dispatchers = fake(DispatcherFactory::class.java) { _, _ -> Dispatchers.IO }
        val session = fake(SessionManager::class.java) { name, a ->
            when (name) {
                "updateSession" -> sessions += a[0] as String? to a[1] as UserModel?
                "refreshToken" -> refreshed += a[0] as String?
            }
            Unit
        }
        val crypto = fake(GFCryptoManager::class.java) { name, _ ->
            calls += name
            if (name == "exportPublicKey") "PUBLIC-KEY" else Unit
        }
        val bank = fake(GFCommonBankContainer::class.java) { name, _ -> if (name == "getToken") "device-fingerprint" else null }
        val push = object : PNRegisterRepository {
            override suspend fun register() { pushRegistrations++ }
        }
        val useCase = RegistrationCompleteUseCase(Dispatchers.IO, RegistrationRepositoryImpl(RegistrationDataSource(api, dispatchers), session, crypto, bank), push)
        return runBlocking { useCase.execute(IRegistrationCompleteUseCase.Request("10000000146", "partner-1"), false).toList() }
    }

    @Test
    fun theCustomerIsRegisteredWithTheDeviceKeyAndTheNewSessionStarts() {
        val states = register(RegistrationCompleteResponse("session-1", null,
            UserInformationResponse(name = "ADA", surname = "LOVELACE", identificationNumber = "10000000146"), null))
        // keys are made before the public key is read
        assertEquals(listOf("prepareKeys", "exportPublicKey"), calls)
        assertEquals(listOf(RegistrationCompleteRequest("10000000146", "PUBLIC-KEY", "partner-1", "device-fingerprint")), sent)
        assertEquals("session-1", sessions.single().first)
        assertEquals(Triple("Ada", "Lovelace", "10000000146"), sessions.single().second!!.let { Triple(it.name, it.surname, it.identificationNumber) })
        assertEquals(emptyList<String?>(), refreshed)
        assertEquals(1, pushRegistrations)
        assertNull(((states.single() as GFUIState.Success<*>).data as AuthCompleteModel).nextScreensList)
    }

    @Test
    fun aRestrictedAnswerOnlyRefreshesTheToken() {
        register(RegistrationCompleteResponse(null, "restricted-1", null, null))
        assertEquals(emptyList<Pair<String?, UserModel?>>(), sessions)
        assertEquals(listOf<String?>("restricted-1"), refreshed)
    }
}
