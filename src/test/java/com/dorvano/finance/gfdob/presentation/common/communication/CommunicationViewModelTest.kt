package com.dorvano.finance.gfdob.presentation.common.communication

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfcommon.countryselection.data.repository.CountryRepositoryImpl
import com.dorvano.finance.gfcommon.countryselection.domain.manager.GFCountryPickerManagerImpl
import com.dorvano.finance.gfcommon.countryselection.domain.mapper.CountryMapper
import com.dorvano.finance.gfcommon.countryselection.domain.usecase.GetDefaultCountryUseCase
import com.dorvano.finance.gfcore.di.GFClientConfigManager
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.model.request.UpdateCommunicationRequest
import com.dorvano.finance.gfdob.data.api.model.response.UpdateCommunicationResponse
import com.dorvano.finance.gfdob.data.datasource.CommunicationInformationDataSource
import com.dorvano.finance.gfdob.data.repository.CommunicationInformationRepositoryImpl_Factory
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import com.dorvano.finance.gfdob.domain.repository.CommunicationInformationRepository
import com.dorvano.finance.gfdob.domain.usecase.UpdateCommunicationUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommunicationViewModelTest {

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val refreshedTokens = mutableListOf<Any?>()
    private val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, m, a ->
        if (m.name == "refreshToken") refreshedTokens.add(a!![0])
        null
    } as SessionManager

    private val sent = mutableListOf<Any?>()
    private val answers = ArrayDeque<UpdateCommunicationResponse>()
    private val api = Proxy.newProxyInstance(CardApplicationApi::class.java.classLoader, arrayOf(CardApplicationApi::class.java)) { _, method, args ->
        sent.add(args?.firstOrNull { it !is Continuation<*> })
        if (method.name == "updateCommunication") BaseResponse(success = true, data = answers.removeFirst()) else error("unexpected call ${method.name}")
    } as CardApplicationApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun viewModel(): CommunicationViewModel {
        val repository: CommunicationInformationRepository =
            CommunicationInformationRepositoryImpl_Factory.newInstance(CommunicationInformationDataSource(api, dispatchers))
        return CommunicationViewModel(
            GetDefaultCountryUseCase(CountryRepositoryImpl(GFCountryPickerManagerImpl(RuntimeEnvironment.getApplication())), CountryMapper()),
            UpdateCommunicationUseCase(Unconfined, repository),
            DOBSessionManager(fake<GFStorageManager>(), fake<GFClientConfigManager>()),
            fake<SessionStorageManager>(),
            session,
            SavedStateHandle()
        ).also { idle() }
    }

    @Test
    fun channelsAreListedInAFixedOrderAndTheGroupSwitchFollowsThem() {
        val vm = viewModel()
        vm.setPrimaryChannelsSelected(true)
        assertEquals(listOf("EMAIL", "SMS", "CALL"), vm.getPrimaryChannels())
        vm.setPrimaryEmail(false)
        vm.setPrimaryCall(false)
        assertTrue(vm.primaryChannelSelectedFlow.value)
        vm.setPrimarySms(false)
        assertFalse(vm.primaryChannelSelectedFlow.value)
        assertEquals(emptyList<String>(), vm.getPrimaryChannels())

        vm.setSecondaryCall(true)
        vm.setSecondaryEmail(true)
        assertEquals(listOf("EMAIL", "CALL"), vm.getSecondaryChannels())
        assertTrue(vm.secondaryChannelSelectedFlow.value)
        // the group switch turns all off only when some are on
        vm.setSecondaryChannelsSelected(false)
        assertEquals(emptyList<String>(), vm.getSecondaryChannels())
        assertFalse(vm.secondaryChannelSelectedFlow.value)
    }

    @Test
    fun theNumberGoesOutWithTheTurkishCodeAndTheAnswerSetsTheResendTimeAndToken() {
        val vm = viewModel()
        assertEquals("+90", vm.countryCodeFlow.value)
        vm.setPhoneNumber("5321234567")
        vm.setEmail("ada@mail.test", true)
        vm.setPrimarySms(true)
        vm.setSecondaryEmail(true)

        answers.add(UpdateCommunicationResponse(validInSeconds = "120", getirFinanceSessionToken = "t-1"))
        vm.submitCommunication()
        idle()
        assertEquals(UpdateCommunicationRequest("+905321234567", listOf("SMS"), listOf("EMAIL"), "ada@mail.test"), sent.single())
        assertEquals(120, vm.resendSecondsFlow.value)
        assertEquals(listOf<Any?>("t-1"), refreshedTokens)

        // an unreadable time falls back to 60 seconds; no token means no refresh
        answers.add(UpdateCommunicationResponse(validInSeconds = "soon"))
        vm.submitCommunication()
        idle()
        assertEquals(60, vm.resendSecondsFlow.value)
        assertEquals(1, refreshedTokens.size)
    }
}
