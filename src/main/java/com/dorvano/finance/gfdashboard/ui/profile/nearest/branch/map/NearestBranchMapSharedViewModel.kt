/*
 * Holds map state shared between screens: the user's latest position, a visibility flag and the
 * nearest-branch result. Every location update is stored in latLng, but only the first one starts
 * a branch lookup. That lookup sends the same point as both camera position and current position.
 * fetchNearestBranches can also be called directly, passing the use case, its params and
 * mutableBranchState to the base class run.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.map

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.toNonZeroString
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestBranchMapViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.GetNearestBranchListUseCase
import com.dorvano.finance.gfmapkit.data.GFLatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@StabilityInferred(parameters = 0)
@HiltViewModel
class NearestBranchMapSharedViewModel @Inject constructor(
    private val nearestBranchListUseCase: GetNearestBranchListUseCase
) : GFBaseViewModel() {

    // Set once the first location arrives so the branch list is requested only once
    private val loading = MutableStateFlow(false)

    private val mutableVisible = MutableStateFlow(false)
    val visible = mutableVisible.asStateFlow()

    private val mutableLatLng = MutableStateFlow<GFLatLng?>(null)
    val latLng = mutableLatLng.asStateFlow()

    /**
     * Starts as EMPTY, and in this class only the run call in fetchNearestBranches is given this
     * flow.
     */
    private val mutableBranchState = MutableStateFlow<GFUIState<NearestBranchMapViewData>>(GFUIState.EMPTY)
    val branchState = mutableBranchState.asStateFlow()

    /**
     * Plain property rather than a flow, so observers are not told when it changes.
     */
    var cameraMoving = false

    fun onLatLngChanged(latLng: GFLatLng) {
        mutableLatLng.value = latLng
        // loading is never reset in this class, so after the first call later positions only
        // update latLng.
        if (loading.value.not()) {
            loading.value = true
            // Camera coordinates use toString, while current ones go through toNonZeroString, so
            // the two pairs may be formatted differently for the same point.
            fetchNearestBranches(
                latLng.lat.toString(),
                latLng.lng.toString(),
                latLng.lat.toNonZeroString(),
                latLng.lng.toNonZeroString(),
            )
        }
    }

    fun setVisible(state: Boolean) {
        mutableVisible.value = state
    }

    fun fetchNearestBranches(cameraPositionLat: String?, cameraPositionLong: String?, currentLat: String?, currentLong: String?) {
        run(
            nearestBranchListUseCase,
            GetNearestBranchListUseCase.Params(
                cameraPositionLat = cameraPositionLat,
                cameraPositionLong = cameraPositionLong,
                currentLat = currentLat,
                currentLong = currentLong
            ),
            mutableBranchState
        )
    }
}
