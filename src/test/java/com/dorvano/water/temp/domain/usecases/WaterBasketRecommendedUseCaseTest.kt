package com.dorvano.water.temp.domain.usecases

import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.water.core.data.di.WaterDataStoreModule
import com.dorvano.water.temp.R
import com.dorvano.water.temp.data.local.datastore.WaterBasketMemoryDataStoreImpl
import com.dorvano.water.temp.data.repositories.WaterBasketRepositoryImpl
import com.dorvano.water.temp.domain.mapper.product.*
import com.dorvano.water.temp.domain.model.responseevents.BasketRecommendedEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WaterBasketRecommendedUseCaseTest {

    private val server = MockWebServer()
    private val strings = Proxy.newProxyInstance(ResourceHelper::class.java.classLoader, arrayOf(ResourceHelper::class.java)) { _, m, args ->
        if (m.name == "getString" && args[0] == R.string.basketpopup_recommendedProductsButtonText) "You may also like"
        else throw UnsupportedOperationException(m.name)
    } as ResourceHelper

    /** Wired as the water modules join it, over a local server. */
    private val useCase = WaterBasketRecommendedUseCase(
        WaterBasketRepositoryImpl(
            WaterDataStoreModule.provideWaterDataStore(
                Retrofit.Builder().baseUrl(server.url("/"))
                    .addConverterFactory(GsonConverterFactory.create(WaterDataStoreModule.provideGson())).build()
            ),
            WaterBasketMemoryDataStoreImpl(WaterDepositCarboyBadgeDataMapper())
        ),
        WaterBasketRecommendedDataMapper(
            WaterProductDataMapper(
                WaterSalesInformationDataMapper(),
                WaterProductInfoDataMapper(
                    WaterProductCategoryDataMapper(), WaterProductDisplayTypeDataMapper(),
                    WaterBrandDataMapper(WaterBrandProductBadgeDataMapper(), WaterScheduledInfoMapper()), WaterDepositCarboyBadgeDataMapper()
                )
            ),
            WaterProductUIToBOMapper(), strings
        ),
        Dispatchers.Unconfined
    )

    @After
    fun stop() = server.shutdown()

    private fun shown(code: Int, body: String, vendorId: String? = "v-1") = runBlocking {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        useCase(WaterBasketRecommendedUseCase.Param(vendorId)).toList().single()
    }

    @Test
    fun recommendedProductsAreOfferedUnderTheServersTitleForTheBasketsVendor() {
        val event = shown(200, """{"result":{"code":0},"data":{"title":"Goes well with","recommendedProducts":[
            {"product":{"id":"p1","productName":"Glass 6x0.5L","shortDescription":"6 bottles","productImageUrl":"https://i/p1",
               "brand":{"brandName":"Spring"}},
             "vendorProduct":{"price":12.5,"priceText":"12,50 TL","crossedOutPrice":15.0,"crossedOutPriceText":"15 TL"}},
            {"product":{"id":"p2","productName":"Soda"},"vendorProduct":{"price":3.0,"priceText":"3 TL"}}]}}""")

        event as BasketRecommendedEvent.Success
        assertEquals("Goes well with", event.title)
        val first = event.productList[0]
        assertEquals(
            listOf("p1", "Glass 6x0.5L", "6 bottles", "https://i/p1", 12.5, "12,50 TL", 15.0, "15 TL", "Spring", "v-1"),
            listOf(first.id, first.name, first.shortDescription, first.imageURL, first.price, first.priceText, first.struckPrice,
                first.struckPriceText, first.brandName, first.vendorId)
        )
        assertEquals(listOf("p2" to "v-1"), event.productList.drop(1).map { it.id to it.vendorId })
        assertEquals("/v1/product-service/client/get-basket-recommended-products", server.takeRequest().path)
    }

    @Test
    fun anUntitledListTakesTheDefaultTitleNoProductsIsEmptyAndARefusalIsAFailure() {
        val untitled = shown(200, """{"result":{"code":0},"data":{"recommendedProducts":[{"product":{"id":"p2"}}]}}""")
        assertEquals("You may also like", (untitled as BasketRecommendedEvent.Success).title)

        assertEquals(BasketRecommendedEvent.EmptyList, shown(200, """{"result":{"code":0},"data":{"title":"x","recommendedProducts":[]}}"""))
        assertEquals(BasketRecommendedEvent.EmptyList, shown(200, """{"result":{"code":0},"data":{}}"""))
        assertEquals(BasketRecommendedEvent.Failure, shown(500, """{"result":{"code":1}}"""))
    }
}
