package com.dorvano.local.promoshoplist.domain.useCase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.local.promoshoplist.data.model.PromoShopResponse
import com.dorvano.local.promoshoplist.data.repository.ArtisanPromoShopListRepositoryImpl
import com.dorvano.local.promoshoplist.data.service.PromoShopListService
import com.dorvano.local.promoshoplist.ui.mapper.PromoShopDetailMapper
import com.dorvano.local.promoshoplist.ui.model.PromoShopDetailUIModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetPromoShopDetailUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: arrayOf())
        } as T

    private val asked = mutableListOf<List<Any?>>()
    private var answer: NetworkResponse<BaseResponse<PromoShopResponse>> = NetworkResponse.Success(
        BaseResponse(
            Gson().fromJson(
                """{"productList":[{"id":"p1","uid":"u1","amountType":"gr"},{"id":"p2","uid":"u2","amountType":"gr","count":4,"isInBasket":true}],
                   "promo":{"id":"promo-9","title":"Bread week"},"shop":{"shopId":"from-server","name":"Other"}}""",
                PromoShopResponse::class.java
            ), null
        )
    )
    private val service = fake<PromoShopListService> { name, args ->
        check(name == "getPromoShopDetail") { name }
        asked += args.take(6)
        answer
    }

    /** The basket holds three 500 gr packs of u1. */
    private val order = Gson().fromJson(
        """{"shop":{"id":"shop-1"},"products":[{"product":"u1","count":3,"selectedAmount":{"amount":500.0}}]}""", ArtisanOrderBO::class.java
    )
    private val units = mapOf("amountKg" to "kg", "amountGr" to "gr", "amountLt" to "lt", "amountMl" to "ml")
    private val provider = ArtisanRepositoryProvider(
        fake(), fake(), fake(), fake(), fake(),
        fake<ResourceHelper> { name, args -> if (name == "getStringByName") units[args[0]] else null },
        fake<ArtisanOrderRepository> { name, _ -> if (name == "getCurrentOrder") order else null }
    )
    private val useCase = GetPromoShopDetailUseCase(
        ArtisanPromoShopListRepositoryImpl(service), PromoShopDetailMapper(), provider, Dispatchers.Unconfined
    )
    private val baker = Gson().fromJson("""{"shopId":"shop-1","name":"Baker","isRetail":true}""", ShopItemUIModel::class.java)

    private fun load() = runBlocking {
        useCase(GetPromoShopDetailUseCase.Params("promo-9", 41.0, 29.0, "shop-1", baker, 36, 18)).single()
    }

    @Test
    fun thePromotedProductsOfTheChosenShopShowWhatIsAlreadyInTheBasket() {
        val detail = (load() as Resource.Success<PromoShopDetailUIModel>).data

        assertEquals(listOf(listOf<Any?>("promo-9", 41.0, 29.0, "shop-1", 36, 18)), asked)
        assertEquals("Baker", detail.shop?.name)
        assertEquals("Bread week", detail.promo?.title)
        val (inBasket, notInBasket) = detail.productList
        assertEquals(listOf("p1", "p2"), detail.productList.map { it.id })
        assertEquals(Triple(3, true, "1,5 kg"), Triple(inBasket.count, inBasket.isInBasket, inBasket.selectedTotalAmountText))
        // a product no longer in the basket loses its old count
        assertEquals(Triple(0, false, null), Triple(notInBasket.count, notInBasket.isInBasket, notInBasket.selectedTotalAmountText))
        assertEquals(listOf("shop-1" to true), listOf(inBasket.shop?.id to inBasket.shop?.isRetail))
    }

    @Test
    fun aFailedLoadPassesTheServersErrorOn() {
        answer = NetworkResponse.Failure(Error(code = 404, error = "Promotion ended", errorType = ErrorType.General))
        val error = (load() as Resource.Failure).error
        assertEquals(404 to "Promotion ended", error.code to error.error)
    }
}
