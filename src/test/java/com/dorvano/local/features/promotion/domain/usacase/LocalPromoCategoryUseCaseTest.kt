package com.dorvano.local.features.promotion.domain.usacase

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.promotion.LocalsPromoCodeRequest
import com.dorvano.commonfeatures.model.promotion.PromoCategoryResponse
import com.dorvano.core.repository.AddressRepository
import com.dorvano.local.common.model.promotion.LocalsPromoCategoryRequest
import com.dorvano.local.features.promotion.domain.repository.LocalsPromoRepositoryImpl
import com.dorvano.promotion.data.ResponsePromoCategoryEvent
import com.elteren.data.datastore.LocalsApiService
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LocalPromoCategoryUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: arrayOf())
        } as T

    private val requests = mutableListOf<LocalsPromoCategoryRequest>()
    private var answer: () -> PromoCategoryResponse = { categories("""{"data":{"items":[]}}""") }
    private val api = object : LocalsApiService {
        override suspend fun getLocalsPromotionItems(request: com.dorvano.local.common.model.promotion.LocalsPromoItemsRequest) = TODO()
        override suspend fun getLocalsPromoCategory(request: LocalsPromoCategoryRequest): PromoCategoryResponse {
            requests += request
            return answer()
        }
        override suspend fun addPromotionCode(promoCodeRequest: LocalsPromoCodeRequest) = TODO()
    }

    private var address: AddressBO? = null
    private var phone: LatLon? = null
    private val useCase = LocalPromoCategoryUseCase(
        LocalsPromoRepositoryImpl(api),
        fake<AddressRepository> { name, _ -> if (name == "getDestinationAddress") address else null },
        fake<ClientRepository> { name, _ -> if (name == "getClientLocation") phone else null },
        Dispatchers.Unconfined
    )

    private fun categories(json: String) = Gson().fromJson(json, PromoCategoryResponse::class.java)

    private fun load(preferred: String? = null, preferredPromo: String? = null) =
        runBlocking { useCase(LocalPromoCategoryUseCase.Params(2, preferred, preferredPromo)).toList() }

    @Test
    fun categoriesForTheDeliveryAddressOpenOnTheServersChoice() {
        address = AddressBO(id = "home", lat = 41.0, lon = 29.0)
        phone = LatLon(40.0, 28.0)
        answer = {
            categories("""{"data":{"cityId":"ist","preSelectedItemId":"c2","items":[
              {"id":"c1","name":"All","showAddAddressButton":false},{"id":"c2","name":"Food","showAddAddressButton":false}]}}""")
        }
        val events = load(preferred = "c2", preferredPromo = "  ")

        assertEquals(ResponsePromoCategoryEvent.Loading, events[0])
        val success = events[1] as ResponsePromoCategoryEvent.Success
        assertEquals(listOf("All", "Food"), success.categoryItemList?.map { it.name })
        assertEquals("c2" to "ist", success.preSelectedItemId to success.cityId)
        // a blank preference is sent as none
        assertEquals(LocalsPromoCategoryRequest(41.0, 29.0, 2, "home", "c2", null), requests.single())
    }

    @Test
    fun withoutAnAddressThePhonesPlaceIsUsedAndTheFirstCategoryIsChosen() {
        phone = LatLon(40.0, 28.0)
        answer = { categories("""{"data":{"items":[{"id":"c1","name":"All","showAddAddressButton":false}]}}""") }
        assertEquals("c1", (load()[1] as ResponsePromoCategoryEvent.Success).preSelectedItemId)
        assertEquals(LocalsPromoCategoryRequest(40.0, 28.0, 2, null), requests.last())

        // nowhere known at all: asks for 0,0; no categories: nothing to show
        phone = null
        answer = { categories("""{"data":{"items":[]}}""") }
        assertEquals(ResponsePromoCategoryEvent.Idle, load()[1])
        assertEquals(0.0 to 0.0, requests.last().lat to requests.last().lon)

        answer = { throw IOException("offline") }
        val failed = load()
        assertEquals(2, failed.size)
        assertTrue(failed[1] is ResponsePromoCategoryEvent.FailureByErrorCode)
    }
}
