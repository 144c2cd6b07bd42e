package com.dorvano.feedback.domain_impl.usecase

import com.dorvano.feedback.api_impl.FeedbackCategoriesApiImpl
import com.dorvano.feedback.api_impl.di.ApiModule
import com.dorvano.feedback.api_impl.retrofit.config.factory.RetrofitFactory
import com.dorvano.feedback.api_impl.retrofit.config.intercaptor.FeedbackRetrofitInterceptor
import com.dorvano.feedback.common.di.exceptions.GenericException
import com.dorvano.feedback.domain_impl.mapper.PostFeedbackMapper
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class PostFeedbackUseCaseImplTest {

    private val server = MockWebServer()

    private val useCase by lazy {
        val interceptor = FeedbackRetrofitInterceptor(Provider { "tok" }, Provider { "en" }, "Android")
        val client = ApiModule.provideOkHttpClient(interceptor, ApiModule.provideHttpLoggingInterceptor())
        val factory = RetrofitFactory(server.url("/").toString(), client, ApiModule.provideGsonConverterFactory())
        PostFeedbackUseCaseImpl(FeedbackCategoriesApiImpl(factory), PostFeedbackMapper(), Dispatchers.IO)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theChosenCategoryIsPostedAndTheThankYouToastIsMapped() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"message":"Thanks","iconUrl":"https://i/ok.png"}}"""))
        val result = useCase.postFeedback("r1", "c2").first()

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/feedbacks", request.path)
        assertEquals("""{"restaurantId":"r1","feedbackCategory":"c2"}""", request.body.readUtf8())
        assertEquals("Thanks", result.text)
        assertEquals("https://i/ok.png", result.icon)
    }

    @Test
    fun aRejectedPostOrAnAnswerWithoutIconFailsTheFlow() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"data":{"message":"m","iconUrl":"i"}}"""))
        try {
            useCase.postFeedback("r1", "c2").first()
            fail("a rejected post must fail")
        } catch (e: GenericException) {
        }

        server.enqueue(MockResponse().setBody("""{"data":{"message":"m"}}"""))
        try {
            useCase.postFeedback("r1", "c2").first()
            fail("an answer without icon must fail")
        } catch (e: IllegalArgumentException) {
        }
    }
}
