@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.market.feature.filter

import android.os.Looper
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.domain.usecase.filter.FilterProductsUseCase
import com.dorvano.market.ui.mapper.FilterUIToTopBarUIMapper
import com.dorvano.market.ui.model.MarketFilterOptionUIModel
import com.dorvano.market.ui.model.MarketFilterUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketFilterAndSortViewModelTest {

    private val scope = CoroutineScope(Job() + Dispatchers.Main.immediate)
    private val events = mutableListOf<MarketFilterAndSortEvent>()

    @After
    fun stop() = scope.cancel()

    private fun option(slug: String, value: String, type: Int, method: Int, selected: Boolean = false) =
        MarketFilterOptionUIModel(value, value, selected, slug, slug, type, method, type == 2, "", 0, 0)

    private val sortDefault = option("sort", "default", 2, 0, selected = true)
    private val priceDesc = option("sort", "price_desc", 2, 0)
    private val brandA = option("brand", "brandA", 1, 1)
    private val brandB = option("brand", "brandB", 1, 1)
    private val brandC = option("brand", "brandC", 1, 1)
    private val filters = listOf(
        MarketFilterUIModel("sort", "Sort", listOf(sortDefault, option("sort", "price_asc", 2, 0), priceDesc)),
        MarketFilterUIModel("brand", "Brand", listOf(brandB, brandC, brandA)),
    )
    private val products = listOf(
        MarketProductBO("p1").apply { price = 2.0; filterIDs = listOf("brandA") },
        MarketProductBO("p2").apply { price = 7.0; filterIDs = listOf("brandB") },
        MarketProductBO("p3").apply { price = 4.0; filterIDs = listOf("brandA") },
    )

    private fun viewModel() = MarketFilterAndSortViewModel(FilterProductsUseCase(FilterUIToTopBarUIMapper(), Dispatchers.Unconfined))
        .also { vm ->
            scope.launch { vm.events.collect { events.add(it) } }
            vm.initialize(filters, listOf(sortDefault), products)
            idle()
        }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified T> last() = events.filterIsInstance<T>().last()

    @Test
    fun choosingABrandCountsItsProductsMovesItUpAndApplyingHandsBackTheSortedList() {
        val vm = viewModel()
        assertEquals(3, last<MarketFilterAndSortEvent.FilterListReceived>().productCount)
        assertEquals(false, last<MarketFilterAndSortEvent.ToggleClearFilterButton>().isEnabled)

        vm.onOptionSelected(brandA)
        vm.onOptionSelected(priceDesc)
        idle()

        val list = last<MarketFilterAndSortEvent.FilterListReceived>()
        assertEquals(2, list.productCount)
        // the first option keeps its place, chosen ones move up behind it
        assertEquals(listOf("brandB", "brandA", "brandC"), list.filters[1].options.map { it.value })
        assertEquals(listOf(false, false, true), filters[0].options.map { it.isSelected })
        assertEquals(true, last<MarketFilterAndSortEvent.ToggleClearFilterButton>().isEnabled)

        vm.applyFilter()
        idle()
        val applied = last<MarketFilterAndSortEvent.FilteredProductsReceived>().filterResult
        assertEquals(listOf("p3", "p1"), applied.products.map { it.id })
    }

    @Test
    fun tappingABrandAgainDropsItClearingEndsFilteringAndClosingRestoresTheOpeningChoices() {
        val vm = viewModel()
        vm.onOptionSelected(brandA)
        vm.onOptionSelected(brandB)
        idle()
        assertEquals(3, last<MarketFilterAndSortEvent.FilterListReceived>().productCount)

        vm.onOptionSelected(brandA)
        idle()
        assertEquals(false, brandA.isSelected)
        assertEquals(1, last<MarketFilterAndSortEvent.FilterListReceived>().productCount)

        vm.clearFilter()
        idle()
        assertEquals(false, last<MarketFilterAndSortEvent.ToggleClearFilterButton>().isEnabled)

        vm.closeFilterClicked()
        idle()
        assertEquals(MarketFilterAndSortEvent.CloseBottomSheet, events.last())
        assertEquals(listOf(true, false, false, false, false, false), filters.flatMap { it.options }.map { it.isSelected })
    }
}
