/*
 * Screen states from the list view model: Idle, Loading, one loaded page of rows with empty-view
 * and prompt data, or a Failure carrying the prompt to show.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.TaxiPreviousHistoryItem

sealed class TaxiPreviousTripListEvent {
    object Idle : TaxiPreviousTripListEvent()
    object Loading : TaxiPreviousTripListEvent()
    /**
     * The view model sets invalidatePreviousResults and may set showEmptyView only for page 1;
     * result is null when the page had no data.
     */
    class TaxiPreviousTripList(
        val result: List<TaxiPreviousHistoryItem>?,
        val showEmptyView: Boolean,
        val promptModel: PromptModel?,
        val invalidatePreviousResults: Boolean = false
    ) :
        TaxiPreviousTripListEvent()

    data class Failure(val promptModel: PromptModel) : TaxiPreviousTripListEvent()
}
