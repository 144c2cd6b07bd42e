/*
 * For each MoovPlacesItemUIModel it receives, calls the fragment's onPlaceSelected first and then
 * homeViewModel.selectPlace with the same model. No state is kept between emits.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovPlacesItemUIModel
import kotlinx.coroutines.flow.FlowCollector

class PlaceItemCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovPlacesItemUIModel> {
    override suspend fun emit(value: MoovPlacesItemUIModel) {
        handlePlaceItemSelected(value)
    }

    private suspend fun handlePlaceItemSelected(model: MoovPlacesItemUIModel) {
        fragment.onPlaceSelected(model)
        fragment.homeViewModel.selectPlace(model)
    }
}
