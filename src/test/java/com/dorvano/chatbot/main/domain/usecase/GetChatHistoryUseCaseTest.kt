package com.dorvano.chatbot.main.domain.usecase

import com.dorvano.chatbot.main.data.network.HeaderInterceptor
import com.dorvano.chatbot.main.data.repository.ChatApiRepositoryImpl
import com.dorvano.chatbot.main.di.ChatBotHeaderProvider
import com.dorvano.chatbot.main.di.ChatBotNetworkModule
import com.dorvano.chatbot.main.domain.mapper.ChatInitialUiComponentMapper
import com.dorvano.chatbot.main.domain.mapper.ChatUiComponentMapper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GetChatHistoryUseCaseTest {

    private val server = MockWebServer()

    // wired as ChatBotNetworkModule does, only the base URL points at the local server
    private val useCase: GetChatHistoryUseCase by lazy {
        val client = ChatBotNetworkModule.provideHttpClient(HeaderInterceptor(ChatBotHeaderProvider()))
        val retrofit = ChatBotNetworkModule.provideRetrofit(ChatBotNetworkModule.provideGson(), client)
            .newBuilder().baseUrl(server.url("/")).build()
        val repository = ChatApiRepositoryImpl(ChatBotNetworkModule.provideChatApiService(retrofit), RuntimeEnvironment.getApplication())
        GetChatHistoryUseCase(repository, ChatUiComponentMapper(), ChatInitialUiComponentMapper())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun text(id: String) = """{"type":"COMPONENT","messageId":"$id","content":{"type":"PLAIN_TEXT","text":"t-$id"}}"""
    private fun action(id: String, actionId: String, state: String) =
        """{"type":"COMPONENT","messageId":"$id","componentId":"$actionId","state":"$state","content":{"type":"ACTION_INFO","text":"a"}}"""
    private fun event(id: String, type: String) = """{"type":"EVENT","temporaryMessageId":"$id","eventType":"$type"}"""

    private fun history(vararg content: String) =
        server.enqueue(MockResponse().setBody("""{"data":{"sessionId":"s1","content":[${content.joinToString(",")}]}}"""))

    @Test
    fun theHistoryKeepsTheLatestVersionOfEachActionOnceAndTheLastUiUpdate() = runBlocking {
        history(
            text("m1"), action("m2", "a1", "INITIAL"), event("e1", "UPDATE_UI"), text("m3"),
            action("m4", "a1", "UPDATED"), action("m5", "a2", "INITIAL"), action("m6", "a2", "DELETED"),
            event("e2", "UPDATE_UI"), event("e3", "PARTICIPANT_IS_TYPING"), text("m1")
        )

        val result = useCase.loadChatHistory("tok", "s1")

        val request = server.takeRequest()
        assertEquals("/chats/s1", request.path)
        assertEquals("tok", request.getHeader("token"))
        assertEquals(listOf("m1", "m3", "m4"), result.historyMessages!!.map { it.messageId })
        assertEquals("e2", result.lastEvent!!.temporaryMessageId)
    }

    @Test
    fun noCredentialsAFailedLoadOrAnEmptyHistoryGiveNothingToShow() = runBlocking {
        assertEquals(GetChatHistoryUseCase.Result(null, null), useCase.loadChatHistory(" ", "s1"))
        assertEquals(GetChatHistoryUseCase.Result(null, null), useCase.loadChatHistory("tok", null))
        assertNull(server.takeRequest(100, TimeUnit.MILLISECONDS))

        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(GetChatHistoryUseCase.Result(null, null), useCase.loadChatHistory("tok", "s1"))

        history()
        assertEquals(GetChatHistoryUseCase.Result(null, null), useCase.loadChatHistory("tok", "s1"))
    }
}
