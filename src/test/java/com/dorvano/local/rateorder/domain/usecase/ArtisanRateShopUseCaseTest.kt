package com.dorvano.local.rateorder.domain.usecase

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.local.rateorder.data.model.request.ArtisanRateRequest
import com.dorvano.local.rateorder.data.model.response.ArtisanRateResponse
import com.dorvano.local.rateorder.data.repository.ArtisanRateOrderRepositoryImpl
import com.dorvano.local.rateorder.domain.model.ArtisanRateUIModel
import com.dorvano.local.rateorder.domain.service.ArtisanRateOrderService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ArtisanRateShopUseCaseTest {

    private var answer: NetworkResponse<BaseResponse<ArtisanRateResponse>> = NetworkResponse.Success(BaseResponse(null, null))
    private val sent = mutableListOf<List<Any?>>()

    private val service = java.lang.reflect.Proxy.newProxyInstance(
        ArtisanRateOrderService::class.java.classLoader, arrayOf(ArtisanRateOrderService::class.java)
    ) { _, m, args ->
        check(m.name == "rateArtisanShop") { m.name }
        sent += args.take(2)
        answer
    } as ArtisanRateOrderService

    /** The stored count of orders still to rate (kept in the client's store) and what is written back. */
    private var storedCount: String? = null
    private val written = mutableListOf<String?>()
    private val client = java.lang.reflect.Proxy.newProxyInstance(
        ClientRepository::class.java.classLoader, arrayOf(ClientRepository::class.java)
    ) { _, m, args ->
        when (m.name) {
            "getEmail" -> storedCount
            "setSocialToken" -> { written += args[0] as String?; null }
            else -> null
        }
    } as ClientRepository

    private val useCase = ArtisanRateShopUseCase(ArtisanRateOrderRepositoryImpl(service), client)
    private val request = ArtisanRateRequest("Fresh bread", 5, listOf("taste"))

    private fun rate(isRatable: Boolean?): Resource<UIDetail<ArtisanRateUIModel>> {
        answer = NetworkResponse.Success(
            BaseResponse(ArtisanRateResponse(ArtisanRateResponse.ArtisanRating(shopRating = 5, isRatable = isRatable, ratableCount = 2)), null)
        )
        var result: Resource<UIDetail<ArtisanRateUIModel>>? = null
        runBlocking { useCase.execute(ArtisanRateShopUseCase.Params("order-4", request)) { result = it } }
        return result!!
    }

    @Test
    fun theShopsRatingIsSentForTheOrderAndTheSavedRatingShown() {
        storedCount = "3"
        val model = (rate(isRatable = true) as Resource.Success).data.getModel()!!

        assertEquals(listOf(listOf<Any?>("order-4", request)), sent)
        assertEquals(5, model.shopRating)
        assertEquals(true, model.isRatable)
        assertEquals(emptyList<String?>(), written)
    }

    @Test
    fun anOrderThatCanNoLongerBeRatedLowersTheStoredCountDownToEmpty() {
        storedCount = "a1b2"
        rate(isRatable = false)
        storedCount = "1"
        rate(isRatable = false)
        storedCount = "0"
        rate(isRatable = false)
        assertEquals(listOf<String?>("11", "", ""), written)

        // unknown ratability leaves the count alone
        storedCount = "5"
        rate(isRatable = null)
        assertEquals(3, written.size)
    }

    @Test
    fun aFailedRatingKeepsTheServersErrorAndTouchesNoCount() {
        storedCount = "4"
        answer = NetworkResponse.Failure(Error(code = 422, error = "Already rated", errorType = ErrorType.General))
        var result: Resource<UIDetail<ArtisanRateUIModel>>? = null
        runBlocking { useCase.execute(ArtisanRateShopUseCase.Params("order-4", request)) { result = it } }

        assertEquals(422, (result as Resource.Failure).error.code)
        assertEquals(emptyList<String?>(), written)
    }
}
