package com.dorvano.core.feature.communicationpermissions

import android.os.Looper
import com.dorvano.GetirApplicationTemp
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.bottomsheetsapi.BottomSheetsApi
import com.dorvano.common.repository.ClientRepositoryImpl
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.Enums
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.common.util.helper.LottieHelper
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.api.datastore.FinanceLoyaltyDataStore
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.CommunicationPreferencesScreenTexts
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.domain.model.business.PermissionPreferencesTexts
import com.dorvano.core.domain.usecase.communication.AllowEmailPrefUseCase
import com.dorvano.core.domain.usecase.communication.AllowNotificationPrefUseCase
import com.dorvano.core.domain.usecase.communication.AllowPhoneCallPrefUseCase
import com.dorvano.core.domain.usecase.communication.AllowRecommendationConsentPrefUseCase
import com.dorvano.core.domain.usecase.communication.AllowSmsPrefUseCase
import com.dorvano.core.domain.usecase.communication.CommPermissionsEventsUseCase
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.OnboardingRepository
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.core.util.helper.NotificationSettingsHelper
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class CommunicationPermissionsViewModelTest {

    private val server = MockWebServer()
    private val events = mutableListOf<Pair<Any?, Map<*, *>?>>()
    private val client = ClientBO(isEmailAllowed = false, sendNtf = true, isSMSAllowed = true, isPhoneCallAllowed = false)
    private var systemNotificationsOn = true

    @After
    fun tearDown() = server.shutdown()

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                String::class.java -> ""
                else -> null
            }
        } as T

    // the in-memory app state that holds the signed-in client
    private inner class MemoryStore : GetirApplicationTemp() {
        override fun initMasterPass(environment: String?) = Unit
        override fun onClientChanged(oldClient: ClientBO?) = Unit
        override fun getClient(): ClientBO = this@CommunicationPermissionsViewModelTest.client
    }

    private val viewModel: CommunicationPermissionsViewModel by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val analytics = fake<AnalyticsHelper> { name, args ->
            if (name == "sendEventWithParams") events += args!![0] to args[1] as Map<*, *>?
            null
        }
        val keyValues = fake<KeyValueDataStore>()
        val clients = ClientRepositoryImpl(
            MemoryStore(), retrofit.create(ClientAPIGatewayCoreDataStore::class.java),
            retrofit.create(FinanceLoyaltyDataStore::class.java), keyValues, analytics
        )
        val texts = CommunicationPreferencesScreenTexts(
            screenTitle = "", informingText = "We may contact you",
            emailPref = PermissionPreferencesTexts("E-mail"), notificationPref = PermissionPreferencesTexts("Push"),
            smsPref = PermissionPreferencesTexts("SMS"), phoneCallPref = PermissionPreferencesTexts("Calls")
        )
        val configuration = fake<ConfigurationRepository> { name, _ -> if (name == "getConfig") ConfigBO(communicationPreferencesScreenTexts = texts) else null }
        val resources = fake<ResourceHelper> { name, args -> if (name == "getStringByName") args!![0] else null }
        val environment = fake<EnvironmentRepository>()
        val provider = CoreDependencyProvider(
            configuration, keyValues, analytics, fake<GoogleOneTapAuthHelper>(), clients,
            fake<OnboardingRepository>(), environment, fake<AddressRepository>(), fake<LottieHelper>(), fake<BottomSheetsApi>(),
            fake<NotificationSettingsHelper> { name, _ -> if (name == "areNotificationsEnabled") systemNotificationsOn else null },
            resources, fake<LanguageHelper>(), fake<CommonHelper>(), ErrorMapper(resources), fake<Logger>()
        )
        val io = Dispatchers.Unconfined
        CommunicationPermissionsViewModel(
            provider, AllowEmailPrefUseCase(io, clients), AllowNotificationPrefUseCase(io, clients), AllowSmsPrefUseCase(io, clients),
            AllowPhoneCallPrefUseCase(io, clients), AllowRecommendationConsentPrefUseCase(io, clients),
            CommPermissionsEventsUseCase(analytics, configuration, environment, clients)
        )
    }

    private fun awaitUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun lastPrompt() = (viewModel.errorEvents.replayCache.last() as CommunicationPermissionsErrorEvent.Error).getirPrompt!!

    @Test
    fun theScreenShowsTheClientsCurrentChoicesWithAFallbackTitle() {
        val state = viewModel.uiState.value!!

        assertEquals("communicationpreferences_toolbarTitleText", state.screenTexts.screenTitle)
        assertEquals("We may contact you", state.screenTexts.informingText)
        assertEquals(listOf(false, true, true, false), listOf(state.mailData.isChecked, state.pushData.isChecked, state.smsData.isChecked, state.phoneData.isChecked))
        assertEquals("SMS", state.smsData.texts!!.title)
        assertEquals(null, state.recommendationConsentData.isChecked)
    }

    @Test
    fun allowingEmailIsSavedOnTheClientAndTrackedOnceTheServerAccepts() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":0}}"""))

        viewModel.onPermissionToggled(true, Enums.PermissionType.TYPE_MAIL)
        awaitUntil { events.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        val request = server.takeRequest()
        assertEquals("/client/update-email-preference", request.path)
        assertEquals("""{"isEmailAllowed":true}""", request.body.readUtf8())
        assertTrue(viewModel.uiState.value!!.mailData.isChecked)
        assertTrue(client.isEmailAllowed)
        assertEquals(CoreEvents.ProfileEmailPermissionStatusChanged, events.single().first)
        assertEquals(true, events.single().second!![CommonParams.Action])
    }

    @Test
    fun aRefusedChangePutsTheSwitchBackAndShowsTheServersError() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":9}}"""))

        viewModel.onPermissionToggled(true, Enums.PermissionType.TYPE_MAIL)
        awaitUntil { viewModel.errorEvents.replayCache.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(9, lastPrompt().errorCode)
        assertFalse(viewModel.uiState.value!!.mailData.isChecked)
        assertFalse(client.isEmailAllowed)
        assertTrue(events.isEmpty())
    }

    @Test
    fun turningOffOrEnablingPushWithSystemNotificationsOffAsksFirstWithoutARequest() {
        systemNotificationsOn = false

        viewModel.onPermissionToggled(false, Enums.PermissionType.TYPE_SMS)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.smsChangePending)
        assertEquals(3, lastPrompt().errorAction)
        assertEquals(3, lastPrompt().negativeAction)
        assertFalse(viewModel.uiState.value!!.smsData.isChecked)

        viewModel.onPermissionToggled(false, Enums.PermissionType.TYPE_PUSH)
        viewModel.onPermissionToggled(true, Enums.PermissionType.TYPE_PUSH)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.pushChangePending)
        assertEquals(6, lastPrompt().errorAction)
        assertTrue(viewModel.uiState.value!!.pushData.isChecked)

        assertEquals(0, server.requestCount)
    }
}
