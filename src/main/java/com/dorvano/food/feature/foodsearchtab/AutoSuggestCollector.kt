package com.dorvano.food.feature.foodsearchtab

import com.dorvano.getirfood.api.model.AutoSuggestData
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import kotlinx.coroutines.flow.FlowCollector

class AutoSuggestCollector(private val fragment: FoodSearchTabFragment) :
    FlowCollector<AutoSuggestData?> {
    override suspend fun emit(value: AutoSuggestData?) {
        // A null value or null suggestions changes nothing: the adapter and visibility keep their
        // state.
        value?.suggestions?.let { suggestions ->
            fragment.autoSuggestAdapter.setSuggestions(suggestions)
            // Empty suggestions hide the list and any others show it; skipped once the binding is
            // null.
            if (suggestions.isEmpty()) fragment.binding?.predictionsRecyclerView?.setGone() else fragment.binding?.predictionsRecyclerView?.setVisible()
        }
    }
}
