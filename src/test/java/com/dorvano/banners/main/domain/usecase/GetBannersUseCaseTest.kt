package com.dorvano.banners.main.domain.usecase

import com.dorvano.banners.api.BannerApiModel
import com.dorvano.banners.api.BannerListModel
import com.dorvano.banners.api.BannerSource
import com.dorvano.banners.api.BannerType
import com.dorvano.banners.main.data.network.BannersApiService
import com.dorvano.banners.main.data.repository.BannerApiRepositoryImpl
import com.dorvano.banners.main.domain.mapper.BannerUiModelMapper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.repository.AddressRepository
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GetBannersUseCaseTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T

    private val server = MockWebServer()
    private var location: LatLon? = LatLon(41.5, 29.25)
    private var destination: AddressBO? = AddressBO(id = "a1")

    private val clientRepository = object : ClientRepository by unused() {
        override fun getClientLocation() = location
    }
    private val addressRepository = object : AddressRepository by unused() {
        override fun getDestinationAddress() = destination
    }

    private val useCase by lazy {
        val service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(BannersApiService::class.java)
        GetBannersUseCase(Dispatchers.IO, BannerApiRepositoryImpl(service), clientRepository, addressRepository, BannerUiModelMapper())
    }

    private fun load(model: BannerApiModel) = runBlocking { useCase(GetBannersUseCase.Param(model)) }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun standardBannersAreAskedForTheClientsPlaceAndMapped() {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"banners":[{"id":"b1","type":3,"picUrl":"p1","campaignName":"camp","priority":4,
                   "adId":"ad1","adType":"cpc","promoIdList":["pr1"],"action":{"type":5,"ownerService":2,
                   "data":{"url":"https://x","redirectToBrowser":true}}},null,{"id":"b2"}]}}"""
            )
        )
        val result = load(BannerApiModel(BannerType.STANDARD, BannerSource.HomePage, domainSpecificRequestParams = mapOf("serviceId" to "7")))

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/banners/v2", request.requestUrl!!.encodedPath)
        val url = request.requestUrl!!
        assertEquals(listOf("41.5", "29.25", "a1", "1", "7"),
            listOf("lat", "lon", "addressId", "componentType", "serviceId").map { url.queryParameter(it) })

        val banners = (result as Resource.Success<BannerListModel>).data.bannerList
        assertEquals(listOf("b1", "b2"), banners.map { it.id })
        val first = banners[0]
        assertEquals(listOf<Any?>("p1", 3, "camp", 4, "ad1", "cpc", listOf("pr1")),
            listOf(first.picUrl, first.type, first.campaignName, first.priority, first.adId, first.adType, first.promoIdList))
        assertEquals(5, first.action!!.type)
        assertEquals(2, first.action!!.ownerService)
        assertEquals("https://x", first.action!!.data!!.url)
        assertTrue(first.action!!.data!!.redirectToBrowser)
        // a banner without an action still gets a default one
        assertEquals(0, banners[1].action!!.type)
    }

    @Test
    fun otherComponentsPostThePageAndCategoryWithZeroesWhenThePlaceIsUnknown() {
        location = null
        destination = null
        server.enqueue(MockResponse().setBody("""{"data":{"banners":[{"id":"m1","type":1}]}}"""))
        val result = load(BannerApiModel(BannerType.MINI, BannerSource.SuccessPage, pageId = 4, subCategoryId = "sc1",
            domainSpecificRequestParams = mapOf("serviceId" to "7")))

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/banners/v2/mini", request.path)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals(0.0, body["lat"].asDouble, 0.0)
        assertEquals(0.0, body["lon"].asDouble, 0.0)
        assertEquals(4, body["pageId"].asInt)
        assertEquals("", body["addressId"].asString)
        assertEquals("sc1", body["categoryIds"].asJsonArray.single().asString)
        assertEquals("7", body["serviceId"].asString)
        assertEquals(listOf("m1"), (result as Resource.Success<BannerListModel>).data.bannerList.map { it.id })
    }

    @Test
    fun anErrorStatusFailsAndAnAnswerWithoutDataGivesNoBanners() {
        server.enqueue(MockResponse().setResponseCode(500))
        val failure = load(BannerApiModel(BannerType.MINI, BannerSource.HomePage, pageId = 1)) as Resource.Failure
        assertEquals(-203, failure.error.code)

        server.enqueue(MockResponse().setBody("""{"data":null}"""))
        val empty = load(BannerApiModel(BannerType.STANDARD, BannerSource.HomePage)) as Resource.Success<BannerListModel>
        assertEquals(emptyList<Any>(), empty.data.bannerList)
    }
}
