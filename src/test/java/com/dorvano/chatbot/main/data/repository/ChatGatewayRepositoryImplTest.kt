package com.dorvano.chatbot.main.data.repository

import com.dorvano.chatbot.api.data.model.RequiredHeaders
import com.dorvano.chatbot.main.data.network.HeaderInterceptor
import com.dorvano.chatbot.main.di.ChatBotHeaderProvider
import com.dorvano.chatbot.main.di.ChatBotNetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatGatewayRepositoryImplTest {

    private val server = MockWebServer()
    private val headers = ChatBotHeaderProvider()

    private val repository: ChatGatewayRepositoryImpl by lazy {
        val client = ChatBotNetworkModule.provideHttpClient(HeaderInterceptor(headers))
        val retrofit = ChatBotNetworkModule.provideRetrofit(ChatBotNetworkModule.provideGson(), client)
            .newBuilder().baseUrl(server.url("/")).build()
        ChatGatewayRepositoryImpl(ChatBotNetworkModule.provideChatApiService(retrofit), headers)
    }

    @After
    fun tearDown() = server.shutdown()

    private suspend fun previousChats() = repository.getPreviousChats("tok", "u1", "1", "tr", true, 10, 20)

    @Test
    fun previousChatsAreRequestedForTheUserAndMappedToChatData() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"total":7,"chats":[{"id":"c1","sessionId":"s1","ticketId":"t1","domainType":2,
                   "domainLogoUrl":"logo","lastMessageText":"bye","isActive":false}]}}"""
            )
        )
        val data = previousChats()!!

        val request = server.takeRequest()
        assertEquals("/chats?isActive=true&limit=10&offset=20", request.path)
        assertEquals("tok", request.getHeader("token"))
        assertEquals("u1", request.getHeader("x-user-id"))
        assertEquals("1", request.getHeader("x-app-type"))
        assertEquals("tr", request.getHeader("lang"))
        assertEquals(7, data.total)
        val chat = data.chats!!.single()
        assertEquals(listOf("c1", "s1", "t1", "logo", "bye"), listOf(chat.id, chat.sessionId, chat.ticketId, chat.domainLogoUrl, chat.lastMessageText))
        assertEquals(2, chat.domainType)
        assertEquals(false, chat.isActive)
    }

    @Test
    fun headersSetForAChatAreClearedBeforeTheListIsAsked() = runBlocking {
        headers.updateHeaders(mapOf("x-extra" to "1"), RequiredHeaders("en", "1.0", "9", "other", "u9"))
        server.enqueue(MockResponse().setBody("""{"data":{"chats":[],"total":0}}"""))
        previousChats()

        val request = server.takeRequest()
        assertNull(request.getHeader("x-extra"))
        assertNull(request.getHeader("device-type"))
        // the call's own headers are sent, not the ones the provider held
        assertEquals("u1", request.getHeader("x-user-id"))
        assertEquals(emptyMap<String, String>(), headers.headers)
    }

    @Test
    fun anErrorStatusOrAnotherKindOfBodyGivesNull() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"data":{"chats":[]}}"""))
        assertNull(previousChats())
        // a body without "chats" parses as a chat history, not a list
        server.enqueue(MockResponse().setBody("""{"data":{"id":"h1","content":[]}}"""))
        assertNull(previousChats())
    }
}
