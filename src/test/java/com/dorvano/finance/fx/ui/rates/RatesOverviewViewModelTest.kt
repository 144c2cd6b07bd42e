package com.dorvano.finance.fx.ui.rates

import com.dorvano.finance.fx.domain.model.CurrencyRateListModel
import com.dorvano.finance.fx.domain.model.RateListModel
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxItemViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class RatesOverviewViewModelTest {

    // search terms as the rate mapper leaves them: split on '|' and folded to ascii
    private fun rates(vararg items: Pair<String, List<String>>) = items.associate { (id, terms) ->
        id to DashboardFxItemViewData(null, null, null, null, false, id, terms)
    }

    private val model = CurrencyRateListModel(
        currencyRateList = listOf(
            RateListModel(TextWrapper.Text("All"), rates("USDTRY" to listOf("Dolar", "Amerikan Dolari"), "EURTRY" to listOf("Euro"))),
            RateListModel(TextWrapper.Text("Cross"), rates("EURUSD" to listOf("Euro", "Dolar")))
        ),
        isWsOpen = false
    )

    @Test
    fun theSearchKeepsMatchingRatesInEachSectionAndDropsSectionsLeftEmpty() = runBlocking {
        val dollar = RatesOverviewViewModel.filterCurrencyRateListModel(model, "DOLAR")
        assertEquals(listOf(setOf("USDTRY"), setOf("EURUSD")), dollar.currencyRateList!!.map { it.rates!!.keys })

        // the text may match inside any one of a rate's terms
        val american = RatesOverviewViewModel.filterCurrencyRateListModel(model, "kan dol")
        assertEquals(listOf(setOf("USDTRY")), american.currencyRateList!!.map { it.rates!!.keys })
        assertEquals(model.currencyRateList!![0].sectionTitle, american.currencyRateList!![0].sectionTitle)

        assertEquals(emptyList<Any>(), RatesOverviewViewModel.filterCurrencyRateListModel(model, "yen").currencyRateList)
    }

    @Test
    fun anEmptySearchShowsTheWholeModel() = runBlocking {
        assertSame(model, RatesOverviewViewModel.filterCurrencyRateListModel(model, ""))
        assertSame(model, RatesOverviewViewModel.filterCurrencyRateListModel(model, null))
    }
}
