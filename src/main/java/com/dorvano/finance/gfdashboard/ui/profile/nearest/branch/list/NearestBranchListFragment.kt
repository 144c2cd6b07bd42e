/*
 * Shows the nearest-branch list as Compose content and routes the screen's three callbacks back
 * into this fragment. The back icon finishes the host activity, tapping a branch opens a
 * bottom-sheet dialog for it, and the directions action hands that branch's coordinates to another
 * app through a view intent. The list state comes from a view model shared with the host activity.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import com.dorvano.finance.gfcore.extensions.buildGeoUri
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestBranchItem
import com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.dialog.NearestBranchBottomSheetDialog
import com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.map.NearestBranchMapSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NearestBranchListFragment : Hilt_NearestBranchListFragment() {
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this type gets
     * this same instance and its state.
     */
    private val sharedViewModel: NearestBranchMapSharedViewModel by activityViewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        NearestBranchListScreen(
            modifier = Modifier,
            viewModel = sharedViewModel,
            leftIconOnClick = ::closeScreen,
            onBranchItemClicked = ::showBranchDialog,
            onDirectionClicked = ::openDirections
        )
    }

    private fun closeScreen() {
        // Ends the whole activity rather than popping the fragment; the safe call does nothing if
        // the fragment is already detached.
        activity?.finish()
    }

    private fun showBranchDialog(item: NearestBranchItem) {
        // requireContext throws if the fragment is not attached when the click arrives.
        val dialog = NearestBranchBottomSheetDialog.newInstance(
            context = requireContext(),
            item = item
        )
        dialog.show()
    }

    private fun openDirections(item: NearestBranchItem) {
        startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                // Null latitude or longitude becomes an empty string through orEmpty before the
                // URI is built, so the intent is sent even without coordinates.
                data = Uri.parse(
                    buildGeoUri(
                        lat = item.latitude.orEmpty(),
                        lon = item.longitude.orEmpty()
                    )
                )
            }
        )
    }
}
