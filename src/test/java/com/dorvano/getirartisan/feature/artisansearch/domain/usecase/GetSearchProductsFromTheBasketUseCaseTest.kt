package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.feature.artisansearch.domain.mapper.ArtisanSearchBasketProductsUIMapper
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.GetSearchProductsFromTheBasketUseCase.GetSearchProductsFromTheBasketUseCaseParams
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class GetSearchProductsFromTheBasketUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: arrayOf())
        } as T

    /** The basket of shop-1: two 750 ml bottles of u1 and four pieces of u3. */
    private var order: ArtisanOrderBO? = Gson().fromJson(
        """{"shop":{"id":"shop-1"},"products":[
            {"id":"l1","product":"u1","count":2,"amountType":"ml","selectedAmount":{"amount":750.0}},
            {"id":"l3","product":"u3","count":4,"amountType":"count"}]}""",
        ArtisanOrderBO::class.java
    )
    private val orders = fake<ArtisanOrderRepository> { name, _ -> if (name == "getCurrentOrder") order else null }
    private val units = mapOf("amountKg" to "kg", "amountGr" to "gr", "amountLt" to "lt", "amountMl" to "ml")
    private val useCase = GetSearchProductsFromTheBasketUseCase(
        orders,
        ArtisanRepositoryProvider(
            fake(), fake(), fake(), fake(), fake(),
            fake<ResourceHelper> { name, args -> if (name == "getStringByName") units[args[0]] else null }, orders
        ),
        ArtisanSearchBasketProductsUIMapper()
    )

    private fun row(uid: String, type: String, count: Int = 0, inBasket: Boolean = false, text: String? = null) =
        ArtisanSearchShopProductAdapterData(
            id = "id-$uid", uid = uid, masterProductId = null, shopId = "shop-1", priceText = null, selectedAmountText = null,
            name = uid, imageURL = null, struckPriceText = null, productCount = count, inBasket = inBasket,
            selectedTotalAmountText = text, amountType = type
        )

    private fun state(rows: List<ArtisanSearchShopProductAdapterData>) = rows.map { Triple(it.productCount, it.inBasket, it.selectedTotalAmountText) }

    @Test
    fun searchResultsOfTheBasketsShopShowTheirBasketCountsAndAmounts() {
        val rows = listOf(row("u1", "ml"), row("u2", "gr", count = 5, inBasket = true, text = "1 kg"), row("u3", "count"))
        val shown = useCase.getProductsFromBasket(GetSearchProductsFromTheBasketUseCaseParams(rows, "shop-1"))

        assertEquals(
            listOf(Triple(2, true, "1,5 lt"), Triple(0, false, null), Triple(4, true, null)),
            state(shown)
        )
    }

    @Test
    fun anotherShopsResultsOrAnEmptyBasketClearEveryRow() {
        val rows = listOf(row("u1", "ml", count = 2, inBasket = true, text = "1,5 lt"))
        assertEquals(listOf(Triple(0, false, null)), state(useCase.getProductsFromBasket(GetSearchProductsFromTheBasketUseCaseParams(rows, "shop-2"))))

        order = null
        val again = listOf(row("u3", "count", count = 4, inBasket = true))
        assertEquals(listOf(Triple(0, false, null)), state(useCase.getProductsFromBasket(GetSearchProductsFromTheBasketUseCaseParams(again, null))))
    }
}
