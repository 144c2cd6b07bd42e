package com.dorvano.finance.gfdob.presentation.account.create

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfdob.data.api.GetirUserAccountApi
import com.dorvano.finance.gfdob.data.datasource.GetirUserAccountDataSource
import com.dorvano.finance.gfdob.data.repository.GetirUserAccountRepositoryImpl
import com.dorvano.finance.gfdob.domain.model.AccountCreateModel
import com.dorvano.finance.gfdob.domain.usecase.GetirAccountCreateUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AccountCreateViewModelTest {

    private val server = MockWebServer()
    private val collector = CoroutineScope(Dispatchers.Unconfined)
    private var token: String? = "t-old"

    @After
    fun stop() {
        collector.cancel()
        server.shutdown()
    }

    private fun submitted(answer: String): List<GFUIState<AccountCreateModel>> {
        server.enqueue(MockResponse().setBody(answer))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(GetirUserAccountApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, m, a ->
            when (m.name) {
                "getToken" -> token
                "setToken" -> { token = a[0] as String?; null }
                else -> null
            }
        } as SessionManager
        val vm = AccountCreateViewModel(
            SavedStateHandle(mapOf("customerPhoneNumber" to "5321234567")),
            GetirAccountCreateUseCase(Dispatchers.IO, GetirUserAccountRepositoryImpl(GetirUserAccountDataSource(api, dispatchers), session)),
            session
        )
        val states = mutableListOf<GFUIState<AccountCreateModel>>()
        collector.launch { vm.events.collect { states += it } }
        vm.setFirstField(TextFieldValue("Ada"))
        vm.setSecondField(TextFieldValue("Lovelace"))
        vm.setThirdField(TextFieldValue("ada@example.com"))
        vm.setChecked(true)
        vm.submit()
        val end = System.currentTimeMillis() + 5000
        while (states.none { it is GFUIState.Success || it is GFUIState.Error } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return states
    }

    @Test
    fun theFormIsSentUnderTheCurrentTokenAndTheNewTokenIsKept() {
        val states = submitted("""{"success":true,"data":{"getirToken":"t-new"}}""")

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/onboarding/account/create", request.path)
        assertEquals("t-old", request.getHeader("x-getir-token"))
        val body = JSONObject(request.body.readUtf8())
        assertEquals(listOf("Ada", "Lovelace", "ada@example.com"), listOf(body.getString("name"), body.getString("surname"), body.getString("email")))
        assertTrue(body.getBoolean("acceptedToReceiveNews"))
        val created = (states.last() as GFUIState.Success).data
        assertEquals("t-new", created.getirCustomerToken)
        assertTrue(created.deeplink.isEmpty())
        assertEquals("t-new", token)
    }

    @Test
    fun aRejectedFormKeepsTheSessionToken() {
        val states = submitted("""{"success":false,"messageBoxes":[{"title":"Invalid e-mail"}]}""")
        assertTrue(states.last() is GFUIState.Error)
        assertFalse(states.any { it is GFUIState.Success })
        assertEquals("t-old", token)
    }
}
