/*
 * Lays out a list item's content inside the caller's row as two groups: a weighted start group and
 * an unweighted trailing group. The start group shows optional start slots first, then fixed-size
 * boxes for a leading icon, badge and accessory. After those comes a weighted column that holds
 * the delivery-type label and headline on one line, then the supporting text and optional extra
 * content. The trailing group shows three optional slots and then an icon box. Every slot is
 * nullable, and a null slot emits nothing.
 */
package com.dorvano.atlas.ui.component.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.DeliveryType

/**
 * The start row's weight comes from the caller's RowScope, so it takes whatever width the trailing
 * row leaves. For example, in a 360dp row with 80dp of trailing content, the start group gets
 * 280dp.
 */
@Composable
fun RowScope.ListItemContent(
    headline: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    deliveryType: DeliveryType?,
    startContent: (@Composable () -> Unit)?,
    startSecondaryContent: (@Composable () -> Unit)?,
    leadingIcon: (@Composable BoxScope.() -> Unit)?,
    leadingBadge: (@Composable BoxScope.() -> Unit)?,
    leadingAccessory: (@Composable BoxScope.() -> Unit)?,
    contentBelowType: (@Composable () -> Unit)?,
    trailingStart: (@Composable () -> Unit)?,
    trailingMiddle: (@Composable () -> Unit)?,
    trailingEnd: (@Composable () -> Unit)?,
    trailingIcon: (@Composable BoxScope.() -> Unit)?
) {
    // --- Start content ---
    Row(
        modifier = Modifier.weight(1f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing)
    ) {
        // Spacing appears only between emitted children, so absent slots leave no gap.
        startContent?.invoke()
        startSecondaryContent?.invoke()

        if (leadingIcon != null) {
            // The icon is centred in a fixed 40x28dp tinted tile with 6dp corners, whatever the
            // icon's own size.
            Box(
                modifier = Modifier
                    .size(40.dp, 28.dp)
                    .background(AtlasTheme.colors.iconBackground, RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.Center
            ) {
                leadingIcon()
            }
        }
        // The badge width is fixed at 40dp, and its height follows its content up to 40dp. Content
        // is clipped to 8dp rounded corners.
        if (leadingBadge != null) {
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .heightIn(max = 40.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                leadingBadge()
            }
        }
        // The accessory gets a 24dp square, the same size as the trailing icon box.
        if (leadingAccessory != null) {
            Box(
                modifier = Modifier.size(24.dp),
                contentAlignment = Alignment.Center
            ) {
                leadingAccessory()
            }
        }

        // --- Headline & Supporting ---
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = AtlasTheme.spacing.itemSpacing),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            // First row: deliveryType + headline
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.elementSpacing)
            ) {
                // When deliveryType is null, the headline starts the row without a label.
                deliveryType?.let {
                    ListItemDefaults.DeliveryTypeLabel(it)
                }
                headline?.invoke()
            }

            // Supporting text
            supportingText?.invoke()

            // Optional extra content below supporting text
            contentBelowType?.let {
                // The spacer appears only with extra content, so items without it get no trailing
                // gap.
                Spacer(Modifier.height(AtlasTheme.spacing.lineSpacing))
                it()
            }
        }
    }

    // --- Trailing content ---
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.elementSpacing)
    ) {
        trailingStart?.invoke()
        trailingMiddle?.invoke()
        trailingEnd?.invoke()
        // The icon always comes last, after the three trailing slots.
        if (trailingIcon != null) {
            Box(
                modifier = Modifier.size(24.dp),
                contentAlignment = Alignment.Center
            ) {
                trailingIcon()
            }
        }
    }
}
