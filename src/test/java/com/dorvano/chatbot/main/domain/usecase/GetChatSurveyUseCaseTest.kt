package com.dorvano.chatbot.main.domain.usecase

import com.dorvano.chatbot.main.data.network.ChatApiService
import com.dorvano.chatbot.main.data.network.HeaderInterceptor
import com.dorvano.chatbot.main.data.repository.ChatApiRepositoryImpl
import com.dorvano.chatbot.main.di.ChatBotHeaderProvider
import com.dorvano.chatbot.main.di.ChatBotNetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GetChatSurveyUseCaseTest {

    private val server = MockWebServer()

    // wired as ChatBotNetworkModule does, only the base URL points at the local server
    private val useCase: GetChatSurveyUseCase by lazy {
        val client = ChatBotNetworkModule.provideHttpClient(HeaderInterceptor(ChatBotHeaderProvider()))
        val retrofit = ChatBotNetworkModule.provideRetrofit(ChatBotNetworkModule.provideGson(), client)
            .newBuilder().baseUrl(server.url("/")).build()
        val service = ChatBotNetworkModule.provideChatApiService(retrofit)
        GetChatSurveyUseCase(ChatApiRepositoryImpl(service, RuntimeEnvironment.getApplication()))
    }

    @After
    fun tearDown() = server.shutdown()

    private fun survey(body: String) = server.enqueue(MockResponse().setBody("""{"data":{"survey":$body}}"""))

    @Test
    fun theSurveyOfASessionIsLoadedWithItsThreeSections() = runBlocking {
        survey(
            """{"_id":"sv1","title":"How was it?","questions":[
              {"type":"rating","question":"Rate us","id":"q1","required":true},
              {"type":"multiple_choice","question":"Why?","id":"q2","options":{"bad":["slow","rude"]}},
              {"type":"text","id":"q3"}]}"""
        )
        val result = useCase.loadChatSurvey("tok", "s1", 3)!!

        val request = server.takeRequest()
        assertEquals("/chats/s1/surveys?domainType=3", request.path)
        assertEquals("tok", request.getHeader("token"))
        assertEquals("sv1", result.surveyId)
        assertEquals("How was it?", result.surveyTitle)
        assertEquals("Rate us", result.surveyRatingUiModel!!.question)
        assertEquals(true, result.surveyRatingUiModel!!.required)
        assertEquals(listOf("slow", "rude"), result.surveyMultipleChoiceUiModel!!.options!!["bad"])
        // a missing required flag counts as false for choice and comment questions
        assertFalse(result.surveyMultipleChoiceUiModel!!.required)
        assertEquals("q3", result.surveyCommentUiModel!!.id)
        assertFalse(result.surveyCommentUiModel!!.required)
    }

    @Test
    fun incompleteQuestionsAreLeftOutAndAnIncompleteSurveyIsDropped() = runBlocking {
        // a rating without its required flag and a choice without options are left out
        survey(
            """{"_id":"sv1","title":"T","questions":[
              {"type":"rating","question":"Rate us","id":"q1"},
              {"type":"multiple_choice","question":"Why?","id":"q2"},
              {"type":"text","id":"q3","required":true}]}"""
        )
        val partial = useCase.loadChatSurvey("tok", "s1", 1)!!
        assertNull(partial.surveyRatingUiModel)
        assertNull(partial.surveyMultipleChoiceUiModel)
        assertEquals(true, partial.surveyCommentUiModel!!.required)

        survey("""{"_id":"sv1","questions":[{"type":"text","id":"q3"}]}""")
        assertNull("no title", useCase.loadChatSurvey("tok", "s1", 1))
        survey("""{"_id":"sv1","title":"T","questions":[]}""")
        assertNull("no questions", useCase.loadChatSurvey("tok", "s1", 1))
        server.enqueue(MockResponse().setResponseCode(500))
        assertNull("server error", useCase.loadChatSurvey("tok", "s1", 1))
    }
}
