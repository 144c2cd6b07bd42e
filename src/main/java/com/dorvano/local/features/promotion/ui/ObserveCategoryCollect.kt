/*
 * Collects the category flow until it completes or the calling coroutine is cancelled, sending
 * each item through a new CategorySelectionCollector.
 */
package com.dorvano.local.features.promotion.ui

import com.dorvano.promotion.model.PromoCategoryItemUIModel
import kotlinx.coroutines.flow.Flow

class ObserveCategoryCollect(
    private val flow: Flow<PromoCategoryItemUIModel?>,
    private val owner: ArtisanCampaignTabFragment
) {
    suspend operator fun invoke() {
        flow.collect(CategorySelectionCollector(owner))
    }
}
