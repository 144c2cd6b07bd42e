package com.dorvano.finance.gfkyc.dob.ui.videoresult

import android.os.Looper
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfkyc.base.agent.main.model.VideoCallResultType
import com.dorvano.finance.gfkyc.dob.data.api.DobKycApi
import com.dorvano.finance.gfkyc.dob.data.datasource.VideoAgentDataSource
import com.dorvano.finance.gfkyc.dob.data.repository.VideoAgentRepositoryImpl
import com.dorvano.finance.gfkyc.dob.domain.usecase.VideoCallResultUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class DobVideoCallResultViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun answer(result: String) = MockResponse().setBody("""{"success":true,"data":{"videoCallResult":"$result"}}""")

    /** Runs the main looper's due work until [requests] answers were handled. */
    private fun handled(vm: DobVideoCallResultViewModel, requests: Int) {
        val end = System.currentTimeMillis() + 5000
        while (server.requestCount < requests && System.currentTimeMillis() < end) Thread.sleep(10)
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    private fun viewModel(): DobVideoCallResultViewModel {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(DobKycApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, _, _ -> null } as SessionManager
        return DobVideoCallResultViewModel(VideoCallResultUseCase(Dispatchers.IO, VideoAgentRepositoryImpl(VideoAgentDataSource(api, dispatchers), session)))
    }

    @Test
    fun aPendingCallIsAskedAgainFiveSecondsLaterUntilItHasAResult() {
        server.enqueue(answer("RETRY"))
        server.enqueue(answer("DENIED"))
        val vm = viewModel()
        handled(vm, 1)
        assertEquals(VideoCallResultType.RETRY, vm.resultStateFlow.value)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertEquals(1, server.requestCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        handled(vm, 2)
        assertEquals(VideoCallResultType.DENIED, vm.resultStateFlow.value)

        // a final result asks no more
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aFailedAskEndsTheWaitWithAFailure() {
        server.enqueue(MockResponse().setBody("""{"success":false}"""))
        val vm = viewModel()
        handled(vm, 1)
        assertEquals(VideoCallResultType.FAIL, vm.resultStateFlow.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1, server.requestCount)
    }
}
