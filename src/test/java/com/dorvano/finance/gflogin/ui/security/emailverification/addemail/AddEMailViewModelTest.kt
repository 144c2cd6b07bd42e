package com.dorvano.finance.gflogin.ui.security.emailverification.addemail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gflogin.data.api.ConfirmationApi
import com.dorvano.finance.gflogin.data.datasource.confirmation.EmailVerificationDataSource
import com.dorvano.finance.gflogin.data.repository.confirmation.AddMailRepositoryImpl
import com.dorvano.finance.gflogin.domain.usecase.confirmation.mail.AddEmailAddressUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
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
class AddEMailViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun viewModel(args: Map<String, Any?>): AddEMailViewModel {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(ConfirmationApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        return AddEMailViewModel(
            SavedStateHandle(args),
            AddEmailAddressUseCase(Dispatchers.IO, AddMailRepositoryImpl(EmailVerificationDataSource(api, dispatchers)))
        )
    }

    @Test
    fun theAddressIsSentWithTheContactChoiceAndAnOtpIsStarted() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"otpId":"otp-1","emailUuid":"u-1"}}"""))
        // this kind of address asks to be saved as a contact even when the flag is off
        val vm = viewModel(mapOf("saveAsContact" to false, "infoType" to "newEmailWithSaveContact"))
        assertTrue(vm.saveAsContact.value)

        vm.setMailAddress("ada@example.com")
        vm.submit()
        val end = System.currentTimeMillis() + 5000
        while (vm.uiState.value !is GFUIState.Success && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/customer/email", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("ada@example.com", body.getString("email"))
        assertTrue(body.getBoolean("saveAsContact"))
        val model = (vm.uiState.value as GFUIState.Success).data
        assertEquals("otp-1" to "u-1", model.otpId to model.emailUuid)
        // without an expiry there is no countdown
        assertEquals(0L, model.otpExpireSeconds)
    }

    @Test
    fun theContactChoiceStartsFromTheArgumentsAndThenFollowsTheUser() {
        assertFalse(viewModel(emptyMap()).saveAsContact.value)
        assertFalse(viewModel(mapOf("infoType" to "kolas")).saveAsContact.value)
        val vm = viewModel(mapOf("saveAsContact" to true))
        assertTrue(vm.saveAsContact.value)
        vm.setSaveAsContact(false)
        assertFalse(vm.saveAsContact.value)
    }
}
