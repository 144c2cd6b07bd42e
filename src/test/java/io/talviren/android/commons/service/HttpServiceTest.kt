package io.talviren.android.commons.service

import io.talviren.android.commons.interfaces.HttpResponseListener
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HttpServiceTest {

    @Test
    fun faceRequestReachesTheServerAndItsAnswerTheListener() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(202).setBody("""{"status":"ok"}"""))
            val answer = CompletableFuture<Response>()
            // what FaceRecognizerObject sends: the Gson form of its request, with the caller's headers
            HttpService().postRequestAsync(
                server.url("/face/verify").toString(), """{"transactionId":"t1"}""", mapOf("X-Api-Key" to "k"),
                object : HttpResponseListener {
                    override fun successResponse(response: Response) { answer.complete(response) }
                    override fun errorResponse(throwable: Throwable) { answer.completeExceptionally(throwable) }
                })

            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            assertEquals("POST", request.method)
            assertEquals("/face/verify", request.path)
            assertEquals("k", request.getHeader("X-Api-Key"))
            assertTrue(request.getHeader("Content-Type")!!.startsWith("application/json"))
            assertEquals("""{"transactionId":"t1"}""", request.body.readUtf8())
            val response = answer.get(5, TimeUnit.SECONDS)
            assertEquals(202, response.code)
            assertEquals("""{"status":"ok"}""", response.body!!.string())
        }
    }
}
