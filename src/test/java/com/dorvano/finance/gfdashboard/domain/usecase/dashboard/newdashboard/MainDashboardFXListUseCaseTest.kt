package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.liverate.FxLiveRateRepository
import com.dorvano.finance.gfcommon.liverate.LiveRateResponse
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxDirectionType
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test

class MainDashboardFXListUseCaseTest {

    private val subscribedPairs = mutableListOf<List<String>?>()

    private fun side(value: Double, direction: DashboardFxDirectionType? = null) = DashboardFxAmountItem(
        GFAmountViewData(GFAmountItemViewData(value.toInt().toString(), 14), GFAmountItemViewData("", 12), GFAmountItemViewData("", 12), value = value),
        null, direction)

    private fun rate(pair: String, buy: Double, sell: Double) = DashboardFxItemViewData(null, side(buy), side(sell), null, null, pair)

    /** The dashboard's FX snapshot, served once, and the socket's live messages. */
    private fun useCase(snapshot: DashboardFxViewData, socketMessages: List<String>): MainDashboardFXListUseCase {
        val repo = Proxy.newProxyInstance(DashboardRepository::class.java.classLoader, arrayOf(DashboardRepository::class.java)) { _, method, _ ->
            if (method.name == "getFxData") flowOf(GFData(snapshot, null)) else error("unexpected call ${method.name}")
        } as DashboardRepository
        val liveRates = object : FxLiveRateRepository {
            override fun getLiveRates(currencyPairCode: String?, currencyPairCodeList: List<String>?): Flow<LiveRateResponse> {
                subscribedPairs.add(currencyPairCodeList)
                return flowOf(*socketMessages.map { LiveRateResponse(scale = 2, socketMessage = it) }.toTypedArray())
            }
            override suspend fun disconnect() = Unit
        }
        return MainDashboardFXListUseCase(Dispatchers.Unconfined, repo, liveRates)
    }

    private fun GFUIState<DashboardFxViewData>.rows() = (this as GFUIState.Success).data.list!!.map {
        Triple(it.productId, it.buy?.amount?.value to it.buy?.direction, it.sell?.amount?.value to it.sell?.direction)
    }

    @Test
    fun aLiveRateUpdatesItsOwnPairWithTheDirectionOfTheMove() = runBlocking {
        val snapshot = DashboardFxViewData(listOf(rate("USDTRY", 32.10, 32.40), rate("EURTRY", 35.0, 35.5)), wsEnable = true, animated = false, currencyPairList = listOf("USDTRY", "EURTRY"))
        val states = useCase(snapshot, listOf("USDTRY;1|0,0,0,32.30,32.15;x", "GBPTRY;1|0,0,0,41.0,40.0")).invoke(Unit, false).take(3).toList()

        assertEquals(listOf<List<String>?>(listOf("USDTRY", "EURTRY")), subscribedPairs)
        assertEquals(snapshot, (states[0] as GFUIState.Success).data)
        assertEquals(listOf(
            Triple("USDTRY", 32.15 to DashboardFxDirectionType.ABOVE, 32.30 to DashboardFxDirectionType.BELOW),
            Triple("EURTRY", 35.0 to null, 35.5 to null),
        ), states[1].rows())
        assertEquals(states[1].rows(), states[2].rows())
    }

    @Test
    fun withTheSocketOffOnlyTheSnapshotIsShown() = runBlocking {
        val snapshot = DashboardFxViewData(listOf(rate("USDTRY", 32.10, 32.40)), wsEnable = false, animated = false, currencyPairList = listOf("USDTRY"))
        val states = mutableListOf<GFUIState<DashboardFxViewData>>()
        withTimeoutOrNull(500) { useCase(snapshot, listOf("USDTRY;1|0,0,0,1.0,1.0")).invoke(Unit, false).collect { states.add(it) } }

        assertEquals(emptyList<List<String>?>(), subscribedPairs)
        assertEquals(listOf<GFUIState<DashboardFxViewData>>(GFUIState.Success(snapshot)), states)
    }
}
