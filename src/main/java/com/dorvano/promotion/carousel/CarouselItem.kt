/*
 * Renders one promotional carousel entry as an elevated card whose appearance depends on whether
 * it is selected. CarouselItem reads the spacing and alpha locals once and animates a vertical
 * lift. It passes those values to CarouselItemImage for the picture and, only when selected, to
 * CarouselItemTextWithIcon for the conditions title row. Selection changes three things together:
 * the card rises, the image loses its blur and dimming overlay, and the title row appears. Taps on
 * the card and on the title row go to separate callbacks.
 */
package com.dorvano.promotion.carousel

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.R
import com.dorvano.promotion.extensions.hapticFeedbackOnClick
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.theme.PromoAlpha
import com.dorvano.promotion.theme.PromoSpacing

/**
 * The whole card reports taps through onClick, while onTextClick serves only the title row and
 * does nothing by default.
 */
@Composable
fun CarouselItem(
    promoCarouselItem: PromoCarouselItemUIModel,
    isSelected: Boolean,
    onClick: () -> Unit,
    onTextClick: () -> Unit = {}
) {
    // These values are read before the provider below, so the image and title row get these outer
    // values as arguments, not the ones provided inside.
    val promoSpacing = PromoSpacing.Local.current
    val promoAlpha = PromoAlpha.Local.current

    // Animation states
    val verticalOffset by animateDpAsState(
        targetValue = if (isSelected) (-15).dp else 0.dp,
        label = "VerticalOffsetAnimation"
    )

    // Any content inside that reads PromoSpacing.Local itself sees a fresh PromoSpacing() default
    // rather than the value captured above.
    CompositionLocalProvider(PromoSpacing.Local provides PromoSpacing()) {

        // The offset shifts drawing without changing measured size, so the card moves 15 dp up
        // when selected and eases back to 0 when deselected, without pushing neighbours. The click
        // modifier comes after the padding, so it covers the area inside the top padding.
        Card(
            modifier = Modifier
                .wrapContentSize()
                .offset(x = 0.dp, y = verticalOffset)
                .padding(top = AtlasTheme.spacing.medium)
                .hapticFeedbackOnClick(HapticFeedbackType.LongPress, onClick),
            colors = CardDefaults.cardColors(
                containerColor = AtlasTheme.colors.surface
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = AtlasTheme.spacing.cardElevation
            )
        ) {
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The image is shown for every item, and only its styling depends on selection.
                CarouselItemImage(promoCarouselItem.imageUrl, isSelected, promoSpacing, promoAlpha)

                // Unselected cards have no title row, so they are shorter than the selected one.
                if (isSelected) {
                    CarouselItemTextWithIcon(promoCarouselItem.conditionsTitle, promoSpacing, onTextClick)
                }
            }
        }
    }
}

@Composable
fun CarouselItemImage(
    imageUrl: String?,
    isSelected: Boolean,
    promoSpacing: PromoSpacing,
    promoAlpha: PromoAlpha
) {
    // Children stack in order: placeholder, image, overlay. Centring puts the 157 dp image inside
    // the 160 dp placeholder, leaving a 1.5 dp colour rim on each side.
    Box(
        contentAlignment = Alignment.Center
    ) {
        // Placeholder layer behind the image of the selected item
        if (isSelected) {
            // The placeholder is drawn only for the selected item, so an unselected card's box is
            // sized by the image alone.
            Image(
                painter = ColorPainter(AtlasTheme.colors.placeholder),
                contentDescription = null,
                modifier = Modifier
                    .size(160.dp)
                    .clip(RoundedCornerShape(AtlasTheme.spacing.cornerRadius))
                    .then(
                        if (!isSelected) Modifier.blur(promoSpacing.minimalSpacing) else Modifier
                    ),
                contentScale = ContentScale.Crop
            )
        }

        // Main image layer
        val painter = rememberAsyncImagePainter(model = imageUrl)
        // Coil loads imageUrl asynchronously into this painter. When the item is unselected, the
        // blur radius is promoSpacing.minimalSpacing.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(157.dp)
                .clip(RoundedCornerShape(AtlasTheme.spacing.cornerRadius))
                .then(
                    if (!isSelected) Modifier.blur(promoSpacing.minimalSpacing) else Modifier
                ),
            contentScale = ContentScale.Crop
        )

        // Overlay for unselected items
        if (!isSelected) {
            // matchParentSize covers the box, here the 157 dp image, with the background colour at
            // promoAlpha.medium to dim it.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        AtlasTheme.colors.background.copy(alpha = promoAlpha.medium)
                    )
            )
        }
    }
}

@Composable
fun CarouselItemTextWithIcon(
    text: String?,
    promoSpacing: PromoSpacing,
    onClick: () -> Unit = {}
) {
    // A null title draws nothing, so there is no row and no tap target.
    if (text != null) {
        // The row height is fixed at promoSpacing.large160Dp. Because the click modifier follows
        // the padding, the tap area excludes the small padding on each side.
        Row(
            modifier = Modifier
                .height(promoSpacing.large160Dp)
                .padding(
                    horizontal = AtlasTheme.spacing.small,
                    vertical = AtlasTheme.spacing.small,
                )
                .hapticFeedbackOnClick(HapticFeedbackType.LongPress, onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text is kept to a single line so the fixed-height row never grows.
            Text(
                text = text,
                color = AtlasTheme.colors.onSurface,
                style = AtlasTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
            // The icon is sized to spacing.medium and tinted like the text so both read as one
            // link.
            Icon(
                painter = painterResource(id = R.drawable.right_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = AtlasTheme.spacing.textTopPadding)
                    .size(AtlasTheme.spacing.medium)
                    .alignBy(FirstBaseline),
                tint = AtlasTheme.colors.onSurface,
            )
        }
    }
}
