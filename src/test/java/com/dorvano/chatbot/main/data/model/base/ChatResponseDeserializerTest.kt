package com.dorvano.chatbot.main.data.model.base

import com.dorvano.chatbot.main.data.model.ChatAcknowledgeModel
import com.dorvano.chatbot.main.data.model.ChatComponentModel
import com.dorvano.chatbot.main.data.model.api.incoming.ChatHistoryResponse
import com.dorvano.chatbot.main.data.model.api.incoming.ChatListResponse
import com.dorvano.chatbot.main.data.model.api.incoming.ChatNewSessionResponse
import com.dorvano.chatbot.main.data.model.api.incoming.ChatSurveyResponse
import com.dorvano.chatbot.main.data.model.components.ChatQuickReplyModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatResponseDeserializerTest {

    private val gson = Gson()

    private fun api(data: String) = gson.fromJson("""{"data":$data}""", ChatBaseApiResponse::class.java)

    @Test
    fun apiResponsesAreRoutedByTheKeysOfData() {
        assertTrue(api("""{"chats":[],"urls":[],"total":4}""") is ChatListResponse)
        assertEquals("Rate us", (api("""{"survey":{"title":"Rate us"}}""") as ChatSurveyResponse).title)
        val session = api("""{"history":{"id":"h"},"sessionId":"s","ticketId":"t"}""")
        assertEquals("h", (session as ChatNewSessionResponse).history?.id)
        assertEquals("s", (api("""{"history":{},"sessionId":"s"}""") as ChatHistoryResponse).sessionId)
    }

    @Test
    fun socketMessagesAndTheirContentAreRoutedByType() {
        val ack = gson.fromJson("""{"type":"ACKNOWLEDGE","messageId":"m"}""", ChatBaseModel::class.java)
        assertEquals("m", (ack as ChatAcknowledgeModel).messageId)
        val json = """{"type":"COMPONENT","messageId":"c","content":{"type":"QUICK_REPLY","text":"pick","isReplied":true}}"""
        val content = (gson.fromJson(json, ChatBaseModel::class.java) as ChatComponentModel).content
        assertEquals("pick", (content as ChatQuickReplyModel).text)
        assertEquals(true, content.isReplied)
    }

    @Test
    fun typeNamesAreMatchedExactly() {
        assertThrows(JsonParseException::class.java) { gson.fromJson("""{"type":"component"}""", ChatBaseModel::class.java) }
        assertThrows(JsonParseException::class.java) {
            gson.fromJson("""{"type":"plain_text","text":"x"}""", ChatContentBaseModel::class.java)
        }
    }
}
