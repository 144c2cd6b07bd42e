package com.dorvano.chatbot.main.domain.mapper

import com.dorvano.chatbot.main.data.model.ChatComponentModel
import com.dorvano.chatbot.main.data.model.ChatComponentStateModel
import com.dorvano.chatbot.main.data.model.ChatMessageSenderTypeModel
import com.dorvano.chatbot.main.data.model.components.AttachmentModel
import com.dorvano.chatbot.main.data.model.components.AttachmentTypeModel
import com.dorvano.chatbot.main.data.model.components.ChatActionInfoModel
import com.dorvano.chatbot.main.data.model.components.ChatAttachmentMessageModel
import com.dorvano.chatbot.main.data.model.components.ChatInfoModel
import com.dorvano.chatbot.main.data.model.components.ChatMultipleSelectionModel
import com.dorvano.chatbot.main.data.model.components.ChatPlainTextModel
import com.dorvano.chatbot.main.data.model.components.ChatQuickReplyModel
import com.dorvano.chatbot.main.data.model.components.MultipleSelectionOptionModel
import com.dorvano.chatbot.main.data.model.components.QuickReplyOptionModel
import com.dorvano.chatbot.main.data.model.components.ReplyAction
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel.ActionInfoUiModel.ActionInfoComponentState
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel.ActionInfoUiModel.ActionInfoComponentStyle
import com.dorvano.chatbot.main.domain.model.MediaType
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel.HorizontalPlacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatUiComponentMapperTest {

    private val mapper = ChatUiComponentMapper()
    private val text = ChatPlainTextModel(text = "hi")

    @Test
    fun aMessageWithoutIdOrWithUnmappableContentIsDropped() {
        assertNull(mapper.toChatMessageComponentUiModel(ChatComponentModel(content = text)))
        assertNull(mapper.toChatMessageComponentUiModel(ChatComponentModel(messageId = "m", content = ChatPlainTextModel())))
    }

    @Test
    fun infoIsCenteredEvenFromTheUserAndOnlyOthersShowTheirPicture() {
        val info = mapper.toChatMessageComponentUiModel(
            ChatComponentModel(messageId = "1", senderType = ChatMessageSenderTypeModel.USER, content = ChatInfoModel(), date = " "),
        )!!
        assertEquals(HorizontalPlacement.CENTER, info.horizontalPlacement)
        assertFalse(info.showSenderPicture)
        assertNull(info.dateTime)
        assertEquals(emptyList<Any>(), (info.content as ChatContentUiModel.InfoUiModel).links)

        val user = mapper.toChatMessageComponentUiModel(ChatComponentModel(messageId = "2", senderType = ChatMessageSenderTypeModel.USER, content = text))!!
        assertEquals(HorizontalPlacement.END, user.horizontalPlacement)
        val bot = mapper.toChatMessageComponentUiModel(ChatComponentModel(messageId = "3", senderType = ChatMessageSenderTypeModel.BOT, content = text))!!
        assertEquals(HorizontalPlacement.START, bot.horizontalPlacement)
        assertTrue(bot.showSenderPicture)
    }

    @Test
    fun oneIncompleteQuickReplyOptionFailsTheWholeReply() {
        val ok = mapper.toChatContentUiModel(ChatQuickReplyModel(options = listOf(QuickReplyOptionModel("v", "L"))))
        assertEquals(ReplyAction.SEND_PLAIN_TEXT, (ok as ChatContentUiModel.QuickReplyMessageUiModel).options.single().replyAction)
        val broken = ChatQuickReplyModel(options = listOf(QuickReplyOptionModel("v", "L"), QuickReplyOptionModel(value = "w")))
        assertEquals(ChatContentUiModel.ContentErrorUiModel, mapper.toChatContentUiModel(broken))
        assertEquals(ChatContentUiModel.ContentErrorUiModel, mapper.toChatContentUiModel(ChatQuickReplyModel()))
    }

    @Test
    fun attachmentTypesAndDurationsAreMapped() {
        val content = ChatAttachmentMessageModel(attachments = listOf(
            AttachmentModel(type = AttachmentTypeModel.PDF, duration = "abc"),
            AttachmentModel(type = AttachmentTypeModel.MP4, duration = "12"),
            AttachmentModel(type = AttachmentTypeModel.PNG),
            AttachmentModel(),
        ))
        val media = (mapper.toChatContentUiModel(content) as ChatContentUiModel.AttachmentMessageUiModel).attachments
        assertEquals(listOf(MediaType.PDF, MediaType.VIDEO, MediaType.IMAGE, MediaType.UNKNOWN), media.map { it.type })
        assertEquals(listOf(null, 12L, null, null), media.map { it.duration })
    }

    @Test
    fun multipleSelectionShowsAtMostThreeUnlessTheServerSaysOtherwise() {
        val five = List(5) { MultipleSelectionOptionModel(orderId = if (it == 0) " " else "o$it") }
        val mapped = mapper.toChatContentUiModel(ChatMultipleSelectionModel(options = five)) as ChatContentUiModel.MultipleSelectionUiModel
        assertEquals(3, mapped.displayThreshold)
        assertEquals(listOf("o1", "o2", "o3", "o4"), mapped.options.map { it.optionId })
        val two = ChatMultipleSelectionModel(options = five.take(2))
        assertEquals(2, (mapper.toChatContentUiModel(two) as ChatContentUiModel.MultipleSelectionUiModel).displayThreshold)
        val fixed = ChatMultipleSelectionModel(displayThreshold = 10, options = five.take(2))
        assertEquals(10, (mapper.toChatContentUiModel(fixed) as ChatContentUiModel.MultipleSelectionUiModel).displayThreshold)
    }

    @Test
    fun actionInfoTakesTheComponentStateAndDefaultsToPrimary() {
        val message = mapper.toChatMessageComponentUiModel(
            ChatComponentModel(messageId = "a", state = ChatComponentStateModel.DELETED, content = ChatActionInfoModel()),
        )!!
        val info = message.content as ChatContentUiModel.ActionInfoUiModel
        assertEquals(ActionInfoComponentState.DELETED, info.state)
        assertEquals(ActionInfoComponentStyle.PRIMARY, info.style)
        assertNull(info.header.content)
        assertEquals("", info.text)
        assertEquals(ActionInfoComponentState.INITIAL, (mapper.toChatContentUiModel(ChatActionInfoModel()) as ChatContentUiModel.ActionInfoUiModel).state)
    }
}
