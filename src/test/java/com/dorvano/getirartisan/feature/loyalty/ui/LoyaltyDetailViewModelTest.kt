package com.dorvano.getirartisan.feature.loyalty.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO
import com.dorvano.commonfeatures.model.business.LoyaltyOrderProgressModel
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.resourceimpl.ResourceHelperImpl
import com.dorvano.getirartisan.api.datastore.ArtisanApiService
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.uimodel.loyalty.LoyaltyDetailUIModel
import com.dorvano.getirartisan.feature.loyalty.domain.data.ArtisanLoyaltyDetailRepositoryImpl
import com.dorvano.getirartisan.feature.loyalty.domain.mapper.LoyaltyDetailMapper
import com.dorvano.getirartisan.feature.loyalty.domain.usecase.ArtisanLoyaltyDetailUseCase
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.common.model.response.LoyaltyDetailResponseModel
import com.dorvano.local.common.model.response.LoyaltyOrderDetailResponseModel
import com.dorvano.local.common.model.response.Reward
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoyaltyDetailViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: arrayOf())
        } as T

    private var answer: NetworkResponse<BaseResponse<LoyaltyDetailResponseModel>> = NetworkResponse.Success(BaseResponse(null, null))
    private val requested = mutableListOf<Any?>()

    /** The locals API: only the reward detail endpoint is used here. */
    private val api = fake<ArtisanApiService> { name, args ->
        check(name == "getLoyaltyDetail") { name }
        requested += args[0]
        answer
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val english = fake<LanguageHelper> { name, _ -> if (name == "getLocale") Locale.ENGLISH else null }
    private val viewModel = LoyaltyDetailViewModel(
        ArtisanRepositoryProvider(fake(), fake(), fake(), fake(), fake(), ResourceHelperImpl(app, english), fake()),
        ArtisanLoyaltyDetailUseCase(ArtisanLoyaltyDetailRepositoryImpl(api), LoyaltyDetailMapper(), Dispatchers.Unconfined)
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun progress(actual: Double, expected: Float, type: String) =
        LoyaltyOrderProgressModel(type, actual, expected, null, null, null, null, null, null, "Order 5 times")

    private fun reward(actionType: Int?, start: String?, end: String?) = Reward(
        id = "rw-1", title = "Five orders, one gift",
        orderProgress = progress(3.7, 5f, "COUNT"), merchantTypeProgress = progress(120.0, 250f, "AMOUNT"),
        isGained = null, startDate = start, endDate = end,
        orderDetails = listOf(LoyaltyOrderDetailResponseModel(id = "o-1", shopName = "Baker"), LoyaltyOrderDetailResponseModel(id = "o-2")),
        button = actionType?.let { DeeplinkActionButtonBO("Go to shop", DeeplinkActionBO(type = it)) },
        giftStatusText = "2 more orders", giftImageText = null
    )

    private fun loaded(): LoyaltyDetailUIModel {
        idle()
        @Suppress("UNCHECKED_CAST")
        return (viewModel.uiEvents.value as ArtisanUIEvent.Success<LoyaltyDetailUIModel>).uiModel!!
    }

    @Test
    fun openingARewardLoadsItsProgressAndTheGoToShopButtonHandsOverItsOrders() {
        answer = NetworkResponse.Success(BaseResponse(LoyaltyDetailResponseModel(reward = reward(61, "1 May", "31 May")), null))
        viewModel.setRewardingId("rw-1")
        val model = loaded()

        assertEquals(listOf<Any?>("rw-1"), requested)
        assertTrue(model.isActionVisible)
        assertEquals("1 May - 31 May", model.date)
        assertEquals("3/5", model.orderProgress.progressScoreText)
        assertEquals("120/250", model.merchantTypeProgress.progressScoreText)
        assertEquals("2 more orders", model.orderProgress.progressMessage)
        assertFalse(model.isGained)

        val shopOrders = runBlocking {
            val event = async(Dispatchers.Unconfined) { viewModel.uiEventsFlow.first() }
            viewModel.onGoToShopClicked()
            idle()
            event.await()
        }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("o-1", "o-2"), (shopOrders as ArtisanUIEvent.Success<List<String>>).uiModel)
    }

    @Test
    fun onlyAGoToShopActionShowsTheButtonAndTheDateNeedsAStart() {
        answer = NetworkResponse.Success(BaseResponse(LoyaltyDetailResponseModel(reward = reward(12, null, "31 May")), null))
        viewModel.setRewardingId("rw-1")
        val other = loaded()
        assertFalse(other.isActionVisible)
        assertEquals("", other.date)

        answer = NetworkResponse.Success(BaseResponse(LoyaltyDetailResponseModel(reward = reward(null, "1 May", null)), null))
        viewModel.setRewardingId("rw-1")
        val none = loaded()
        assertFalse(none.isActionVisible)
        assertEquals("1 May", none.date)
    }

    @Test
    fun aFailedLoadShowsTheServersError() {
        answer = NetworkResponse.Failure(Error(code = 404, error = "Reward ended", errorType = ErrorType.General))
        viewModel.setRewardingId(null)
        idle()

        val prompt = (viewModel.uiEvents.value as ArtisanUIEvent.Failed).error
        assertEquals(404, prompt.errorCode)
        assertEquals("Reward ended", prompt.popup?.message)
        // no id yet is asked for as empty, not skipped
        assertEquals(listOf<Any?>(""), requested)
    }
}
