/*
 * Forwards each value from a collected flow to the campaign tab's view model as a category
 * selection, casting it to PromoCategoryItemUIModel first.
 */
package com.dorvano.local.features.promotion.ui

import com.dorvano.promotion.model.PromoCategoryItemUIModel

import kotlinx.coroutines.flow.FlowCollector

internal class CategoryFlowEmitter2<T>(private val campaignTab: ArtisanCampaignTabFragment) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException here, which ends the surrounding
        // collect.
        campaignTab.viewModel.onCategorySelected(value as PromoCategoryItemUIModel)
    }
}
