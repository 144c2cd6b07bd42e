package com.dorvano.market.domain.usecase.search

import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.commonlibrary.network.base.Result
import com.dorvano.core.domain.model.business.PredictionBO
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.api.model.GetSearchPredictionResponse
import com.dorvano.market.data.remote.datasource.search.AutoCompleteDataSource
import com.dorvano.market.domain.model.search.PredictionDTO
import com.dorvano.market.repository.AutoCompletionRepositoryImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetPredictionsUseCaseTest {

    private val bodies = mutableListOf<Any?>()
    private var answer: Any? = null
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MarketAPIDataStore::class.java)) { _, m, args ->
        check(m.name == "getAutoSuggestions"); bodies.add(args[0]); answer
    } as MarketAPIDataStore

    private val useCase = GetPredictionsUseCase(AutoCompletionRepositoryImpl(AutoCompleteDataSource { api }), Dispatchers.Unconfined)

    private fun predict(keyword: String) = runBlocking { useCase.getPredictions(keyword) }

    @Test
    fun theTypedKeywordIsSentAndTheSuggestionsComeBackWithTheModelInfo() {
        val suggestions = listOf(PredictionBO("Milk 1L", "milk"), PredictionBO("Milk chocolate", "milk chocolate"))
        answer = NetworkResponse.Success(BaseResponse(GetSearchPredictionResponse(suggestions, "ranker", "3", "t1"), Result(0)))

        assertEquals(PredictionDTO(suggestions, "ranker", "3", "t1"), predict("mil"))
        assertEquals(hashMapOf<String, Any?>("keyword" to "mil"), bodies.single())
    }

    @Test
    fun missingFieldsBecomeEmptyAndNoDataOrAFailureGivesNoPredictions() {
        answer = NetworkResponse.Success(BaseResponse(GetSearchPredictionResponse(null), Result(0)))
        assertEquals(PredictionDTO(emptyList(), "", "", ""), predict("x"))

        answer = NetworkResponse.Success(BaseResponse<GetSearchPredictionResponse>(null, Result(0)))
        assertNull(predict("x"))
        answer = NetworkResponse.Failure<Nothing>(Error(code = 500, errorType = null))
        assertNull(predict("x"))
    }
}
