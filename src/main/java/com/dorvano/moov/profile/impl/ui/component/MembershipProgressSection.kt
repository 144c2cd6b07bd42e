/*
 * Draws a profile membership block made of an optional tappable info card above a segmented
 * progress bar, both driven by one MembershipProgressUiState. MembershipProgressSection uses the
 * state's own checks to decide which of the two parts appear. StatusBarContainer lays the status
 * items out as equal-width segments and asks createItemShape for each segment's outline, so only
 * the outer ends are rounded. Card taps pass through onStatusClicked, which drops them for some
 * membership statuses before the caller's callback runs.
 */
package com.dorvano.moov.profile.impl.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.LeftArrow
import com.dorvano.moov.core.ext.debouncedNoIndicationClickable
import com.dorvano.moov.profile.impl.domain.model.ProfileStatusItem
import com.dorvano.moov.profile.impl.ui.MembershipProgressUiState
import com.dorvano.moov.profile.impl.ui.vector.ProfileIcons
import com.dorvano.moov.profile.impl.ui.vector.unfinishedProfile
import com.dorvano.moov.profile.shared.domain.model.MoovInfoItemUiModel
import com.dorvano.moov.profile.shared.domain.model.MoovMembershipStatus

/**
 * The card and the bar are decided independently, so the column may hold either, both or neither;
 * with neither it still draws its surface background and padding.
 */
@Composable
internal fun MembershipProgressSection(
    uiState: MembershipProgressUiState,
    onStatusInfoCardClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.surface)
            .padding(AtlasTheme.spacing.section),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.section),
        horizontalAlignment = Alignment.Start,
    ) {
        uiState.missingInfoItem?.let { missingInfoItem ->
            if (uiState.shouldShowMembershipInfo()) {
                // The trailing arrow follows shouldShowProgressBar, not whether the tap will be
                // forwarded, so an arrow can appear on a card whose tap is ignored.
                StatusInfoCard(
                    infoItem = missingInfoItem,
                    isExpanded = uiState.shouldShowProgressBar(),
                    onClick = { onStatusClicked(uiState, onStatusInfoCardClick) },
                )
            }
        }

        // The emptiness check is combined with isVisible, so a visible state with no items draws
        // no bar row at all.
        if (uiState.statusItems.isNotEmpty() && uiState.isVisible()) {
            StatusBarContainer(uiState.statusItems)
        }
    }
}

// The card does nothing while the membership is not active or still in progress.
private fun onStatusClicked(uiState: MembershipProgressUiState, onStatusInfoCardClick: () -> Unit) {
    // The set lists the statuses to block, so every other MoovMembershipStatus value reaches the
    // callback.
    if (uiState.status !in setOf(MoovMembershipStatus.NotActive, MoovMembershipStatus.InProgress)) {
        onStatusInfoCardClick()
    }
}

@Preview(showBackground = true)
@Composable
private fun MembershipStatusPreview(
    @PreviewParameter(MembershipStatusSectionPreviewProvider::class) uiModel: MembershipProgressUiState,
) {
    AtlasTheme {
        MembershipProgressSection(
            uiState = uiModel,
            onStatusInfoCardClick = {},
        )
    }
}

/**
 * Each segment gets weight 1f, so the width left after the progressGap spacing is split evenly;
 * with four items each takes a quarter of it.
 */
@Composable
private fun StatusBarContainer(
    items: List<ProfileStatusItem>,
    modifier: Modifier = Modifier,
    radius: Dp = 6.dp,
    height: Dp = 10.dp,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.progressGap),
        verticalAlignment = Alignment.Top,
    ) {
        items.forEachIndexed { index, item ->
            key(item.id) {
                // For three items this gives a start-rounded first segment, a plain rectangle in
                // the middle and an end-rounded last one; a single item is both first and last and
                // is rounded on all corners.
                val shape = createItemShape(
                    isFirst = index == 0,
                    isLast = index == items.lastIndex,
                    radius = radius,
                )
                // The weight modifier is built here inside the Row scope and passed down, because
                // StatusBarItem has no RowScope of its own.
                StatusBarItem(
                    item = item,
                    shape = shape,
                    height = height,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

@Composable
private fun StatusBarItem(
    item: ProfileStatusItem,
    shape: Shape,
    height: Dp,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.labelGap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // isFlagged drives both the segment fill here and the label's colour and weight below, so
        // a flagged segment shows an active bar and a bold label.
        val color = if (item.isFlagged) AtlasTheme.colors.progressActive else AtlasTheme.colors.neutralMuted
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(color = color, shape = shape),
        )

        // Labels are held to one line with an ellipsis because each segment's width is fixed by
        // its equal weight, not by its text.
        Text(
            text = item.label,
            style = AtlasTheme.typography.caption.copy(
                color = if (item.isFlagged) AtlasTheme.colors.textSecondary else AtlasTheme.colors.textTertiary,
                fontWeight = if (item.isFlagged) FontWeight.Bold else FontWeight.Normal,
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Shows a remote icon, a title and an optional description, with a trailing arrow only when
 * isExpanded is true; the whole row takes debounced taps that show no press indication.
 */
@Composable
private fun StatusInfoCard(
    infoItem: MoovInfoItemUiModel,
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.debouncedNoIndicationClickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.cardGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bundled vector is used only when loading the URL fails; no placeholder is given, so
        // the slot stays empty while the image loads.
        AsyncImage(
            model = infoItem.iconUrl,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            error = rememberVectorPainter(ProfileIcons.unfinishedProfile),
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = infoItem.title,
                color = AtlasTheme.colors.textPrimary,
                style = AtlasTheme.typography.title,
            )
            // An empty description is skipped entirely, so the title is not followed by a blank
            // text line.
            infoItem.description.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it,
                    color = AtlasTheme.colors.textSecondary,
                    style = AtlasTheme.typography.body,
                )
            }
        }

        if (isExpanded) {
            // The left-pointing arrow is turned 180 degrees so it points toward the end side.
            Icon(
                imageVector = Icons.solid.LeftArrow,
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .rotate(180f),
                tint = AtlasTheme.colors.neutralMuted,
            )
        }
    }
}

/**
 * The first and last checks come in this order so that a single segment, which is both, takes the
 * fully rounded case before either one-sided case.
 */
private fun createItemShape(isFirst: Boolean, isLast: Boolean, radius: Dp): Shape {
    return when {
        isFirst && isLast -> RoundedCornerShape(radius)
        isFirst -> RoundedCornerShape(
            topStart = radius,
            topEnd = 0.dp,
            bottomEnd = 0.dp,
            bottomStart = radius,
        )

        isLast -> RoundedCornerShape(
            topStart = 0.dp,
            topEnd = radius,
            bottomEnd = radius,
            bottomStart = 0.dp,
        )

        else -> RectangleShape
    }
}
