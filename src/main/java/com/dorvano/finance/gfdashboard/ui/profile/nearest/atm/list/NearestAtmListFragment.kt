/*
 * Hosts the nearest-ATM list as Compose content and turns its three UI callbacks into Android
 * actions: closing the host activity, showing a bottom sheet for a tapped ATM, and opening an
 * external map app for directions. The list reads from a view model scoped to the activity, so any
 * other fragment in that activity that asks for the same type receives the same instance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.dorvano.finance.gfcore.extensions.buildGeoUri
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmItem
import com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.map.NearestAtmMapSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NearestAtmListFragment : Hilt_NearestAtmListFragment() {
    val sharedViewModel: NearestAtmMapSharedViewModel by activityViewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            NearestAtmListScreen(
                viewModel = sharedViewModel,
                leftIconOnClick = {
                    activity?.finish()
                },
                onAtmItemClicked = { atm: NearestAtmItem ->
                    // ATM item tıklandığında bottom sheet dialog göster
                    com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.dialog.NearestAtmBottomSheetDialog
                        .newInstance(requireContext(), atm)
                        .show()
                },
                onDirectionClicked = { atm: NearestAtmItem ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    val lat = atm.latitude ?: ""
                    val long = atm.longitude ?: ""
                    val cordinates = buildGeoUri(lat = lat, lon = long)
                    intent.setData(Uri.parse(cordinates))
                    startActivity(intent)
                }
            )
        }
    }
}
