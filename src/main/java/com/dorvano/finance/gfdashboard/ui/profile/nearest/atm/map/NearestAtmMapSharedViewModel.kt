/*
 * Holds state shared by the nearest-ATM map screens: the last selected location, the ATM list
 * result and a loading flag, each exposed as a read-only StateFlow. Selecting a location records
 * it and, while no fetch has been flagged, starts one through the injected use case. The use case,
 * its params and the list state go to the base class's run. The list state starts as EMPTY. The
 * camera-moving flag is a plain field that callers set and read.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.map

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.toNonZeroString
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmMapViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.GetNearestAtmListUseCase
import com.dorvano.finance.gfmapkit.data.GFLatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class NearestAtmMapSharedViewModel @Inject constructor(
    private val getNearestAtmListUseCase: GetNearestAtmListUseCase,
) : GFBaseViewModel() {

    private val _selectedLatLng = MutableStateFlow<GFLatLng?>(null)
    val selectedLatLngFlow = _selectedLatLng.asStateFlow()

    /**
     * Starts as EMPTY, so observers see that state until run updates it.
     */
    private val _atmListState = MutableStateFlow<GFUIState<NearestAtmMapViewData>>(GFUIState.EMPTY)
    val atmListStateFlow = _atmListState.asStateFlow()

    private val _loadingVisible = MutableStateFlow(false)
    val loadingVisibleFlow = _loadingVisible.asStateFlow()

    // The first selected location triggers the only fetch
    private val _fetchInProgress = MutableStateFlow(false)
    /**
     * This is a plain field, not a flow, so nothing is notified when it changes. cameraMoving()
     * returns only the latest value set.
     */
    private var _cameraMoving = false

    fun onLatLngSelected(latLng: GFLatLng) {
        _selectedLatLng.value = latLng
        // _fetchInProgress is set to true here and never reset in this class. Later selections
        // still update the selected location but start no fetch.
        if (!_fetchInProgress.value) {
            _fetchInProgress.value = true
            // The camera pair uses toString, while the current pair goes through toNonZeroString.
            // The same point can therefore be passed in two different forms.
            fetchNearestAtms(
                cameraPositionLat = latLng.lat.toString(),
                cameraPositionLong = latLng.lng.toString(),
                currentLat = latLng.lat.toNonZeroString(),
                currentLong = latLng.lng.toNonZeroString()
            )
        }
    }

    fun cameraMoving(): Boolean = _cameraMoving

    fun setCameraMoving(value: Boolean) {
        _cameraMoving = value
    }

    fun setLoadingVisible(value: Boolean) {
        _loadingVisible.value = value
    }

    /**
     * This is public and does not check or set the in-progress flag. A direct call always starts a
     * new run, even after the first fetch.
     */
    fun fetchNearestAtms(
        cameraPositionLat: String?,
        cameraPositionLong: String?,
        currentLat: String?,
        currentLong: String?
    ) {
        run(
            getNearestAtmListUseCase,
            GetNearestAtmListUseCase.Params(
                cameraPositionLat,
                cameraPositionLong,
                currentLat,
                currentLong
            ),
            _atmListState
        )
    }
}
