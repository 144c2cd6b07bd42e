package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.resourceimpl.ResourceHelperImpl
import com.dorvano.getirartisan.api.datastore.ArtisanApiService
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.feature.shopdetail.common.worker.ShopDetailWorker
import com.dorvano.getirartisan.feature.shopdetail.data.model.response.ShelfProductsResponse
import com.dorvano.getirartisan.feature.shopdetail.data.repository.ShopServiceRepositoryImpl
import com.dorvano.getirartisan.feature.shopdetail.domain.mapper.ShelfProductsUIModelDataMapper
import com.dorvano.getirartisan.feature.shopdetail.domain.usecase.GetShelfProductsUseCase
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfProductListUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.SubShelfUIModel
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.local.common.base.ArtisanUIEvent
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShelfProductListViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: arrayOf())
        } as T

    private val asked = mutableListOf<List<Any?>>()
    private var answer: NetworkResponse<BaseResponse<ShelfProductsResponse>> = shelfProducts(
        """{"subShelves":[
          {"id":"s1","title":"Bread","products":[{"id":"p1","amountType":"count"},{"id":"p2","amountType":"count"}]},
          {"id":"s2","products":[]},
          {"id":"s3","products":[{"id":"p3","amountType":"count"}]},
          {"products":[{"id":"px"}]},
          {"id":"s4","products":[{"id":"p4","amountType":"count","count":1}]}]}"""
    )

    private val api = fake<ArtisanApiService> { name, args ->
        check(name == "getShelfProducts") { name }
        asked += listOf(args[0], args[1])
        answer
    }

    /** The basket holds two pieces of p1 from the given shop. */
    private var order: ArtisanOrderBO? = Gson().fromJson(
        """{"shop":{"id":"shop-1"},"products":[{"product":"p1","count":2,"amountType":"count"}]}""", ArtisanOrderBO::class.java
    )

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val english = fake<LanguageHelper> { name, _ -> if (name == "getLocale") Locale.ENGLISH else null }
    private val orders = fake<ArtisanOrderRepository> { name, _ -> if (name == "getCurrentOrder") order else null }
    private val provider = ArtisanRepositoryProvider(fake(), fake(), fake(), fake(), fake(), ResourceHelperImpl(app, english), orders)

    private val viewModel = ShelfProductListViewModel(
        provider,
        ShopDetailWorker(orders, provider),
        GetShelfProductsUseCase(ShopServiceRepositoryImpl(api), ShelfProductsUIModelDataMapper(), Dispatchers.Unconfined)
    ).apply {
        selectedDashboardItem = ArtisanDashboardItemBO().apply { id = "shop-1" }
        shelves = listOf(
            ShelfUIModel("A", "Bakery", null, arrayListOf(sub("s1", "Bread"), sub("s2", "Cakes"), sub("s3", "Pies")), false),
            ShelfUIModel("B", "Drinks", null, arrayListOf(sub("s4", "Tea")), false),
            ShelfUIModel("C", "Empty", null, arrayListOf(), false),
        )
    }

    private fun sub(id: String, title: String) = SubShelfUIModel(id, title, arrayListOf())

    private fun shelfProducts(json: String) =
        NetworkResponse.Success(BaseResponse(Gson().fromJson(json, ShelfProductsResponse::class.java), null))

    private fun load(): ArtisanUIEvent<ShelfProductListUIModel> {
        viewModel.loadShelfProducts("A")
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.productsFlow.value
    }

    @Test
    fun aShelfShowsOnlySubShelvesWithProductsAndTheBasketCountsOfThisShop() {
        viewModel.selectedSubShelfId = "s3"
        val shelves = (load() as ArtisanUIEvent.Success).uiModel!!.shelves

        assertEquals(listOf(listOf("shop-1", "A")), asked)
        // a shelf without sub-shelves is left out, and so is a sub-shelf without products
        assertEquals(listOf("Bakery", "Drinks"), shelves.map { it.title })
        assertEquals(listOf("s1", "s3"), shelves[0].subShelves.map { it.id })
        assertEquals(listOf("Bread", "Pies"), shelves[0].subShelves.map { it.title })
        val bread = shelves[0].subShelves[0].products
        assertEquals(listOf(2 to true, 0 to false), bread.map { it.count to it.isInBasket })
        // the chosen sub-shelf is scrolled to by its place on the selected shelf
        val selected = (viewModel.subShelfSelectionFlow.value as ArtisanUIEvent.Success).uiModel!!
        assertEquals(1 to "s3", selected.position to selected.subShelfId)

        val rows = viewModel.buildProductList(isInitialize = true, isRetailProduct = false)
        assertEquals(listOf(1, 0, 0, 1, 0, 6), rows.map { it.adapterType })
        assertEquals(listOf("s1", "p1", "p2", "s3", "p3", null), rows.map { it.id })
        assertEquals(listOf(0, 3), viewModel.getSelectableIndices())
        assertEquals(listOf(true, false), listOf(rows[1], rows[2]).map { it.productCellAnimated })
        assertEquals("Bakery" to "Bread", rows[1].shelfName to rows[1].subShelfName)
    }

    @Test
    fun theLastShelfHasNoFooterAndAnotherShopsBasketClearsTheCounts() {
        order = Gson().fromJson("""{"shop":{"id":"shop-2"},"products":[{"product":"p4","count":3}]}""", ArtisanOrderBO::class.java)
        viewModel.selectedShelfIndex = 1
        val tea = (load() as ArtisanUIEvent.Success).uiModel!!.shelves[1].subShelves[0].products

        assertEquals(listOf(0 to false), tea.map { it.count to it.isInBasket })
        val rows = viewModel.buildProductList(isInitialize = false, isRetailProduct = true)
        assertEquals(listOf(1, 3), rows.map { it.adapterType })
        assertEquals(listOf(0), viewModel.getSelectableIndices())

        viewModel.selectedShelfIndex = 5
        assertEquals(emptyList<Any>(), viewModel.buildProductList(isInitialize = true, isRetailProduct = false))
    }

    @Test
    fun aFailedLoadShowsTheServersMessage() {
        answer = NetworkResponse.Failure(Error(code = 503, error = "Shelf closed", errorType = ErrorType.General))
        val prompt = (load() as ArtisanUIEvent.Failed).error

        assertEquals(503, prompt.errorCode)
        assertEquals("Shelf closed", prompt.popup?.message)
        assertEquals(ArtisanUIEvent.Idle, viewModel.subShelfSelectionFlow.value)
    }
}
