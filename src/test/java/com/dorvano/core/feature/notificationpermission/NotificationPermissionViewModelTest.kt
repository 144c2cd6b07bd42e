package com.dorvano.core.feature.notificationpermission

import android.os.Looper
import com.dorvano.GetirApplicationTemp
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepositoryImpl
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.ErrorMapper
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.api.datastore.FinanceLoyaltyDataStore
import com.dorvano.core.api.model.NotificationScreen
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.usecase.notification.NotificationPermissionEventsUseCase
import com.dorvano.core.domain.usecase.notification.UpdateNotifPermissionUseCase
import com.dorvano.core.domain.usecase.onboarding.GetOnboardingDataUseCase
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.OnboardingRepositoryImpl
import com.google.gson.JsonParser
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
class NotificationPermissionViewModelTest {

    private val server = MockWebServer()
    private val client = ClientBO(sendNtf = false)

    @After
    fun tearDown() = server.shutdown()

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T = fakeOf(T::class.java, answer)

    @Suppress("UNCHECKED_CAST")
    private fun <T> fakeOf(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T

    /** The shared screen dependencies: the given ones, and a do-nothing fake for every other one. */
    private fun provider(vararg given: Any): CoreDependencyProvider {
        val constructor = CoreDependencyProvider::class.java.constructors.single()
        return constructor.newInstance(*constructor.parameterTypes.map { type ->
            given.firstOrNull { type.isInstance(it) } ?: fakeOf(type)
        }.toTypedArray()) as CoreDependencyProvider
    }

    private inner class MemoryStore : GetirApplicationTemp() {
        override fun initMasterPass(environment: String?) = Unit
        override fun onClientChanged(oldClient: ClientBO?) = Unit
        override fun getClient(): ClientBO = this@NotificationPermissionViewModelTest.client
    }

    private val viewModel: NotificationPermissionViewModel by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val api = retrofit.create(ClientAPIGatewayCoreDataStore::class.java)
        val analytics = fake<AnalyticsHelper>()
        val keyValues = fake<KeyValueDataStore>()
        val clients = ClientRepositoryImpl(MemoryStore(), api, retrofit.create(FinanceLoyaltyDataStore::class.java), keyValues, analytics)
        val configuration = fake<ConfigurationRepository> { name, _ -> if (name == "getCurrentCountry") "TR" else null }
        val resources = fake<ResourceHelper>()
        val environment = fake<EnvironmentRepository>()
        val errorMapper = ErrorMapper(resources)
        val provider = provider(configuration, keyValues, analytics, clients, OnboardingRepositoryImpl(api, environment, errorMapper), environment, resources,
            fake<LanguageHelper> { name, _ -> if (name == "getCurrentLanguage") "tr" else null }, errorMapper)
        val io = Dispatchers.Unconfined
        NotificationPermissionViewModel(
            provider, GetOnboardingDataUseCase(io, provider.onboardingRepository), UpdateNotifPermissionUseCase(io, clients),
            NotificationPermissionEventsUseCase(analytics, configuration)
        )
    }

    private fun awaitState(done: (NotificationScreenUiState) -> Boolean): NotificationScreenUiState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(20)
        }
        return viewModel.uiState.value
    }

    @Test
    fun theScreenTextsAreFetchedForTheUsersLanguageAndCountry() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":0},"data":{"notificationScreen":{"title":"Stay tuned","button":"Allow"}}}"""))

        viewModel.fetchNotificationScreenData()

        val state = awaitState { it is NotificationScreenUiState.Success }
        assertEquals(NotificationScreenUiState.Success(NotificationScreen(title = "Stay tuned", button = "Allow")), state)
        assertEquals("/client-onboarding?language=tr&countryCode=TR&fields=notificationScreen", server.takeRequest().path)
    }

    @Test
    fun aRefusalOrAnAnswerWithoutTheScreenIsAnError() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":5},"data":{}}"""))
        viewModel.fetchNotificationScreenData()
        assertTrue(awaitState { it is NotificationScreenUiState.Error } is NotificationScreenUiState.Error)

        server.enqueue(MockResponse().setBody("""{"result":{"code":0},"data":{"otpScreen":{}}}"""))
        viewModel.fetchNotificationScreenData()
        assertTrue(awaitState { it !is NotificationScreenUiState.Loading } is NotificationScreenUiState.Error)
    }

    @Test
    fun grantingPermissionIsSentAndStoredOnTheClientOnlyWhenTheServerAccepts() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":7}}"""))
        viewModel.sendPermissionStatusChangedRequest(true)
        val refused = server.takeRequest()
        assertEquals("/client/update-communication-preferences", refused.path)
        assertTrue(JsonParser.parseString(refused.body.readUtf8()).asJsonObject["sendDeviceNtf"].asBoolean)
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(client.sendNtf)

        server.enqueue(MockResponse().setBody("""{"result":{"code":0}}"""))
        viewModel.sendPermissionStatusChangedRequest(true)
        server.takeRequest()
        repeat(50) { if (!client.sendNtf) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertTrue(client.sendNtf)
    }
}
