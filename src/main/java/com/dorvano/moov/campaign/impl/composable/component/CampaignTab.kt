/*
 * Renders a row of equal-width campaign tabs, one per CampaignTabTypes entry, and reports taps
 * through a callback while the caller owns the selected tab. Each tab animates its background and
 * text colors over 300 ms when its selection changes. It paints its rounded background in
 * drawBehind and draws its title by hand in drawWithContent, centered in its slot and shifted left
 * by 2 dp when an icon precedes it. A transparent Text reserves the layout space for the drawn
 * title, and only the JustForMe tab gets a small leading icon.
 */
package com.dorvano.moov.campaign.impl.composable.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.component.icon.AtlasIcon
import com.dorvano.atlas.icons.AtlasIconWeathershipSymbolFourStarWide
import com.dorvano.moov.campaign.impl.R
import com.dorvano.moov.campaign.shared.model.CampaignTabTypes
import com.dorvano.moov.core.ext.noIndicationClickable

/**
 * Stateless: the highlight follows selectedTab, so onTabSelected must update the caller's state or
 * taps change nothing visible. Tabs appear in enum declaration order.
 */
@Composable
fun CampaignTab(
    selectedTab: CampaignTabTypes,
    onTabSelected: (CampaignTabTypes) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .background(AtlasTheme.colors.backgroundPrimary)
            .padding(horizontal = AtlasTheme.spacing.horizontalPadding, vertical = AtlasTheme.spacing.verticalPadding)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing)
        ) {
            // weight(1f) splits the width left after spacing evenly, so with three entries each
            // tab gets (width - 2 × itemSpacing) / 3.
            CampaignTabTypes.entries.forEach { tab ->
                TabItem(
                    tab = tab,
                    isSelected = selectedTab == tab,
                    onClick = { onTabSelected(tab) },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

@Composable
private fun TabItem(
    tab: CampaignTabTypes,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Whenever isSelected flips, the color tweens from its current value to the new target. It is
    // read only inside drawBehind, so each animation frame triggers a redraw rather than a
    // relayout.
    val backgroundColor by animateColorAsState(
        targetValue = if (isSelected) AtlasTheme.colors.brandPrimary else AtlasTheme.colors.backgroundSecondary,
        animationSpec = tween(durationMillis = 300),
        label = "backgroundColor"
    )

    // Selected text uses backgroundPrimary so it stays readable on the brandPrimary fill.
    val textColor by animateColorAsState(
        targetValue = if (isSelected) AtlasTheme.colors.backgroundPrimary else AtlasTheme.colors.textSecondary,
        animationSpec = tween(durationMillis = 300),
        label = "textColor"
    )

    val textMeasurer = rememberTextMeasurer()
    val textStyle = AtlasTheme.typography.label
    // The same title string feeds both the hand-drawn text and the transparent placeholder below.
    val title = stringResource(getTabTitleRes(tab))
    // Shift the text to the left to make room for the leading icon
    val iconOffsetDp = if (leadingIcon(tab) != null) 2.dp else 0.dp
    val density = LocalDensity.current

    Box(
        modifier = modifier
            .height(CampaignTabDefaults.height)
            .clip(RoundedCornerShape(AtlasTheme.radius.corner))
            .drawBehind {
                // The corner radius is converted from dp to pixels with the current density so it
                // matches the clip shape above.
                drawRoundRect(
                    color = backgroundColor,
                    cornerRadius = CornerRadius(
                        with(density) { AtlasTheme.radius.corner.toPx() }
                    )
                )
            }
            .noIndicationClickable(
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // This is null for tabs without an icon, so only JustForMe renders anything before the
            // text box.
            val leadingIcon = leadingIcon(tab)
            if (leadingIcon != null) {
                leadingIcon()
            }
            Box(
                modifier = Modifier.drawWithContent {
                    // Measuring inside the draw pass picks up the current textColor on every
                    // animation frame.
                    val textMeasureResult = textMeasurer.measure(
                        text = title,
                        style = textStyle.copy(
                            color = textColor
                        )
                    )

                    val width = this.size.width
                    val textWidth = textMeasureResult.size.width
                    // Example: a 100 px box, 60 px of text and density 2 give an icon offset of 4
                    // px, so left = (100 - 60) / 2 - 4 = 16. Without the icon, left would be 20.
                    // If the text is wider than the box, left goes negative.
                    val left = (width - textWidth) / 2f - with(density) { iconOffsetDp.toPx() }

                    val height = this.size.height
                    val textHeight = textMeasureResult.size.height

                    // Centers the text vertically the same way; a 48 px box with 20 px of text
                    // gives y = 14.
                    val y = (height - textHeight) / 2f
                    drawText(
                        textLayoutResult = textMeasureResult,
                        topLeft = Offset(left, y)
                    )
                }
            ) {
                // Invisible; only reserves the layout size for the text drawn above
                Text(title, color = Color.Transparent)
            }
        }
    }
}

/**
 * The when is exhaustive, so a new CampaignTabTypes entry will not compile until it gets a title
 * here.
 */
private fun getTabTitleRes(tab: CampaignTabTypes): Int {
    return when (tab) {
        CampaignTabTypes.JustForMe -> R.string.JustForMeTitle
        CampaignTabTypes.Campaign -> R.string.CampaignTabTitle
        CampaignTabTypes.Announcement -> R.string.AnnouncementTabTitle
    }
}

/**
 * Returns a composable lambda rather than drawing directly, so callers can test for null before
 * reserving the icon's 2 dp text shift. The 12 dp icon has a null description, so it carries no
 * accessibility label.
 */
@Composable
private fun leadingIcon(tab: CampaignTabTypes): (@Composable () -> Unit)? {
    return when (tab) {
        CampaignTabTypes.Campaign -> null
        CampaignTabTypes.Announcement -> null

        CampaignTabTypes.JustForMe -> {
            {
                AtlasIcon(
                    description = null,
                    asset = AtlasIconWeathershipSymbolFourStarWide,
                    modifier = Modifier.size(12.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun CampaignTabsPreview() {
    // Starts on Campaign. remember keeps the choice across recompositions, so tapping a tab in the
    // preview moves the highlight.
    var selectedTab by remember { mutableStateOf(CampaignTabTypes.Campaign) }
    PreviewContainer {
        CampaignTab(
            selectedTab = selectedTab,
            onTabSelected = { tab ->
                selectedTab = tab
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
