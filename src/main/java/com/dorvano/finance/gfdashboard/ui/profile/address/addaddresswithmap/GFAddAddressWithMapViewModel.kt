/*
 * Keeps the state of the add-address-with-map screen as read-only state flows, each backed by a
 * private mutable flow that only this class's setters write. The screen pushes values in through
 * the setters (coordinates, loading and progress flags, the resolved Address, autocomplete
 * results) and collects the exposed flows to redraw. Navigation arguments are read once from the
 * saved state when the view model is built.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addaddresswithmap

import android.location.Address

import androidx.lifecycle.SavedStateHandle

import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.common.domain.model.AddressFlowType
import com.dorvano.finance.gfcomponents.components.dropdownsearchview.DropdownSearchListViewData
import com.dorvano.finance.gfcomponents.components.dropdownsearchview.DropdownSearchViewData
import com.dorvano.finance.gfmapkit.data.GFAutoCompleteData
import com.dorvano.finance.gfmapkit.data.GFLatLng

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class GFAddAddressWithMapViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {
    
    val navArgs = GFAddAddressWithComposeMapFragmentArgs.fromSavedStateHandle(savedStateHandle)
    
    /**
     * Starts with an empty list, so collectors get a non-null value before any search has run.
     */
    private val _searchListMutable = MutableStateFlow(DropdownSearchListViewData(emptyList()))
    val searchList = _searchListMutable.asStateFlow()
    
    /**
     * Selected and marker coordinates are separate flows, and both stay null until their setter is
     * first called.
     */
    private val _selectedLatLngMutable = MutableStateFlow<GFLatLng?>(null)
    val selectedLatLng = _selectedLatLngMutable.asStateFlow()
    
    private val _markerLatLngMutable = MutableStateFlow<GFLatLng?>(null)
    val markerLatLng = _markerLatLngMutable.asStateFlow()
    
    private val _loadingMutable = MutableStateFlow(false)
    val loading = _loadingMutable.asStateFlow()
    
    private val _progressMutable = MutableStateFlow(false)
    val progress = _progressMutable.asStateFlow()
    
    private val _addressMutable = MutableStateFlow<Address?>(null)
    val address = _addressMutable.asStateFlow()
    
    fun setSelectedLatLng(latLng: GFLatLng) {
        _selectedLatLngMutable.value = latLng
    }
    
    fun setLoading(state:Boolean){
        _loadingMutable.value = state
    }
    
    fun setProgress(state:Boolean){
        _progressMutable.value = state
    }
    
    fun setAddress(address:Address?){
        _addressMutable.value = address
    }
    
    /**
     * Derived again from the navigation argument string on every read rather than cached.
     */
    val addressFlowType:AddressFlowType
        get() = AddressFlowType.fromName(navArgs.addressFlowType)
    
    /**
     * A null input is not turned into an empty list: the null from the safe call goes straight
     * into DropdownSearchListViewData. Each result keeps its placeId and distance, and a missing
     * displayText becomes an empty string.
     */
    fun updateSearchList(fromLocationName: List<GFAutoCompleteData>?) {
        _searchListMutable.value = DropdownSearchListViewData(fromLocationName?.map { autoCompleteData ->
            DropdownSearchViewData(
                autoCompleteData.placeId,
                autoCompleteData.displayText ?: "",
                distance = autoCompleteData.distance
            )
        })
    }
    
    fun setMarkerLatLng(latLng:GFLatLng) {
        _markerLatLngMutable.value = latLng
    }
    
}
