/*
 * Renders one row of a rental history list: a circular vehicle badge, a text column with the
 * vehicle brand/model and optional start and end dates, and a trailing action. RentalHistoryItem
 * builds the row from a MoovRentHistoryUIModel and uses HistoryItemIcon for the leading badge. The
 * row, the purchase button and the price button all pass the model's rentId to the same onClick
 * callback, and none of them calls it when rentId is null. Which trailing action appears depends
 * only on hasDebt.
 */
package com.dorvano.moov.history.impl.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowShape
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.chevronRight
import com.dorvano.moov.history.impl.R
import com.dorvano.moov.history.impl.composable.vector.HistoryIcons
import com.dorvano.moov.history.impl.composable.vector.getVehicle
import com.dorvano.moov.history.impl.domain.model.MoovRentHistoryUIModel

/**
 * Draws the icon centred inside a 44 dp circle with a small bottom shadow. The caller's modifier
 * is applied first, ahead of the shadow, size and background.
 */
@Composable
fun HistoryItemIcon(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    tint: Color = AtlasTheme.colors.o1()
) {
    Box(
        modifier = modifier
            .shadow(ShadowStyle.smallBottom, ShadowShape.Circle)
            .size(44.dp)
            .background(color = AtlasTheme.colors.x1(), shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription makes accessibility services skip the icon.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = tint
        )
    }
}

@Composable
fun RentalHistoryItem(
    uiModel: MoovRentHistoryUIModel,
    onClick: (rentId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same interaction source survives recomposition. Passing it with a null
    // indication means pressing the row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // A tap anywhere on the row forwards rentId to onClick. When rentId is null, let is skipped
    // and the tap does nothing.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null, onClick = { uiModel.rentId?.let(onClick) })
            .padding(
                start = AtlasTheme.spacing.v(),
                top = AtlasTheme.spacing.v(),
                end = AtlasTheme.spacing.o(),
                bottom = AtlasTheme.spacing.v()
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        HistoryItemIcon(icon = HistoryIcons.getVehicle())
        // weight(1f) gives this column only the width left after the icon and the trailing action
        // are measured. A long vehicle name therefore narrows the text instead of pushing the
        // buttons out of the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AtlasTheme.spacing.v(),
                    top = 0.dp,
                    end = AtlasTheme.spacing.o(),
                    bottom = 0.dp
                )
                .weight(1f),
        ) {
            Text(
                text = uiModel.vehicleBrandModel,
                color = AtlasTheme.colors.X0(),
                style = AtlasTheme.typography.D()
            )
            // Empty date strings are left out rather than drawn as blank lines, so the column
            // shows one, two or three lines.
            if (uiModel.rentStartDate.isNotEmpty()) {
                Text(
                    text = uiModel.rentStartDate,
                    color = AtlasTheme.colors.V0(),
                    style = AtlasTheme.typography.K()
                )
            }
            if (uiModel.rentEndDate.isNotEmpty()) {
                Text(
                    text = uiModel.rentEndDate,
                    color = AtlasTheme.colors.V0(),
                    style = AtlasTheme.typography.K()
                )
            }
        }

        // With a debt the row shows a purchase button in place of the price. It calls the same
        // onClick with rentId as the row does, so only the label and button style differ.
        if (uiModel.hasDebt) {
            Box(
                modifier = Modifier.padding(end = AtlasTheme.spacing.o()),
                contentAlignment = Alignment.CenterEnd
            ) {
                PrimaryButton(
                    text = stringResource(R.string.gm_history_purchase_now),
                    onClick = { uiModel.rentId?.let(onClick) },
                    size = ButtonSize.Small,
                    enabled = true
                )
            }
        } else {
            // Without a debt, the price text is shown as a secondary button followed by a spaced
            // chevron.
            Row(
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.t()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SecondaryButton(
                    text = uiModel.priceText,
                    onClick = { uiModel.rentId?.let(onClick) },
                    size = ButtonSize.Small,
                    enabled = true
                )
                // The chevron has no click handler of its own, so a tap on it is handled by the
                // row's clickable.
                Icon(
                    imageVector = Icons.Solid.chevronRight(),
                    contentDescription = null,
                    tint = AtlasTheme.colors.o1()
                )
            }
        }
    }
}
