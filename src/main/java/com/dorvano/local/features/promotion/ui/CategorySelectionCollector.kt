/*
 * Reports each emitted category item to the tab view model as the selected item by its item id; a
 * null item reports a null id.
 */
package com.dorvano.local.features.promotion.ui

import com.dorvano.promotion.model.PromoCategoryItemUIModel
import kotlinx.coroutines.flow.FlowCollector

class CategorySelectionCollector(
    private val owner: ArtisanCampaignTabFragment
) : FlowCollector<PromoCategoryItemUIModel?> {
    override suspend fun emit(value: PromoCategoryItemUIModel?) {
        owner.getTabViewModel().onSelectedItemChanged(value?.itemId)
    }
}
