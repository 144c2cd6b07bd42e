/*
 * Builds the end-of-rental control-list screen in Compose: a Scaffold with a top bar, an agreement
 * section with a checkbox and a next button pinned at the bottom, and a body with a two-step
 * progress bar above a two-column grid of control cards. The screen holds no state of its own.
 * Every value comes from MoovControlListUiState, and every user action goes back up through
 * callbacks. While the item list is empty, a fixed 2x2 grid of shimmer cards stands in for the
 * grid, and those cards copy the real card's container styling so that swapping one for the other
 * keeps the layout steady.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.component.Checkbox
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.waveShimmer
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.informationCircle
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.domain.model.rental.MoovControlListItemUiModel
import com.dorvano.getirmoov.domain.model.rental.MoovControlListUiState
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.ext.noIndicationClickable
import com.dorvano.moov.core.ui.component.MoovTopAppBar

/**
 * Checked and error state come only from the caller. Toggling reports the new value through
 * onCheckedChange, and the box changes only once the caller passes back a new checked value. When
 * error is true, the label switches to the error text color and the checkbox gets its error flag.
 */
@Composable
fun AgreementSection(
    text: String,
    checked: Boolean,
    error: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.content),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(AtlasTheme.colors.surface)
            .fillMaxWidth()
            .padding(bottom = AtlasTheme.spacing.content)
    ) {
        // The divider is the first child of the column, so it marks the top edge of the bottom bar
        // against the scrolling body above it.
        HorizontalDivider()

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.content),
            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.content)
        ) {
            Checkbox(
                checked = checked,
                isError = error,
                onCheckedChange = onCheckedChange
            )

            Text(
                text = stringResource(R.string.gm_control_list_agreement),
                color = if (error) AtlasTheme.colors.textError else AtlasTheme.colors.textPrimary,
                style = AtlasTheme.typography.body,
            )
        }

        // The button is always enabled, so onNextClick fires whether or not the box is checked.
        // Any rule that blocks proceeding without agreement must live in the caller.
        PrimaryButton(
            text = stringResource(R.string.gm_completeRegistratipnActivity_next),
            onClick = onNextClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AtlasTheme.spacing.content),
            enabled = true
        )
    }
}

/**
 * Draws exactly four placeholders in two rows of two. Each row takes weight 1f of the column
 * height and each cell takes weight 1f of its row, so the four cards split the space equally, as a
 * four-item ControlItemsGrid would.
 */
@Composable
fun ContentGridShimmer(
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.item),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxSize()
    ) {
        repeat(2) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.item),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                repeat(2) {
                    ShimmerControlListItem(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    )
                }
            }
        }
    }
}

@Composable
fun ControlItemsGrid(
    items: List<MoovControlListItemUiModel>,
    onItemClick: (MoovAlertUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.item),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxSize()
    ) {
        // chunked(2) splits the items into rows of at most two; for example, 5 items give rows
        // [1,2], [3,4], [5]. Every row gets weight 1f, so rows share the height equally however
        // many there are: three rows each get a third.
        items.chunked(2).forEach { row ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.item),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Each card forwards its popup model to onItemClick unchanged; the null check
                // happens inside ControlListItem.
                row.forEach { item ->
                    ControlListItem(
                        uiModel = item,
                        onClick = { onItemClick(it) },
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    )
                }
                // Fill an incomplete last row so its items keep the same width
                repeat(2 - row.size) {
                    // For a one-item row, 2 - 1 yields one spacer, so the card gets 1 of 2 weights
                    // and stays half the row width instead of stretching. A full row yields 2 - 2
                    // = 0 spacers.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * The title row and the image are siblings in one Box. The image is declared later, so it draws
 * over the row wherever the two overlap.
 */
@Composable
fun ControlListItem(
    uiModel: MoovControlListItemUiModel,
    onClick: (MoovAlertUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The shadow comes before the clip, so it is not cut off. The
    // background and border carry their own rounded shape. The final clip then trims the text and
    // image to the card corners.
    Box(
        modifier = modifier
            .noIndicationClickable {
                // A card with no popup ignores taps. One with a popup passes that model to
                // onClick.
                uiModel.popup?.let(onClick)
            }
            .shadow(
                style = ShadowStyle.defaultStyle(),
                color = AtlasTheme.colors.border
            ).background(
                AtlasTheme.colors.surface,
                RoundedCornerShape(AtlasTheme.radius.card)
            )
            .border(
                border = BorderStroke(
                    width = 2.dp,
                    color = AtlasTheme.colors.border
                ),
                shape = RoundedCornerShape(AtlasTheme.radius.card)
            )
            .clip(RoundedCornerShape(AtlasTheme.radius.card))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AtlasTheme.spacing.item)
        ) {
            Text(
                text = uiModel.text,
                color = AtlasTheme.colors.textPrimary,
                style = AtlasTheme.typography.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(top = AtlasTheme.spacing.content)
            )
            // The info icon is shown exactly when the card reacts to taps, since both depend on
            // popup being non-null.
            if (uiModel.popup != null) {
                Icon(
                    imageVector = Icons.Solid.informationCircle,
                    tint = AtlasTheme.colors.textSecondary,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = AtlasTheme.spacing.item)
                )
            }
        }

        // The image fills the bottom 75 percent of the card. For a 200dp-tall card that is the
        // lower 150dp, leaving the top 50dp to the title row. Bottom alignment keeps the picture
        // resting on the card's lower edge when its aspect ratio does not fill that area.
        AsyncImage(
            model = uiModel.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.75f)
                .align(Alignment.BottomCenter),
            alignment = Alignment.BottomCenter
        )
    }
}

/**
 * Maps the state fields one-to-one onto the top bar, the agreement section and the grid. The
 * Scaffold's paddingValues are applied to the body so the content is not hidden behind the top and
 * bottom bars.
 */
@Composable
fun FinishRentControlScreen(
    uiState: MoovControlListUiState,
    onBack: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    onNextClick: () -> Unit,
    onItemClick: (MoovAlertUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        topBar = {
            MoovTopAppBar(
                title = stringResource(R.string.gm_control_list_toolbar),
                onClick = onBack
            )
        },
        bottomBar = {
            AgreementSection(
                text = uiState.agreementText,
                checked = uiState.isAgreementChecked,
                error = uiState.isAgreementError,
                onCheckedChange = onCheckedChange,
                onNextClick = onNextClick
            )
        },
        containerColor = AtlasTheme.colors.surface,
        modifier = modifier
    ) { paddingValues ->
        Column(
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.content),
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .padding(paddingValues)
                .padding(AtlasTheme.spacing.content)
        ) {
            // The progress bar always highlights the first step; this screen never advances it.
            StatusBar()

            // An empty list is drawn as the shimmer grid, so the placeholders stay until the state
            // carries at least one item.
            if (uiState.items.isNotEmpty()) {
                ControlItemsGrid(
                    items = uiState.items,
                    onItemClick = onItemClick
                )
            } else {
                ContentGridShimmer()
            }
        }
    }
}

/**
 * Uses the same shadow, surface background, 2dp border and card-radius clip as ControlListItem,
 * but has no click handler.
 */
@Composable
fun ShimmerControlListItem(
    modifier: Modifier = Modifier
) {
    val radius = AtlasTheme.radius.card

    Box(
        modifier = modifier
            .shadow(
                style = ShadowStyle.defaultStyle(),
                color = AtlasTheme.colors.border
            ).background(
                AtlasTheme.colors.surface,
                RoundedCornerShape(radius)
            )
            .border(
                border = BorderStroke(
                    width = 2.dp,
                    color = AtlasTheme.colors.border
                ),
                shape = RoundedCornerShape(radius)
            )
            .clip(RoundedCornerShape(radius))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AtlasTheme.spacing.item,
                    top = AtlasTheme.spacing.content,
                    end = AtlasTheme.spacing.edge
                )
        ) {
            // Two grey bars, 70 and 90 percent wide and 12dp tall, stand in for the card's title
            // text.
            Column(
                verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.line),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = AtlasTheme.spacing.line)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.7f)
                        .height(12.dp)
                        .background(
                            Color.Gray.copy(alpha = 0.15f),
                            RoundedCornerShape(AtlasTheme.radius.line)
                        ).waveShimmer()
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.9f)
                        .height(12.dp)
                        .background(
                            Color.Gray.copy(alpha = 0.15f),
                            RoundedCornerShape(AtlasTheme.radius.line)
                        ).waveShimmer()
                )
            }

            // RoundedCornerShape(50) means 50 percent corners, which turns this 24dp square into a
            // circle matching the info icon's place.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .background(
                        Color.Gray.copy(alpha = 0.15f),
                        RoundedCornerShape(50)
                    ).waveShimmer()
            )
        }

        // This block stands in for the image, at 60 percent of the card height. Only its bottom
        // corners are rounded, so they line up with the card's lower corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.6f)
                .align(Alignment.BottomCenter)
                .background(
                    Color.Gray.copy(alpha = 0.1f),
                    RoundedCornerShape(bottomStart = radius, bottomEnd = radius)
                ).waveShimmer()
        )
    }
}

/**
 * Draws two equal-width segments separated by spacing.bar, each with a label beneath. The first is
 * in the primary color and the second in the inactive color. The height parameter sets the
 * thickness of both bars and defaults to 10dp.
 */
@Composable
fun StatusBar(
    modifier: Modifier = Modifier, height: Dp = 10.dp
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.bar),
    ) {
        // Setting the end corners of a 50 percent rounded shape to zero gives a bar rounded only
        // on the left. The second segment mirrors this on the right, so the two read as one pill
        // split in the middle.
        StatusColumn(
            height = height,
            backgroundColor = AtlasTheme.colors.primary,
            shape = RoundedCornerShape(50).copy(topEnd = CornerSize(0.dp), bottomEnd = CornerSize(0.dp)),
            titleRes = R.string.gm_control_list_bar_title_control_list,
            textColor = AtlasTheme.colors.primary
        )

        StatusColumn(
            height = height,
            backgroundColor = AtlasTheme.colors.inactive,
            shape = RoundedCornerShape(50).copy(topStart = CornerSize(0.dp), bottomStart = CornerSize(0.dp)),
            titleRes = R.string.gm_control_list_bar_title_add_photo,
            textColor = AtlasTheme.colors.textSecondary
        )
    }
}

/**
 * Declared on RowScope so that it can use weight(1f). Each call therefore takes an equal share of
 * StatusBar's row, with its label centered under the bar.
 */
@Composable
private fun RowScope.StatusColumn(
    height: Dp,
    backgroundColor: Color,
    shape: RoundedCornerShape,
    titleRes: Int,
    textColor: Color
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.label),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.weight(1f)
    ) {
        Box(
            modifier = Modifier
                .height(height)
                .background(backgroundColor, shape)
                .fillMaxWidth()
        )
        Text(
            text = stringResource(titleRes),
            color = textColor,
            style = AtlasTheme.typography.body
        )
    }
}
