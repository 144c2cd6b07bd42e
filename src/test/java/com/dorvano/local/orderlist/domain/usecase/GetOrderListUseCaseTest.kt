package com.dorvano.local.orderlist.domain.usecase

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.repository.AddressRepository
import com.dorvano.local.orderlist.data.model.GetOrderListResponse
import com.dorvano.local.orderlist.data.model.ReorderResponse
import com.dorvano.local.orderlist.data.repository.ArtisanOrderListRepositoryImpl
import com.dorvano.local.orderlist.data.service.ArtisanOrderListService
import com.google.gson.Gson
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetOrderListUseCaseTest {

    private var answer: NetworkResponse<BaseResponse<GetOrderListResponse>> = NetworkResponse.Success(BaseResponse(null, null))
    private val asked = mutableListOf<Pair<Int, String?>>()

    private val service = object : ArtisanOrderListService {
        override suspend fun getArtisanOrderList(page: Int, addressId: String?) = answer.also { asked += page to addressId }
        override suspend fun reorder(orderId: String, addressId: String): NetworkResponse<BaseResponse<ReorderResponse>> = TODO()
    }

    private var destination: AddressBO? = null
    private val addresses = java.lang.reflect.Proxy.newProxyInstance(
        AddressRepository::class.java.classLoader, arrayOf(AddressRepository::class.java)
    ) { _, method, _ -> if (method.name == "getDestinationAddress") destination else null } as AddressRepository

    private val useCase = GetOrderListUseCase(ArtisanOrderListRepositoryImpl(service), addresses)

    private fun load(page: Int) = runBlocking { useCase.loadOrderList(page).toList() }.single()

    private fun orders(json: String) = NetworkResponse.Success(BaseResponse(Gson().fromJson(json, GetOrderListResponse::class.java), null))

    @Test
    fun pastOrdersForTheChosenAddressAreListedWithShopRatingAndReorderLabel() {
        destination = AddressBO(id = "addr-1")
        answer = orders(
            """{"artisanOrders":[
              {"id":"o1","checkoutDate":"12 May","infoText":"Delivered","status":900,"returnCount":1,
               "totalChargedAmountText":"₺120","totalPriceText":"₺140",
               "shop":{"name":"Baker","imageURL":"baker.png"},"rating":{"isRatable":true,"shopRating":4},
               "reorderLabel":{"status":1,"title":"Reorder"},"products":[{"name":"Bread","imageURL":"b.png"}]},
              null,
              {"id":"o2"}]}"""
        )
        val list = (load(2) as GetOrderListUseCase.ResultState.Success).data

        assertEquals(listOf(2 to "addr-1"), asked)
        assertEquals(listOf("o1", "o2"), list.map { it.id })
        val first = list[0]
        assertEquals("Baker", first.shop.name)
        assertEquals("₺120", first.finalTotalPriceText)
        assertEquals(true, first.isRateable)
        assertEquals(4, first.shopRate)
        assertEquals("Reorder", first.reorderLabel?.title)
        assertEquals(listOf("Bread"), first.products.map { it.name })
        assertEquals(1, first.returnCount)

        val bare = list[1]
        assertEquals("", bare.shop.name)
        assertEquals(false, bare.isRateable)
        assertNull(bare.reorderLabel)
        assertEquals(0, bare.products.size)
    }

    @Test
    fun noPayloadIsAnEmptyListAndAFailureKeepsItsError() {
        destination = null
        answer = NetworkResponse.Success(BaseResponse(null, null))
        assertEquals(GetOrderListUseCase.ResultState.Success(emptyList()), load(0))
        assertEquals(listOf<Pair<Int, String?>>(0 to null), asked)

        answer = NetworkResponse.Failure(Error(code = 401, errorType = ErrorType.General))
        assertEquals(401, (load(0) as GetOrderListUseCase.ResultState.Error).error.code)
    }
}
