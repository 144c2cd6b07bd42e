package com.dorvano.finance.fx.domain.usecase

import com.dorvano.finance.fx.data.api.RatesApi
import com.dorvano.finance.fx.data.api.model.response.CurrencyRateListResponse
import com.dorvano.finance.fx.data.api.model.response.RatePairResponse
import com.dorvano.finance.fx.data.api.model.response.RatePriceResponse
import com.dorvano.finance.fx.data.api.model.response.RateResponse
import com.dorvano.finance.fx.data.datasource.RatesDatasource
import com.dorvano.finance.fx.data.datasource.RatesPublicDatasource
import com.dorvano.finance.fx.data.repository.RatesRepositoryImpl
import com.dorvano.finance.fx.domain.model.CurrencyRateListModel
import com.dorvano.finance.fx.domain.model.enums.RatesOpeningType
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.liverate.FxLiveRateRepository
import com.dorvano.finance.gfcommon.liverate.LiveRateResponse
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers.Unconfined
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RatesOverviewUseCaseTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory


    private class FakeLiveRates(private vararg val messages: String) : FxLiveRateRepository {
        val requestedCodes = mutableListOf<List<String>?>()
        override fun getLiveRates(currencyPairCode: String?, currencyPairCodeList: List<String>?): Flow<LiveRateResponse> {
            requestedCodes.add(currencyPairCodeList)
            return flowOf(*messages.map { LiveRateResponse(scale = 2, socketMessage = it) }.toTypedArray())
        }
        override suspend fun disconnect() = Unit
    }

    private fun rate(id: String, buy: String) = RateResponse(
        pair = RatePairResponse(shortname = id, productId = id),
        enabled = true,
        buy = RatePriceResponse(formattedInteger = buy, formattedDecimal = "00"),
        sell = RatePriceResponse(formattedInteger = buy, formattedDecimal = "00")
    )

    /** Collects what the rates screen would get within a second, from the use case as Hilt builds it. */
    private fun collect(body: CurrencyRateListResponse, live: FxLiveRateRepository): List<CurrencyRateListModel> = runBlocking {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RatesApi::class.java)) { _, _, _ -> BaseResponse(success = true, data = body) } as RatesApi
        val useCase = RatesOverviewUseCase(Unconfined, live, RatesRepositoryImpl(RatesDatasource(api, dispatchers), RatesPublicDatasource(api, dispatchers)))
        val states = mutableListOf<GFUIState<CurrencyRateListModel>>()
        withTimeoutOrNull(1000) { useCase(RatesOpeningType.GETIRFINANS, false).collect { states.add(it) } }
        states.map { (it as GFUIState.Success).data }
    }

    @Test
    fun anOpenSocketMergesLivePricesIntoTheListedPairOnly() {
        val body = CurrencyRateListResponse(
            lastUpdate = "10:00",
            ratesTryBased = listOf(rate("USDTRY", "32"), rate("EURTRY", "35")),
            ratesCrossBased = listOf(rate("EURUSD", "1")),
            currencyPairCodeList = listOf("USDTRY", "EURTRY"),
            isWsOpen = true
        )
        val live = FakeLiveRates("USDTRY;1|0,0,0,33.50,34.25;x")
        val models = collect(body, live)

        assertEquals(listOf(listOf("USDTRY", "EURTRY")), live.requestedCodes)
        assertEquals(2, models.size)
        // the snapshot: an open socket hides the server's last-update time
        assertFalse(models[0].fromWs)
        assertNull(models[0].lastUpdate)
        assertEquals("32", models[0].currencyRateList!![0].rates!!["USDTRY"]!!.buy!!.amount!!.amount.amount)
        // the live update: buy is the fifth price field, sell the fourth
        val merged = models[1]
        assertTrue(merged.fromWs)
        val usd = merged.currencyRateList!![0].rates!!["USDTRY"]!!
        assertEquals(34.25, usd.buy!!.amount!!.value!!, 0.0)
        assertEquals(33.50, usd.sell!!.amount!!.value!!, 0.0)
        assertEquals("34", usd.buy!!.amount!!.amount.amount)
        assertEquals("35", merged.currencyRateList!![0].rates!!["EURTRY"]!!.buy!!.amount!!.amount.amount)
        assertEquals(models[0].currencyRateList!![1], merged.currencyRateList!![1])
    }

    @Test
    fun aClosedSocketGivesOnlyTheSnapshotWithItsLastUpdate() {
        val body = CurrencyRateListResponse(
            lastUpdate = "10:00",
            ratesTryBased = listOf(rate("USDTRY", "32")),
            currencyPairCodeList = listOf("USDTRY"),
            isWsOpen = false
        )
        val live = FakeLiveRates("USDTRY;1|0,0,0,33.50,34.25;x")
        val models = collect(body, live)

        assertTrue(live.requestedCodes.isEmpty())
        assertEquals(1, models.size)
        assertEquals("10:00", models[0].lastUpdate)
        assertFalse(models[0].isWsOpen)
        assertNull(models[0].currencyRateList!![1].rates)
    }
}
