package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.retrofit.GetirNetworkResponseAdapterFactory
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovApiService
import com.dorvano.getirmoov.data.remote.datasource.MoovRemoteDataSourceImpl
import com.dorvano.getirmoov.data.repository.MoovRepositoryImpl
import com.dorvano.getirmoov.domain.mapper.MoovImageLabelUIMapper
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GetImageLabelsUseCaseTest {

    private val server = MockWebServer().apply { start() }
    private val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(GetirNetworkResponseAdapterFactory()).build().create(MoovApiService::class.java)
    private val noLocal = Proxy.newProxyInstance(
        MoovLocalDataSource::class.java.classLoader, arrayOf(MoovLocalDataSource::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected local call ${method.name}") } as MoovLocalDataSource

    private val useCase = GetImageLabelsUseCase(MoovRepositoryImpl(noLocal, MoovRemoteDataSourceImpl(api)), MoovImageLabelUIMapper(), Dispatchers.IO)

    @After
    fun tearDown() = server.shutdown()

    private fun labels(rentState: String, response: MockResponse) = runBlocking {
        server.enqueue(response)
        useCase(GetImageLabelsUseCase.Param(rentState)).also {
            assertEquals("/core/after-rent-image-labels?rentState=$rentState", server.takeRequest().path)
        }
    }

    @Test
    fun thePhotosToTakeAreNumberedPerListAndStartEmpty() {
        val result = labels("FINISH", MockResponse().setBody(
            """{"data":{"afterRentImageDescription":"Take 3 photos",
                "imageTypes":[
                  {"key":"outside","labels":[{"key":"front","text":"Front","required":true},{"key":"back","text":"Back"}]},
                  {"key":"inside","labels":[{"key":"seat","text":"Seat","required":false,"information":"Show the seat"}]}],
                "optionalImageTypes":[{"key":"damage","labels":[{"key":"scratch","text":"Scratch"}]}]}}"""
        )) as Resource.Success

        val model = result.data.model!!
        assertEquals("Take 3 photos", model.description)
        assertEquals(listOf(1, 2, 3), model.imageTypes.map { it.index })
        assertEquals(listOf("front", "back", "seat"), model.imageTypes.map { it.labelKey })
        assertEquals(listOf("outside", "outside", "inside"), model.imageTypes.map { it.imageKey })
        assertEquals(listOf(true, false, false), model.imageTypes.map { it.required })
        assertEquals("Show the seat", model.imageTypes[2].additionalLabelInformation)
        assertEquals(setOf(MoovPhotoUploadState.Idle), model.imageTypes.map { it.imageUploadState }.toSet())
        // optional photos are counted on their own
        assertEquals(listOf(1 to "scratch"), model.optionalImageTypes.map { it.index to it.labelKey })
    }

    @Test
    fun aResponseWithoutPhotoTypesAsksForNoneAndARefusedCallFails() {
        val empty = (labels("CANCEL", MockResponse().setBody("""{"data":{}}""")) as Resource.Success).data.model!!
        assertEquals(emptyList<Any>(), empty.imageTypes)
        assertEquals(emptyList<Any>(), empty.optionalImageTypes)

        val refused = labels("FINISH", MockResponse().setResponseCode(401)) as Resource.Failure
        assertEquals(ErrorType.Server.SessionTimeout, refused.error.errorType)
    }
}
