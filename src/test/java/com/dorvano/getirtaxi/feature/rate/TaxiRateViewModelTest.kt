package com.dorvano.getirtaxi.feature.rate

import android.os.Looper
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.data.model.rate.CommentRateInput
import com.dorvano.getirtaxi.data.model.rate.CommentSelected
import com.dorvano.getirtaxi.data.model.request.SendRateDetailsRequest
import com.dorvano.getirtaxi.data.model.response.GetRateDetailsResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSourceImpl
import com.dorvano.getirtaxi.data.repository.TaxiRepositoryImpl
import com.dorvano.getirtaxi.domain.usecase.rate.GetRateDetailsUseCase
import com.dorvano.getirtaxi.domain.usecase.rate.SendRateDetailsUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaxiRateViewModelTest {

    private var details: NetworkResponse<BaseResponse<GetRateDetailsResponse>> = NetworkResponse.Success(BaseResponse(GetRateDetailsResponse(null, null), null))
    private var sendAnswer: NetworkResponse<BaseResponse<Unit>> = NetworkResponse.Success(BaseResponse(Unit, null))
    private val sent = mutableListOf<SendRateDetailsRequest>()
    private val api = Proxy.newProxyInstance(TaxiApiService::class.java.classLoader, arrayOf(TaxiApiService::class.java)) { _, m, args ->
        when (m.name) {
            "getRateDetails" -> details
            "sendRateDetails" -> sendAnswer.also { sent += args[0] as SendRateDetailsRequest }
            else -> error(m.name)
        }
    } as TaxiApiService
    private val local = Proxy.newProxyInstance(LocalDataSource::class.java.classLoader, arrayOf(LocalDataSource::class.java)) { _, m, _ ->
        error("no local call expected: ${m.name}")
    } as LocalDataSource
    private val texts = Proxy.newProxyInstance(ResourceHelper::class.java.classLoader, arrayOf(ResourceHelper::class.java)) { _, m, args ->
        if (m.name == "getStringByName") "<${args[0]}>" else throw UnsupportedOperationException(m.name)
    } as ResourceHelper
    private val tracked = mutableListOf<Map<*, *>>()
    private val analytics = Proxy.newProxyInstance(AnalyticsHelper::class.java.classLoader, arrayOf(AnalyticsHelper::class.java)) { _, m, args ->
        if (m.name == "sendEventWithParams" && args[0] == CommonEvents.SendRatingTapped) tracked += args[1] as Map<*, *>
        null
    } as AnalyticsHelper

    private val viewModel = TaxiRepositoryImpl(local, RemoteDataSourceImpl(api)).let {
        TaxiRateViewModel(texts, GetRateDetailsUseCase(it, Dispatchers.Unconfined), SendRateDetailsUseCase(it, Dispatchers.Unconfined), analytics)
    }

    private fun state(action: () -> Unit): TaxiRateEvent {
        action()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.getState().value
    }

    private fun blockedWith(comment: String, rate: Int, tip: Boolean = false) =
        (state { viewModel.submitRate(comment, rate, tip) } as TaxiRateEvent.Failure).prompt?.dialog?.message

    @Test
    fun aRatingIsSentForTheLoadedTripWithTheCheckedComments() {
        assertTrue(state { viewModel.loadRatePageInfo("trip-3") } is TaxiRateEvent.RatePageInfo)
        viewModel.toggleComment(1, "positive", true)
        viewModel.toggleComment(2, "positive", true)
        viewModel.toggleComment(1, "negative", true)
        viewModel.toggleComment(2, "positive", false)

        val done = state { viewModel.submitRate("Great ride", 5, false) } as TaxiRateEvent.RateSentSuccessful
        assertEquals("trip-3", done.tripId)
        assertEquals(SendRateDetailsRequest("trip-3", CommentRateInput("Great ride", 5), arrayListOf(CommentSelected(1, "positive"))), sent.single())
        assertEquals(
            mapOf(CommonParams.ServiceType to 7, CommonParams.OrderId to "trip-3", CommonParams.Rating to 5, CommonParams.CommentAdded to true),
            tracked.single()
        )
    }

    @Test
    fun aLowRatingNeedsACommentOfThreeCharacters() {
        viewModel.loadRatePageInfo("trip-3")
        assertEquals("<gtrate_failure_empty_comment>", blockedWith("  ", 2))
        assertEquals("<gtrate_failure_min_character>", blockedWith("ok", 1))
        assertTrue(sent.isEmpty())
        // the tap is reported even when a prompt stops the rating
        assertEquals(listOf(false, true), tracked.map { it[CommonParams.CommentAdded] })

        assertTrue(state { viewModel.submitRate("bad", 2, false) } is TaxiRateEvent.RateSentSuccessful)
        assertTrue(state { viewModel.submitRate("", 3, false) } is TaxiRateEvent.RateSentSuccessful)
        assertEquals(listOf(2, 3), sent.map { it.rate?.rating })
    }

    @Test
    fun aTipWithoutARatingIsRefusedAndAFailedSendShowsTheFailurePrompt() {
        assertEquals("<gtrate_failure_empty_comment>", blockedWith("", 0, tip = true))
        assertTrue(sent.isEmpty())

        sendAnswer = NetworkResponse.Failure(Error(code = 500, errorType = ErrorType.Server.HandledException))
        assertEquals("<gtrate_failure_message>", blockedWith("", 0))
        assertEquals(1, sent.size)

        details = NetworkResponse.Failure(Error(code = 404, errorType = ErrorType.Server.HandledException))
        assertEquals(404, (state { viewModel.loadRatePageInfo("trip-9") } as TaxiRateEvent.Failure).prompt?.code)
        assertEquals("trip-9", viewModel.getTripId())
    }
}
