package com.dorvano.getirmoov.domain.usecase.home

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.retrofit.GetirNetworkResponseAdapterFactory
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSourceImpl
import com.dorvano.getirmoov.data.model.local.MoovTooltipLocalModel
import com.dorvano.getirmoov.data.remote.api.MoovApiService
import com.dorvano.getirmoov.data.remote.datasource.MoovRemoteDataSourceImpl
import com.dorvano.getirmoov.data.repository.MoovRepositoryImpl
import com.dorvano.getirmoov.domain.mapper.MoovAppSettingsLocalMapper
import com.dorvano.getirmoov.domain.mapper.MoovHomeProfileStatusUIMapper
import com.dorvano.getirmoov.domain.mapper.MoovLiveSupportConfigUIMapper
import com.dorvano.getirmoov.domain.mapper.MoovOpportunityZonesConfigUIMapper
import com.dorvano.getirmoov.domain.mapper.MoovSupportUrlConfigUIMapper
import com.dorvano.getirmoov.domain.mapper.MoovTipsOfUsageConfigUIMapper
import com.dorvano.getirmoov.domain.mapper.MoovVehicleFilterUIMapper
import com.dorvano.getirmoov.domain.mapper.MoovWhereToContentUIMapper
import com.dorvano.moov.core.domain.model.MoovTooltipType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GetMoovCoreHomeUseCaseTest {

    private val server = MockWebServer().apply { start() }
    private val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(GetirNetworkResponseAdapterFactory()).build().create(MoovApiService::class.java)

    // the device's key-value store, kept in a map
    private val stored = mutableMapOf<String, Any?>()
    private val store = Proxy.newProxyInstance(KeyValueDataStore::class.java.classLoader, arrayOf(KeyValueDataStore::class.java)) { _, m, args ->
        when (m.name) {
            "putString" -> { stored[args[0] as String] = args[1]; Unit }
            "getStringOrNull" -> stored[args[0]]
            else -> throw UnsupportedOperationException(m.name)
        }
    } as KeyValueDataStore

    private val repository = MoovRepositoryImpl(MoovLocalDataSourceImpl(store), MoovRemoteDataSourceImpl(api))
    private val mapper = MoovAppSettingsLocalMapper(
        MoovHomeProfileStatusUIMapper(), MoovVehicleFilterUIMapper(), MoovSupportUrlConfigUIMapper(), MoovLiveSupportConfigUIMapper(),
        MoovOpportunityZonesConfigUIMapper(), MoovTipsOfUsageConfigUIMapper(), MoovWhereToContentUIMapper()
    )
    private val useCase = GetMoovCoreHomeUseCase(repository, mapper, Dispatchers.IO)
    private val settings = GetAppSettingsUseCase(repository, mapper, Dispatchers.IO)

    @After
    fun tearDown() = server.shutdown()

    private fun fetchHome(response: MockResponse) = runBlocking {
        server.enqueue(response)
        assertTrue(useCase(Unit) is Resource.Success)
        assertEquals("/core/app-settings", server.takeRequest().path)
    }

    private fun home(tooltips: String) = MockResponse().setBody(
        """{"data":{"lastPolygonDataUpdatedDate":"2026-05-01","vehicleInitRequestInterval":45,
            "getirMoneyConfig":{"isActive":true},"airportListContent":{"url":"https://airports"},
            "tooltips":$tooltips}}"""
    )

    @Test
    fun theHomeSettingsAreKeptForTheAppAndTheirTooltipsCached() {
        fetchHome(home("""{"whereToMapSearchboxTooltip":{"version":"3","displayLimit":2},"areaInfoTooltip":{"displayLimit":9}}"""))

        val app = (runBlocking { settings(Unit) } as Resource.Success).data.model!!
        assertEquals("2026-05-01", app.polygonUpdateDate)
        assertEquals(45L, app.vehicleInitRequestInterval)
        assertEquals(300L, app.vehicleCurrentLocationInterval)
        assertTrue(app.isGetirMoneyActive)
        assertEquals("https://airports", app.airportListContentUIModel?.url)

        assertEquals(MoovTooltipLocalModel("3", 2, MoovTooltipType.WhereTo), repository.getTooltip(MoovTooltipType.WhereTo))
        // a tooltip without a version is not cached
        assertEquals(MoovTooltipLocalModel(), repository.getTooltip(MoovTooltipType.AreaInfo))
    }

    @Test
    fun aSeenTooltipKeepsItsRemainingDisplaysUntilANewVersionArrives() {
        repository.saveTooltip(MoovTooltipType.WhereTo, MoovTooltipLocalModel("3", 1, MoovTooltipType.WhereTo))

        fetchHome(home("""{"whereToMapSearchboxTooltip":{"version":"3","displayLimit":5}}"""))
        assertEquals(1, repository.getTooltip(MoovTooltipType.WhereTo).displayLimit)

        fetchHome(home("""{"whereToMapSearchboxTooltip":{"version":"4","displayLimit":5}}"""))
        assertEquals(MoovTooltipLocalModel("4", 5, MoovTooltipType.WhereTo), repository.getTooltip(MoovTooltipType.WhereTo))

        // a failed fetch keeps what was stored
        val before = stored.toMap()
        fetchHome(MockResponse().setResponseCode(500))
        assertEquals(before, stored)
    }
}
