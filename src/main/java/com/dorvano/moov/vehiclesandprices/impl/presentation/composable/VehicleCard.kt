/*
 * Renders one vehicle card for a pricing screen by splitting a VehicleForPricesUIModel into a
 * header, an optional dynamic price block and an optional footer. Values flow down as plain
 * strings: VehicleCard feeds Header, which passes them to VehicleInfo and then to VehicleTitle,
 * VehicleSpecs and PriceInfo, and PriceInfo feeds two HeaderPriceSection rows. The only state is
 * the dialog flag remembered in PriceInfo. The price info button sets it, and the dialog's confirm
 * and dismiss actions clear it. Click handling comes in as callbacks, and each callback defaults
 * to a no-op function.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.DialogWithTextAndIcon
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.ui.component.GradientShadow
import com.dorvano.moov.vehiclesandprices.impl.R
import com.dorvano.moov.vehiclesandprices.impl.domain.model.StableList
import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleForPricesUIModel
import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleInfoDetailForPricesUIModel
import com.dorvano.moov.vehiclesandprices.impl.domain.model.toStableList
import com.dorvano.moov.vehiclesandprices.impl.presentation.vector.ArrowDown
import com.dorvano.moov.vehiclesandprices.impl.presentation.vector.ArrowRight
import com.dorvano.moov.vehiclesandprices.impl.presentation.vector.FuelSmall
import com.dorvano.moov.vehiclesandprices.impl.presentation.vector.Gear
import com.dorvano.moov.vehiclesandprices.impl.presentation.vector.Icons
import com.dorvano.moov.vehiclesandprices.impl.presentation.vector.Qmark

/**
 * dividerColor is shared by every divider in InfoSection and Footer, and accentColor is used only
 * for the description text of info items.
 */
private val dividerColor = Color(0xFFF3F4F5)
private val accentColor = Color(0xFF008C29)

@Composable
private fun HeaderLabelText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = AtlasTheme.colors.textSecondary,
        style = AtlasTheme.typography.caption
    )
}

/**
 * Lays out one price line in this order: a bold title, an optional struck-through subtitle, the
 * description, and an optional info button. The model's fields are never read here. Its presence
 * only decides whether the button appears, and the click goes to onInfoClick.
 */
@Composable
private fun HeaderPriceSection(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    model: MoovAlertUIModel? = null,
    onInfoClick: () -> Unit = ::doNothing,
    subtitle: String = ""
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = AtlasTheme.colors.primary,
            style = AtlasTheme.typography.body.copy(fontWeight = FontWeight.Bold)
        )
        // An empty subtitle is skipped entirely, so no padded blank gap is left between the title
        // and the description.
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(horizontal = AtlasTheme.spacing.extraSmall),
                color = AtlasTheme.colors.textTertiary,
                style = AtlasTheme.typography.bodySmall
                    .copy(fontWeight = FontWeight.Normal, textDecoration = TextDecoration.LineThrough)
            )
        }

        Text(
            text = description,
            color = AtlasTheme.colors.textSecondary,
            style = AtlasTheme.typography.body.copy(fontWeight = FontWeight.Normal)
        )
        // A null model shows no button. A non-null model shows a 24dp question-mark button without
        // a content description.
        model?.let {
            IconButton(onClick = onInfoClick, Modifier.size(24.dp)) {
                Icon(imageVector = Icons.Solid.Qmark, contentDescription = null)
            }
        }
    }
}

/**
 * Default for onInfoClick, so a caller that passes a model without a callback gets a button that
 * does nothing.
 */
private fun doNothing() {
    // no - op
}

/**
 * Declared on RowScope so it can use weight(1f). Each item present therefore gets an equal share
 * of the row: three items take a third each, and a single item takes the whole width. An empty
 * title falls back to defaultTitle.
 */
@Composable
private fun RowScope.InfoSectionItem(
    title: String, subtitle: String, defaultTitle: String, modifier: Modifier = Modifier,
) {
    // The weight is applied before the padding, so the padding sits inside each item's weighted
    // slot rather than widening it.
    Column(
        modifier = modifier
            .weight(1f)
            .padding(
                horizontal = AtlasTheme.spacing.medium,
                vertical = AtlasTheme.spacing.small
            )
    ) {
        // Info title
        Text(
            text = title.ifEmpty { defaultTitle }, color = AtlasTheme.colors.textPrimary, style = AtlasTheme.typography.body
        )
        // Info description
        Text(
            text = subtitle, color = accentColor, style = AtlasTheme.typography.body
        )
    }
}

/**
 * Reads items by position: index 0 is shown as insurance, 1 as start-to-rent deposit and 2 as
 * vehicle deposit. Items past index 2 are ignored, and a missing index gives null, so that item is
 * not drawn.
 */
@Composable
private fun InfoSection(list: StableList<VehicleInfoDetailForPricesUIModel>, modifier: Modifier = Modifier) {
    val insurance = list.getOrNull(0)
    val startToRentDeposit = list.getOrNull(1)
    // The Row below uses IntrinsicSize.Min height so that the vertical dividers stretch to the
    // tallest item instead of needing a fixed height.
    val vehicleDeposit = list.getOrNull(2)
    // Info section
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        insurance?.apply {
            // Inside apply, title and description resolve to the item's own properties. All three
            // items pass the same insurance_title string as their fallback title.
            InfoSectionItem(
                title, description, stringResource(R.string.insurance_title)
            )
        }
        // Divider
        startToRentDeposit?.apply {
            // Each divider is drawn only when the item after it exists, so the row never ends with
            // a trailing divider.
            VerticalDivider(
                color = dividerColor
            )
        }

        startToRentDeposit?.apply {
            InfoSectionItem(
                title, description, stringResource(R.string.insurance_title)
            )
        }
        // Divider
        vehicleDeposit?.apply {
            VerticalDivider(
                color = dividerColor
            )
        }

        vehicleDeposit?.apply {
            InfoSectionItem(
                title, description, stringResource(R.string.insurance_title)
            )
        }
    }
}

/**
 * Owns the dialog that explains the daily price. The dialog's texts come from the model through
 * orEmpty, so a null model yields empty strings. Both confirm and dismiss toggle the flag, and
 * because the dialog is only composed while the flag is true, toggling always sets it back to
 * false.
 */
@Composable
private fun PriceInfo(
    minutePrice: String,
    minutePriceDescription: String,
    strikeThroughPrice: String,
    dailyPrice: String,
    dailyPriceDescription: String,
    model: MoovAlertUIModel?,
    modifier: Modifier = Modifier
) {
    // remember keeps the flag across recompositions only while this composable stays in the
    // composition.
    val isDialogShown = remember {
        mutableStateOf(false)
    }
    if (isDialogShown.value) {
        DialogWithTextAndIcon(
            title = model?.title.orEmpty(),
            message = model?.message.orEmpty(),
            onConfirm = {
                isDialogShown.value = !isDialogShown.value
            },
            onDismiss = {
                isDialogShown.value = !isDialogShown.value
            },
            iconUrl = model?.iconUrl.orEmpty(),
            positiveText = model?.positiveButton?.text.orEmpty()
        )
    }
    // The caller's modifier goes on the inner Column, not on this Row.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = modifier
        ) {
            // The minute price row passes no model, so it never shows an info button. Its subtitle
            // is rendered struck through.
            HeaderPriceSection(
                minutePrice, minutePriceDescription, subtitle = strikeThroughPrice
            )
            // Only the daily price row gets the model, so only this row can open the dialog.
            HeaderPriceSection(
                dailyPrice, dailyPriceDescription, model = model, onInfoClick = { isDialogShown.value = true }
            )
        }
    }
}

/**
 * The whole row is one click target with a null indication, so there is no ripple. The remembered
 * interaction source stays the same across recompositions. The caller's modifier is applied after
 * clickable, so the padding Footer passes in still counts as part of the click area.
 */
@Composable
private fun ShowPackagesSection(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource, null, onClick = onClick)
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Show advantageous package option
        Text(
            stringResource(id = R.string.advantageous_package),
            color = AtlasTheme.colors.primary,
            style = AtlasTheme.typography.body
        )
        // Section title icon
        Icon(
            imageVector = Icons.Solid.ArrowRight,
            contentDescription = null,
            tint = AtlasTheme.colors.primary
        )
    }
}

/**
 * Stacks a top divider, the info items and, only when showDivider is true, a second divider plus
 * the packages link wired to onClick. The section ends with a gradient shadow. When showDivider is
 * false, onClick is never attached to anything.
 */
@Composable
internal fun Footer(
    items: StableList<VehicleInfoDetailForPricesUIModel>,
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
    onClick: () -> Unit = ::ignoreFooterClick
) {
    Column(
        modifier = modifier.background(AtlasTheme.colors.background)
    ) {
        // Divider
        Divider(modifier = Modifier.padding(top = AtlasTheme.spacing.medium), color = dividerColor)
        // Info Section
        InfoSection(items, Modifier.padding(horizontal = AtlasTheme.spacing.medium))

        if (showDivider) {
            // Divider
            Divider(
                color = dividerColor
            )
            // Show advantageous package section
            ShowPackagesSection(onClick, Modifier.padding(AtlasTheme.spacing.medium))
        }
        GradientShadow(startY = Float.POSITIVE_INFINITY, endY = 0f)
    }
}

private fun ignoreFooterClick() {
    // no op as intentional
}

/**
 * Icons here are decorative, with a null content description and the secondary icon tint.
 */
@Composable
private fun HeaderLabelIcon(vector: ImageVector, modifier: Modifier = Modifier) {
    Icon(
        imageVector = vector,
        contentDescription = null,
        modifier = modifier,
        tint = AtlasTheme.colors.iconSecondary
    )
}

/**
 * Renders a bold title above a normal-weight subtitle.
 */
@Composable
private fun VehicleTitle(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = title, color = AtlasTheme.colors.textPrimary, style = AtlasTheme.typography.title.copy(
                fontWeight = FontWeight.Bold
            )
        )
        Text(
            text = subtitle, color = AtlasTheme.colors.textSecondary, style = AtlasTheme.typography.subtitle.copy(
                fontWeight = FontWeight.Normal
            )
        )
    }
}

/**
 * Icons and labels sit in two separate columns, so the gear and fuel lines line up only through
 * matching heights. Both columns list gear first, and that order must stay the same in each.
 */
@Composable
private fun VehicleSpecs(gear: String, fuel: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Gear Icon
            HeaderLabelIcon(Icons.Solid.Gear)
            // Fuel Icon
            HeaderLabelIcon(Icons.Solid.FuelSmall)
        }

        Column {
            HeaderLabelText(gear)
            HeaderLabelText(fuel)
        }
    }
}

/**
 * Stacks title, specs and prices, with a medium gap after the title and a large gap after the
 * specs. It adds no logic of its own.
 */
@Composable
private fun VehicleInfo(
    vehicleBrand: String,
    vehicleModel: String,
    gearType: String,
    fuelType: String,
    minutePrice: String,
    minutePriceDescription: String,
    dailyPrice: String,
    dailyPriceDescription: String,
    strikeThroughPrice: String,
    model: MoovAlertUIModel?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        VehicleTitle(
            vehicleBrand,
            vehicleModel,
        )

        Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))

        VehicleSpecs(
            gearType,
            fuelType
        )

        Spacer(modifier = Modifier.height(AtlasTheme.spacing.large))

        PriceInfo(
            minutePrice,
            minutePriceDescription,
            strikeThroughPrice,
            dailyPrice,
            dailyPriceDescription,
            model = model
        )
    }
}

/**
 * The vehicle info takes weight 1f, so it gets whatever width is left after the fixed 110 by 60 dp
 * image. The caller's modifier is applied after the background, so padding passed in stays inside
 * the coloured area.
 */
@Composable
internal fun Header(
    vehicleBrand: String,
    vehicleImageUrl: String,
    vehicleModel: String,
    gearType: String,
    fuelType: String,
    minutePrice: String,
    minutePriceDescription: String,
    dailyPrice: String,
    dailyPriceDescription: String,
    strikeThroughPrice: String,
    model: MoovAlertUIModel?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.background)
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        VehicleInfo(
            vehicleBrand,
            vehicleModel,
            gearType,
            fuelType,
            minutePrice,
            minutePriceDescription,
            dailyPrice,
            dailyPriceDescription,
            strikeThroughPrice,
            model,
            Modifier
                .weight(1f)
                .padding(end = AtlasTheme.spacing.small)
        )

        // Vehicle Image
        AsyncImage(
            model = vehicleImageUrl,
            modifier = Modifier.width(110.dp).height(60.dp),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Header's arguments are positional, so their order must match its parameter list. Several fields
 * are mapped across names: brandAndVehicleModelName becomes the title, vehicleModelDetail the
 * subtitle, dailyPriceDetail the daily description, minutePriceDetail the struck-through price,
 * and dailyPriceAlert the dialog model.
 */
@Composable
internal fun VehicleCard(
    uiModel: VehicleForPricesUIModel, modifier: Modifier = Modifier, showFooter: Boolean = true,
    onFooterClick: () -> Unit = ::ignoreClick
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.background)
    ) {
        // Header Section
        Header(
            uiModel.brandAndVehicleModelName,
            uiModel.vehicleImageUrl,
            uiModel.vehicleModelDetail,
            uiModel.gearType,
            uiModel.fuelType,
            uiModel.minutePrice,
            uiModel.minutePriceDescription,
            uiModel.dailyPriceText,
            uiModel.dailyPriceDetail,
            uiModel.minutePriceDetail,
            uiModel.dailyPriceAlert,
            Modifier.padding(AtlasTheme.spacing.medium)
        )

        // Dynamic Price Section
        uiModel.dynamicPrices?.let {
            // Drawn only when dynamicPrices is non-null, with horizontal padding and no vertical
            // padding.
            DynamicPriceSection(
                it.title,
                Icons.Solid.ArrowDown,
                it.description,
                it.vehiclePrices,
                Modifier.padding(horizontal = AtlasTheme.spacing.medium)
            )
        }
        // Footer Section - based on whether passed info is not empty
        if (uiModel.vehicleInfoList.isNotEmpty()) {
            // The footer is left out entirely for an empty list. showFooter only controls the
            // packages link and its divider inside the footer, not whether the footer itself
            // appears.
            Footer(uiModel.vehicleInfoList.toStableList(), showDivider = showFooter, onClick = onFooterClick)
        }
    }
}

/**
 * Default for onFooterClick, so a packages link shown without a callback does nothing when tapped.
 */
private fun ignoreClick() {
    // no op as intentional
}
