/*
 * Serves a rent history list as paged data and loads single rent details as one-shot events. The
 * list flow is rebuilt whenever the reload counter or refresh flag changes, and a refresh briefly
 * shows empty data. While the list pages in, each item with a rent id is stored in a map, and that
 * map supplies the tracking data when a detail is requested. One loading flag is written by the
 * list flow, by every detail load and by setLoading, so the last writer wins.
 */
package com.dorvano.moov.history.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.dorvano.moov.core.api.DefaultDispatcher
import com.dorvano.moov.history.impl.domain.model.MoovRentHistoryUIModel
import com.dorvano.moov.history.impl.domain.usecase.GetRentHistoryDetailUseCase
import com.dorvano.moov.history.impl.domain.usecase.GetRentHistoryListUseCase
import com.dorvano.moov.history.impl.ui.event.MoovRentHistoryDetailEvent
import com.dorvano.moov.history.shared.MoovHistoryEventHelper
import com.dorvano.moov.history.shared.MoovHistoryMainHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class MoovRentHistorySharedViewModel @Inject constructor(
    private val mainHelper: MoovHistoryMainHelper,
    getRentHistoryListUseCase: GetRentHistoryListUseCase,
    private val getRentHistoryDetailUseCase: GetRentHistoryDetailUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val eventHelper: MoovHistoryEventHelper,
) : ViewModel() {
    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /**
     * Filled as a side effect of paging and emptied by clearAndReloadData; only items with a
     * non-null rentId are stored.
     */
    private val rentHistoryById = mutableMapOf<String?, MoovRentHistoryUIModel>()

    /**
     * The buffer lets sends from the detail flow proceed without a waiting collector until it
     * fills; receiveAsFlow gives each event to one collector only.
     */
    private val eventChannel = Channel<MoovRentHistoryDetailEvent>(Channel.BUFFERED)
//    Close this flow in onCleared lifecycle
    val events: Flow<MoovRentHistoryDetailEvent> = eventChannel.receiveAsFlow()

    /**
     * Changing either value makes combine emit again, and flatMapLatest cancels the previous inner
     * list flow, so only the newest pair is collected.
     */
    private val reloadCount = MutableStateFlow(0)
    private val refreshing = MutableStateFlow(false)

    /**
     * The upstream keeps running for 5 seconds after the last subscriber leaves, so short gaps
     * such as rotation do not restart paging; the initial value is empty data.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val rentHistoryListFlow: StateFlow<PagingData<RentHistoryItem>> =
        combine(reloadCount, refreshing) { count, isRefreshing ->
            count to isRefreshing
        }.flatMapLatest { (_, isRefreshing) ->
            if (isRefreshing) {
                // Emitting empty data while refreshing clears the list on screen before the new
                // load starts.
                flowOf(PagingData.empty())
            } else {
                getRentHistoryListUseCase()
                    .onStart { mutableLoading.value = true }
                    .onCompletion { mutableLoading.value = false }
                    .map { pagingData ->
                        pagingData
                            .map {
                                // Items without a rentId are not recorded, so opening their detail
                                // sends no tracking event.
                                it.rentId?.let { id -> rentHistoryById[id] = it }
                                RentHistoryItem.RentHistoryUiItem(it.stableId, it)
                            }
                            .insertSeparators { before, after ->
                                if (before != null && after != null) {
                                    // A divider goes only between two loaded items, so three items
                                    // get two dividers; its random id changes each time separators
                                    // are recomputed.
                                    RentHistoryItem.DividerItem(UUID.randomUUID().toString())
                                } else {
                                    // No divider before the first item, after the last, or where a
                                    // neighbour is not loaded yet.
                                    null
                                }
                            }
                    }
                    .flowOn(defaultDispatcher)
                    .catch { }
                    .cachedIn(viewModelScope)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PagingData.empty())

    override fun onCleared() {
        eventChannel.close()
        super.onCleared()
    }

    /**
     * The cache is cleared first so stale items are not tracked; after 200 ms the flag drops and
     * the counter rises, which restarts the list load.
     */
    fun clearAndReloadData() {
        rentHistoryById.clear()
        refreshing.value = true
        viewModelScope.launch {
            delay(200)
            refreshing.value = false
            reloadCount.update { it + 1 }
        }
    }

    /**
     * Tracking runs before the fetch. Each call starts a new collection in viewModelScope that a
     * later call does not cancel.
     */
    fun getHistoryDetail(rentId: String) {
        trackRentHistoryDetail(rentId)
        getRentHistoryDetailUseCase.observeRentHistoryDetail(rentId, true)
            .onStart { mutableLoading.value = true }
            .onCompletion { mutableLoading.value = false }
            .onEach { data ->
                eventChannel.send(MoovRentHistoryDetailEvent.DataLoaded(data))
            }
            .catch {
                // NoRentHistoryDetail maps to the default failure event; any other error is passed
                // on with its throwable.
                if (it is NoRentHistoryDetail)
                    eventChannel.send(MoovRentHistoryDetailEvent.FailureDefault)
                else eventChannel.send(MoovRentHistoryDetailEvent.Failure(it))
            }
            .launchIn(viewModelScope)
    }

    fun resetTutorialShown() {
        // Stores false under the key given by mainHelper.languageCode.
        mainHelper.putBoolean(mainHelper.languageCode, false)
    }

    private fun trackRentHistoryDetail(rentIdAlias: String?) {
        // Does nothing when the id was never seen in the list or the cache was cleared.
        val currentItem = rentHistoryById[rentIdAlias]

        currentItem?.let { item ->
            eventHelper.trackRentDetail(
                vehicleBrandModel = item.vehicleBrandModel,
                rentEndDate = item.rentEndDate,
                rentStartDate = item.rentStartDate,
                rentId = item.rentId,
                debtAmount = item.priceText
            )
        }
    }

    /**
     * A later onStart or onCompletion in either flow can overwrite this value.
     */
    fun setLoading(isLoading: Boolean) {
        mutableLoading.value = isLoading
    }
}
