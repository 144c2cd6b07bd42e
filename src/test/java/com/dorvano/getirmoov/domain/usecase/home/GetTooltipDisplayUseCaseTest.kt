package com.dorvano.getirmoov.domain.usecase.home

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSourceImpl
import com.dorvano.getirmoov.data.model.local.MoovTooltipLocalModel
import com.dorvano.getirmoov.data.remote.api.MoovApiService
import com.dorvano.getirmoov.data.remote.datasource.MoovRemoteDataSourceImpl
import com.dorvano.getirmoov.data.repository.MoovRepositoryImpl
import com.dorvano.moov.core.domain.model.MoovTooltipType
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.*
import org.junit.Test

class GetTooltipDisplayUseCaseTest {

    // the device's key-value store, kept in a map
    private val stored = mutableMapOf<String, Any?>()
    private val store = Proxy.newProxyInstance(
        KeyValueDataStore::class.java.classLoader, arrayOf(KeyValueDataStore::class.java)
    ) { _, method, args ->
        when (method.name) {
            "putString" -> { stored[args[0] as String] = args[1]; Unit }
            "getStringOrNull" -> stored[args[0]]
            else -> throw UnsupportedOperationException(method.name)
        }
    } as KeyValueDataStore

    // tooltips never reach the network
    private val noApi = Proxy.newProxyInstance(
        MoovApiService::class.java.classLoader, arrayOf(MoovApiService::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected api call ${method.name}") } as MoovApiService

    private val repository = MoovRepositoryImpl(MoovLocalDataSourceImpl(store), MoovRemoteDataSourceImpl(noApi))

    private fun whereToLimit() =
        Gson().fromJson(stored["WHERE_TO_TOOLTIP_CONFIG"] as String, MoovTooltipLocalModel::class.java).displayLimit

    @Test
    fun aTooltipIsGivenOncePerScreenAndEachShowingUsesOneOfItsDisplays() {
        repository.saveTooltip(MoovTooltipType.WhereTo, MoovTooltipLocalModel("1", 2, MoovTooltipType.WhereTo))

        val firstVisit = GetTooltipDisplayUseCase(repository)
        val (show, tooltip) = firstVisit.acquireTooltip(MoovTooltipType.WhereTo)
        assertTrue(show)
        assertEquals(MoovTooltipLocalModel("1", 2, MoovTooltipType.WhereTo), tooltip)
        assertEquals(false to null, firstVisit.acquireTooltip(MoovTooltipType.WhereTo))
        firstVisit.markShown(tooltip!!)
        firstVisit.markShown(tooltip)
        assertEquals(1, whereToLimit())

        val secondVisit = GetTooltipDisplayUseCase(repository)
        secondVisit.markShown(secondVisit.acquireTooltip(MoovTooltipType.WhereTo).second!!)
        assertEquals(0, whereToLimit())
        assertEquals(false to null, GetTooltipDisplayUseCase(repository).acquireTooltip(MoovTooltipType.WhereTo))
    }

    @Test
    fun anUnsavedTooltipIsNotShownAndEachTypeKeepsItsOwnCount() {
        val useCase = GetTooltipDisplayUseCase(repository)
        assertEquals(false to null, useCase.acquireTooltip(MoovTooltipType.AreaInfo))

        repository.saveTooltip(MoovTooltipType.AreaInfo, MoovTooltipLocalModel(displayLimit = 1, type = MoovTooltipType.AreaInfo))
        assertEquals(false to null, useCase.acquireTooltip(MoovTooltipType.WhereTo))
        val areaInfo = useCase.acquireTooltip(MoovTooltipType.AreaInfo)
        assertTrue(areaInfo.first)
        useCase.markShown(areaInfo.second!!)
        assertNull(stored["WHERE_TO_TOOLTIP_CONFIG"])
        assertEquals(false to null, GetTooltipDisplayUseCase(repository).acquireTooltip(MoovTooltipType.AreaInfo))

        // a tooltip without a type is never counted
        useCase.markShown(MoovTooltipLocalModel(displayLimit = 5))
        assertEquals(setOf("AREA_INFO_TOOLTIP_CONFIG"), stored.keys)
    }
}
