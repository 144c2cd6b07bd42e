/*
 * Draws the camera icon as a clickable image. A click sends an analytics event chosen by the
 * screen type, then reports true through onResult.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfmoneytransfer.common.R
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferDashboardScreenType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents

internal class TransferDashboardResultCameraButton(
    private val screenType: TransferDashboardScreenType,
    private val onResult: (Boolean) -> Unit,
) {

    @Composable
    fun CameraButton() {
        // The click lambda is remembered with screenType and onResult as keys. It is rebuilt only
        // when one of them changes, so a new callback is picked up while recompositions otherwise
        // reuse it.
        val cameraOnClick = remember(screenType, onResult) {
            return@remember {
                // Only DASHBOARD sends the dashboard event; every other screen type, such as
                // SEARCH, sends the search event.
                if (screenType == TransferDashboardScreenType.DASHBOARD) {
                    TransferAnalyticTrackEvents.dashboardCameraButtonClicked()
                        .send()
                } else {
                    TransferAnalyticTrackEvents.searchCameraButtonClicked()
                        .send()
                }
                // Always passes true, and only after the event has been sent.
                onResult(true)
            }
        }
        GFImage(
            modifier = Modifier
                .safeClickable(onClick = cameraOnClick),
            wrapper = R.drawable.gf_ic_from_camera_without_frame
                .toImageRes()
        )
    }
}
