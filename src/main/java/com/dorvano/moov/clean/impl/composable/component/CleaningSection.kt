/*
 * Draws the cleaning-rating section of the detail screen: a looping Lottie icon, a centered title
 * with one highlighted phrase, a star rating bar, selectable chips and an optional comment field.
 * CleaningSection is stateless; it reads everything from DetailUiState and reports each user
 * change through its callbacks, so the caller must feed the updated state back before the rating,
 * chip selection or comment visibly changes. The private helpers only lay out content and hold no
 * state.
 */
package com.dorvano.moov.clean.impl.composable.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowShape
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.component.RatingBar
import com.dorvano.atlas.ui.component.RatingBarStyle
import com.dorvano.atlas.ui.component.StarSize
import com.dorvano.atlas.ui.component.TextField
import com.dorvano.moov.clean.impl.R
import com.dorvano.moov.clean.impl.ui.DetailUiState
import com.dorvano.moov.rate.shared.composable.ChipSelectionLayout

/**
 * Shows the raw Lottie resource inside a 68dp circular badge with a shadow tinted in the primary
 * color.
 */
@Composable
private fun CleanSectionLottieIcon(
    modifier: Modifier = Modifier,
) {
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.moov_clean))
    // The progress loops forever; until the composition finishes loading, composition is null and
    // LottieAnimation draws nothing.
    val preloaderProgress by animateLottieCompositionAsState(composition = composition, iterations = LottieConstants.IterateForever)

    // The shadow modifier comes before clip in the chain, so the circular clip applies only to the
    // background and content drawn after it.
    Box(
        modifier = modifier
            .size(68.dp)
            .shadow(
                elevation = ShadowStyle.large,
                shape = ShadowShape.Circle,
                ambientColor = AtlasTheme.colors.primary.copy(alpha = 0.2f),
            )
            .clip(CircleShape)
            .background(color = AtlasTheme.colors.bg1),
        contentAlignment = Alignment.Center,
    ) {
        LottieAnimation(
            composition = composition,
            progress = { preloaderProgress },
            modifier = Modifier.padding(AtlasTheme.spacing.t),
        )
    }
}

/**
 * The caller owns all values; rating, chip toggles and comment edits are only passed out through
 * the three callbacks.
 */
@Composable
fun CleaningSection(
    uiState: DetailUiState,
    onRatingChanged: (Float) -> Unit,
    onSelectionClicked: (String) -> Unit,
    onCommentChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = AtlasTheme.spacing

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = spacing.v, top = spacing.r, end = spacing.v, bottom = spacing.v),
        verticalArrangement = Arrangement.spacedBy(spacing.v),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The column stacks these children top to bottom, with spacing.v between them, centered
        // horizontally.
        CleanSectionLottieIcon()
        TextWithFormattedHighlight(
            textRes = R.string.cleanSectionTitle,
            highlightRes = R.string.cleanSectionTitleKey,
        )

        // The bar shows uiState.starRating and passes every new Float value straight to
        // onRatingChanged.
        RatingBar(
            rating = uiState.starRating,
            onRatingChanged = onRatingChanged,
            style = RatingBarStyle(
                starSize = StarSize.Custom(40.dp),
                starSpacing = spacing.v,
            ),
        )

        // Chips come from matchingChips, and a chip counts as selected when its id is in
        // selectedIdSet; tapping one passes that id to onSelectionClicked.
        ChipSelectionLayout(
            chips = uiState.matchingChips,
            selectedIds = uiState.selectedIdSet,
            onToggle = onSelectionClicked,
            modifier = Modifier.padding(horizontal = spacing.v),
        )

        // The field exists only while isTextInputShown is true, so a hidden field shows no error
        // even after a submit attempt.
        if (uiState.isTextInputShown) {
            // After a submit attempt, a comment shorter than 3 characters is shown as an error
            val isTextFieldErrorState =
                uiState.isSubmitAttempted && uiState.comment.trim().length < 3
            // For example, after a submit attempt the comment " ab " trims to "ab" of length 2,
            // which sets the error state and the supporting text, while "abc" does not.
            TextField(
                value = uiState.comment,
                onValueChange = { newValue ->
                    // Comments are capped at 250 characters
                    onCommentChanged(newValue.take(250))
                },
                placeholder = uiState.placeholderText,
                isError = isTextFieldErrorState,
                supportingText = if (isTextFieldErrorState) stringResource(R.string.textFieldErrorSupportingText) else null,
            )
        }
    }
}

/**
 * Inserts the highlight string into the text resource and colors only that inserted phrase.
 */
@Composable
private fun TextWithFormattedHighlight(
    @StringRes textRes: Int,
    @StringRes highlightRes: Int,
    modifier: Modifier = Modifier,
    textColor: Color = AtlasTheme.colors.fg,
    highlightColor: Color = AtlasTheme.colors.primary,
    textStyle: TextStyle = AtlasTheme.typography.tr.copy(fontWeight = FontWeight.SemiBold),
) {
    val text = stringResource(textRes)
    val highlightText = stringResource(highlightRes)
    // The text resource is expected to hold a format specifier such as %s; without one, the
    // highlight is not inserted and the search below usually falls through to plain text.
    val fullText = String.format(text, highlightText)
    val annotatedString =
        buildAnnotatedString {
            // Only the first occurrence is found, so if the same words appear earlier in the
            // template, that earlier copy gets the color instead.
            val startIndex = fullText.indexOf(highlightText).takeIf { it >= 0 } ?: -1

            // For example, "Rate the %s" with "cleaning" gives "Rate the cleaning" and startIndex
            // 9, so "Rate the " stays plain and "cleaning" takes highlightColor.
            if (startIndex != -1) {
                append(fullText.substring(0, startIndex))
                withStyle(
                    style =
                        SpanStyle(
                            color = highlightColor,
                        ),
                ) {
                    append(highlightText)
                }
                // The remainder after the phrase is appended unstyled; it is empty when the
                // highlight ends the text.
                append(
                    fullText.substring(startIndex + highlightText.length),
                )
            } else {
                // With no match, the whole text keeps textColor and no span is added.
                append(fullText)
            }
        }

    Text(
        text = annotatedString,
        modifier = modifier,
        color = textColor,
        textAlign = TextAlign.Center,
        style = textStyle,
    )
}
