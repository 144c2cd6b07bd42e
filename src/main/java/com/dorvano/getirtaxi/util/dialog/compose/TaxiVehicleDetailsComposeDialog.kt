/*
 * Builds the body of a dialog that shows a taxi vehicle's details: a header with image and texts,
 * an optional list of fee rows, and an okay button. The public composable reads nested, nullable
 * fields from the vehicle model and turns them into plain values for the private helpers. The fees
 * object goes to the fee section, which lays out one FeeRow per price. The service-fee callback is
 * passed from the top level through the section to the single row that shows an info icon. No
 * state is kept apart from one remembered interaction source.
 */
package com.dorvano.getirtaxi.util.dialog.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.GetirButton
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.data.model.taxivehicle.TaxiVehicleFee
import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel

/**
 * Both callbacks default to no-ops, so a caller that leaves them out gets a button and an info
 * icon that do nothing when tapped.
 */
@Composable
fun TaxiVehicleDetailsComposeDialog(
    vehicle: VehicleUiModel,
    modifier: Modifier = Modifier,
    onOkayClick: () -> Unit = {},
    onServiceFeeClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The title is the info title, then a space, then the localized taxi string. A null title
        // becomes "" through orEmpty, so the text then starts with a space. A null subDescription
        // becomes an empty string, so its Text is still laid out.
        TaxiVehicleDetailHeader(
            modifier = Modifier.padding(
                horizontal = AtlasTheme.spacing.horizontalPadding(),
                vertical = AtlasTheme.spacing.verticalPadding()
            ),
            // the detail image takes precedence over the list image
            imageUrl = vehicle.detailImageUrl
                ?: vehicle.imageUrl,
            title = vehicle.vehicleDetail?.info?.title.orEmpty() + " " + stringResource(id = R.string.gt_general_taksi),
            subDescription = vehicle.vehicleDetail?.info?.subDescription ?: "",
        )
        // The whole fee section is left out when vehicleDetail or its fees is null, and the button
        // then sits directly under the header.
        vehicle.vehicleDetail?.fees?.let {
            TaxiVehicleFeeSection(
                fee = it,
                onServiceFeeClick = onServiceFeeClick,
            )
        }

        // Padding comes after fillMaxWidth, so the button spans the full width minus the outer
        // padding on every side.
        GetirButton(
            text = stringResource(R.string.gthomepage_vehicle_details_okay_button),
            onClick = onOkayClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AtlasTheme.spacing.outerPadding())
        )
        // Adds one more outer-padding gap below the button, on top of the button's own padding.
        Spacer(Modifier.height(AtlasTheme.spacing.outerPadding()))
    }

}

/**
 * Puts the label group at the start and the value at the end through SpaceBetween. Either one may
 * be null, and its Text is then skipped.
 */
@Composable
private fun FeeRow(
    modifier: Modifier = Modifier,
    label: String?,
    value: String?,
    showInfo: Boolean = false,
    onInfoClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AtlasTheme.spacing.rowPadding()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            label?.let {
                Text(
                    text = label,
                    color = AtlasTheme.colors.textSecondary(),
                    style = AtlasTheme.typography.labelStyle()
                )
                // The info icon is nested inside label?.let, so with a null label showInfo has no
                // effect.
                if (showInfo) {
                    Spacer(modifier = Modifier.size(AtlasTheme.spacing.iconSpacing()))
                    // A null indication means a tap shows no ripple. The remembered
                    // MutableInteractionSource stays the same across recompositions.
                    Icon(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                        tint = AtlasTheme.colors.iconInfo(),
                        modifier = Modifier.clickable(
                            onClick = onInfoClick,
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() }
                        )
                    )
                }
            }
        }
        // With a null value the end side of the row stays empty, but the label still shows.
        value?.let {
            Text(
                text = value,
                color = AtlasTheme.colors.textPrimary(),
                style = AtlasTheme.typography.valueStyle(),
            )
        }

    }

}
/**
 * The first three rows are always emitted. A null price still shows its label with no value beside
 * it.
 */
@Composable
private fun TaxiVehicleFeeSection(
    fee: TaxiVehicleFee,
    modifier: Modifier = Modifier,
    onServiceFeeClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = AtlasTheme.spacing.horizontalPadding(),
                top = AtlasTheme.spacing.verticalPadding(),
                end = AtlasTheme.spacing.horizontalPadding(),
                bottom = AtlasTheme.spacing.horizontalPadding(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FeeRow(
            label = stringResource(id = R.string.gthomepage_vehicle_details_starting_price),
            value = fee.initial
        )
        FeeRow(
            label = stringResource(id = R.string.gthomepage_vehicle_details_km_price),
            value = fee.pricingPerKm
        )
        FeeRow(
            label = stringResource(id = R.string.gthomepage_vehicle_details_minimum_price),
            value = fee.minimumPrice
        )
        // This row appears only when both service and its amount are non-null, and it is the only
        // row that turns on the info icon.
        fee.service?.amount?.let { amount ->
            FeeRow(
                label = stringResource(id = R.string.gthomepage_vehicle_details_service_fee),
                value = amount,
                showInfo = true,
                onInfoClick = onServiceFeeClick,
            )
        }
    }
}

@Composable
private fun TaxiVehicleDetailHeader(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    title: String,
    subDescription: String,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // With a null URL no image is placed and no space is kept for it, so the title moves up.
        // Otherwise Coil loads the image into a fixed 180 by 102 dp box.
        imageUrl?.let { url ->
            Image(
                modifier = Modifier.size(
                    width = 180.dp,
                    height = 102.dp,
                ),
                painter = rememberAsyncImagePainter(url),
                contentDescription = null,
            )
        }

        Text(
            text = title,
            color = AtlasTheme.colors.textPrimary(),
            style = AtlasTheme.typography.titleStyle(),
        )
        Text(
            text = subDescription,
            color = AtlasTheme.colors.textSecondary(),
            style = AtlasTheme.typography.descriptionStyle(),
        )
    }
}
