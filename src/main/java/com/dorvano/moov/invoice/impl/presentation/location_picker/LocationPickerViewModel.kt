/*
 * Keeps a source list of locations and publishes, through filtered, the entries whose names
 * contain the typed text. Call setLocations first to fill that list and reset the output. Each
 * updateQuery call then either restores the full list at once or starts a coroutine that filters
 * on the injected dispatcher and writes the result back on the view model's scope.
 */
package com.dorvano.moov.invoice.impl.presentation.location_picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.core.api.DefaultDispatcher
import com.dorvano.moov.invoice.shared.model.LocationUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LocationPickerViewModel @Inject constructor(
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    private var allLocations: List<LocationUiModel> = emptyList()

    private val _filtered = MutableStateFlow<List<LocationUiModel>>(emptyList())
    val filtered: StateFlow<List<LocationUiModel>> = _filtered.asStateFlow()

    private val query = MutableStateFlow("")

    /**
     * Replaces the source list and shows it unfiltered, whatever query was typed before.
     */
    fun setLocations(locations: List<LocationUiModel>) {
        allLocations = locations
        _filtered.value = locations
    }

    fun updateQuery(q: String) {
        query.value = q
        // Filtering starts only once the query has at least two characters
        if (q.length < 2) {
            _filtered.value = allLocations
        } else {
            filterLocations(q)
        }
    }

    private fun filterLocations(query: String) {
        viewModelScope.launch {
            _filtered.value = withContext(dispatcher) {
                // For example, the query "ber" matches a name "Berlin", because case is ignored.
                allLocations.filter { it.name.contains(query, ignoreCase = true) }
            }
        }
    }

}
