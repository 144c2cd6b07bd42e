package com.dorvano.bottomsheets.domain.usecase.bottomsheets

import com.dorvano.bottomsheets.base.CoreRepositoryProvider
import com.dorvano.bottomsheets.common.BottomSheetsConstants.BottomSheetTypeEnum
import com.dorvano.bottomsheets.data.mapper.BottomSheetsResponseMapper
import com.dorvano.bottomsheets.data.remote.BottomSheetsRemoteApiService
import com.dorvano.bottomsheets.data.repository.BottomSheetConfigRepositoryImpl
import com.dorvano.bottomsheets.data.repository.BottomSheetsRepositoryImpl
import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.helper.AgreementHelperImpl
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class SubscribeToBottomSheetUseCaseTest {

    private class MemoryStore : KeyValueDataStore by unsupported() {
        private val lists = mutableMapOf<String, List<*>?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> getList(key: String, type: String) = lists[key]?.let { ArrayList(it as List<T>) }
        override fun putList(key: String, searches: List<*>?) { lists[key] = searches }
    }

    private var activeService = 0
    private val configuration = Proxy.newProxyInstance(
        ConfigurationRepository::class.java.classLoader, arrayOf(ConfigurationRepository::class.java)
    ) { _, method, _ ->
        if (method.name == "getCurrentActiveService") activeService else throw UnsupportedOperationException(method.name)
    } as ConfigurationRepository

    private val provider = CoreRepositoryProvider(configuration, MemoryStore())
    private val config = BottomSheetConfigRepositoryImpl(provider)
    private val repository = BottomSheetsRepositoryImpl(
        config, AgreementHelperImpl(), provider, unsupported<BottomSheetsRemoteApiService>(), BottomSheetsResponseMapper()
    )
    private val cache = CacheBottomSheetsUseCase(repository, Dispatchers.Unconfined)
    private val useCase = SubscribeToBottomSheetUseCase(repository, config, Dispatchers.Unconfined)

    private fun sheet(type: Int, acceptedFlowTypes: List<Int>?) =
        BottomSheetDomainModel(type, "t", null, acceptedFlowTypes, null, null, null, null, null, null, false)

    private fun shownFor(service: Int, sheet: BottomSheetDomainModel): BottomSheetTypeEnum = runBlocking {
        activeService = service
        cache(CacheBottomSheetsUseCase.Param(listOf(sheet)))
        useCase(Unit).first().clientBottomSheetType
    }

    @Test
    fun aSheetShowsOnlyInTheServicesItAcceptsOrBeforeAnyServiceIsChosen() {
        val marketing = sheet(type = 3, acceptedFlowTypes = listOf(1))
        assertEquals(BottomSheetTypeEnum.MARKETING_CONSENT, shownFor(service = 1, marketing))
        assertEquals(BottomSheetTypeEnum.NONE, shownFor(service = 2, marketing))
        assertEquals(BottomSheetTypeEnum.MARKETING_CONSENT, shownFor(service = 0, marketing))
        assertEquals(BottomSheetTypeEnum.SUBSCRIPTION_RENEWAL, shownFor(service = 2, sheet(type = 2, acceptedFlowTypes = emptyList())))
        assertEquals(BottomSheetTypeEnum.AGREEMENT_PRIVACY_POLICY, shownFor(service = 2, sheet(type = 1, acceptedFlowTypes = null)))
        assertEquals(BottomSheetTypeEnum.NONE, shownFor(service = 1, sheet(type = 9, acceptedFlowTypes = null)))
    }

    @Test
    fun withNothingCachedTheFirstSheetSavedLaterIsAnnounced() = runBlocking {
        val announced = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { useCase(Unit).first() } }

        cache(CacheBottomSheetsUseCase.Param(emptyList()))
        cache(CacheBottomSheetsUseCase.Param(listOf(sheet(type = 1, acceptedFlowTypes = null))))

        assertEquals(BottomSheetTypeEnum.AGREEMENT_PRIVACY_POLICY, announced.await().clientBottomSheetType)
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
