/*
 * Holds the vehicle filter state shared between map screens as three copies: a default, an applied
 * filter, and a current filter that the user is editing. Every change replaces `currentFilter`
 * with a new copy and publishes a `DataChanged` event on `events`, and `fuelRangeState` follows
 * the fuel range from those events. The body, gear and sub-filter toggles and the fuel range
 * setter do nothing while their list or range is null, so a filter that fills them must first
 * arrive through `setDefaultFilter` or `applyFilter`.
 */
package com.dorvano.getirmoov.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.getirmoov.domain.model.home.MoovFuelRangeUiModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterItemUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterUIModel
import com.dorvano.getirmoov.domain.model.home.VehicleSubFilterItemUIModel
import com.dorvano.getirmoov.feature.home.event.MoovVehicleFilterEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow

private const val ALL_FILTER_SLUG = "all"

@HiltViewModel
class MapFilterSharedViewModel @Inject constructor() : ViewModel() {

    /**
     * With replay of one and DROP_OLDEST, `tryEmit` always succeeds without suspending, and a
     * collector that subscribes late still receives the latest event.
     */
    private val mutableEvents = MutableSharedFlow<MoovVehicleFilterEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: SharedFlow<MoovVehicleFilterEvent> = mutableEvents

    /**
     * Stays null until the first `DataChanged` arrives, and keeps collecting for five seconds
     * after the last subscriber leaves.
     */
    val fuelRangeState: StateFlow<MoovFuelRangeUiModel?> = events
        .filterIsInstance<MoovVehicleFilterEvent.DataChanged>()
        .map { event -> event.vehicleFilter.fuelRange }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Stored as deep copies, so later edits to the current or applied filter never change this
     * baseline.
     */
    private var defaultFilter: MoovVehicleFilterUIModel = MoovVehicleFilterUIModel()

    var currentFilter: MoovVehicleFilterUIModel = MoovVehicleFilterUIModel()
        private set

    private var appliedFilter: MoovVehicleFilterUIModel = MoovVehicleFilterUIModel()

    /**
     * This flow has no replay and no buffer, so an emission made while nothing collects is lost.
     */
    private val mutableLoading = MutableSharedFlow<Boolean>()
    val loading: SharedFlow<Boolean> = mutableLoading

    /**
     * Reset filters to default state
     */
    fun resetAllFilters() {
        // Both copies are taken separately so that the applied and current filters never share
        // mutable parts.
        appliedFilter = defaultFilter.deepCopy()
        currentFilter = defaultFilter.deepCopy()
        mutableEvents.tryEmit(MoovVehicleFilterEvent.DataChanged(currentFilter))
    }

    fun revertToApplied() {
        currentFilter = appliedFilter.deepCopy()
        mutableEvents.tryEmit(MoovVehicleFilterEvent.DataChanged(currentFilter))
    }

    fun applyFilter(appliedFilter: MoovVehicleFilterUIModel) {
        this.appliedFilter = appliedFilter.deepCopy()
        this.currentFilter = appliedFilter.deepCopy()
        mutableEvents.tryEmit(MoovVehicleFilterEvent.DataChanged(appliedFilter))
    }

    fun setDefaultFilter(defaultFilter: MoovVehicleFilterUIModel) {
        this.defaultFilter = defaultFilter.deepCopy()
        this.appliedFilter = defaultFilter.deepCopy()
        this.currentFilter = defaultFilter.deepCopy()
        mutableEvents.tryEmit(MoovVehicleFilterEvent.DataChanged(currentFilter))
    }

    fun setLoading(loading: Boolean) {
        // `emit` suspends until collectors take the value, so it runs in a coroutine instead of
        // blocking the caller.
        viewModelScope.launch { mutableLoading.emit(loading) }
    }

    fun toggleBodyType(bodyType: MoovVehicleFilterItemUIModel) {
        // Items are matched by equality, including `isSelected`, so a stale item matches nothing
        // and the call ends at the equality check below without emitting.
        val currentList = this.currentFilter.bodyTypes?.filterItems ?: return
        val newList = currentList.map {
            if (it == bodyType) it.copy(isSelected = !it.isSelected) else it
        }
        if (newList == currentList) return
        this.currentFilter = this.currentFilter.copy(
            bodyTypes = this.currentFilter.bodyTypes?.copy(filterItems = newList),
        )
        mutableEvents.tryEmit(MoovVehicleFilterEvent.DataChanged(currentFilter))
    }

    fun toggleGearType(gearType: MoovVehicleFilterItemUIModel) {
        val currentList = this.currentFilter.gearTypes?.filterItems ?: return
        val newList = currentList.map {
            if (it == gearType) it.copy(isSelected = !it.isSelected) else it
        }
        if (newList == currentList) return
        this.currentFilter = this.currentFilter.copy(
            gearTypes = this.currentFilter.gearTypes?.copy(filterItems = newList),
        )
        mutableEvents.tryEmit(MoovVehicleFilterEvent.DataChanged(currentFilter))
    }

    /**
     * The `?: return` inside the argument leaves the function before anything is assigned or
     * emitted when there is no fuel range.
     */
    fun setFuelRangeMin(newMinRange: Float) {
        this.currentFilter = this.currentFilter.copy(
            fuelRange = currentFilter.fuelRange?.copy(selectedMinRange = newMinRange) ?: return,
        )
        mutableEvents.tryEmit(MoovVehicleFilterEvent.DataChanged(currentFilter))
    }

    fun hasAppliedChanges(): Boolean = !appliedFilter.areFiltersSame(defaultFilter)

    /**
     * Compares against the default, not the applied filter, so a pending edit that restores the
     * default counts as no change.
     */
    fun hasPendingChanges(): Boolean = !currentFilter.areFiltersSame(defaultFilter)

    fun resetCurrentFilter() {
        this.currentFilter = defaultFilter.deepCopy()
        mutableEvents.tryEmit(MoovVehicleFilterEvent.DataChanged(currentFilter))
    }

    /**
     * Matches by slug, unlike the toggles above. For example, with [all, a, b] and only a
     * selected, toggling all selects it and clears a and b. Toggling b then clears all and selects
     * b. Items placed before "all" are never cleared by selecting it.
     */
    fun toggleSubFilter(subFilter: VehicleSubFilterItemUIModel) {
        val currentList = currentFilter.subrules ?: return
        var allSelectedEncountered = false

        // Selecting "all" clears the items after it; selecting any other item clears "all"
        val newList = currentList.map { item ->
            when {
                item.slug == subFilter.slug -> {
                    val updatedItem = item.copy(isSelected = !item.isSelected)
                    if (updatedItem.slug == ALL_FILTER_SLUG && updatedItem.isSelected) {
                        allSelectedEncountered = true
                    }
                    updatedItem
                }

                allSelectedEncountered -> item.copy(isSelected = false)
                item.slug == ALL_FILTER_SLUG && item.isSelected -> item.copy(isSelected = false)
                else -> item
            }
        }

        // Skips the event when the toggle leaves the list unchanged, for example when no item has
        // the given slug.
        if (newList == currentFilter.subrules) return

        currentFilter = currentFilter.copy(subrules = newList)
        mutableEvents.tryEmit(MoovVehicleFilterEvent.DataChanged(currentFilter))
    }
}
