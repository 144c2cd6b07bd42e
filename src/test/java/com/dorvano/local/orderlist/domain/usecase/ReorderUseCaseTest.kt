package com.dorvano.local.orderlist.domain.usecase

import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.commonlibrary.network.base.Result
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.orderlist.data.model.GetOrderListResponse
import com.dorvano.local.orderlist.data.model.ReorderResponse
import com.dorvano.local.orderlist.data.repository.ArtisanOrderListRepositoryImpl
import com.dorvano.local.orderlist.data.service.ArtisanOrderListService
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ReorderUseCaseTest {

    private var answer: NetworkResponse<BaseResponse<ReorderResponse>> = NetworkResponse.Success(BaseResponse(null, null))
    private val calls = mutableListOf<Pair<String, String>>()

    private val service = object : ArtisanOrderListService {
        override suspend fun getArtisanOrderList(page: Int, addressId: String?): NetworkResponse<BaseResponse<GetOrderListResponse>> = TODO()
        override suspend fun reorder(orderId: String, addressId: String) = answer.also { calls += orderId to addressId }
    }

    private var destination: AddressBO? = null

    /** The app's address store: only the chosen destination matters here. */
    private val addresses = java.lang.reflect.Proxy.newProxyInstance(
        AddressRepository::class.java.classLoader, arrayOf(AddressRepository::class.java)
    ) { _, method, _ -> if (method.name == "getDestinationAddress") destination else null } as AddressRepository

    private val useCase = ReorderUseCase(ArtisanOrderListRepositoryImpl(service), addresses)

    private fun reorderWith(code: Int?, order: ArtisanOrderBO?): ReorderUseCase.ResultState {
        answer = NetworkResponse.Success(BaseResponse(order?.let { ReorderResponse(it) }, Result(code = code)))
        return runBlocking { useCase.reorder("order-7").single() }
    }

    private fun order(vararg unavailable: Boolean) = ArtisanOrderBO(
        products = ArrayList(unavailable.mapIndexed { i, u -> ArtisanProductBO(id = "p$i", isUnavailable = u) }),
        promotions = null
    )

    @Test
    fun successfulReorderForTheChosenAddressListsTheProductsThatAreNoLongerSold() {
        destination = AddressBO(id = "addr-3")
        val state = reorderWith(0, order(false, true, false)) as ReorderUseCase.ResultState.Success

        assertEquals(listOf("order-7" to "addr-3"), calls)
        assertEquals(listOf("p1"), state.data.unavailableProducts?.map { it.id })
    }

    @Test
    fun theResultCodeDecidesTheStateEvenWhenTheCallSucceeds() {
        val missing = reorderWith(59, order(true, true))
        assertTrue(missing is ReorderUseCase.ResultState.AllProductMissing)
        assertEquals(2, (missing as ReorderUseCase.ResultState.AllProductMissing).data?.unavailableProducts?.size)

        assertTrue(reorderWith(60, order(false)) is ReorderUseCase.ResultState.OptionsMissing)
        assertEquals(ReorderUseCase.ResultState.Error(null), reorderWith(12, order(false)))
        // code 0 without an order cannot be shown as a success
        assertEquals(ReorderUseCase.ResultState.Error(null), reorderWith(0, null))
    }

    @Test
    fun aFailedCallCarriesItsErrorAndNoAddressIsSentAsEmpty() {
        destination = null
        answer = NetworkResponse.Failure(Error(code = 503, errorType = ErrorType.General))
        val state = runBlocking { useCase.reorder("order-8").single() } as ReorderUseCase.ResultState.Error

        assertEquals(503, state.error?.code)
        assertEquals(listOf("order-8" to ""), calls)
    }
}
