package com.dorvano.chatbot.main.domain.usecase

import com.dorvano.chatbot.main.data.model.ChatComponentModel
import com.dorvano.chatbot.main.data.model.ChatEventModel
import com.dorvano.chatbot.main.data.model.base.ChatBaseModel
import com.dorvano.chatbot.main.domain.mapper.ChatUiComponentMapper
import com.dorvano.chatbot.main.domain.repository.WebSocketRepository
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatSocketUseCaseTest {

    // the socket edge: messages the server pushes
    private class FakeSocket : WebSocketRepository {
        val incoming = MutableSharedFlow<ChatBaseModel>()
        override fun observeConnectionState() = throw UnsupportedOperationException()
        override suspend fun connect() = Unit
        var disconnected = false
        override suspend fun disconnect() { disconnected = true }
        override suspend fun sendMessage(message: ChatComponentModel) = Unit
        override suspend fun sendEvent(event: ChatEventModel) = Unit
        override suspend fun initSession(sessionId: String?, ticketId: String?, isNewChat: Boolean) = true
        override suspend fun observeMessages(): Flow<ChatBaseModel> = incoming
    }

    private fun json(s: String) = Gson().fromJson(s, ChatBaseModel::class.java)
    private fun text(id: String?) = json("""{"type":"COMPONENT",${id?.let { "\"messageId\":\"$it\"," } ?: ""}"senderType":"BOT","content":{"type":"PLAIN_TEXT","text":"hi"}}""")

    @Test
    fun incomingMessagesAcksAndEventsGoToTheirOwnStreams() = runBlocking {
        val socket = FakeSocket()
        val useCase = ChatSocketUseCase(socket, ChatUiComponentMapper())
        val messages = async(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) { useCase.messageFlow.take(2).toList() }
        val acks = async(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) { useCase.ackFlow.take(1).toList() }
        val events = async(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) { useCase.eventFlow.take(1).toList() }
        withTimeout(5000) { socket.incoming.subscriptionCount.first { it > 0 } }

        socket.incoming.emit(text("m1"))
        // a message seen before and one that cannot be shown are skipped
        socket.incoming.emit(text("m1"))
        socket.incoming.emit(text(null))
        // an ack without its date is dropped
        socket.incoming.emit(json("""{"type":"ACKNOWLEDGE","temporaryMessageId":"t1","messageId":"m9"}"""))
        socket.incoming.emit(json("""{"type":"ACKNOWLEDGE","temporaryMessageId":"t2","messageId":"m2","date":"2024-01-01"}"""))
        socket.incoming.emit(json("""{"type":"EVENT","temporaryMessageId":"e1","eventType":"USER_HAS_LEFT"}"""))
        socket.incoming.emit(text("m2"))

        withTimeout(5000) {
            assertEquals(listOf("m1", "m2"), messages.await().map { it.messageId })
            val ack = acks.await().single()
            assertEquals(listOf("t2", "m2", "2024-01-01"), listOf(ack.temporaryMessageId, ack.messageId, ack.date))
            assertEquals(true, ack.isSent)
            assertEquals("e1", events.await().single().temporaryMessageId)
        }
        useCase.endChatSession()
        assertEquals(true, socket.disconnected)
    }
}
