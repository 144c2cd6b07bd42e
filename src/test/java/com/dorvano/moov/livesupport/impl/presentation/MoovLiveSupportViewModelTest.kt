@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.moov.livesupport.impl.presentation

import android.os.Looper
import com.dorvano.moov.livesupport.impl.data.remote.api.LiveSupportApiService
import com.dorvano.moov.livesupport.impl.data.remote.datasource.LiveSupportDataSourceImpl
import com.dorvano.moov.livesupport.impl.data.repository.MoovLiveSupportRepositoryImpl
import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportCategoryUIModel
import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportDataUIModel
import com.dorvano.moov.livesupport.impl.domain.usecase.GetLiveSupportInfoUseCaseImpl
import com.dorvano.moov.livesupport.impl.presentation.event.MoovLiveSupportInfoEvent
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

@RunWith(RobolectricTestRunner::class)
class MoovLiveSupportViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val viewModel = MoovLiveSupportViewModel(
        GetLiveSupportInfoUseCaseImpl(
            MoovLiveSupportRepositoryImpl(
                LiveSupportDataSourceImpl(
                    Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                        .build().create<LiveSupportApiService>()
                )
            ),
            Dispatchers.IO
        )
    )

    @After
    fun tearDown() = server.shutdown()

    private fun load(code: Int, body: String): MoovLiveSupportInfoEvent {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        viewModel.resetState()
        viewModel.loadLiveSupportInfo()
        assertTrue(viewModel.loading.value)
        val end = System.currentTimeMillis() + 5000
        while (viewModel.loading.value && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertFalse(viewModel.loading.value)
        return viewModel.state.value
    }

    private fun driveBotTarget(): Pair<String, String?> {
        var target: Pair<String, String?>? = null
        viewModel.openDriveBot { route, arg -> target = route to arg }
        return target!!
    }

    @Test
    fun theChatInfoIsMappedAndTheBotOpensOnTheActiveRent() {
        // before any load the bot opens without a rent
        assertEquals("GetirDriveBot" to null, driveBotTarget())

        val loaded = load(200, """{"data":{"userFullName":"Ada","activeRentingUrl":"https://rent/1",
            "supportData":{"title":"Help","liveSupportContent":{"title":"Topics","items":[{"title":"Damage"},{"message":"m"}]}}}}""") is
            MoovLiveSupportInfoEvent.DataLoaded
        assertTrue(loaded)
        assertEquals("/core/chat-info", server.takeRequest().path)
        val info = viewModel.liveSupportInfo!!
        assertEquals(listOf("Ada", "", "https://rent/1"), listOf(info.userFullName, info.email, info.activeRentingUrl))
        val support = info.supportData
        // the support title and the content title stay apart
        assertEquals(listOf("Help", "", "Topics"), listOf(support.title, support.description, support.liveSupportContent.title))
        assertEquals(
            listOf(MoovLiveSupportCategoryUIModel("Damage", ""), MoovLiveSupportCategoryUIModel("", "m")),
            support.liveSupportContent.items
        )
        assertEquals("GetirDriveBot" to "https://rent/1", driveBotTarget())
    }

    @Test
    fun noSupportBlockGivesAnEmptyOneWhileNoDataOrAServerErrorFails() {
        assertTrue(load(200, """{"data":{"email":"a@b.c"}}""") is MoovLiveSupportInfoEvent.DataLoaded)
        assertEquals(MoovLiveSupportDataUIModel.EMPTY, viewModel.liveSupportInfo?.supportData)

        val noData = load(200, """{"data":null}""") as MoovLiveSupportInfoEvent.Failure
        assertTrue(noData.error is UiModelNullError)
        // the last loaded info still opens the bot
        assertEquals("GetirDriveBot" to "", driveBotTarget())

        val down = load(503, "") as MoovLiveSupportInfoEvent.Failure
        assertEquals(503, (down.error as HttpException).code())
    }
}
