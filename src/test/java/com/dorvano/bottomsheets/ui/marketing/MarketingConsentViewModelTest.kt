package com.dorvano.bottomsheets.ui.marketing

import android.os.Looper
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.*
import com.dorvano.bottomsheets.base.CoreRepositoryProvider
import com.dorvano.bottomsheets.data.mapper.BottomSheetsResponseMapper
import com.dorvano.bottomsheets.data.remote.BottomSheetsRemoteApiService
import com.dorvano.bottomsheets.data.repository.BottomSheetConfigRepositoryImpl
import com.dorvano.bottomsheets.data.repository.BottomSheetsRepositoryImpl
import com.dorvano.bottomsheets.domain.model.*
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.RemoveBottomSheetUseCase
import com.dorvano.bottomsheets.domain.usecase.marketing.*
import com.dorvano.bottomsheets.helper.AgreementHelperImpl
import com.dorvano.bottomsheets.ui.events.MarketingConsentEvents
import com.dorvano.commonlibrary.network.*
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketingConsentViewModelTest {

    private class MemoryStore : KeyValueDataStore by unsupported() {
        private val lists = mutableMapOf<String, List<*>?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> getList(key: String, type: String) = lists[key]?.let { ArrayList(it as List<T>) }
        override fun putList(key: String, searches: List<*>?) { lists[key] = searches }
    }

    private val configuration = Proxy.newProxyInstance(
        ConfigurationRepository::class.java.classLoader, arrayOf(ConfigurationRepository::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getConfig" -> ConfigBO(suggestedCountryCode = "TR")
            "getCurrentActiveService" -> 1
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ConfigurationRepository

    /** The cookie-policy endpoint */
    private var answer: NetworkResponse<Unit> = NetworkResponse.Success(Unit)
    private val bodies = mutableListOf<Map<String, Any>>()
    private val api = object : BottomSheetsRemoteApiService by unsupported() {
        override suspend fun changeMarketingConsentStatus(params: HashMap<String, Any>) = answer.also { bodies += params }
    }
    private val events = mutableListOf<Pair<BaseEvents?, Map<BaseParams, Any?>?>>()
    private val analytics = object : AnalyticsHelper by unsupported() {
        override fun sendEventWithParams(event: BaseEvents?, data: HashMap<BaseParams, Any?>?) { events += event to data }
    }

    private val provider = CoreRepositoryProvider(configuration, MemoryStore())
    private val config = BottomSheetConfigRepositoryImpl(provider)
    private val repository = BottomSheetsRepositoryImpl(config, AgreementHelperImpl(), provider, api, BottomSheetsResponseMapper())
    private val viewModel = MarketingConsentViewModel(
        GetMarketingConsentDataUseCase(Dispatchers.Unconfined, repository),
        SetMarketingConsentStatusUseCase(Dispatchers.Unconfined, config, repository),
        MarketingConsentEventsUseCase(analytics, config),
        RemoveBottomSheetUseCase(Dispatchers.Unconfined, repository),
        provider
    )

    private val marketing = BottomSheetDomainModel(
        3, "Consent", null, null, null, null, listOf(BottomSheetLinks("m1", "Marketing", 3, "u"), BottomSheetLinks("m2", "Cookies", 4, "u")),
        null, null, null, true
    )
    private val privacy = marketing.copy(type = 1, links = null)

    private fun run(action: () -> Unit): MarketingConsentEvents {
        action()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value
    }

    @Test
    fun theCachedMarketingSheetIsShownAndAFailureWhenThereIsNone() {
        repository.saveBottomSheets(listOf(privacy, marketing))
        assertEquals(MarketingConsentEvents.MarketingConsentData(marketing), run { viewModel.loadMarketingConsentData() })

        repository.saveBottomSheets(listOf(privacy))
        assertEquals(MarketingConsentEvents.Failure, run { viewModel.loadMarketingConsentData() })
    }

    @Test
    fun acceptingSendsTheConsentWithTheLinkIdsThenDropsTheSheetAndReportsTheChoice() {
        repository.saveBottomSheets(listOf(marketing, privacy))

        // the ad SDK is told last; it is not started under test, so its failure is held here
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, _ -> }
        try {
            run { viewModel.acceptConsent(marketing) }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }

        assertEquals(listOf(mapOf("marketingConsent" to true, "agreements" to listOf("m1", "m2"), "geoCountryCode" to "TR")), bodies)
        assertEquals(listOf(privacy), repository.getBottomSheets())
        assertEquals(
            listOf(CoreEvents.MarketingConsentStatusChanged to mapOf(CommonParams.ServiceType to 1, CommonParams.Source to "Bottom Sheet", CommonParams.Status to true)),
            events
        )
    }

    @Test
    fun aRefusedDeclineFailsKeepsTheSheetAndReportsNothing() {
        repository.saveBottomSheets(listOf(marketing))
        answer = NetworkResponse.Failure(Error(errorType = ErrorType.General))

        assertEquals(MarketingConsentEvents.Failure, run { viewModel.declineConsent(marketing) })

        assertEquals(false, bodies.single()["marketingConsent"])
        assertEquals(listOf(marketing), repository.getBottomSheets())
        assertEquals(0, events.size)
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
