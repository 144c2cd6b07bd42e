/*
 * Draws one toast card: a full-width row of fixed height with a themed shadow, a rounded
 * background and inner padding, holding a 48 dp icon slot and then the message text. The icon slot
 * chooses how to draw from the ToastIcon case, so each ToastIcon case needs its own branch here.
 */
package com.dorvano.atlas.ui.component.toasthost

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow

@Composable
internal fun ToastContent(
    text: String,
    icon: ToastIcon,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: the shadow comes before the background so it sits behind the
    // rounded shape, and padding comes after the background so the colour also fills the padded
    // area.
    Row(
        modifier = modifier
            .shadow(shadowStyle = ShadowStyle.mediumBottom)
            .height(height = 72.dp)
            .fillMaxWidth()
            .background(color = AtlasTheme.colors.toastBackground, shape = RoundedCornerShape(AtlasTheme.radius.toastContainer))
            .padding(AtlasTheme.spacing.toastPadding),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.toastIconGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(size = 48.dp)
                .clip(shape = RoundedCornerShape(AtlasTheme.radius.toastIcon)),
            contentAlignment = Alignment.Center,
        ) {
            when (icon) {
                is ToastIcon.Vector -> {
                    Icon(
                        imageVector = icon.getVector(),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }
                is ToastIcon.Url -> {
                    // The same vector painter is shown when the model is null (fallback) and when
                    // loading fails (error). matchParentSize makes the image fill the 48 dp box.
                    AsyncImage(
                        model = icon.getUrlString(),
                        contentDescription = icon.getDescriptionText(),
                        modifier = Modifier.matchParentSize(),
                        fallback = rememberVectorPainter(image = icon.getIconVector()),
                        error = rememberVectorPainter(image = icon.getIconVector()),
                    )
                }
                is ToastIcon.Custom -> {
                    // The custom case supplies its own composable, which is invoked inside the
                    // clipped, centred box.
                    val renderIcon = icon.getContentComposable()
                    renderIcon()
                }
            }
        }

        Text(
            text = text,
            style = AtlasTheme.typography.toastMessage,
            color = AtlasTheme.colors.toastText,
        )
    }
}
