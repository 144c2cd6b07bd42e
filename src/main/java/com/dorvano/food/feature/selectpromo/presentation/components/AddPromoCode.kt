/*
 * Draws a fixed-height rounded card that invites the user to add a promo code, with an image, a
 * title and a button in one row. All three are filled from an optional InfoBoxItem. A null item or
 * a null field removes the title or the button, and the image then shows the painter made from the
 * vector. The button's click goes straight to the caller's onAddCodeClick.
 */
package com.dorvano.food.feature.selectpromo.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.SingletonAsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.getirfood.api.model.InfoBoxItem
import unnamed.getCampaignAddIcon

/**
 * isFixedWidth chooses a 266 dp width over full width. A null item still draws the card, its
 * spacers and the fallback image.
 */
@Composable
fun AddPromoCodeBox(
    modifier: Modifier = Modifier,
    item: InfoBoxItem?,
    onAddCodeClick: () -> Unit,
    isFixedWidth: Boolean = false,
    vector: ImageVector = getCampaignAddIcon()
) {
    // Remembered from the vector so that one painter serves as both the error image and the
    // fallback image across recompositions.
    val painter = rememberVectorPainter(vector)

    // The caller's modifier comes first, then the width choice and a 64 dp height. Clipping before
    // the background keeps the fill inside the rounded corners.
    Box(
        modifier =
            modifier
                .then(if (isFixedWidth) Modifier.width(266.dp) else Modifier.fillMaxWidth())
                .height(64.dp)
                .clip(RoundedCornerShape(AtlasTheme.radius.container()))
                .background(AtlasTheme.colors.boxBackground()),
        contentAlignment = Alignment.Center
    ) {
        // Vertical padding is zero because the box height is fixed and the row is centred in it.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = AtlasTheme.spacing.contentHorizontal(), vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null imageUrl shows the fallback painter, and a failed load shows the error
            // painter. The 40 dp image is cropped to fill the square and clipped with the image
            // radius.
            SingletonAsyncImage(
                model = item?.imageUrl,
                contentDescription = "Add Promo Code Icon",
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(AtlasTheme.radius.image())),
                error = painter,
                fallback = painter,
                contentScale = ContentScale.Crop
            )
            // Separates the image from the title.
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.itemGap()))

            // The weight gives the title all leftover width, which pushes the button to the end;
            // long text is cut with an ellipsis after two lines. With no title, Arrangement.Start
            // leaves the button right after the spacers.
            item?.title?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = AtlasTheme.colors.addPromoTitle(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AtlasTheme.typography.boxTitle()
                )
            }
            // This fixed 8 dp gap is drawn even when the title or the button is absent.
            Spacer(modifier = Modifier.width(8.dp))

            // The button appears only for a non-null buttonTitle, is always enabled and calls
            // onAddCodeClick.
            item?.buttonTitle?.let { buttonTitle ->
                SecondaryButton(
                    title = buttonTitle,
                    onClick = onAddCodeClick,
                    size = ButtonSize.Small,
                    enabled = true,
                )
            }
        }
    }
}
