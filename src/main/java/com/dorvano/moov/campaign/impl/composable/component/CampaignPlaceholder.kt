/*
 * Draws a placeholder screen of three stacked skeleton cards, with an optional centred title and
 * an optional full-width button beneath them. CampaignPlaceholder lays out the column and passes
 * its optional icon down to each card, while CampaignPlaceholderItem draws one card as a rounded
 * row holding a square icon slot and three bars. Colors and typography are read from AtlasTheme.
 */
package com.dorvano.moov.campaign.impl.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.component.AtlasButton

/**
 * Null and empty strings are handled alike for title and buttonText: either one hides its element,
 * so with all defaults only the three cards appear. onButtonClick can only fire when buttonText is
 * non-empty.
 */
@Composable
internal fun CampaignPlaceholder(
    modifier: Modifier = Modifier,
    title: String? = null,
    icon: ImageVector? = null,
    buttonText: String? = null,
    onButtonClick: () -> Unit = {}
) {
    // The caller's modifier comes first, then fillMaxSize and 32dp padding on start, top and end
    // only, so the content hangs top-centred with no bottom inset.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = 32.dp,
                top = 32.dp,
                end = 32.dp
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // spacedBy(8.dp) adds 8dp between every child, Spacer included: the title's 8dp top
        // padding gives it 16dp above, and the button ends up 8 + 12 + 8 = 28dp below the
        // preceding element.
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // All three cards get the same icon and the same extra-small bottom shadow, so they
            // look identical.
            repeat(3) {
                CampaignPlaceholderItem(
                    modifier = Modifier.shadow(shadowStyle = ShadowStyle.extraSmallBottom),
                    icon = icon
                )
            }

            // takeIf turns an empty string into null, so "" skips the Text entirely instead of
            // laying out an empty line.
            title?.takeIf { it.isNotEmpty() }?.let { text ->
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = text,
                    style = AtlasTheme.typography.body,
                    color = AtlasTheme.colors.textSecondary,
                    textAlign = TextAlign.Center
                )
            }

            // The Spacer sits inside the let, so it disappears together with the button and leaves
            // no stray gap.
            buttonText?.takeIf { it.isNotEmpty() }?.let { text ->
                Spacer(Modifier.height(12.dp))
                AtlasButton(
                    text = text,
                    onClick = onButtonClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * One card has 16dp start and 24dp end padding, and its icon slot and text bars are 16dp apart.
 */
@Composable
private fun CampaignPlaceholderItem(
    modifier: Modifier = Modifier,
    icon: ImageVector? = null
) {
    Row(
        modifier = modifier
            .background(
                color = AtlasTheme.colors.surface,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 24.dp,
                bottom = 12.dp
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The 36dp square is drawn even when icon is null, so cards keep the same size and layout
        // with or without an icon.
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(
                    color = AtlasTheme.colors.skeleton,
                    shape = RoundedCornerShape(8.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            icon?.let {
                // A null contentDescription keeps accessibility services from announcing the icon;
                // at 24dp it leaves 6dp on each side inside the 36dp slot.
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                )
            }
        }

        // Skeleton lines standing in for the item's text
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A 76x17dp block with a 52x5dp bar centred in it, leaving 12dp on each side and 6dp
            // above and below.
            Box(
                modifier = Modifier
                    .size(76.dp, 17.dp)
                    .background(
                        color = AtlasTheme.colors.skeleton,
                        shape = RoundedCornerShape(4.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(52.dp, 5.dp)
                        .background(
                            color = Color(0xFFE1E2E5),
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            }

            // The second and third bars, 138x5dp and 56x4dp, are plain bars set 5dp apart by the
            // column.
            Box(
                modifier = Modifier
                    .size(138.dp, 5.dp)
                    .background(
                        color = Color(0xFFE1E2E5),
                        shape = RoundedCornerShape(8.dp)
                    )
            )

            Box(
                modifier = Modifier
                    .size(56.dp, 4.dp)
                    .background(
                        color = Color(0xFFE1E2E5),
                        shape = RoundedCornerShape(8.dp)
                    )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CampaignPlaceholderPreview() {
    AtlasTheme {
        // With every argument at its default, the preview shows only the three icon-less cards,
        // with no title or button.
        CampaignPlaceholder()
    }
}
