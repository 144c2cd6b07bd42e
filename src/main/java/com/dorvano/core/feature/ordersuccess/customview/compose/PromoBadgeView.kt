/*
 * Draws a discount badge row on the order success screen from a DiscountBadgeInfoBO, with colors
 * supplied by a BasketBadgeColorScenario. The composable picks one color pair depending on whether
 * an applied or saving badge is present. It shows an optional label, then an optional white pill
 * holding a checkmark icon and the saving text. toBoldAnnotatedString turns `<b>` segments of that
 * saving text into bold spans.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.ab.scenario.badge.BasketBadgeColorScenario
import com.dorvano.core.domain.model.business.DiscountBadgeInfoBO

@Composable
fun OrderSuccessPromoBadgeView(
    bo: DiscountBadgeInfoBO?,
    basketBadgeColorScenario: BasketBadgeColorScenario,
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current
) {
    // A null model emits nothing, so callers can pass the field straight through without their own
    // check.
    if (bo == null) return

    val badgeAvailable = bo.basketBadgeApplied.isPresent() || bo.basketSavingBadge.isPresent()
    // When neither badge is present, the border color becomes the background and the background
    // color becomes the text, giving the inverted look.
    val bgColor = if (badgeAvailable) {
        basketBadgeColorScenario.getBadgeIconColor(context)
    } else {
        basketBadgeColorScenario.getBadgeBorderColor(context)
    }
    val txtColor = if (badgeAvailable) {
        basketBadgeColorScenario.getBadgeTextColor(context)
    } else {
        basketBadgeColorScenario.getBadgeBackgroundColor(context)
    }

    // Prefers the applied label and falls back to the non-applied one when it is null or blank;
    // with both blank no label is drawn, but the spacer below still is.
    val iconBadge = bo.basketBadgeApplied?.takeIf { it.isNotBlank() } ?: bo.basketBadgeNonApplied?.takeIf { it.isNotBlank() }

    Row(
        modifier = modifier
            .background(Color(bgColor), RoundedCornerShape(AtlasTheme.radius.o()))
            .padding(AtlasTheme.spacing.t()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        iconBadge?.let {
            Text(
                text = it,
                color = Color(txtColor),
                maxLines = 1,
                style = AtlasTheme.typography.R()
            )
        }
        Spacer(modifier = Modifier.width(AtlasTheme.spacing.w()))

        // The `?: ""` on the saving text is still needed because the property stays nullable to
        // the compiler after this check.
        if (bo.basketSavingBadge.isPresent()) {
            Row(
                modifier = Modifier
                    .background(AtlasTheme.colors.N0(), RoundedCornerShape(AtlasTheme.radius.o()))
                    .padding(AtlasTheme.spacing.w()),
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.t()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(basketBadgeColorScenario.getCheckmarkIcon()),
                    contentDescription = "Badge View Icon",
                    modifier = Modifier.size(16.dp),
                    tint = Color(txtColor)
                )
                Text(
                    text = toBoldAnnotatedString(bo.basketSavingBadge ?: ""),
                    color = Color(txtColor),
                    style = AtlasTheme.typography.R()
                )
            }
        }
    }
}

/** Builds an [AnnotatedString] in which text wrapped in `<b>` tags is bold and the tags are removed. */
fun toBoldAnnotatedString(text: String): AnnotatedString {
    val boldTag = "b"
    // The lazy `.*?` keeps "<b>a</b> x <b>c</b>" as two bold spans instead of one running to the
    // last closing tag; `.` skips newlines, so a tag pair split across lines stays literal.
    val pattern = "<$boldTag>(.*?)</$boldTag>"
    val regex = Regex(pattern)
    val matches = regex.findAll(text)

    val builder = AnnotatedString.Builder()

    var lastEnd = 0
    for (match in matches) {
        val start = match.range.first
        // range.last is inclusive. For "Save <b>5</b>" the match covers 5..12, so end is 13, which
        // equals the length.
        val end = match.range.last + 1

        builder.append(text.substring(lastEnd, start))
        builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
        // Group 1 is the inner text, so the tags themselves never reach the output.
        builder.append(match.groupValues[1])
        builder.pop()

        lastEnd = end
    }

    // Appends any plain text after the last match; empty input yields an empty string.
    if (lastEnd < text.length) {
        builder.append(text.substring(lastEnd))
    }

    return builder.toAnnotatedString()
}
