package com.dorvano.finance.gflogin.ui.security.emailverification.sendcode

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gflogin.data.api.ConfirmationApi
import com.dorvano.finance.gflogin.domain.model.confirmation.EmailVerificationGenerateCodeModel
import com.dorvano.finance.gflogin.data.datasource.confirmation.EmailVerificationDataSource
import com.dorvano.finance.gflogin.data.repository.confirmation.MailOtpRepositoryImpl
import com.dorvano.finance.gflogin.domain.usecase.confirmation.mail.EmailVerificationGenerateCodeUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
class EmailVerificationSendCodeViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun viewModel(args: Map<String, Any?>): EmailVerificationSendCodeViewModel {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(ConfirmationApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        return EmailVerificationSendCodeViewModel(
            SavedStateHandle(args),
            EmailVerificationGenerateCodeUseCase(Dispatchers.IO, MailOtpRepositoryImpl(EmailVerificationDataSource(api, dispatchers)))
        )
    }

    private fun EmailVerificationSendCodeViewModel.sent(answer: String): GFUIState<EmailVerificationGenerateCodeModel> {
        server.enqueue(MockResponse().setBody(answer))
        onSendCodeClick()
        val end = System.currentTimeMillis() + 5000
        while (uiStateFlow.value !is GFUIState.Success && uiStateFlow.value !is GFUIState.Error && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiStateFlow.value
    }

    @Test
    fun aCodeIsAskedForTheKnownAddressAndItsOtpIsKept() {
        val vm = viewModel(mapOf("mailAddress" to "a@b.com", "emailUuid" to "uuid-5", "infoType" to "KOLAS"))
        val state = vm.sent("""{"success":true,"data":{"otpId":"otp-9","emailUuid":"uuid-5","otpExpireSeconds":180}}""")
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/customer/email/verify/generate", request.path)
        assertEquals("uuid-5", JSONObject(request.body.readUtf8()).getString("emailUuid"))
        val otp = (state as GFUIState.Success).data
        assertEquals(Triple("otp-9", "uuid-5", 180), Triple(otp.otpId, otp.emailUuid, otp.otpExpireSeconds))
        assertEquals("a@b.com", vm.getMailAddress())
        // the info type of the flow is matched without regard to case
        assertEquals("kolas", vm.getInfoType().value)
    }

    @Test
    fun anUnknownFlowIsAPlainVerificationAndARefusalIsAnError() {
        val vm = viewModel(mapOf("emailUuid" to "uuid-6", "infoType" to "somethingElse"))
        assertEquals("emailVerify", vm.getInfoType().value)
        assertEquals("emailVerify", viewModel(emptyMap()).getInfoType().value)
        assertTrue(vm.sent("""{"success":false,"messageBoxes":[{"title":"Too many tries"}]}""") is GFUIState.Error)
    }
}
