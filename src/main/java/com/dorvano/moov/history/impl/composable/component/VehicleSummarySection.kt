/*
 * Draws a full-width column on the theme background with an optional vehicle summary, a divider
 * and an optional driver score section. Each nullable input decides whether its block appears, and
 * the divider is drawn either way. The popup callback is passed through unchanged to the driver
 * score section.
 */
package com.dorvano.moov.history.impl.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.history.impl.domain.model.MoovHistoryVehicleDetailUIModel
import com.dorvano.moov.rate.shared.composable.DriverScoreSection
import com.dorvano.moov.rate.shared.composable.VehicleSummaryContainer
import com.dorvano.moov.rate.shared.domain.model.MoovDriverScoreDetailUIModel

@Composable
internal fun VehicleSummarySection(
    vehicleDetail: MoovHistoryVehicleDetailUIModel?,
    driverScoreDetail: MoovDriverScoreDetailUIModel?,
    onShowPopup: (MoovAlertUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then the full width and background are added on top of
    // it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AtlasTheme.colors.background),
    ) {
        // Vehicle Summary:
        vehicleDetail?.let {
            // The 16dp padding applies only to the vehicle container, not to the divider or the
            // score section.
            VehicleSummaryContainer(
                brandAndVehicleModel = it.brandAndVehicleModel,
                model = it.model,
                plate = it.plate,
                vehicleImage = it.vehicleImage,
                modifier = Modifier.padding(16.dp),
            )
        }

        // Divider:
        HorizontalDivider()

        // Driver Score Section:
        driverScoreDetail?.let {
            // Alerts are not handled here; each alert goes straight to the caller's onShowPopup.
            DriverScoreSection(
                uiModel = it,
                onShowPopup = onShowPopup,
            )
        }
    }
}

@Preview
@Composable
private fun VehicleSummarySectionPreview() {
    // With both inputs null, the preview renders only the divider on the background.
    val vehicleDetail: MoovHistoryVehicleDetailUIModel? = null
    val driverScoreDetail: MoovDriverScoreDetailUIModel? = null
    VehicleSummarySection(
        vehicleDetail = vehicleDetail,
        driverScoreDetail = driverScoreDetail,
        onShowPopup = {},
    )
}
