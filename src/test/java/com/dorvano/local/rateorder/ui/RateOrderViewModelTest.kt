package com.dorvano.local.rateorder.ui

import android.os.Bundle
import android.os.Looper
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.local.rateorder.data.model.request.ArtisanRateRequest
import com.dorvano.local.rateorder.data.model.response.ArtisanRateResponse
import com.dorvano.local.rateorder.data.repository.ArtisanRateOrderRepositoryImpl
import com.dorvano.local.rateorder.domain.event.ArtisanRateOrderViewEvent
import com.dorvano.local.rateorder.domain.model.ArtisanChipUIModel
import com.dorvano.local.rateorder.domain.service.ArtisanRateOrderService
import com.dorvano.local.rateorder.domain.usecase.ArtisanOrderRateGetDataUseCase
import com.dorvano.local.rateorder.domain.usecase.ArtisanRateCourierUseCase
import com.dorvano.local.rateorder.domain.usecase.ArtisanRateShopUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateOrderViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: arrayOf())
        } as T

    private fun rated(json: ArtisanRateResponse.ArtisanRating) = NetworkResponse.Success(BaseResponse(ArtisanRateResponse(json), null))

    private val sent = mutableListOf<Triple<String, Any?, Any?>>()
    private var shopAnswer: NetworkResponse<BaseResponse<ArtisanRateResponse>> = rated(ArtisanRateResponse.ArtisanRating(shopRating = 5))
    private val service = fake<ArtisanRateOrderService> { name, args ->
        sent += Triple(name, args[0], args[1])
        when (name) {
            "rateArtisanShop" -> shopAnswer
            "rateArtisanCourier" -> rated(ArtisanRateResponse.ArtisanRating(courierRating = 4, shopRating = 5))
            else -> NetworkResponse.Failure(Error(code = 1, errorType = ErrorType.General))
        }
    }

    private val analytics = mutableListOf<Map<*, *>>()
    private val client = fake<ClientRepository>()
    private val repository = ArtisanRateOrderRepositoryImpl(service)
    private val viewModel = RateOrderViewModel(
        ArtisanRepositoryProvider(
            client, fake(), fake(), fake(),
            fake<AnalyticsHelper> { name, args -> if (name == "sendEventWithParams") analytics += args[1] as Map<*, *>; null },
            fake(), fake()
        ),
        repository,
        ArtisanOrderRateGetDataUseCase(fake(), fake(), fake(), client),
        ArtisanRateCourierUseCase(repository, client),
        ArtisanRateShopUseCase(repository, client)
    ).apply { orderId = "o-1" }

    private val tasty = ArtisanChipUIModel("tasty", "Tasty", listOf(5))
    private val polite = ArtisanChipUIModel("polite", "Polite", listOf(4))
    private val tip = TipOptionBO("₺10", "10")

    private fun submit(courierNote: String? = "", tipValue: TipOptionBO? = tip) {
        viewModel.submitRating(5, "Great", true, listOf(tasty), 4, courierNote, true, listOf(polite), tipValue, "t-1", null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bothRatingsAreSentShopFirstThenTheTipScreenOpens() {
        submit()

        assertEquals(
            listOf(
                Triple("rateArtisanShop", "o-1", ArtisanRateRequest("Great", 5, listOf("tasty"))),
                Triple("rateArtisanCourier", "o-1", ArtisanRateRequest("", 4, listOf("polite")))
            ),
            sent
        )
        assertEquals(ArtisanRateOrderViewEvent.RouteToCourierTipScreen("o-1", "t-1", tip, 4, 100.0), viewModel.viewEvents.value)
        val event = analytics.single()
        assertEquals(listOf("tasty", "polite_C"), (event[CommonParams.SelectedTagsId] as Array<*>).toList())
        assertEquals(listOf("courier", "merchant"), (event[LocalsParams.RatingTypes] as Array<*>).map { it.toString() }.sorted())
    }

    @Test
    fun aFailedShopRatingKeepsTheCourierRatingUnsent() {
        shopAnswer = NetworkResponse.Failure(Error(code = 409, error = "Already rated", errorType = ErrorType.General))
        submit()

        assertEquals(listOf("rateArtisanShop"), sent.map { it.first })
        assertEquals(409, viewModel.errorLiveData.value?.code)
        assertEquals(null, viewModel.viewEvents.value)
    }

    @Test
    fun onlyTheShopIsRatedWhenTheCourierHasNoNoteAndTheScreenClosesByItsSource() {
        viewModel.loadFromBundle(Bundle().apply { putInt("artisanRateOrderPageId", 612) })
        submit(courierNote = null, tipValue = null)

        assertEquals(listOf("rateArtisanShop"), sent.map { it.first })
        val back = viewModel.viewEvents.value as ArtisanRateOrderViewEvent.PopBackWithResult
        assertEquals("o-1" to 5, back.orderId to back.artisanRateBO?.shopRating)
        assertEquals(listOf("merchant"), (analytics.single()[LocalsParams.RatingTypes] as Array<*>).toList())

        // opened from a delivered order, closing restarts the app's flow
        viewModel.loadFromBundle(Bundle().apply { putInt("artisanRateOrderPageId", 21) })
        viewModel.emitFinishEvent()
        assertEquals(ArtisanRateOrderViewEvent.FinishActivity(null, true), viewModel.viewEvents.value)
    }
}
