/*
 * Draws a full-width rounded card that points the user to notification settings, with an image, a
 * title and a button in one row, all taken from an optional InfoBoxItem. A null item or field
 * drops the title or the button, and the painter from the vector fills in for the image. Unlike
 * the promo box, its height follows the content, and it has no fixed-width option.
 */
package com.dorvano.food.feature.selectpromo.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.SingletonAsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.food.feature.selectpromo.presentation.icons.getNotificationSettingsIcon
import com.dorvano.getirfood.api.model.InfoBoxItem

/**
 * The button click is passed unchanged to onNotificationSettingsClicked.
 */
@Composable
fun NotificationSettingsBox(
    modifier: Modifier = Modifier,
    item: InfoBoxItem?,
    onNotificationSettingsClicked: () -> Unit,
    vector: ImageVector = getNotificationSettingsIcon()
) {
    // One remembered painter backs both the error and fallback images, so it is not rebuilt on
    // recomposition.
    val painter = rememberVectorPainter(vector)

    // Clip comes before background so the fill keeps the container radius. Content is aligned to
    // the top start.
    Box(
        modifier =
            modifier.fillMaxWidth().clip(RoundedCornerShape(AtlasTheme.radius.container())).background(AtlasTheme.colors.boxBackground()),
        contentAlignment = Alignment.TopStart
    ) {
        // The height comes from the content plus contentVertical padding, so a two-line title
        // makes the card taller.
        Row(
            modifier = Modifier
                .padding(horizontal = AtlasTheme.spacing.itemGap(), vertical = AtlasTheme.spacing.contentVertical()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed at 40 dp, and not cropped or clipped here. A null imageUrl shows the fallback
            // painter, and a failed load shows the error painter.
            SingletonAsyncImage(
                model = item?.imageUrl,
                contentDescription = "Notification Settings Icon",
                modifier = Modifier
                    .size(40.dp),
                error = painter,
                fallback = painter
            )
            // Puts an itemGap between the image and the title.
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.itemGap()))

            // The title takes the leftover width and ends with an ellipsis after two lines.
            item?.title?.let { title ->
                Text(
                    text = title, modifier = Modifier.weight(1f),
                    color = AtlasTheme.colors.notificationTitle(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2, style = AtlasTheme.typography.boxTitle()
                )
            }
            // No spacer comes before this always-enabled button, so it sits directly after the
            // title.
            item?.buttonTitle?.let { buttonTitle ->
                SecondaryButton(
                    title = buttonTitle,
                    onClick = onNotificationSettingsClicked,
                    size = ButtonSize.Small,
                    enabled = true
                )
            }
        }
    }
}
