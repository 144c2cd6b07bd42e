/*
 * Renders a loyalty card for the order success screen and formats one text block with an
 * emphasized phrase. OrderSuccessLoyaltyView stacks a cropped background image under a column
 * holding a title, a divider, a description and a progress stepper. When the model has info text,
 * the column also shows an info box that fades and slides in two seconds after the view enters
 * composition. That box delegates to StyledTextContent, which resolves colors from the TextContent
 * strings with fallbacks and bolds the first case-insensitive match of the highlight text. A null
 * loyalty still renders the card, with empty texts and a progress of one of one.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

import android.graphics.Color.parseColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.core.feature.ordersuccess.model.business.Loyalty
import com.dorvano.core.feature.ordersuccess.model.business.TextContent
import kotlinx.coroutines.delay

/**
 * Field reads go through safe calls, so a null model yields empty strings and default values.
 */
@Composable
fun OrderSuccessLoyaltyView(
    loyalty: Loyalty?,
    modifier: Modifier = Modifier,
) {
    // Starts hidden so the info box can run its enter animation; only the effect below sets it.
    var isVisible by remember { mutableStateOf(false) }
    // When loyalty or its progressInfo is null, both counts default to 1, so the stepper receives
    // current 1 and total 1.
    val currentProgress = loyalty?.progressInfo?.currentProgress ?: 1
    val totalProgress = loyalty?.progressInfo?.totalProgress ?: 1

    // Keyed on Unit, the effect runs once per entry into composition and does not restart when
    // loyalty changes. After 2000 ms it sets isVisible, which starts the info box animation.
    LaunchedEffect(Unit) {
        delay(2_000)
        isVisible = true
    }

    // Arka plan ve içerik
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(AtlasTheme.radius.cardRadius()))
            .background(AtlasTheme.colors.cardColor)
    ) {
        // Drawn first, so it sits beneath the column and crops to cover the whole card.
        AsyncImage(
            model = loyalty?.backgroundImageUrl,
            contentDescription = "Background image",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The 500 ms size animation smooths the height change when the info box appears inside
        // this column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(animationSpec = tween(durationMillis = 500))
                .padding(vertical = AtlasTheme.spacing.contentSpacing()),
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.contentSpacing()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A present title color string is parsed into an ARGB int; without one, the card color
            // is used.
            Text(
                text = loyalty?.title?.getTextValue() ?: "",
                color = Color(
                    loyalty?.title?.getTextColorValue()
                        ?.let { parseColor(it) }
                        ?: AtlasTheme.colors.cardColor.toArgb()
                ),
                style = AtlasTheme.typography.titleStyle
            )
            HorizontalDivider(
                thickness = 2.dp,
                color = AtlasTheme.colors.cardColor
            )

            Text(
                modifier = Modifier.padding(horizontal = AtlasTheme.spacing.contentSpacing()),
                text = loyalty?.description?.getTextValue() ?: "",
                color = Color(
                    loyalty?.description?.getTextColorValue()
                        ?.let { parseColor(it) }
                        ?: AtlasTheme.colors.cardColor.toArgb()
                ),
                style = AtlasTheme.typography.descriptionStyle()
            )

            // Receives the defaulted counts plus the raw progressInfo, which may still be null.
            LoyaltyStepper(
                current = currentProgress,
                total = totalProgress,
                info = loyalty?.progressInfo
            )

            // Bilgi alanı
            loyalty?.infoText?.let { info ->
                this@Column.AnimatedVisibility(
                    visible = isVisible,
                    enter = fadeIn(animationSpec = tween(1000)) + slideInVertically(
                        animationSpec = tween(1000),
                        initialOffsetY = { -it / 2 }
                    )
                ) {
                    // The enter slide's initialOffsetY of -it/2 starts the box half its own height
                    // above its final place. For example, an 80 px box slides down from -40 px
                    // while fading in over 1000 ms.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = AtlasTheme.spacing.infoSpacing())
                            .clip(RoundedCornerShape(AtlasTheme.spacing.infoSpacing()))
                            .background(Color(parseColor(loyalty.infoBackgroundColor)))
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The passed theme color is used only when the info text's own color
                        // cannot be parsed.
                        StyledTextContent(
                            content = info,
                            color = AtlasTheme.colors.infoTextColor
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns without emitting anything for blank content; otherwise shows one centered Text.
 */
@Composable
fun StyledTextContent(
    modifier: Modifier = Modifier,
    content: TextContent?,
    color: Color
) {
    // Null content and blank text both return here, before any Text is emitted.
    if (content?.getTextValue().isNullOrBlank()) return

    // A null or unrecognized color string makes parsing throw, and the catch replaces the failure
    // with the passed color.
    val textColor = try {
        Color(parseColor(content?.getTextColorValue()))
    } catch (e: Exception) {
        color
    }

    val text = content?.getTextValue() ?: ""
    val highlightText = content?.getHighlightTextValue()
    // Falls back to textColor, so a missing highlight color leaves the match the same color but
    // still bold.
    val highlightTextColor = try {
        Color(parseColor(content?.getHighlightTextColorValue()))
    } catch (e: Exception) {
        textColor
    }

    // Rebuilt only when text or highlightText change.
    val annotatedString = remember(text, highlightText) {
        if (!highlightText.isNullOrBlank()) {
            buildAnnotatedString {
                // Finds the first occurrence, ignoring case. For example, text "Earn 50 points"
                // with highlight "POINTS" gives index 8.
                val index = text.indexOf(highlightText, ignoreCase = true)
                if (index >= 0) {
                    append(text.substring(0, index))
                    withStyle(
                        style = SpanStyle(
                            color = highlightTextColor,
                            fontWeight = FontWeight.Bold
                        )

                    ) {
                        // The slice comes from text itself, so the shown casing follows text: here
                        // "points", not "POINTS".
                        append(text.substring(index, index + highlightText.length))
                    }
                    // The remainder stays plain, so later repeats of the highlight are not styled.
                    append(text.substring(index + highlightText.length))
                } else {
                    append(text)
                }
            }
        } else {
            // Without a highlight, the text becomes one unstyled string.
            AnnotatedString(text)
        }
    }

    // The padding is added after the caller's modifier, and textColor applies to every span that
    // sets no color of its own.
    Text(
        modifier = modifier
            .padding(
                horizontal = AtlasTheme.spacing.infoSpacing(),
                vertical = AtlasTheme.spacing.contentSpacing()
            ),
        text = annotatedString,
        color = textColor,
        textAlign = TextAlign.Center,
        style = AtlasTheme.typography.infoStyle()
    )
}
