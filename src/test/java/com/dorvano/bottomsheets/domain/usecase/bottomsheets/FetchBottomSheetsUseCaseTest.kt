package com.dorvano.bottomsheets.domain.usecase.bottomsheets

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.*
import com.dorvano.bottomsheets.base.CoreRepositoryProvider
import com.dorvano.bottomsheets.data.mapper.BottomSheetsResponseMapper
import com.dorvano.bottomsheets.data.model.BottomSheetsResponseModel
import com.dorvano.bottomsheets.data.remote.BottomSheetsRemoteApiService
import com.dorvano.bottomsheets.data.repository.BottomSheetConfigRepositoryImpl
import com.dorvano.bottomsheets.data.repository.BottomSheetsRepositoryImpl
import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.helper.AgreementHelperImpl
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.*
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FetchBottomSheetsUseCaseTest {

    private val configuration = Proxy.newProxyInstance(
        ConfigurationRepository::class.java.classLoader, arrayOf(ConfigurationRepository::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getConfig" -> ConfigBO(suggestedCountryCode = "TR")
            "getCurrentActiveService" -> 4
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ConfigurationRepository

    /** The bottom-sheets endpoint: remembers the country asked for and gives [answer]. */
    private var answer: NetworkResponse<BaseResponse<BottomSheetsResponseModel>> = NetworkResponse.Success(BaseResponse(null, null))
    private val countries = mutableListOf<String>()
    private val api = object : BottomSheetsRemoteApiService by unsupported() {
        override suspend fun getAllBottomSheets(countryCode: String) = answer.also { countries += countryCode }
    }
    private val events = mutableListOf<Pair<BaseEvents?, Map<BaseParams, Any?>?>>()
    private val analytics = object : AnalyticsHelper by unsupported() {
        override fun sendEventWithParams(event: BaseEvents?, data: HashMap<BaseParams, Any?>?) { events += event to data }
    }

    private val provider = CoreRepositoryProvider(configuration, unsupported<KeyValueDataStore>())
    private val config = BottomSheetConfigRepositoryImpl(provider)
    private val useCase = FetchBottomSheetsUseCase(
        BottomSheetsRepositoryImpl(config, AgreementHelperImpl(), provider, api, BottomSheetsResponseMapper()),
        config, analytics, Dispatchers.Unconfined
    )

    private fun sheet(type: Int) = BottomSheetDomainModel(type, "t$type", null, null, null, null, null, null, null, null, false)

    private fun fetch() = runBlocking { useCase(Unit) }

    @Test
    fun theSheetsForTheSuggestedCountryAreFetchedAndTheFirstOnesTypeIsReported() {
        answer = NetworkResponse.Success(BaseResponse(BottomSheetsResponseModel(listOf(sheet(3), sheet(1))), null))

        val result = fetch() as Resource.Success

        assertEquals(listOf(sheet(3), sheet(1)), result.data.data?.bottomSheets)
        assertEquals(listOf("TR"), countries)
        assertEquals(listOf(CoreEvents.BottomSheetRequest to mapOf(CommonParams.ServiceType to 4, CoreParams.BottomSheetType to 3)), events)
    }

    @Test
    fun noSheetsGiveAnEmptyListWithoutAnEventAndAFailedCallAGeneralFailure() {
        answer = NetworkResponse.Success(BaseResponse(null, null))
        assertEquals(emptyList<BottomSheetDomainModel>(), (fetch() as Resource.Success).data.data?.bottomSheets)
        answer = NetworkResponse.Success(BaseResponse(BottomSheetsResponseModel(emptyList()), null))
        assertEquals(emptyList<BottomSheetDomainModel>(), (fetch() as Resource.Success).data.data?.bottomSheets)
        assertEquals(0, events.size)

        answer = NetworkResponse.Failure(Error(code = 500, errorType = ErrorType.Server.HandledException))
        assertEquals(ErrorType.General, (fetch() as Resource.Failure).error.errorType)
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
