package com.dorvano.chatbot.main.domain.usecase

import com.dorvano.chatbot.api.data.model.ChatCredentials
import com.dorvano.chatbot.api.data.model.UserInfo
import com.dorvano.chatbot.main.data.model.ChatEventType
import com.dorvano.chatbot.main.data.network.HeaderInterceptor
import com.dorvano.chatbot.main.data.repository.ChatApiRepositoryImpl
import com.dorvano.chatbot.main.di.ChatBotHeaderProvider
import com.dorvano.chatbot.main.di.ChatBotNetworkModule
import com.dorvano.chatbot.main.domain.mapper.ChatInitialUiComponentMapper
import com.dorvano.chatbot.main.domain.mapper.ChatUiComponentMapper
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GetNewChatSessionUseCaseTest {

    private val server = MockWebServer()
    private val credentials = ChatCredentials("o1", "help", "flow", 2, UserInfo("TR", "Ada", false, null, "555"))

    private val useCase: GetNewChatSessionUseCase by lazy {
        val client = ChatBotNetworkModule.provideHttpClient(HeaderInterceptor(ChatBotHeaderProvider()))
        val retrofit = ChatBotNetworkModule.provideRetrofit(ChatBotNetworkModule.provideGson(), client)
            .newBuilder().baseUrl(server.url("/")).build()
        val repository = ChatApiRepositoryImpl(ChatBotNetworkModule.provideChatApiService(retrofit), RuntimeEnvironment.getApplication())
        GetNewChatSessionUseCase(repository, ChatUiComponentMapper(), ChatInitialUiComponentMapper())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun text(id: String) = """{"type":"COMPONENT","messageId":"$id","senderType":"BOT","content":{"type":"PLAIN_TEXT","text":"hi $id"}}"""
    private fun event(id: String, type: String) = """{"type":"EVENT","temporaryMessageId":"$id","eventType":"$type"}"""

    @Test
    fun aNewSessionCarriesItsIdsAndTheMappedHistory() = runBlocking {
        val content = listOf(text("m1"), event("e1", "UPDATE_UI"), text("m2"), event("e2", "UPDATE_UI"), event("e3", "USER_HAS_LEFT"), text("m1"))
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"sessionId":"s1","ticketId":"t1","history":{"id":"h","content":[${content.joinToString()}]}}}"""
            )
        )
        val output = useCase.execute("tok", credentials)!!

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/chats/sessions", request.path)
        assertEquals("tok", request.getHeader("token"))
        assertTrue(request.body.readUtf8().contains("\"orderId\":\"o1\""))
        assertEquals("s1", output.sessionId)
        assertEquals("t1", output.ticketId)
        // a missing isNewChat counts as false
        assertFalse(output.isNewChat)
        // messages keep their order and a repeated message id is kept once
        assertEquals(listOf("m1", "m2"), output.chatHistoryComponents.map { it.messageId })
        // the last UI update wins over earlier ones and other event types
        assertEquals("e2", output.chatLastEvent!!.temporaryMessageId)
        assertEquals(ChatEventType.UPDATE_UI, output.chatLastEvent!!.peekEventType())
    }

    @Test
    fun noSessionWithoutTokenCredentialsBothIdsOrASuccessfulReply() = runBlocking {
        assertNull(useCase.execute(" ", credentials))
        assertNull(useCase.execute("tok", null))
        assertEquals("no request without a token or credentials", 0, server.requestCount)

        // a session needs both of its ids
        server.enqueue(MockResponse().setBody("""{"data":{"sessionId":"s1","ticketId":null,"history":{}}}"""))
        assertNull(useCase.execute("tok", credentials))
        server.enqueue(MockResponse().setResponseCode(401))
        assertNull(useCase.execute("tok", credentials))

        server.enqueue(MockResponse().setBody("""{"data":{"sessionId":"s2","ticketId":"t2","isNewChat":true,"history":{}}}"""))
        val fresh = useCase.execute("tok", credentials)!!
        assertTrue(fresh.isNewChat)
        assertEquals(emptyList<Any>(), fresh.chatHistoryComponents)
        assertNull(fresh.chatLastEvent)
    }
}
