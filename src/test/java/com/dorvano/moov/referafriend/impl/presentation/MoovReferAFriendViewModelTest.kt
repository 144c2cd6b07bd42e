package com.dorvano.moov.referafriend.impl.presentation

import android.os.Looper
import com.dorvano.moov.core.api.base.GenericNetworkException
import com.dorvano.moov.core.ui.ViewState
import com.dorvano.moov.referafriend.impl.data.remote.api.ReferAFriendApiService
import com.dorvano.moov.referafriend.impl.data.remote.datasource.ReferAFriendDataSourceImpl
import com.dorvano.moov.referafriend.impl.data.remote.repository.ReferAFriendRepositoryImpl
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralDetailUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralGainedIconTypes
import com.dorvano.moov.referafriend.impl.domain.usecase.GetReferAFriendDetailsUseCaseImpl
import com.dorvano.moov.referafriend.shared.MoovReferAFriendEventHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class MoovReferAFriendViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val events = mutableListOf<String>()
    private val screen = CoroutineScope(Dispatchers.Main)

    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ReferAFriendApiService::class.java)

    private val viewModel = MoovReferAFriendViewModel(
        GetReferAFriendDetailsUseCaseImpl(ReferAFriendRepositoryImpl(ReferAFriendDataSourceImpl(api)), Dispatchers.IO),
        object : MoovReferAFriendEventHelper {
            override fun trackShareClicked(source: String, referralCode: String) {}
            override fun trackInviteSent(source: String, referralCode: String) {}
            override fun trackRentCountUpdated(referralCode: String, rentCount: Int) { events += "count:$referralCode:$rentCount" }
        }
    )

    @After
    fun tearDown() {
        screen.cancel()
        server.shutdown()
    }

    // the screen subscribes to the state, which starts the load
    private fun openScreen(code: Int, body: String): ViewState<MoovReferralDetailUIModel> {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        screen.launch { viewModel.viewState.collect {} }
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (server.requestCount == 1 && !viewModel.loading.value) break
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.viewState.value
    }

    @Test
    fun detailsAreMappedSectionBySectionAndTheRentCountIsTracked() {
        val state = openScreen(
            200,
            """{"data":{
                "rentCar":{"progressBar":{"current":3}},
                "opportunity":{"items":[{"text":"A"},null]},
                "gains":{"items":[{"amount":50,"iconType":2},{"iconType":9},null]},
                "invite":{"voucherCode":"ABC123"}}}"""
        )
        assertEquals("/marketing/raf-details", server.takeRequest().path)
        val detail = (state as ViewState.Success).data
        // a progress bar missing its limits gets 15 rents and 5 points
        val bar = detail.rentCountDetailUIModel?.progressBar
        assertEquals(listOf(3, 15, 5), listOf(bar?.current, bar?.max, bar?.rankPoint))
        // a null opportunity row stays as an empty row
        assertEquals(listOf("A", ""), detail.opportunityDetailUIModel!!.items.map { it.text })
        val gains = detail.gainedDetailUIModel!!.items
        assertEquals(
            listOf(MoovReferralGainedIconTypes.SUCCESSFUL_CAMPAIGN_SHARE_ICON, MoovReferralGainedIconTypes.UNKNOWN),
            gains.map { it.iconType }
        )
        assertEquals(Int.MIN_VALUE, gains[1].amount)
        assertEquals("ABC123", detail.inviteSharingDetailsUIModel?.voucherCode)
        assertEquals(listOf("count:ABC123:3"), events)
    }

    @Test
    fun noDetailsLeavesTheScreenIdleWithoutTracking() {
        val state = openScreen(200, """{"data":null}""")
        assertEquals(ViewState.Idle, state)
        assertTrue(events.isEmpty())
    }

    @Test
    fun aServerErrorIsShownAsAFailure() {
        val state = openScreen(500, """{"result":{"message":"Try again","code":5}}""")
        assertEquals(GenericNetworkException("Try again", true, 0, 5), (state as ViewState.Failure).throwable)
    }
}
