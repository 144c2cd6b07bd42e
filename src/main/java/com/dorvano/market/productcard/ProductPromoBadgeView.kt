/*
 * Renders a promotional discount badge on a product card from a DiscountBadgeInfoBO and renders
 * nothing when there is no info or none of its three badge texts is set. ProductPromoBadgeView
 * works out one applied-or-saving flag, which picks the theme colors, and then a
 * neutral-background fallback and the height, padding and shadow of the badge. It shows the
 * applied text or, failing that, the non-applied text, an optional arrow, and a separate saving
 * pill. The pill's text goes through buildBoldAnnotatedString so that tagged parts appear in bold.
 * The click callback only fires in the same case in which the arrow is drawn.
 */
package com.dorvano.market.productcard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ShadowStyle
import com.dorvano.core.domain.model.business.DiscountBadgeInfoBO
import com.dorvano.market.R
import com.zaltario.extensions.isPresent

@Composable
fun BadgeArrowRightIcon() {
    // White circular chip with padding around a full-size icon; a tint of Color.Unspecified keeps
    // the drawable's own colors.
    Box(
        modifier = Modifier
            .size(AtlasTheme.spacing.large)
            .background(
                color = Color.White,
                shape = CircleShape
            )
            .padding(AtlasTheme.spacing.small),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_green),
            contentDescription = "Arrow Right",
            modifier = Modifier.fillMaxSize(),
            tint = Color.Unspecified,
        )
    }
}

@Composable
fun ProductPromoBadgeView(
    modifier: Modifier = Modifier,
    badgeInfo: DiscountBadgeInfoBO? = null,
    showArrow: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Only null texts cause the early return, so a badge whose texts are empty strings still
    // reaches the layout below.
    if (badgeInfo == null ||
        (badgeInfo.basketSavingBadge == null &&
                badgeInfo.basketBadgeApplied == null &&
                badgeInfo.basketBadgeNonApplied == null)
    ) {
        return
    }

    // This one flag drives the text and background colors, the fallback, the modifier choice, the
    // arrow and the click handling.
    val hasAppliedOrSaving = badgeInfo.basketBadgeApplied.isPresent() ||
            badgeInfo.basketSavingBadge.isPresent()

    val badgeBackgroundColor = if (hasAppliedOrSaving) {
        AtlasTheme.colors.badgeAppliedBackground
    } else {
        AtlasTheme.colors.badgeBackground
    }

    val badgeTextColor = if (hasAppliedOrSaving) {
        AtlasTheme.colors.badgeAppliedContent
    } else {
        AtlasTheme.colors.badgeContent
    }

    // Falls back to the neutral background when the badge has neither an applied text,
    // a clickable promo mechanic nor a non-applied text.
    val actualBadgeBackgroundColor = if (
        !(badgeInfo.basketBadgeApplied.isPresent() && hasAppliedOrSaving) &&
        !(badgeInfo.promoMechanicFeature == 1 && !hasAppliedOrSaving) &&
        !badgeInfo.basketBadgeNonApplied.isPresent()
    ) {
        AtlasTheme.colors.badgeNeutralBackground
    } else {
        badgeBackgroundColor
    }

    // The branches test the same conditions as the fallback above, in the same order, so they
    // always agree. Only the neutral case trades horizontal padding for a shadow and vertical
    // padding; the other three branches build the same modifier.
    val additionalModifier = when {
        badgeInfo.basketBadgeApplied.isPresent() && hasAppliedOrSaving -> {
            modifier
                .height(26.dp)
                .padding(
                    start = AtlasTheme.spacing.medium,
                    end = AtlasTheme.spacing.small
                )
        }
        else -> {
            // A clickable promo mechanic is marked by promoMechanicFeature equal to 1, and only
            // counts while nothing is applied or saved.
            if(badgeInfo.promoMechanicFeature == 1 &&
                !hasAppliedOrSaving) {
                modifier
                    .height(26.dp)
                    .padding(
                        start = AtlasTheme.spacing.medium,
                        end = AtlasTheme.spacing.small
                    )
            } else if(!badgeInfo.basketBadgeNonApplied.isPresent()) {
                modifier
                    .height(26.dp)
                    .shadow(ShadowStyle.badge)
                    .padding(vertical = AtlasTheme.spacing.xSmall)
            } else {
                modifier
                    .height(26.dp)
                    .padding(
                        start = AtlasTheme.spacing.medium,
                        end = AtlasTheme.spacing.small
                    )
            }
        }
    }

    // The guard repeats the arrow condition below, so a tap does something only when the arrow is
    // visible. For example, showArrow true, feature 1 and a saving text present gives no callback.
    fun onPromoBadgeClick() {
        badgeInfo?.let { info ->
            val bool = info.promoMechanicFeature == 1
            if (bool && showArrow && !hasAppliedOrSaving) {
                onClick?.invoke()
            }
        }
    }

    // The rounded background comes before additionalModifier, so the height and padding from
    // additionalModifier fall inside the colored shape. The click handler is attached in every
    // case, and onPromoBadgeClick decides whether anything happens.
    Row(
        modifier = modifier
            .background(
                color = actualBadgeBackgroundColor,
                shape = RoundedCornerShape(AtlasTheme.radius.badge)
            )
            .then(additionalModifier)
            .clickable { onPromoBadgeClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A blank applied text gives way to the non-applied one. For example, applied " " with
        // non-applied "Buy 2" shows "Buy 2". If both are blank, no text and no arrow are drawn.
        if (!badgeInfo.basketBadgeApplied.isNullOrBlank() || !badgeInfo.basketBadgeNonApplied.isNullOrBlank()) {
            Text(
                text = badgeInfo.basketBadgeApplied.takeIf { !it.isNullOrBlank() }
                    ?: badgeInfo.basketBadgeNonApplied ?: "",
                color = badgeTextColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = AtlasTheme.typography.badge
            )

            if(badgeInfo.promoMechanicFeature == 1 &&
                showArrow &&
                !hasAppliedOrSaving) {
                Spacer(modifier = Modifier.width(AtlasTheme.spacing.small))
                BadgeArrowRightIcon()
            }
        }

        // This spacer is added even when no main text or saving pill is drawn.
        Spacer(modifier = Modifier.width(AtlasTheme.spacing.small))

        // The saving pill has its own background and corner radius, but it reuses the badge's text
        // color for both the checkmark and the text.
        if (badgeInfo.basketSavingBadge.isPresent()) {
            Row(
                modifier = Modifier
                    .background(
                        color = AtlasTheme.colors.savingBadgeBackground,
                        shape = RoundedCornerShape(AtlasTheme.radius.savingBadge)
                    )
                    .padding(
                        horizontal = AtlasTheme.spacing.small,
                        vertical = AtlasTheme.spacing.xSmall
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_checkmark_purple),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = badgeTextColor
                )

                Text(
                    text = buildBoldAnnotatedString(badgeInfo.basketSavingBadge ?: ""),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = badgeTextColor,
                    maxLines = 1,
                    style = AtlasTheme.typography.badge
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ProductPromoBadgeViewPreview() {
    AtlasTheme(false) {
    }
}

// Turns <b>...</b> segments of the text into bold spans.
fun buildBoldAnnotatedString(text: String): AnnotatedString {
    return buildAnnotatedString {
        // The lazy group matches the shortest span up to the next closing tag, and without DOTALL
        // a match cannot cross a line break. Unmatched or nested tags stay in the output as
        // literal text.
        val boldRegex = Regex("<b>(.*?)</b>")
        var lastIndex = 0

        boldRegex.findAll(text).forEach { matchResult ->
            val range = matchResult.range
            // Copies the plain text between the previous match and this one, which is empty when
            // two matches are adjacent.
            append(text.substring(lastIndex, range.first))

            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(matchResult.groupValues[1])
            }

            // The range end is inclusive, so adding one moves past the closing tag. For example,
            // in "Save <b>5</b> now" the match covers 5..12, so lastIndex becomes 13 and " now" is
            // appended after the loop.
            lastIndex = range.last + 1
        }

        // Appends any text after the last match, or the whole string when nothing matched; an
        // empty input yields an empty AnnotatedString.
        if (lastIndex < text.length) {
            append(text.substring(lastIndex))
        }
    }
}
