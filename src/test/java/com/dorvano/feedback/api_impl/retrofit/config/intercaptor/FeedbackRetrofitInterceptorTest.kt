package com.dorvano.feedback.api_impl.retrofit.config.intercaptor

import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FeedbackRetrofitInterceptorTest {

    private val server = MockWebServer()
    private var token = "tok1"

    private fun send(request: Request.Builder.() -> Unit = {}): RecordedRequest {
        val interceptor = FeedbackRetrofitInterceptor(Provider { token }, Provider { "de" }, "Android")
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
        server.enqueue(MockResponse())
        client.newCall(Request.Builder().url(server.url("/feedbacks")).apply(request).build()).execute().close()
        return server.takeRequest()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theCurrentTokenReplacesOneTheCallerSetAndIsReadForEachRequest() {
        val first = send { header("token", "old").header("x_default_token", "old") }
        assertEquals(listOf("tok1"), first.headers.values("token"))
        assertEquals(listOf("tok1"), first.headers.values("x_default_token"))
        assertEquals("tok1", first.getHeader("access_token"))
        assertEquals("de", first.getHeader("Accept-Language"))

        token = "tok2"
        assertEquals("tok2", send().getHeader("token"))
    }

    @Test
    fun aCallersApiVersionIsKeptAndOtherwiseVersionTwoIsAsked() {
        assertEquals(listOf("3.1.0"), send { header("accept-version", "3.1.0") }.headers.values("accept-version"))
        assertEquals("2.0.0", send().getHeader("accept-version"))
    }

    @Test
    fun aGuestWithoutTokenSendsEmptyTokensButNoDefaultToken() {
        token = ""
        val request = send()
        assertEquals("", request.getHeader("token"))
        assertEquals("", request.getHeader("access_token"))
        assertNull(request.getHeader("x_default_token"))
    }
}
