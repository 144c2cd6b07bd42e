package com.dorvano.chatbot.main.domain.usecase

import android.net.Uri
import com.dorvano.chatbot.main.data.model.ChatComponentModel
import com.dorvano.chatbot.main.data.model.ChatComponentStateModel
import com.dorvano.chatbot.main.data.model.ChatEventModel
import com.dorvano.chatbot.main.data.model.ChatMessageSenderTypeModel
import com.dorvano.chatbot.main.data.model.ChatSocketConnectionState
import com.dorvano.chatbot.main.data.model.base.ChatBaseModel
import com.dorvano.chatbot.main.data.model.components.ChatAttachmentMessageModel
import com.dorvano.chatbot.main.data.model.components.ChatPlainTextModel
import com.dorvano.chatbot.main.data.model.components.ReplyAction
import com.dorvano.chatbot.main.data.network.HeaderInterceptor
import com.dorvano.chatbot.main.data.repository.ChatApiRepositoryImpl
import com.dorvano.chatbot.main.di.ChatBotHeaderProvider
import com.dorvano.chatbot.main.di.ChatBotNetworkModule
import com.dorvano.chatbot.main.domain.mapper.ChatSocketComponentMapper
import com.dorvano.chatbot.main.domain.model.AttachmentStatus
import com.dorvano.chatbot.main.domain.model.ChatActionButtonUiModel
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel
import com.dorvano.chatbot.main.domain.model.MediaType
import com.dorvano.chatbot.main.domain.repository.WebSocketRepository
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SendMessageUseCaseTest {

    private val server = MockWebServer()

    private class RecordingSocket : WebSocketRepository {
        val sent = mutableListOf<ChatComponentModel>()
        override fun observeConnectionState(): Flow<ChatSocketConnectionState> = emptyFlow()
        override suspend fun connect() = Unit
        override suspend fun disconnect() = Unit
        override suspend fun sendMessage(message: ChatComponentModel) { sent += message }
        override suspend fun sendEvent(event: ChatEventModel) = Unit
        override suspend fun initSession(sessionId: String?, ticketId: String?, isNewChat: Boolean) = true
        override suspend fun observeMessages(): Flow<ChatBaseModel> = emptyFlow()
    }

    private val socket = RecordingSocket()

    // wired as ChatBotNetworkModule does, only the base URL points at the local server
    private val useCase: SendMessageUseCase by lazy {
        val client = ChatBotNetworkModule.provideHttpClient(HeaderInterceptor(ChatBotHeaderProvider()))
        val retrofit = ChatBotNetworkModule.provideRetrofit(ChatBotNetworkModule.provideGson(), client)
            .newBuilder().baseUrl(server.url("/")).build()
        val repository = ChatApiRepositoryImpl(ChatBotNetworkModule.provideChatApiService(retrofit), RuntimeEnvironment.getApplication())
        SendMessageUseCase(repository, socket, ChatSocketComponentMapper())
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aTypedTextIsTrimmedShownOnTheUsersSideAndSentAsTheUsersPlainText() = runBlocking {
        val shown = useCase.sendTextMessage("  hello there  ")!!

        assertEquals(ChatContentUiModel.TextMessageUiModel("hello there"), shown.content)
        assertEquals(ChatMessageComponentUiModel.HorizontalPlacement.END, shown.horizontalPlacement)
        val sent = socket.sent.single()
        assertEquals("hello there", (sent.content as ChatPlainTextModel).text)
        assertEquals(ChatMessageSenderTypeModel.USER, sent.senderType)
        assertEquals(ChatComponentStateModel.INITIAL, sent.state)
        assertEquals(shown.temporaryMessageId, sent.temporaryMessageId)
    }

    @Test
    fun aQuickReplyAnswersThePromptWhileAnImageReplySendsNothing() = runBlocking {
        val prompt = ChatMessageComponentUiModel(content = ChatContentUiModel.TextMessageUiModel("Was it late?"), messageId = "p-1")
        val answeredId = async(start = CoroutineStart.UNDISPATCHED) { useCase.messageIds.first() }

        val shown = useCase.sendQuickReplyMessage(prompt, ChatActionButtonUiModel("Yes", "yes", ReplyAction.SEND_PLAIN_TEXT)).toList()

        assertEquals(ChatContentUiModel.TextMessageUiModel("Yes"), shown.single()!!.content)
        val metadata = socket.sent.single().metadata!!
        assertEquals("QUICK_REPLY_RESPONSE", metadata.action)
        assertEquals("p-1", metadata.peekMessageId())
        assertEquals("Yes", metadata.response)
        assertEquals("yes", metadata.value)
        assertEquals("p-1", answeredId.await())

        assertEquals(listOf(null), useCase.sendQuickReplyMessage(prompt, ChatActionButtonUiModel("Photo", "p", ReplyAction.UPLOAD_IMAGE)).toList())
        assertEquals(1, socket.sent.size)
    }

    @Test
    fun attachmentsAreShownUploadingThenUploadedInTheOrderTheServerSignedThem() = runBlocking {
        val file = File.createTempFile("chat", ".jpg").apply { writeText("img") }
        val image = ChatMediaUiModel(id = "i1", fileUri = Uri.fromFile(file), type = MediaType.IMAGE)
        val video = ChatMediaUiModel(id = "v1", fileUri = Uri.fromFile(file), type = MediaType.VIDEO)
        val up = server.url("/upload").toString()
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"urls":[{"id":"v1","uploadURL":"$up/v","displayURL":"https://cdn/v"},
                  {"id":"x9","displayURL":"https://cdn/none"},{"id":"i1","uploadURL":"$up/i","displayURL":"https://cdn/i"}]}}"""
            )
        )
        repeat(2) { server.enqueue(MockResponse()) }

        val shown = useCase.sendAttachmentMessage("tok", "s1", "look", listOf(image, video)).toList()

        val signRequest = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject["attachments"].asJsonArray
        assertEquals(listOf("JPEG:i1", "MP4:v1"), signRequest.map { it.asJsonObject.let { a -> a["type"].asString + ":" + a["id"].asString } })
        val draft = shown[0]!!.content as ChatContentUiModel.AttachmentMessageUiModel
        assertTrue(draft.attachments.all { it.status == AttachmentStatus.UPLOADING })
        val done = shown[1]!!.content as ChatContentUiModel.AttachmentMessageUiModel
        assertEquals(listOf("v1", "i1"), done.attachments.map { it.id })
        assertTrue(done.attachments.all { it.status == AttachmentStatus.UPLOADED })
        assertEquals("https://cdn/v", done.attachments[0].displayUrl)
        val sent = socket.sent.single().content as ChatAttachmentMessageModel
        assertEquals("look", sent.messageText)
        assertEquals(listOf("https://cdn/v", "https://cdn/i"), sent.attachmentList!!.map { it.urlValue })
    }

    @Test
    fun aRefusedSigningShowsTheDraftThenNothingAndSendsNothing() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(403))
        val shown = useCase.sendAttachmentMessage("tok", "s1", "", listOf(ChatMediaUiModel(id = "i1", type = MediaType.PDF))).toList()

        assertEquals(2, shown.size)
        assertNull(shown[1])
        assertTrue(socket.sent.isEmpty())
    }
}
