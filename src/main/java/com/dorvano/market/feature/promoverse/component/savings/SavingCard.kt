/*
 * Renders a savings card: a text column with a title, an optional gradient-colored amount and a
 * two-line description, beside a fixed-size remote image. SavingCard reads every text field from
 * SavingData with orEmpty, so null fields show as blank text. One flag, taken from
 * isAverageSavedAmountTextMissing, drives three things together: whether the card is clickable,
 * whether the gradient amount appears and whether a chevron follows the description. The
 * description is rebuilt on each recomposition, with averageSavedAmountText spliced in bold at a
 * placeholder. fullRadius switches both the card shape and the image shape between fully rounded
 * and bottom-rounded forms.
 */
package com.dorvano.market.feature.promoverse.component.savings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.ChevronRight
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.market.R
import com.dorvano.market.feature.promoverse.model.SavingData
import com.dorvano.market.feature.promoverse.model.isAverageSavedAmountTextMissing

/**
 * Paints the amount with a linear gradient between two fixed colors; the brush goes through a
 * SpanStyle, so the gradient fills the glyphs rather than a background behind them.
 */
@Composable
fun GradientAmountText(
    amountText: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFF7E4FFB),
                            Color(0xFF5F48A7)
                        )
                    )
                )
            ) {
                append(amountText)
            }
        },
        style = AtlasTheme.typography.headline,
        modifier = modifier
    )
}

/**
 * onClick only takes effect when the flag from isAverageSavedAmountTextMissing is true; otherwise
 * taps on the card do nothing. fullRadius defaults to false, which gives the bottom-only corner
 * shapes.
 */
@Composable
fun SavingCard(
    data: SavingData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    fullRadius: Boolean = false
) {
    val showAverageSavedAmount = data.isAverageSavedAmountTextMissing()
    // With fullRadius false, only the two bottom corners of the card are rounded and the top
    // corners stay square.
    val cardShape = if (fullRadius) {
        RoundedCornerShape(AtlasTheme.spacing.cardCorner)
    } else {
        RoundedCornerShape(bottomEnd = AtlasTheme.spacing.cardCorner, bottomStart = AtlasTheme.spacing.cardCorner)
    }
    // The non-full image shape rounds only the bottom-end corner, which matches the card's
    // bottom-end corner because the image sits at the end of the row. Corners that are not named
    // default to zero, so topEnd = 0.dp repeats that default.
    val imageShape = if (fullRadius) {
        RoundedCornerShape(AtlasTheme.spacing.cardCorner)
    } else {
        RoundedCornerShape(topEnd = 0.dp, bottomEnd = AtlasTheme.spacing.cardCorner)
    }

    // There are three cases: with no average amount, the plain description is shown; a description
    // with a placeholder gets the amount spliced in; a description without one is shown unchanged
    // and the amount is dropped. Example: "Save {0} monthly" with "$12" splits into "Save " and "
    // monthly", producing "Save $12 monthly" with $12 in bold.
    val annotatedDescription = buildAnnotatedString {
        val description = data.description.orEmpty()
        val averageSavedAmountText = data.averageSavedAmountText.orEmpty()
        if (averageSavedAmountText.isEmpty()) {
            append(description)
        } else if (description.contains("{0}")) {
            // The amount is inserted in bold at the "{0}" placeholder of the description.
            val parts = description.split("{0}")
            append(parts.firstOrNull().orEmpty())
            withStyle(
                SpanStyle(
                    color = AtlasTheme.colors.textHighlight,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(averageSavedAmountText)
            }
            // Only the text between the first placeholder and any second one follows the amount.
            // With "A {0} B {0} C", the output ends after " B ".
            append(parts.getOrElse(1) { "" })
        } else {
            append(description)
        }
    }

    // The bottom padding comes before the background and clickable modifiers, so the gap below the
    // card is neither painted nor tappable. The 110dp minimum from heightIn includes that padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(min = 110.dp)
            .padding(bottom = AtlasTheme.spacing.contentPadding)
            .background(AtlasTheme.colors.cardBackground, cardShape)
            .then(
                if (showAverageSavedAmount) {
                    Modifier.clickable(onClick = onClick)
                } else {
                    Modifier
                }
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = Modifier.padding(
                    start = AtlasTheme.spacing.contentPadding,
                    top = AtlasTheme.spacing.contentTopPadding,
                    bottom = AtlasTheme.spacing.contentPadding
                ),
                verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.contentSpacing)
            ) {
                Text(
                    text = data.title.orEmpty(),
                    color = AtlasTheme.colors.textPrimary,
                    style = AtlasTheme.typography.title
                )
                if (showAverageSavedAmount) {
                    GradientAmountText(
                        amountText = data.amountText.orEmpty(),
                        modifier = Modifier.padding(top = AtlasTheme.spacing.amountTopPadding)
                    )
                }

                // The fixed 200dp width, minus its end padding, bounds the description, so with
                // maxLines = 2 any longer text ends in an ellipsis.
                Row(
                    modifier = Modifier
                        .width(200.dp)
                        .padding(end = AtlasTheme.spacing.contentPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = annotatedDescription,
                        color = AtlasTheme.colors.textPrimary,
                        style = AtlasTheme.typography.body.copy(fontWeight = FontWeight.Normal),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        modifier = Modifier.padding(bottom = AtlasTheme.spacing.descriptionBottomPadding)
                    )
                    if (showAverageSavedAmount) {
                        Icon(
                            imageVector = Icons.Solid.ChevronRight,
                            contentDescription = null,
                            tint = Color.Black,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            }

            // The image is fixed at 162 by 107 dp and clipped to imageShape. The placeholder
            // drawable shows while the picture loads, and a null contentDescription leaves the
            // image undescribed for accessibility services.
            AsyncImage(
                model = data.picURL,
                contentDescription = null,
                modifier = Modifier
                    .size(162.dp, 107.dp)
                    .clip(imageShape),
                placeholder = painterResource(R.drawable.ic_loading_mini),
            )
        }
    }
}

@Preview
@Composable
private fun SavingCardPreview() {
    val data = SavingData(
        picURL = "",
        title = "",
        description = "",
        averageSavedAmountText = "",
        amountText = "",
    )
    MaterialTheme {
        SavingCard(
            data = data,
            onClick = {}
        )
    }
}
