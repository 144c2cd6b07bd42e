package com.dorvano.market.domain.usecase.filter

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.feature.filter.FilterResult
import com.dorvano.market.ui.mapper.FilterUIToTopBarUIMapper
import com.dorvano.market.ui.model.MarketFilterOptionUIModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FilterProductsUseCaseTest {

    private fun product(id: String, price: Double, name: String, vararg fids: String) =
        MarketProductBO(id).apply { this.price = price; shortName = name; filterIDs = fids.toList() }

    private val products = listOf(
        product("p1", 5.0, "b", "veg", "brandA"),
        product("p2", 3.0, "a", "veg", "gluten", "brandB"),
        product("p3", 9.0, "c", "brandA"),
        product("p4", 1.0, "d", "veg", "gluten", "brandC"),
    )

    // type 1 = multi select, 2 = sort; selection method 1 = OR, 2 = AND
    private fun option(slug: String, parent: String, value: String, type: Int = 1, method: Int = 0, single: Boolean = false) =
        MarketFilterOptionUIModel(value.uppercase(), value, true, slug, parent, type, method, single, "", 0, 0)

    private fun filter(vararg groups: Pair<String, List<MarketFilterOptionUIModel>>): FilterResult = runBlocking {
        FilterProductsUseCase(FilterUIToTopBarUIMapper(), Dispatchers.Unconfined)
            .execute(FilterProductsUseCase.Param(products, emptyList(), hashMapOf(*groups))).single()
    }

    @Test
    fun everyDietChoiceAnyBrandChoiceAndTheSortTogetherGiveTheListAndTheToolbar() {
        val result = filter(
            "diet" to listOf(option("diet", "Diet", "veg", method = 2), option("diet", "Diet", "gluten", method = 2)),
            "brand" to listOf(option("brand", "Brand", "brandB", method = 1), option("brand", "Brand", "brandC", method = 1)),
            "sort" to listOf(option("sort", "Sort", "price_asc", type = 2, single = true)),
        )

        assertEquals(listOf("p4", "p2"), result.products.map { it.id })
        val toolbar = result.filterToolbarItems.associateBy { it.filterSlug }
        assertEquals("Diet (2)", toolbar.getValue("diet").displayText)
        assertEquals("Brand (2)", toolbar.getValue("brand").displayText)
        assertEquals("PRICE_ASC", toolbar.getValue("sort").displayText)
        assertEquals("Sort", toolbar.getValue("sort").filterName)
    }

    @Test
    fun eachSortOrdersTheProductsAndTheDefaultKeepsTheirOrder() {
        fun sortedBy(value: String) = filter("sort" to listOf(option("sort", "Sort", value, type = 2, single = true)))
            .products.map { it.id }

        assertEquals(listOf("p3", "p1", "p2", "p4"), sortedBy("price_desc"))
        assertEquals(listOf("p2", "p1", "p3", "p4"), sortedBy("alphabetical_asc"))
        assertEquals(listOf("p1", "p2", "p3", "p4"), sortedBy("default"))
        // the default sort is not shown as an active filter
        assertEquals(emptyList<Any>(), filter("sort" to listOf(option("sort", "Sort", "default", type = 2))).filterToolbarItems)
    }

    @Test
    fun aGroupWithoutARealChoiceDoesNotNarrowTheList() {
        val unselected = option("brand", "Brand", "brandA", method = 1).apply { isSelected = false }
        val result = filter(
            "brand" to listOf(unselected),
            "diet" to listOf(option("diet", "Diet", "default", method = 2)),
            "empty" to emptyList(),
        )

        assertEquals(listOf("p1", "p2", "p3", "p4"), result.products.map { it.id })
        assertEquals(emptyList<Any>(), result.filterToolbarItems)
        // one brand matching nothing empties the list
        assertEquals(emptyList<Any>(), filter("brand" to listOf(option("brand", "Brand", "brandZ", method = 1))).products)
    }
}
