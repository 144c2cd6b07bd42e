package com.dorvano.core.feature.datamanagement

import android.os.Looper
import com.dorvano.GetirApplicationTemp
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.bottomsheetsapi.BottomSheetsApi
import com.dorvano.common.repository.ClientRepositoryImpl
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.common.util.helper.LottieHelper
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.api.datastore.FinanceLoyaltyDataStore
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.business.AgreementTypeLinkBO
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.domain.usecase.marketing.GetDataManagementInfoUseCase
import com.dorvano.core.domain.usecase.marketing.MarketingConsentEventsUseCase
import com.dorvano.core.domain.usecase.marketing.SetMarketingConsentStatusUseCase
import com.dorvano.core.feature.datamanagement.event.GetDataManagementInfoEvent
import com.dorvano.core.feature.datamanagement.event.ShowMarketingConsentDialogEvent
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.OnboardingRepository
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.core.util.helper.NotificationSettingsHelper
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
class DataManagementViewModelTest {

    private val server = MockWebServer()
    private val analytics = mutableListOf<Pair<Any?, Map<*, *>?>>()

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

    // the in-memory app state the client repository reads and writes
    private class MemoryStore : GetirApplicationTemp() {
        override fun initMasterPass(environment: String?) = Unit
        override fun onClientChanged(oldClient: ClientBO?) = Unit
    }

    private val viewModel: DataManagementViewModel by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val analyticsHelper = fake<AnalyticsHelper> { name, args ->
            if (name == "sendScreenEvent" || name == "sendEventWithParams") analytics += args!![0] to args[1] as Map<*, *>?
            null
        }
        val keyValues = fake<KeyValueDataStore>()
        val clientRepository = ClientRepositoryImpl(
            MemoryStore(), retrofit.create(ClientAPIGatewayCoreDataStore::class.java),
            retrofit.create(FinanceLoyaltyDataStore::class.java), keyValues, analyticsHelper
        )
        val configuration = fake<ConfigurationRepository> { name, _ ->
            when (name) {
                "getConfig" -> ConfigBO(suggestedCountryCode = "GB")
                "getCurrentActiveService" -> 4
                else -> null
            }
        }
        val resources = fake<ResourceHelper>()
        val provider = CoreDependencyProvider(
            configuration, keyValues, analyticsHelper, fake<GoogleOneTapAuthHelper>(), clientRepository,
            fake<OnboardingRepository>(), fake<EnvironmentRepository>(), fake<AddressRepository>(), fake<LottieHelper>(),
            fake<BottomSheetsApi>(), fake<NotificationSettingsHelper>(), resources, fake<LanguageHelper>(),
            fake<CommonHelper>(), ErrorMapper(resources), fake<Logger>()
        )
        DataManagementViewModel(
            provider,
            GetDataManagementInfoUseCase(Dispatchers.Unconfined, provider),
            SetMarketingConsentStatusUseCase(Dispatchers.Unconfined, clientRepository, configuration),
            MarketingConsentEventsUseCase(analyticsHelper, configuration)
        )
    }

    private fun awaitUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theConsentPageIsLoadedForTheSuggestedCountryWithDefaultsForMissingTexts() {
        server.enqueue(
            MockResponse().setBody(
                """{"result":{"code":0},"data":{"marketingConsent":true,"header":"H","agreements":["kvkk"],
                  "links":[{"id":"l1","name":"Privacy","type":1,"url":"https://x"}]}}"""
            )
        )

        viewModel.getDataManagementInfo()
        awaitUntil { viewModel.dataManagementInfoState.value !is GetDataManagementInfoEvent.Idle }

        val info = (viewModel.dataManagementInfoState.value as GetDataManagementInfoEvent.Success).data
        assertTrue(info.marketingConsent)
        assertEquals("H", info.header)
        assertEquals("", info.footer)
        assertEquals(listOf("kvkk"), info.agreements)
        assertEquals("l1", info.links.single().id)
        assertEquals("/client/cookie-policy?geoCountryCode=GB", server.takeRequest().path)
    }

    @Test
    fun aRefusedLoadShowsTheServersMessageInAOneButtonPopup() {
        server.enqueue(
            MockResponse().setBody("""{"result":{"code":33,"popup":{"message":"Try later","positiveButton":{"text":"OK"}}}}""")
        )

        viewModel.getDataManagementInfo()
        awaitUntil { viewModel.dataManagementInfoState.value !is GetDataManagementInfoEvent.Idle }

        val prompt = (viewModel.dataManagementInfoState.value as GetDataManagementInfoEvent.Failure).prompt
        assertEquals(33, prompt.errorCode)
        assertEquals(1, prompt.errorAction)
        assertEquals("Try later", prompt.popup!!.message)
        assertEquals("OK", prompt.popup!!.positiveButton!!.text)
    }

    @Test
    fun switchingConsentOffWarnsAndSendsTheChoiceWithTheAgreementIds() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":0}}"""))
        val links = listOf(AgreementTypeLinkBO("a1", "Terms", 1, "u1"), AgreementTypeLinkBO("a2", "Privacy", 2, "u2"))

        viewModel.onMarketingConsentToggled(false, links)

        assertTrue(viewModel.marketingConsentDialogState.value is ShowMarketingConsentDialogEvent.Success)
        assertEquals(CoreScreens.MarketingConsentChangePopup, analytics.single().first)
        assertEquals("Closed", analytics.single().second!![CommonParams.Action])
        val body = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertFalse(body["marketingConsent"].asBoolean)
        assertEquals(listOf("a1", "a2"), body["agreements"].asJsonArray.map { it.asString })
        assertEquals("GB", body["geoCountryCode"].asString)

        viewModel.hideMarketingConsentDialog()
        assertEquals(ShowMarketingConsentDialogEvent.Idle, viewModel.marketingConsentDialogState.value)
    }

    @Test
    fun switchingConsentOnShowsNoWarningAndSendsNoAgreementsWhenThereAreNone() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":0}}"""))

        viewModel.onMarketingConsentToggled(true, null)

        assertEquals(ShowMarketingConsentDialogEvent.Idle, viewModel.marketingConsentDialogState.value)
        val body = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertTrue(body["marketingConsent"].asBoolean)
        assertEquals(0, body["agreements"].asJsonArray.size())
        assertTrue(analytics.none { it.first == CoreScreens.MarketingConsentChangePopup })
    }
}
