package com.dorvano.water.temp.domain.usecases

import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.di.WaterDataStoreModule
import com.dorvano.water.temp.data.repositories.WaterProductRepositoryImpl
import com.dorvano.water.temp.domain.mapper.product.*
import com.dorvano.water.temp.domain.mapper.productdetail.WaterBrandAdditionalDataMapper
import com.dorvano.water.temp.domain.mapper.productlist.WaterProductListDataMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WaterProductListUseCaseTest {

    private val server = MockWebServer()

    /** Wired as the water modules join it, over a local server. */
    private val useCase = WaterProductListUseCase(
        WaterProductRepositoryImpl(
            WaterDataStoreModule.provideWaterDataStore(
                Retrofit.Builder().baseUrl(server.url("/"))
                    .addConverterFactory(GsonConverterFactory.create(WaterDataStoreModule.provideGson())).build()
            )
        ),
        WaterProductListDataMapper(
            WaterVendorInfoDataMapper(
                WaterBrandDataMapper(WaterBrandProductBadgeDataMapper(), WaterScheduledInfoMapper()),
                WaterBrandAdditionalDataMapper(), WaterVendorRatingScoreDataMapper(), WaterScheduledWalkthroughMapper()
            ),
            WaterDepositCarboyBadgeDataMapper()
        ),
        Dispatchers.Unconfined
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun aBrandsProductsAreListedUnderTheirCategoryHeadersWithAChipAndASectionPerCategory() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"result":{"code":0},"data":{"vendorInfo":{"vendorId":"v-1","brand":{"brandName":"Spring","isOpen":true}},
              "categories":[
                {"categoryName":"Carboys","id":"c1","products":[
                   {"product":{"id":"p1","productName":"19 L","productDisplayType":{"type":0}},"vendorProduct":{"price":50.0,"priceText":"50 TL"}},
                   {"product":{"productName":"No id"}},
                   {"product":{"id":"p2","productName":"10 L","productDisplayType":{"type":3}}}]},
                {"categoryName":"Glass","id":"c2","products":[{"product":{"id":"p3","productName":"6x0.5 L"}}]}]}}"""
        ))

        val list = (useCase(WaterProductListUseCase.Param(vendorId = "v-1", brandId = "b-2")) as Resource.Success).value

        assertEquals("/v1/product-service/client/get-products-by-brand-id-and-vendor-id/b-2/v-1", server.takeRequest().path)
        assertEquals(
            listOf(Triple("c1", "Carboys", 0), Triple("p1", "19 L", 1), Triple("p2", "10 L", 2), Triple("c2", "Glass", 0), Triple("p3", "6x0.5 L", 2)),
            list.productList.map { Triple(it.id, it.name, it.type) }
        )
        assertEquals(listOf(0, 3), list.sectionList)
        assertEquals(listOf("Carboys" to "c1", "Glass" to "c2"), list.chipList.map { it.name to it.id })
        val first = list.productList[1]
        assertEquals(listOf<Any?>(50.0, "50 TL", "c1", true), listOf(first.price, first.priceText, first.categoryId, first.isOpen))
        assertEquals("Spring", list.brandName)
    }
}
