/*
 * Loads previous taxi trips page by page through the use case, keeps the loaded pages in one list,
 * and exposes the results as state flows for the list screen. loadTripHistories moves events from
 * Loading to a result or failure event and publishes the collected items in historyItems. Each
 * mapped item carries callbacks that write click events into clickActions, and resetClickAction
 * returns that flow to Idle.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list

import androidx.lifecycle.viewModelScope
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.TaxiPreviousHistoryItem
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.TaxiPreviousTripHistory
import com.dorvano.getirtaxi.domain.usecase.previoustriphistory.GetPreviousTripHistoryUseCase
import com.dorvano.getirtaxi.util.toPromptModel
import com.dorvano.getirtaxi.util.mapper.PromptModelMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TaxiPreviousTripListViewModel @Inject constructor(private val getPreviousTripHistoryUseCase: GetPreviousTripHistoryUseCase) :
    TaxiBaseViewModel() {

    /**
     * Collects items across pages; it is cleared only when page 1 loads, so later pages are
     * appended after it.
     */
    private val tripHistories = mutableListOf<TaxiPreviousHistoryItem>()

    private val mutableHistoryItems = MutableStateFlow<List<TaxiPreviousHistoryItem>>(emptyList())
    val historyItems: StateFlow<List<TaxiPreviousHistoryItem>> = mutableHistoryItems

    var hasPendingUpdate: Boolean = false

    private val mutableEvents = MutableStateFlow<TaxiPreviousTripListEvent>(TaxiPreviousTripListEvent.Idle)
    val events: StateFlow<TaxiPreviousTripListEvent> = mutableEvents

    private val mutableClickActions = MutableStateFlow<TaxiPreviousTripListClickActionEvent>(TaxiPreviousTripListClickActionEvent.Idle)
    val clickActions: StateFlow<TaxiPreviousTripListClickActionEvent> = mutableClickActions

    /**
     * Page 1 acts as a refresh: it clears earlier items and is the only page that can show the
     * empty view or set invalidatePreviousResults. Loading is set before the coroutine starts, so
     * it is visible at once.
     */
    fun loadTripHistories(page: Int) {
        mutableEvents.value = TaxiPreviousTripListEvent.Loading
        viewModelScope.launch {
            when (val result = getPreviousTripHistoryUseCase.execute(GetPreviousTripHistoryUseCase.Param(page))) {
                is Resource.Success -> {
                    mutableEvents.value = TaxiPreviousTripListEvent.Idle
                    val uiDetail: UIDetail<List<TaxiPreviousTripHistory>> = result.data
                    val taxiPreviousHistoryItems = mapToItems(uiDetail.data)
                    // The first page replaces everything loaded before
                    if (page == 1) {
                        tripHistories.clear()
                    }
                    // A null mapping, when the response has no list, appends nothing, but the
                    // result event is still sent with a null result.
                    taxiPreviousHistoryItems?.let { tripHistories.addAll(it) }
                    mutableHistoryItems.value = tripHistories
                    mutableEvents.value = TaxiPreviousTripListEvent.TaxiPreviousTripList(
                        result = taxiPreviousHistoryItems,
                        showEmptyView = page == 1 && (taxiPreviousHistoryItems == null || taxiPreviousHistoryItems.isEmpty()),
                        promptModel = PromptModelMapper.map(uiDetail.taxiPrompt),
                        invalidatePreviousResults = page == 1
                    )
                }
                is Resource.Failure -> {
                    mutableEvents.value = TaxiPreviousTripListEvent.Idle
                    mutableEvents.value = TaxiPreviousTripListEvent.Failure(result.error.toPromptModel())
                }
                else -> Unit
            }
        }
    }

    /**
     * Returns null only for a null input; an empty input gives an empty list. Each item gets two
     * lambdas that write ItemDetailClicked or ButtonClicked into mutableClickActions, so item
     * clicks reach clickActions.
     */
    private fun mapToItems(list: List<TaxiPreviousTripHistory>?): ArrayList<TaxiPreviousHistoryItem>? {
        var taxiPreviousHistoryItems: ArrayList<TaxiPreviousHistoryItem>? = null
        list?.let {
            taxiPreviousHistoryItems = ArrayList(it.size)
            it.forEach { itemData ->
                taxiPreviousHistoryItems?.add(TaxiPreviousHistoryItem(
                    tripHistoryList = itemData,
                    itemDetailClickAction = { itemDetailClickAction ->
                        mutableClickActions.value = TaxiPreviousTripListClickActionEvent.ItemDetailClicked(itemDetailClickAction)
                    },
                    buttonAction = { buttonClickAction ->
                        mutableClickActions.value = TaxiPreviousTripListClickActionEvent.ButtonClicked(buttonClickAction)
                    }
                ))
            }
        } ?: return null
        return taxiPreviousHistoryItems
    }

    /**
     * StateFlow skips a value equal to its current one, so without this reset a second identical
     * click would not be emitted.
     */
    fun resetClickAction() {
        mutableClickActions.value = TaxiPreviousTripListClickActionEvent.Idle
    }
}
