package com.dorvano.feedback.domain_impl.usecase

import com.dorvano.feedback.api_impl.FeedbackCategoriesApiImpl
import com.dorvano.feedback.api_impl.di.ApiModule
import com.dorvano.feedback.api_impl.retrofit.config.factory.RetrofitFactory
import com.dorvano.feedback.api_impl.retrofit.config.intercaptor.FeedbackRetrofitInterceptor
import com.dorvano.feedback.common.di.exceptions.GenericException
import com.dorvano.feedback.domain_impl.mapper.FeedbackCategoriesMapper
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class GetFeedbackCategoriesUseCaseImplTest {

    private val server = MockWebServer()

    /** The use case as the feedback Hilt modules build it, over a local server. */
    private val useCase by lazy {
        val interceptor = FeedbackRetrofitInterceptor(Provider { "tok" }, Provider { "tr" }, "Android")
        val client = ApiModule.provideOkHttpClient(interceptor, ApiModule.provideHttpLoggingInterceptor())
        val factory = RetrofitFactory(server.url("/").toString(), client, ApiModule.provideGsonConverterFactory())
        GetFeedbackCategoriesUseCaseImpl(FeedbackCategoriesApiImpl(factory), FeedbackCategoriesMapper(), Dispatchers.IO)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun categoriesOfTheRestaurantAreRequestedAndMappedForTheSheet() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"title":"Report","closeButtonTitle":"Close","positiveButtonTitle":"Send",
                   "feedbackCategories":[{"id":"c1","name":"Wrong menu","eventName":"wrong_menu"},
                                         {"id":"c2","name":"Closed","eventName":"closed"}]}}"""
            )
        )
        val model = useCase.getFeedbackCategories("r1", 2).first()

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/feedbacks/categories?restaurantId=r1&source=2", request.path)
        assertEquals("tok", request.getHeader("token"))
        assertEquals("tr", request.getHeader("Accept-Language"))
        assertEquals("Android", request.getHeader("Device-Type"))
        assertEquals("2.0.0", request.getHeader("accept-version"))

        assertEquals("Report", model.headerTitle)
        assertEquals("Close", model.closeTitle)
        assertEquals("Send", model.positiveTitle)
        assertEquals(listOf("c1", "c2"), model.categories.map { it.categoryId })
        assertEquals(listOf("Wrong menu", "Closed"), model.categories.map { it.categoryName })
        assertEquals(listOf("wrong_menu", "closed"), model.categories.map { it.eventTitle })
    }

    @Test
    fun aMissingRestaurantIsLeftOutAndAMissingCategoryListGivesNoCategories() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"title":"T","closeButtonTitle":"C","positiveButtonTitle":"P"}}"""))
        val model = useCase.getFeedbackCategories(null, 1).first()

        assertEquals("/feedbacks/categories?source=1", server.takeRequest().path)
        assertEquals(emptyList<Any>(), model.categories)
    }

    @Test
    fun anErrorStatusOrAnIncompleteSheetFailsTheFlow() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"data":{"title":"T"}}"""))
        try {
            useCase.getFeedbackCategories("r1", 1).first()
            fail("an error status must not give a sheet")
        } catch (e: GenericException) {
            assertTrue(!e.isUserFriendlyMessage)
        }

        // a sheet without its button titles is not shown half-filled
        server.enqueue(MockResponse().setBody("""{"data":{"title":"T","feedbackCategories":[]}}"""))
        try {
            useCase.getFeedbackCategories("r1", 1).first()
            fail("a sheet without button titles must be rejected")
        } catch (e: IllegalArgumentException) {
        }
    }
}
