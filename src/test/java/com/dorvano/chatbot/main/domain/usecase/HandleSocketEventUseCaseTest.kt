package com.dorvano.chatbot.main.domain.usecase

import com.dorvano.chatbot.main.data.model.ChatEventModel
import com.dorvano.chatbot.main.data.model.base.ChatBaseModel
import com.dorvano.chatbot.main.domain.model.ChatHeaderUiModel
import com.dorvano.chatbot.main.presentation.event.ChatEffects
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HandleSocketEventUseCaseTest {

    private val useCase = HandleSocketEventUseCase()
    private val header = ChatHeaderUiModel("icon", "Support", 4000L)

    // events arrive from the socket as JSON
    private fun event(json: String) = Gson().fromJson("""{"type":"EVENT","temporaryMessageId":"t",$json}""", ChatBaseModel::class.java) as ChatEventModel

    @Test
    fun aUiUpdateGivesTheNewHeaderAndAtMostOneEffect() {
        val update = useCase.handleEvent(
            header, event(""""eventType":"UPDATE_UI","payload":{"headerTitle":"Bot","inputBarEnabled":true,"showSurveyButton":true}""")
        )
        assertEquals(ChatHeaderUiModel("", "Bot", 0L), update.headerUiModel)
        // an open input bar wins over the survey button
        assertEquals(ChatEffects.onShowInputBar, update.uiEffect)

        val survey = useCase.handleEvent(header, event(""""eventType":"UPDATE_UI","payload":{"inputBarEnabled":false,"showSurveyButton":true}"""))
        assertEquals(ChatEffects.onShowSurveyButton, survey.uiEffect)
        assertNull(useCase.handleEvent(header, event(""""eventType":"UPDATE_UI","payload":{}""")).uiEffect)
        assertEquals(HandleSocketEventUseCase.Result(null, null), useCase.handleEvent(header, event(""""eventType":"UPDATE_UI"""")))
    }

    @Test
    fun typingShowsDotsOrTheHeaderForALittleLongerThanTheTimeout() {
        val dots = useCase.handleEvent(
            header, event(""""eventType":"PARTICIPANT_IS_TYPING","timeout":3000,"content":{"typingDisplayType":"DOTS","headerImageURL":"pic"}""")
        )
        assertNull(dots.headerUiModel)
        val dotsTyping = (dots.uiEffect as ChatEffects.onShowTypingDots).typingUiModel
        assertEquals("pic", dotsTyping.typingUserPic)
        assertTrue(dotsTyping.writingTimeOut in 3001L..3099L)

        val both = useCase.handleEvent(header, event(""""eventType":"PARTICIPANT_IS_TYPING","timeout":2000,"content":{"typingDisplayType":"BOTH"}"""))
        // only the header's timeout changes
        assertEquals("Support", both.headerUiModel!!.headerTitle)
        assertTrue(both.headerUiModel!!.writingTimeOut in 2001L..2099L)
        assertTrue(both.uiEffect is ChatEffects.onShowTypingBoth)

        val none = event(""""eventType":"PARTICIPANT_IS_TYPING","content":{"typingDisplayType":"NONE"}""")
        assertEquals(ChatEffects.onHideTyping, useCase.handleEvent(header, none).uiEffect)
        assertEquals(ChatEffects.onHideTyping, useCase.handleEvent(header, event(""""eventType":"PARTICIPANT_IS_NOT_TYPING"""")).uiEffect)
        assertEquals(HandleSocketEventUseCase.Result(null, null), useCase.handleEvent(header, event(""""eventType":"USER_HAS_LEFT"""")))
    }
}
