package com.dorvano.atlas.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.listitem.ListItemContent
import com.dorvano.atlas.ui.component.listitem.ListItemDefaults

/**
 * A list item component with an icon + divider + label layout.
 *
 * @param label Content to display
 * @param icon Content to display on left position
 * @param modifier Modifiers to apply to the root layout
 * @param shape Shape to apply to the list item container
 * @param containerColor Background color for the list item
 * @param trailing Optional content shown below the icon/label row
 */
@Composable
fun BasicListItem(
    label: @Composable () -> Unit,
    icon: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    shape: ListItemShape = ListItemShape.Default,
    containerColor: Color = AtlasTheme.colors.surface(),
    trailing: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier comes first, so any padding it adds sits outside the coloured
    // background. The background is drawn in the shape from ListItemDefaults, so the colour
    // follows that outline.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = containerColor, shape = ListItemDefaults.toShape(shape)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The padding follows defaultMinSize, so the 54dp minimum height includes the theme
        // padding rather than adding to it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 54.dp)
                .padding(AtlasTheme.spacing.padding()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The slot is fixed at 24dp and does not clip. A larger icon overflows without pushing
            // the divider or label.
            Box(
                modifier = Modifier.size(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                icon()
            }

            // The space before the divider uses the theme gap, while the space after it uses the
            // theme padding, so the two sides may differ.
            Spacer(Modifier.width(AtlasTheme.spacing.gap()))

            // The divider is 20dp tall inside a row at least 54dp tall, and the row centres it
            // vertically.
            VerticalDivider(modifier = Modifier.height(20.dp), thickness = 2.dp)

            Spacer(Modifier.width(AtlasTheme.spacing.padding()))

            // The label gets no weight, so it takes its measured width after the fixed icon,
            // spacers and divider.
            label()
        }

        // This sits outside the padded row, so it spans the full column width with no theme
        // padding. When it is null, nothing follows the row.
        trailing?.let {
            it()
        }
    }
}

/**
 * A list item component whose row content is laid out by [ListItemContent].
 *
 * @param modifier Modifier to apply to the root layout
 * @param overlineContent Optional overline content
 * @param headlineContent Optional headline content
 * @param shape Shape to apply to the list item container
 * @param containerColor Background color for the list item
 * @param contentPadding Padding applied around the content row
 * @param deliveryType Optional delivery type passed to the content
 * @param supportingContent Optional supporting content
 * @param secondarySupportingContent Optional secondary supporting content
 * @param leadingContent Optional leading content
 * @param leadingSecondaryContent Optional secondary leading content
 * @param leadingTertiaryContent Optional tertiary leading content
 * @param trailingOverlineContent Optional trailing overline content
 * @param trailingSupportingContent Optional trailing supporting content
 * @param trailingHeadlineContent Optional trailing headline content
 * @param trailingSecondaryContent Optional trailing secondary content
 * @param trailingContent Optional trailing content
 * @param actionContent Optional action content displayed below the content row
 */
@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    overlineContent: (@Composable () -> Unit)? = null,
    headlineContent: (@Composable () -> Unit)? = null,
    shape: ListItemShape = ListItemShape.Default,
    containerColor: Color = AtlasTheme.colors.surface(),
    contentPadding: PaddingValues = PaddingValues(
        start = AtlasTheme.spacing.padding(),
        top = AtlasTheme.spacing.padding(),
        end = AtlasTheme.spacing.padding(),
        bottom = AtlasTheme.spacing.padding(),
    ),
    deliveryType: DeliveryType? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    secondarySupportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable BoxScope.() -> Unit)? = null,
    leadingSecondaryContent: (@Composable BoxScope.() -> Unit)? = null,
    leadingTertiaryContent: (@Composable BoxScope.() -> Unit)? = null,
    trailingOverlineContent: (@Composable () -> Unit)? = null,
    trailingSupportingContent: (@Composable () -> Unit)? = null,
    trailingHeadlineContent: (@Composable () -> Unit)? = null,
    trailingSecondaryContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable BoxScope.() -> Unit)? = null,
    actionContent: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = containerColor, shape = ListItemDefaults.toShape(shape)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike BasicListItem, this row has no fillMaxWidth, so it is only as wide as
        // ListItemContent. The 56dp minimum includes contentPadding.
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 56.dp)
                .padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ListItemContent(
                overlineContent = overlineContent,
                headlineContent = headlineContent,
                deliveryType = deliveryType,
                supportingContent = supportingContent,
                secondarySupportingContent = secondarySupportingContent,
                leadingContent = leadingContent,
                leadingSecondaryContent = leadingSecondaryContent,
                leadingTertiaryContent = leadingTertiaryContent,
                trailingOverlineContent = trailingOverlineContent,
                trailingSupportingContent = trailingSupportingContent,
                trailingHeadlineContent = trailingHeadlineContent,
                trailingSecondaryContent = trailingSecondaryContent,
                trailingContent = trailingContent,
            )
        }

        // This is placed below the row and outside contentPadding, so the caller handles its own
        // spacing. When it is null, the item is just the content row.
        actionContent?.let { action -> action() }
    }
}
