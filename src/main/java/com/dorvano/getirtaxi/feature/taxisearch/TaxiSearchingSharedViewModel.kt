/*
 * Keeps one StateFlow of taxi-search events that observers read. callTaxiSearching sets Loading at
 * once, then in viewModelScope runs the search use case with the client's gsm. It maps a success,
 * together with the location text and restore flag, into a TaxiSearching event, and any failure
 * into DataError. Other calls overwrite the same value, so the last write wins; a search result
 * arriving late replaces an earlier reset.
 */
package com.dorvano.getirtaxi.feature.taxisearch

import androidx.lifecycle.viewModelScope
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.network.TaxiFailure
import com.dorvano.getirtaxi.data.model.taxisearchingpageinfo.TaxiSearchingPageInfoResponse
import com.dorvano.getirtaxi.domain.model.taxisearchingpageinfo.TaxiSearchingMapper
import com.dorvano.getirtaxi.domain.usecase.taxisearching.TaxiSearchingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TaxiSearchingSharedViewModel @Inject constructor(
    private val taxiSearchingUseCase: TaxiSearchingUseCase,
) : TaxiBaseViewModel() {

    /**
     * Starts as Idle, so collectors get a value before any search runs.
     */
    private val _state = MutableStateFlow<TaxiSearchingEvent>(TaxiSearchingEvent.Idle)
    val state: StateFlow<TaxiSearchingEvent> = _state

    fun callTaxiSearching(locationText: String, restore: Boolean = false) {
        // Set before launching, so observers see Loading right away.
        _state.value = TaxiSearchingEvent.Loading
        viewModelScope.launch {

            val param = TaxiSearchingUseCase.Param(clientRepository.getClient().gsm ?: "")
            when (val resource = taxiSearchingUseCase.execute(param)) {
                is Resource.Success -> _state.value = TaxiSearchingEvent.TaxiSearching(
                    TaxiSearchingMapper.getLocationPageInfo(
                        (resource.data as TaxiSearchingPageInfoResponse),
                        locationText
                    ), isRestore = restore
                )
                is Resource.Failure -> _state.value = TaxiSearchingEvent.Failure(TaxiFailure.DataError)
                // A Loading result is ignored, so the state stays Loading.
                Resource.Loading -> {}
            }
        }
    }

    fun isSearching(): Boolean {
        // CancelButtonEnable counts as still searching, because setting it replaces the
        // TaxiSearching value.
        return _state.value is TaxiSearchingEvent.TaxiSearching || _state.value is TaxiSearchingEvent.CancelButtonEnable
    }

    fun setCancelButtonEnabled(isEnable: Boolean) {
        _state.value = TaxiSearchingEvent.CancelButtonEnable(isEnable)
    }

    fun resetToIdle() {
        _state.update { TaxiSearchingEvent.Idle }
    }
}
