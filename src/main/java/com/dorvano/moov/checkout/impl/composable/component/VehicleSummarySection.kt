/*
 * Builds the vehicle summary block of the checkout screen from a CheckoutDetailUiState.
 * vehicleSummarySection stacks up to three parts in a column: the vehicle summary with its
 * three-item detail card, a price detail card, and a campaign row. The first two are shown only
 * when the state supplies them, and the campaign row is always shown. The campaign row switches
 * between a plus button with a prompt and the applied voucher's icon with its title. In both cases
 * it ends in a chevron, and the whole row takes one debounced click.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.icon.chevronRight
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.Plus
import com.dorvano.moov.checkout.impl.R
import com.dorvano.moov.checkout.impl.composable.vector.CheckoutIcons
import com.dorvano.moov.checkout.impl.composable.vector.Fuel
import com.dorvano.moov.checkout.impl.composable.vector.Gear
import com.dorvano.moov.checkout.impl.composable.vector.Walk
import com.dorvano.moov.checkout.impl.presentation.CheckoutDetailUiState
import com.dorvano.moov.checkout.shared.domain.model.MoovCheckoutVehicleDetail
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.MoovVoucherDetailUIModel
import com.dorvano.moov.core.ext.debouncedNoIndicationClickable
import com.dorvano.moov.core.ui.component.CampaignTrailingContent
import com.dorvano.moov.core.ui.component.MoovDefaults
import com.dorvano.moov.core.ui.component.lavenderBlueColor
import com.dorvano.moov.rate.shared.composable.VehicleSummaryContainer

/**
 * Shared edge length for the campaign row's leading visual. Both the plus button and the voucher
 * icon use it, so the row keeps the same leading size in either state, and it is also gravity-free
 * default width of gradientButton.
 */
private val defaultSize: Dp = 40.dp

/**
 * isCampaignApplied alone picks the branch, and voucherDetail is read only in the applied branch.
 * If voucherDetail is null there, orEmpty turns every field into an empty string, so the row still
 * renders with an empty title. The text takes weight(1f) to fill the space between the leading
 * visual and the chevron.
 */
@Composable
private fun campaignSection(
    isCampaignApplied: Boolean,
    voucherDetail: MoovVoucherDetailUIModel?,
    onCampaignClick: () -> Unit,
) {
    CampaignSummaryContainer(onClick = onCampaignClick) {
        if (!isCampaignApplied) {
            gradientButton(width = defaultSize)
            Text(
                text = stringResource(R.string.checkout_select_promotion),
                modifier = Modifier.weight(1f),
                color = AtlasTheme.colors.primary,
                style = AtlasTheme.typography.bodyMedium
            )
        } else {
            CampaignTrailingContent(
                iconLink = voucherDetail?.iconLink.orEmpty(),
                iconLabel = voucherDetail?.iconLabel.orEmpty(),
                width = defaultSize,
                height = defaultSize,
            )
            Text(
                text = voucherDetail?.title.orEmpty(),
                modifier = Modifier.weight(1f),
                color = AtlasTheme.colors.textPrimary,
                style = AtlasTheme.typography.titleSmall
            )
        }
    }
}

/**
 * Adds the chevron after the caller's content, so it is always the last child of the row. The
 * click comes from CheckoutContainerWrapper.
 */
@Composable
private fun CampaignSummaryContainer(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    CheckoutContainerWrapper(onClick = onClick, modifier = modifier) {
        content()
        Icon(
            imageVector = Icons.Solid.chevronRight,
            contentDescription = null,
            modifier = Modifier,
            tint = AtlasTheme.colors.primary
        )
    }
}

/**
 * The caller's modifier comes first, then fillMaxWidth and the click handler, so the whole
 * full-width row responds to taps. The debounced clickable shows no press indication. Children are
 * spaced by the theme's medium spacing and centred vertically.
 */
@Composable
internal fun CheckoutContainerWrapper(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .debouncedNoIndicationClickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

/**
 * The shadow is applied before the background, so the lavender-blue shadow at 75% alpha is drawn
 * under the rounded background. size(width) sets both dimensions, which makes the box square. For
 * example, a 40dp box with the default 28dp icon centred leaves 6dp on each side.
 */
@Composable
internal fun gradientButton(
    modifier: Modifier = Modifier,
    width: Dp = defaultSize,
    icon: ImageVector = Icons.Solid.Plus,
    iconSize: Dp = 28.dp
) {
    Box(
        modifier = modifier
            .shadow(
                style = ShadowStyle.smallBottom,
                color = MoovDefaults.lavenderBlueColor().copy(alpha = 0.75f)
            )
            .background(
                color = AtlasTheme.colors.background,
                shape = RoundedCornerShape(AtlasTheme.radius.medium)
            )
            .size(width),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = AtlasTheme.colors.primary
        )
    }
}

/**
 * Each of the three items gets weight(1f), so each takes a third of the width left inside the
 * large padding. The shadow comes before fillMaxWidth and the background in the modifier chain.
 */
@Composable
internal fun vehicleDetailCard(
    walkTime: String,
    gearType: String,
    fuelRange: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .shadow(style = ShadowStyle.mediumBottom)
            .fillMaxWidth()
            .background(
                color = AtlasTheme.colors.surface,
                shape = RoundedCornerShape(AtlasTheme.radius.large),
            )
            .padding(AtlasTheme.spacing.large)
    ) {
        vehicleDetailCardItem(CheckoutIcons.Walk, walkTime, Modifier.weight(1f))
        vehicleDetailCardItem(CheckoutIcons.Gear, gearType, Modifier.weight(1f))
        vehicleDetailCardItem(CheckoutIcons.Fuel, fuelRange, Modifier.weight(1f))
    }
}

/**
 * Places a 24dp icon above its text, both centred horizontally with an extra-small gap between
 * them. No contentDescription is set on the icon.
 */
@Composable
internal fun vehicleDetailCardItem(
    icon: ImageVector,
    text: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.extraSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AtlasTheme.colors.iconSecondary
        )
        Text(
            text = text,
            color = AtlasTheme.colors.textPrimary,
            style = AtlasTheme.typography.labelMedium.copy(fontWeight = FontWeight.Companion.g())
        )
    }
}

/**
 * Maps the vehicle detail onto the shared VehicleSummaryContainer, which is a different,
 * capitalised function from this one. Note that detail.model is passed as fuelDetailText. The
 * three-item card below it receives walkTime, gearType and fuelRange in that order, which matches
 * the Walk, Gear and Fuel icons.
 */
@Composable
internal fun vehicleSummaryContainer(
    detail: MoovCheckoutVehicleDetail,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        VehicleSummaryContainer(
            vehicleModel = detail.brandAndVehicleModel,
            fuelDetailText = detail.model,
            licencePlate = detail.plate,
            imageLink = detail.vehicleImage
        )
        vehicleDetailCard(detail.walkTime, detail.gearType, detail.fuelRange)
    }
}

@Composable
internal fun vehicleSummarySection(
    state: CheckoutDetailUiState,
    onInfoClick: (MoovAlertUIModel) -> Unit,
    onCampaignClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth and the background are applied before the caller's modifier through then. Any
    // padding the caller passes therefore insets the content inside the painted background rather
    // than outside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AtlasTheme.colors.background)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // The whole vehicle block is left out when findVehicleDetail returns null.
        state.findVehicleDetail()?.let {
            vehicleSummaryContainer(it)
        }
        // takeIf turns an empty list into null, so no price card is drawn when there are no price
        // details. Otherwise the list and onInfoClick go to priceDetailCard.
        state.priceDetailList.takeIf { it.isNotEmpty() }?.let {
            priceDetailCard(it, onInfoClick)
        }
        // The campaign row has no condition and is always rendered, whether or not a campaign is
        // applied.
        campaignSection(
            isCampaignApplied = state.isCampaignApplied(),
            voucherDetail = state.findVoucherDetail(),
            onCampaignClick = onCampaignClick
        )
    }
}
