package com.dorvano.local.rateorder.ui.rate

import android.os.Looper
import com.dorvano.R
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.local.common.model.rateorder.RateType
import com.dorvano.local.rateorder.data.model.request.ArtisanRateRequest
import com.dorvano.local.rateorder.data.model.response.ArtisanCourierRateTipDetailResponse
import com.dorvano.local.rateorder.data.model.response.ArtisanRateResponse
import com.dorvano.local.rateorder.data.model.response.ArtisanRatingChipsResponse
import com.dorvano.local.rateorder.data.repository.ArtisanRateOrderRepositoryImpl
import com.dorvano.local.rateorder.domain.service.ArtisanRateOrderService
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArtisanRateViewModelTest {

    private inline fun <reified T> fake(): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val asked = mutableListOf<String?>()
    private var answer: NetworkResponse<BaseResponse<ArtisanRatingChipsResponse>> = NetworkResponse.Success(
        BaseResponse(
            Gson().fromJson(
                """{"shopChips":[{"code":"late","text":"Late","stars":[1,2]},{"code":"tasty","text":"Tasty","stars":[5]},{}],
                   "courierChips":[{"code":"polite","text":"Polite","stars":[4,5]}]}""",
                ArtisanRatingChipsResponse::class.java
            ), null
        )
    )

    private val service = object : ArtisanRateOrderService {
        override suspend fun getCourierTipDetails(orderId: String): NetworkResponse<BaseResponse<ArtisanCourierRateTipDetailResponse>> = TODO()
        override suspend fun getRatingChips(artisanOrderId: String?) = answer.also { asked += artisanOrderId }
        override suspend fun rateArtisanShop(artisanOrderId: String?, request: ArtisanRateRequest?): NetworkResponse<BaseResponse<ArtisanRateResponse>> = TODO()
        override suspend fun rateArtisanCourier(artisanOrderId: String?, request: ArtisanRateRequest?): NetworkResponse<BaseResponse<ArtisanRateResponse>> = TODO()
    }

    private val viewModel = ArtisanRateViewModel(
        ArtisanRepositoryProvider(fake(), fake(), fake(), fake(), fake(), fake(), fake()),
        ArtisanRateOrderRepositoryImpl(service)
    ).apply { key = "ord-1" }

    private fun loadChips(type: RateType) {
        viewModel.type = type
        viewModel.fetchChips()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun chipsFor(stars: Int): List<String>? {
        viewModel.filterChipsByStars(stars)
        return viewModel.filteredChips.value?.map { it.code }
    }

    @Test
    fun theShopRatingOffersTheShopsChipsForTheChosenStars() {
        loadChips(RateType.SHOP)

        assertEquals(listOf<String?>("ord-1"), asked)
        assertEquals(listOf("tasty"), chipsFor(5))
        assertEquals(listOf("late"), chipsFor(2))
        assertEquals(emptyList<String>(), chipsFor(3))
    }

    @Test
    fun theCourierRatingOffersTheCouriersChipsAndHints() {
        loadChips(RateType.COURIER)

        assertEquals(listOf("polite"), chipsFor(4))
        assertEquals(R.string.artisan_rate_courier_placeholder_1_2_3_stars, viewModel.getHintStringId(3))
        assertEquals(R.string.artisan_rate_courier_placeholder_4_stars, viewModel.getHintStringId(4))
        assertNull(viewModel.getHintStringId(0))

        viewModel.type = RateType.SHOP
        assertEquals(R.string.artisan_rate_shop_placeholder_5_stars, viewModel.getHintStringId(5))
        assertEquals(R.string.artisan_rate_shop_placeholder_1_2_3_stars, viewModel.getHintStringId(1))
    }
}
