package com.dorvano.market.domain.usecase.starproducts

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.commonlibrary.network.base.Result
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.basket.response.StarWidgetStateRequest
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.data.remote.datasource.basket.BasketRemoteDataSource
import com.dorvano.market.domain.model.event.GetStarPromoWidgetEvent
import com.dorvano.market.repository.BasketRepositoryImpl
import com.dorvano.market.repository.MarketRepositoryProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetStarWidgetStateUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { name, _ -> error("unexpected $name") }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a.orEmpty().toList()) } as T

    private val asked = mutableListOf<Any?>()
    private var answer: () -> Any? = { null }
    private val api = fake<MarketAPIDataStore> { name, args -> check(name == "getPromosState"); asked.add(args[0]); answer() }
    private val provider = fake<MarketRepositoryProvider> { name, _ ->
        check(name == "getBasketRepository"); BasketRepositoryImpl(BasketRemoteDataSource(fake<BasketAPIDataStore>(), api), MemoryDataStore())
    }
    private val useCase = GetStarWidgetStateUseCase(fake<ConfigurationRepository> { _, _ -> 1 }, provider, Dispatchers.Unconfined)

    private val state = StarPromoResponse("promo1", "2 of 3 added", 2, null, null, null, null, true, null)

    private fun run() = runBlocking { useCase(StarWidgetStateRequest("promo1")).toList() }

    @Test
    fun thePromoStateIsAskedForThePromoAndFollowsLoading() {
        answer = { NetworkResponse.Success(BaseResponse(state, Result(0))) }

        val events = run()

        assertEquals(listOf("promo1"), asked)
        assertEquals(GetStarPromoWidgetEvent.Loading, events[0])
        assertEquals(state, (events[1] as GetStarPromoWidgetEvent.Success).starPromoResponse)
        assertEquals(2, events.size)
    }

    @Test
    fun resultCodesFailuresAndCrashesEachEndTheFlowTheirOwnWay() {
        answer = { NetworkResponse.Success(BaseResponse(state, Result(14))) }
        assertEquals(14, (run()[1] as GetStarPromoWidgetEvent.PromptError).promptModel?.code)
        answer = { NetworkResponse.Success(BaseResponse(state, null)) }
        assertEquals(GetStarPromoWidgetEvent.PromptError(null), run()[1])

        answer = { NetworkResponse.Failure<Nothing>(Error(errorType = null)) }
        assertEquals(GetStarPromoWidgetEvent.Error(-203), run()[1])
        answer = { NetworkResponse.Failure<Nothing>(Error(code = 404, errorType = null)) }
        assertEquals(GetStarPromoWidgetEvent.Error(404), run()[1])

        answer = { throw IllegalStateException("socket closed") }
        assertEquals(listOf<GetStarPromoWidgetEvent>(GetStarPromoWidgetEvent.Loading), run())
    }
}
