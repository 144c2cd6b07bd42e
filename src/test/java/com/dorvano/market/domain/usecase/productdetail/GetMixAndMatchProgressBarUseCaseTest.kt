package com.dorvano.market.domain.usecase.productdetail

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.api.model.MixAndMatchProgressBarResponseModel
import com.dorvano.market.data.remote.datasource.product_detail.MixAndMatchProgressBarRemoteDataSource
import com.dorvano.market.domain.usecase.productdetail.GetMixAndMatchProgressBarUseCase.MixAndMatchProgressBarEvent.Success
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarRepositoryImpl
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus.*
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GetMixAndMatchProgressBarUseCaseTest {

    private val calls = mutableListOf<List<Any?>>()
    private val answers = ArrayDeque<Any>()

    // the promo service: answers getMixAndMatchProgressBar from the queue (a Throwable is thrown)
    private val api = Proxy.newProxyInstance(
        MarketAPIDataStore::class.java.classLoader, arrayOf(MarketAPIDataStore::class.java)
    ) { _, method, args ->
        check(method.name == "getMixAndMatchProgressBar")
        calls.add(args.dropLast(1))
        when (val answer = answers.removeFirst()) {
            is Throwable -> throw answer
            else -> answer
        }
    } as MarketAPIDataStore

    private val memory = MemoryDataStore()
    private val useCase = GetMixAndMatchProgressBarUseCase(
        MixAndMatchProgressBarRepositoryImpl(MixAndMatchProgressBarRemoteDataSource(api), memory), Dispatchers.Unconfined
    )

    private fun bar(level: Int?, passed: Int?) =
        NetworkResponse.Success(BaseResponse(MixAndMatchProgressBarResponseModel(level, 4, passed, true, "Buy 4", "Almost", "Done"), null))

    private fun status(promoId: String = "promo1"): MixAndMatchProgressBarStatus = runBlocking {
        (useCase.getMixAndMatchProgressBar(promoId, 41.0, 29.0, true).single() as Success).mixAndMatchProgressBarStatus
    }

    @Test
    fun eachNewProgressIsComparedWithTheLastOneShownForThatPromo() {
        answers.addAll(listOf(bar(1, 1), bar(1, 1), bar(1, 2), bar(1, 1), bar(2, 0), bar(1, 3)))

        val created = status() as Create
        assertEquals(listOf("promo1", 41.0, 29.0, true), calls.single())
        assertEquals("promo1", created.mixAndMatchProgressBarBO.promoId)
        assertTrue(status() is IgnoreCase)
        assertEquals(2, (status() as Increase).mixAndMatchProgressBarBO.passedStep)
        assertTrue(status() is Decrease)
        assertTrue(status() is CompleteCurrentStepAndShowNextStep)
        assertTrue(status() is DecreaseAndShowPreviousStep)
    }

    @Test
    fun anotherPromoAFailureOrAResetStartsTheBarAfresh() {
        answers.addAll(listOf(
            bar(1, 1), bar(1, 1),
            NetworkResponse.Failure<Nothing>(Error(code = 5, errorType = null)), bar(1, 1),
            bar(null, null), bar(1, 0),
        ))

        assertTrue(status() is Create)
        assertTrue(status(promoId = "promo2") is Create)
        assertEquals(Hide, status(promoId = "promo2"))
        assertTrue(status(promoId = "promo2") is Create)

        // a bar without level or passed step starts at the first level with nothing passed
        useCase.resetProgressBar()
        val defaults = (status(promoId = "promo2") as Create).mixAndMatchProgressBarBO
        assertEquals(listOf(1, 0), listOf(defaults.level, defaults.passedStep))
        assertTrue(status(promoId = "promo2") is IgnoreCase)
    }
}
