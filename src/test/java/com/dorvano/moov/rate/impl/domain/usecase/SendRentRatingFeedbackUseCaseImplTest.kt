@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.moov.rate.impl.domain.usecase

import com.dorvano.moov.core.api.base.ToastException
import com.dorvano.moov.rate.impl.data.local.datasource.RateLocalDataSource
import com.dorvano.moov.rate.impl.data.remote.api.RateApiService
import com.dorvano.moov.rate.impl.data.remote.datasource.RateRemoteDataSourceImpl
import com.dorvano.moov.rate.impl.data.repository.RateRepositoryImpl
import com.dorvano.moov.rate.impl.domain.model.MoovSendRentRatingFeedbackUIModel
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SendRentRatingFeedbackUseCaseImplTest {

    private val server = MockWebServer().apply { start() }
    private val useCase = SendRentRatingFeedbackUseCaseImpl(
        RateRepositoryImpl(
            object : RateLocalDataSource {
                override fun saveRateSuccess(isSuccess: Boolean) = throw AssertionError("nothing is saved on send")
            },
            RateRemoteDataSourceImpl(
                Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                    .build().create(RateApiService::class.java)
            )
        ),
        Dispatchers.IO
    )

    @After
    fun tearDown() = server.shutdown()

    private fun send(code: Int, body: String, tags: List<String>? = null) = runCatching {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        runBlocking { useCase("r1", 4, "Smooth ride", tags).single() }
    }

    @Test
    fun theScoreCommentAndTagsGoOutAndTheAnswerSaysIfItWorked() {
        val sent = send(200, """{"data":{"success":true}}""", tags = listOf("clean", "quiet")).getOrThrow()
        assertEquals(MoovSendRentRatingFeedbackUIModel(true), sent)
        val request = server.takeRequest()
        assertEquals("POST /rent/feedback/driving-experience", "${request.method} ${request.path}")
        assertEquals(
            JsonParser.parseString("""{"feedback":{"score":4,"comment":"Smooth ride"},"rent_id":"r1","slugs":["clean","quiet"]}"""),
            JsonParser.parseString(request.body.readUtf8())
        )
    }

    @Test
    fun aMissingFlagCountsAsNotSentAndAServerToastFails() {
        assertEquals(MoovSendRentRatingFeedbackUIModel(false), send(200, """{"data":{}}""").getOrThrow())
        assertEquals(MoovSendRentRatingFeedbackUIModel(false), send(200, """{"data":null}""").getOrThrow())

        val failure = send(400, """{"result":{"message":"Already rated","toasts":[{"title":"Thanks","message":"You rated this rent"}]}}""")
        assertEquals("Thanks", (failure.exceptionOrNull() as ToastException).toast.title)
    }
}
