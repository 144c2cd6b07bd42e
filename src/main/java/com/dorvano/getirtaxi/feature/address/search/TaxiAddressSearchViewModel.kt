/*
 * Runs address autocomplete searches through a PlacesHelper and publishes the outcome and the
 * user's choice as two StateFlows. searchAddress biases the query with the client's stored
 * lat/lon, then maps each non-null result to an AddressDetailItem whose click handler pushes
 * DataClicked into the selection flow. Both flows keep their last value, so a handled click stays
 * there until clearSelectionClick resets it to Idle. The companion factory supplies the
 * PlacesHelper at runtime through assisted injection.
 */
package com.dorvano.getirtaxi.feature.address.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.AutoCompleteData
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.domain.model.address.AddressDetail
import com.dorvano.getirtaxi.domain.model.address.AddressDetailItem
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionClickEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TaxiAddressSearchViewModel @AssistedInject constructor(
    @Assisted private val placesHelper: PlacesHelper,
    private val commonHelper: CommonHelper
) : TaxiBaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(placesHelper: PlacesHelper): TaxiAddressSearchViewModel
    }

    /**
     * Starts at Idle, and each callback overwrites it, so collectors see only the most recent
     * response.
     */
    private val searchEventFlow = MutableStateFlow<TaxiAddressSearchEvent>(TaxiAddressSearchEvent.Idle)
    private val selectionClickFlow = MutableStateFlow<TaxiAddressSelectionClickEvent>(TaxiAddressSelectionClickEvent.Idle)

    fun getSearchEventFlow(): StateFlow<TaxiAddressSearchEvent> = searchEventFlow
    fun getSelectionClickFlow(): StateFlow<TaxiAddressSelectionClickEvent> = selectionClickFlow

    fun searchAddress(searchText: String) {
        placesHelper.autoComplete(
            searchText,
            LatLon(clientRepository.client.lat, clientRepository.client.lon),
            object : PlacesHelper.AutoCompleteCallback {
                override fun onFail() {
                    searchEventFlow.value = TaxiAddressSearchEvent.Failure
                }

                override fun onAutoCompleteResults(results: ArrayList<AutoCompleteData?>) {
                    // Null entries are dropped before mapping. A missing distance is still
                    // formatted as convertDistanceText(0.0), but hasDistance(null) passes false,
                    // so the item is flagged as having no distance.
                    searchEventFlow.value = TaxiAddressSearchEvent.DataLoaded(results.filterNotNull().map { data ->
                        AddressDetailItem(
                            AddressDetail(
                                null,
                                data.displayText,
                                commonHelper.convertDistanceText(data.distance ?: 0.0),
                                data.placeId,
                                null,
                                false,
                                null,
                                2
                            ), hasDistance(data.distance)
                        ) {
                            selectionClickFlow.value = TaxiAddressSelectionClickEvent.DataClicked(it)
                        }
                    })
                }
            })
    }

    fun clearResults() {
        // Emits DataLoaded with null instead of a list, which stays distinct from a search that
        // returned an empty list.
        searchEventFlow.value = TaxiAddressSearchEvent.DataLoaded(null)
    }

    fun hasDistance(distance: Double?): Boolean {
        return distance != null
    }

    fun clearSelectionClick() {
        selectionClickFlow.value = TaxiAddressSelectionClickEvent.Idle
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            placesHelper: PlacesHelper
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored, so this factory builds TaxiAddressSearchViewModel
                    // with the PlacesHelper captured by provideFactory whatever class is
                    // requested.
                    return assistedFactory.create(placesHelper) as T
                }
            }
        }
    }
}
