/*
 * Fills a trailing slot of the given width and height with one of three visuals, picked from two
 * strings in priority order: a remotely loaded image, a themed text badge or a bundled pulse icon.
 * The outer box keeps every branch at least `height` tall and centred.
 */
package com.dorvano.moov.core.ui.component

import android.webkit.URLUtil
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.SingletonAsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.informationCirclePulse

// Shows the remote icon when the URL is valid, otherwise a text badge, otherwise a fallback info icon.
@Composable
fun CampaignTrailingContent(
    iconUrl: String,
    iconText: String,
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier,
) {
    // Only the height gets a minimum here, so the slot's width is left to each branch and a wide
    // badge can grow past `width`.
    Box(
        modifier = modifier.defaultMinSize(
            minHeight = height
        ),
        contentAlignment = Alignment.Center,
    ) {
        if (iconUrl.isNotEmpty() && URLUtil.isValidUrl(iconUrl)) {
            SingletonAsyncImage(
                model = iconUrl,
                contentDescription = null,
                modifier = Modifier.size(
                    width = width,
                    height = height
                ),
            )
        } else if (iconText.isNotEmpty()) {
            // `minWidth` keeps short text at least `width` wide. The badge's height comes from the
            // text and its vertical padding, not from `height`.
            Box(
                modifier = Modifier
                    .defaultMinSize(minWidth = width)
                    .background(
                        color = AtlasTheme.colors.badgeBackground,
                        shape = RoundedCornerShape(AtlasTheme.radius.badge),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // One line only, so long text widens the badge instead of wrapping.
                Text(
                    text = iconText,
                    modifier = Modifier
                        .padding(
                            horizontal = AtlasTheme.spacing.badgeHorizontal,
                            vertical = AtlasTheme.spacing.badgeVertical,
                        ),
                    color = AtlasTheme.colors.badgeContent,
                    maxLines = 1,
                    style = AtlasTheme.typography.badge,
                )
            }
        } else {
            // Reserves the full width by height, matching the image branch's footprint.
            Box(
                modifier = Modifier.size(
                    width = width,
                    height = height
                ),
                contentAlignment = Alignment.Center,
            ) {
                // Color.Unspecified keeps the vector's own colours instead of tinting them. The
                // 48dp size is still bounded by the enclosing box.
                Icon(
                    imageVector = Icons.Solid.informationCirclePulse,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = Color.Unspecified,
                )
            }
        }
    }
}
