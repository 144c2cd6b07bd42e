package com.dorvano.banners.main.presentation

import android.os.Looper
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.banners.api.BannerApiModel
import com.dorvano.banners.api.BannerModel
import com.dorvano.banners.api.BannerSource
import com.dorvano.banners.api.BannerType
import com.dorvano.banners.api.BannerUiEvent
import com.dorvano.banners.api.BannersState
import com.dorvano.banners.main.data.network.BannersApiService
import com.dorvano.banners.main.data.repository.BannerApiRepositoryImpl
import com.dorvano.banners.main.domain.mapper.BannerUiModelMapper
import com.dorvano.banners.main.domain.usecase.BannerEventHelperImpl
import com.dorvano.banners.main.domain.usecase.GetBannersUseCase
import com.dorvano.banners.main.presentation.event.BannersUiEffect
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class BannerViewModelTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T

    private val server = MockWebServer()
    private val sent = mutableListOf<Pair<BaseEvents?, Map<BaseParams, Any?>>>()
    private val effects = mutableListOf<BannersUiEffect>()

    private val clientRepository = object : ClientRepository by unused() {
        override fun getClient() = ClientBO(id = "client1")
        override fun getClientLocation() = LatLon(41.0, 29.0)
    }

    /** The view model as Hilt builds it: real use case, repository, mapper and event helper. */
    private val viewModel by lazy {
        val service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(BannersApiService::class.java)
        val addresses = object : AddressRepository by unused() {
            override fun getDestinationAddress() = null
        }
        val analytics = object : AnalyticsHelper by unused() {
            override fun sendEventWithParams(event: BaseEvents?, data: HashMap<BaseParams, Any?>?) {
                sent += event to data.orEmpty()
            }
        }
        val configuration = object : ConfigurationRepository by unused() {
            override fun getCurrentActiveService() = 1
        }
        BannerViewModel(
            GetBannersUseCase(Dispatchers.IO, BannerApiRepositoryImpl(service), clientRepository, addresses, BannerUiModelMapper()),
            BannerEventHelperImpl(clientRepository, configuration, analytics)
        ).also { vm -> CoroutineScope(Dispatchers.Unconfined).launch { vm.effects.collect { effects += it } } }
    }

    private fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loadedBannersBecomeTheStateWithTheComponentsDragSetting() {
        server.enqueue(MockResponse().setBody("""{"data":{"banners":[{"id":"b1","type":1},{"id":"b2","type":2}]}}"""))
        viewModel.loadBanners(BannerApiModel(BannerType.STANDARD, BannerSource.HomePage, isDraggingEnabled = false))
        awaitMain { viewModel.state.value is BannersState.Success }

        val state = viewModel.state.value as BannersState.Success
        assertEquals(listOf("b1", "b2"), state.uiModel.bannerList.map { it.id })
        assertEquals(false, state.isDraggingEnabled)
    }

    @Test
    fun aFailedLoadStaysLoadingAndHandsTheErrorToTheScreen() {
        server.enqueue(MockResponse().setResponseCode(503))
        viewModel.loadBanners(BannerApiModel(BannerType.MINI, BannerSource.HomePage, pageId = 2))
        awaitMain { effects.isNotEmpty() }

        assertEquals(-203, (effects.single() as BannersUiEffect.BannerFailure).error.code)
        assertEquals(BannersState.Loading, viewModel.state.value)
    }

    @Test
    fun aTapIsTrackedAndOpenedOnlyOnceTheComponentIsKnown() {
        val banner = BannerModel(id = "b1", type = 1)
        viewModel.onEvent(BannerUiEvent.onBannerTap(banner, 2))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sent.isEmpty() && effects.isEmpty())

        viewModel.setBannerApiModel(BannerApiModel(BannerType.MINI, BannerSource.SuccessPage, pageId = 5, subCategoryId = "sc"))
        viewModel.onEvent(BannerUiEvent.onBannerTap(banner, 2))
        viewModel.onEvent(BannerUiEvent.onBannerTap(BannerModel(id = null), 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(BannersUiEffect.BannerClicked("b1"), BannersUiEffect.BannerClicked("")), effects)
        val (event, params) = sent.first()
        assertEquals(CommonEvents.BannerClicked, event)
        assertEquals(listOf<Any?>("SuccessPage", "b1", 2, "mini", 5, "sc"),
            listOf(CommonParams.Source, CommonParams.BannerId, CommonParams.Position, CommonParams.DisplayType,
                CommonParams.PageId, CommonParams.SubcategoryId).map { params[it] })
    }

    @Test
    fun loadedBannersAreReportedWithEveryBannerCountedEvenWithoutId() {
        viewModel.setBannerApiModel(BannerApiModel(BannerType.STANDARD, BannerSource.HomePage))
        viewModel.onEvent(BannerUiEvent.onBannersLoaded(listOf(
            BannerModel(id = "b1", type = 3, campaignName = "c1"),
            BannerModel(id = null, type = 2, campaignName = null),
            BannerModel(id = "b3", type = 3, campaignName = "c3")
        )))

        val (event, params) = sent.single()
        assertEquals(CommonEvents.BannerResults, event)
        assertEquals(listOf("b1", "b3"), params[CommonParams.BannerId])
        assertEquals(listOf("c1", "c3"), params[CommonParams.CampaignName])
        assertEquals(3, params[CommonParams.ItemCount])
        assertEquals("standard", params[CommonParams.DisplayType])
    }
}
