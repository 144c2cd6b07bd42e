/*
 * Wraps the search field as a lazy list item, passing the rate model, current query and change
 * callback straight to SearchArea with a plain Modifier; it keeps no state of its own.
 */
package com.dorvano.finance.fx.ui.rates.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.fx.domain.model.CurrencyRateListModel

internal class RatesSearchAreaItem(
    private val model: CurrencyRateListModel,
    private val searchQuery: String,
    private val onSearchQueryChange: (String) -> Unit
) {

    @Composable
    fun LazyItemScope.renderItem() {
        SearchArea(
            Modifier,
            model,
            searchQuery,
            onSearchQueryChange
        )
    }

}
