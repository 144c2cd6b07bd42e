/*
 * Draws the first notification of a list as a front card, with two lighter cards stacked behind it
 * so the list looks grouped. The front card reports its pixel size through onSizeChanged.
 * updateSize converts that size to dp, writing the height into one state and the width into
 * another. Those two states set the sizes and offsets of the back cards and the height of a
 * trailing spacer. Until the front card is first measured, both states hold Spacing.spacing0.
 */
package com.dorvano.finance.gfcomponents.components.notification

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.hexToComposeColorOrDefault
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toWrapper

@Composable
public fun NotificationGroupedItemsView(
    modifier: Modifier = Modifier,
    viewData: ProfileNotificationListViewData,
) {
    // Both states start at Spacing.spacing0 and keep that value until the front card reports its
    // first measured size.
    val cardHeight = Spacing.spacing0
    val cardWidth = Spacing.spacing0
    // constraints holds the front card height and constraintsTwo its width, both in dp. remember
    // keeps them across recompositions, and writing to them recomposes every place that reads
    // them.
    val constraints = remember { mutableStateOf(cardHeight) }
    val constraintsTwo = remember { mutableStateOf(cardWidth) }
    val density = LocalDensity.current
    // The callback is keyed on density, so it is rebuilt when density changes and the pixel-to-dp
    // conversion always uses the current value.
    val onSizeChanged: (size: IntSize) -> Unit = remember(density) {
        { size ->
            constraints.updateSize(density, constraintsTwo, size)
        }
    }

    // Box draws its children in order, so the two back cards appear beneath the Column that holds
    // the front card; offset moves where they are drawn without changing the Box's measured size.
    Box(
        modifier = modifier,
    ) {
        // Two background cards peek out below the front card, sized from its measured size.
        Card(
            modifier = Modifier
                .width(constraintsTwo.getWidthDp() * 0.8f)
                .height(constraints.getHeightDp() * 0.8f)
                .offset(x = (constraintsTwo.getWidthDp() * 0.19999999f) / 2f,
                    y = constraints.getHeightDp() * 0.39999998f),
            shape = RoundedCornerShape(Spacing.spacing16),
            backgroundColor = "#F4F4F4".hexToComposeColorOrDefault(),
        ) {
        }
        // The second back card is 90% as wide, centred by a 5% x offset, and 80% as tall, shifted
        // down by 30% of the front height. For a 300x100 dp front card it is 270x80 dp at (15,
        // 30), so it shows 10 dp below the front card; the first back card is 240x80 dp at (30,
        // 40) and shows 20 dp.
        Card(
            modifier = Modifier
                .width(constraintsTwo.getWidthDp() * 0.9f)
                .height(constraints.getHeightDp() * 0.8f)
                .offset(x = (constraintsTwo.getWidthDp() * 0.100000024f) / 2f,
                    y = constraints.getHeightDp() * 0.29999998f),
            shape = RoundedCornerShape(Spacing.spacing16),
            backgroundColor = "#F9F9F9".hexToComposeColorOrDefault(),
        ) {
        }
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each measured size change of this card writes both states, which resizes the back
            // cards and the spacer on the next composition.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .onSizeChanged(onSizeChanged),
                shape = RoundedCornerShape(Spacing.spacing16),
                backgroundColor = GFComposeColor.cardBackground,
                border = BorderStroke(Spacing.spacing1, GFComposeColor.border),
                elevation = Spacing.spacing2,
            ) {
                // Only the first item is drawn, always with isRead = true whatever the item's own
                // flag says; a null or empty list leaves the card empty.
                viewData.items?.firstOrNull()?.run {
                    notificationItemContent(viewData = this, isRead = true)
                }
            }
            // The spacer is 20% of the front height, so a 100 dp front card gives a 120 dp column,
            // which reaches the bottom of the lower back card at 40 + 80 dp.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(constraints.getHeightDp() * 0.2f)
            )
        }
    }
}

/**
 * These accessors read or write the state value; reading it inside a composable subscribes that
 * scope to later writes.
 */
private fun MutableState<Dp>.getHeightDp(): Dp = value

private fun MutableState<Dp>.setHeightDp(height: Dp) {
    value = height
}

private fun MutableState<Dp>.getWidthDp(): Dp = value

private fun MutableState<Dp>.setWidthDp(width: Dp) {
    value = width
}

/**
 * Divides pixels by density to get dp, then writes the height into the receiver and the width into
 * constraintsTwo; for example, 840x280 px at density 2.8 gives 300x100 dp.
 */
private fun MutableState<Dp>.updateSize(
    density: Density,
    constraintsTwo: MutableState<Dp>,
    size: IntSize
) {
    this.setHeightDp((size.height / density.density).dp)
    constraintsTwo.setWidthDp((size.width / density.density).dp)
}

/**
 * The preview uses one read money-transfer item, so only the front card has content.
 */
@Preview(
    showBackground = true
)
@Composable
private fun NotificationGroupedItemsViewPreview() {
    NotificationGroupedItemsView(
        viewData = ProfileNotificationListViewData(
            items = listOf(
                ProfileNotificationItemViewData(
                    actionUrl = String.emptyString,
                    notificationId = "MONEY_TRANSFER",
                    subtext = "".toWrapper(),
                    iconUrl = R.drawable.gf_ic_shortcuts_transfer.toImageRes(),
                    createdDateAsString = "Para Transferi \uD83D\uDCB8".toWrapper(),
                    title = "Hesabınıza <b>₺10.000</b> para transferi gerçekleştirildi.".toWrapper(),
                    bottomText = "2 saat önce".toWrapper(),
                    isRead = true
                )
            ),
            selectedType = "MONEY_TRANSFER"
        )
    )
}
