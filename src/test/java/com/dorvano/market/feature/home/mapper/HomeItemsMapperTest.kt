package com.dorvano.market.feature.home.mapper

import androidx.test.core.app.ApplicationProvider
import com.dorvano.commonlibrary.GetirResourceProvider
import com.dorvano.core.domain.model.MarketHomeRecommendationSegmentModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.RecommendationResponse
import com.dorvano.market.common.mapper.BadgeImageUIModelMapper
import com.dorvano.market.common.mapper.ProductUIModelMapper
import com.dorvano.market.common.mapper.RecipeListUIModelMapper
import com.dorvano.market.common.mapper.RecommendationListUIModelMapper
import com.dorvano.market.feature.home.model.RecommendedItemListActionData
import com.dorvano.market.ui.model.DividerItem
import com.dorvano.market.ui.model.Heading
import com.dorvano.market.ui.model.HeadingWithAction
import com.dorvano.market.ui.model.RecommendedItemListUIModel
import com.dorvano.market.ui.model.RouteData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeItemsMapperTest {

    private val resources = GetirResourceProvider(ApplicationProvider.getApplicationContext())
    private val mapper = HomeItemsMapper(
        RecommendationListUIModelMapper(ProductUIModelMapper(BadgeImageUIModelMapper())), RecipeListUIModelMapper(), resources, Dispatchers.Unconfined,
    )

    private val routes = mutableListOf<RouteData>()
    private val clicks = mutableListOf<RecommendedItemListActionData>()
    private val baskets = mutableListOf<Pair<RecommendedItemListActionData, Boolean>>()

    private fun list(id: String, vararg products: String, allIds: List<String>? = null) = RecommendationResponse(
        id = id, name = "Name $id", modelName = "model", modelVersion = "v1", placement = "home",
        products = products.map { MarketProductBO(it) }, allProductIds = allIds, seeAllText = "See all",
    )

    private fun items(start: Int, gradient: Boolean, vararg lists: RecommendationResponse) = runBlocking {
        mapper.getRecommendationListItems(start, lists.toList(), gradient, { routes.add(it) }, { clicks.add(it) }, { d, add -> baskets.add(d to add) })
    }

    private fun shape(items: List<Any>) = items.map {
        when (it) {
            is Heading -> "H:${it.title}"
            is HeadingWithAction -> "A:${it.title}"
            is DividerItem -> "-"
            is RecommendedItemListUIModel -> "L${it.position}"
            else -> it.javaClass.simpleName
        }
    }

    @Test
    fun recommendationListsFollowTheirHeadingsWithDividersBetweenThem() {
        val items = items(0, false, list("d1", "p1", "p2", allIds = listOf("p1", "p2", "p3")), list("d2", "p4"))

        assertEquals(listOf("A:Name d1", "L0", "-", "H:Name d2", "L1"), shape(items))
        val huge = resources.getDimensionByName("spacing_huge")
        val large = resources.getDimensionByName("spacing_x_large")
        assertTrue(huge != large)
        assertEquals(listOf(large, huge), listOf((items[0] as HeadingWithAction).spacing.bottomMargin, (items[3] as Heading).spacing.bottomMargin))

        (items[0] as HeadingWithAction).action()
        val route = routes.single()
        assertEquals(305, route.pageId)
        assertEquals(arrayListOf("p1", "p2", "p3"), route.intent.getStringArrayListExtra("productIds"))
        assertEquals(
            MarketHomeRecommendationSegmentModel("d1", "Name d1", "v1", "model", "home"),
            route.intent.getParcelableExtra<MarketHomeRecommendationSegmentModel>("recommendedItemListModel"),
        )
    }

    @Test
    fun aLaterBatchGetsDividersEveryTimeUnlessTheGradientDesignIsOn() {
        assertEquals(listOf("-", "H:Name d3", "L2", "-", "H:Name d4", "L3"), shape(items(2, false, list("d3"), list("d4"))))
        assertEquals(listOf("H:Name d1", "L0", "H:Name d2", "L1"), shape(items(0, true, list("d1"), list("d2"))))
    }

    @Test
    fun productActionsReportThePositionInTheirOwnList() {
        val products = (items(0, false, list("d1", "p1", "p2"))[1] as RecommendedItemListUIModel).products

        products[1].clickAction()
        products[1].removeAction()
        products[0].addAction()

        assertEquals(RecommendedItemListActionData(MarketProductBO("p2"), 1, "d1", "Name d1", "v1", "model", "home"), clicks.single())
        assertEquals(listOf("p2" to false, "p1" to true), baskets.map { it.first.product.id to it.second })
        assertEquals(listOf(1, 0), baskets.map { it.first.position })
    }

    @Test
    fun theReadyBasketComesFromTheFirstResponseWithProducts() {
        val basket = mapper.mapReadyBasket(listOf(list("r1", "p1", "p2").copy(hasDisplayed = true), list("r2", "p9")))!!
        assertEquals(listOf<Any?>("Name r1", 2, listOf("p1", "p2"), false), listOf(basket.title, basket.productCount, basket.productList.map { it.id }, basket.showAnimation))
        assertEquals(7, mapper.mapReadyBasket(listOf(list("r1", "p1").copy(productCount = 7)))!!.productCount)
        assertEquals(true, mapper.mapReadyBasket(listOf(list("r1", "p1")))!!.showAnimation)

        assertNull(mapper.mapReadyBasket(emptyList()))
        assertNull(mapper.mapReadyBasket(listOf(list("r1"), list("r2", "p1"))))
    }
}
