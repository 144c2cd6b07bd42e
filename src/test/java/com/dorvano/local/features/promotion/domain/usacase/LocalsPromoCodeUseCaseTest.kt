package com.dorvano.local.features.promotion.domain.usacase

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.promotion.LocalsPromoCodeRequest
import com.dorvano.commonfeatures.model.promotion.PromoCodeResponse
import com.dorvano.local.common.model.promotion.LocalsPromoCategoryRequest
import com.dorvano.local.common.model.promotion.LocalsPromoItemsRequest
import com.dorvano.local.features.promotion.domain.repository.LocalsPromoRepositoryImpl
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import com.elteren.data.datastore.LocalsApiService
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LocalsPromoCodeUseCaseTest {

    private val sent = mutableListOf<String>()
    private var answer: () -> PromoCodeResponse = { response("""{"result":{"code":0}}""") }
    private val api = object : LocalsApiService {
        override suspend fun getLocalsPromotionItems(request: LocalsPromoItemsRequest) = TODO()
        override suspend fun getLocalsPromoCategory(request: LocalsPromoCategoryRequest) = TODO()
        override suspend fun addPromotionCode(promoCodeRequest: LocalsPromoCodeRequest): PromoCodeResponse {
            sent += promoCodeRequest.promoCode
            return answer()
        }
    }

    private val useCase = LocalsPromoCodeUseCase(LocalsPromoRepositoryImpl(api), Dispatchers.Unconfined)

    private fun response(json: String) = Gson().fromJson(json, PromoCodeResponse::class.java)

    private fun add(code: String) =
        runBlocking { useCase(LocalsPromoCodeUseCase.Param(3, LocalsPromoCodeRequest(code))).toList() }

    @Test
    fun anAcceptedCodeIsAddedAndARejectedOneShowsTheServersReason() {
        val accepted = response("""{"result":{"code":0},"data":null}""")
        answer = { accepted }
        assertEquals(listOf(ResponsePromoAddCodeEvent.Loading, ResponsePromoAddCodeEvent.Success(accepted)), add("LOCAL10"))
        assertEquals(listOf("LOCAL10"), sent)

        answer = { response("""{"result":{"code":17,"errorAction":2,"error":"Code expired"}}""") }
        assertEquals(ResponsePromoAddCodeEvent.Failure(PromptModel(code = 17, errorAction = 2, errorName = "Code expired")), add("OLD")[1])

        // a result that names an error fails even with code 0; no result at all fails too
        answer = { response("""{"result":{"code":0,"error":"Not for this shop"}}""") }
        assertEquals("Not for this shop", (add("X")[1] as ResponsePromoAddCodeEvent.Failure).error.errorName)
        answer = { response("{}") }
        assertEquals(ResponsePromoAddCodeEvent.Failure(PromptModel(code = -1, errorAction = -1)), add("Y")[1])
    }

    @Test
    fun aNetworkFailureEndsWithAnErrorCodeEvent() {
        answer = { throw IOException("offline") }
        val events = add("LOCAL10")
        assertEquals(2, events.size)
        assertEquals(ResponsePromoAddCodeEvent.Loading, events[0])
        assertTrue(events[1] is ResponsePromoAddCodeEvent.FailureByErrorCode)
    }
}
