/*
 * Renders a list row for a dated entry: an optional calendar tile beside a title, right-aligned
 * annotated text and a value, followed by an optional rounded button, an optional warning banner
 * and an optional divider. DateDetailListItem builds the outer column and hands the text block to
 * DateDetailRow, which draws the tile through GFCardDateComponent when a CalendarModel is given,
 * while WarningRow draws the banner. Each part is driven only by which nullable parameters are
 * set, so callers turn parts on and off just by passing or omitting values.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfcard.GFCardButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.parseComposeColorOrDefault
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfloans.domain.model.loan.CalendarModel

/**
 * The row itself always renders, but the button, warning and divider appear only for non-null
 * buttonText, non-null warning and showDivider true. The whole item becomes clickable only when
 * onClick is passed.
 */
@Composable
fun DateDetailListItem(
    modifier: Modifier = Modifier,
    model: CalendarModel? = null,
    title: String? = null,
    value: String? = null,
    annotatedText: AnnotatedString? = null,
    buttonText: TextWrapper? = null,
    warning: String? = null,
    showDivider: Boolean = false,
    onClick: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null
) {
    // The click modifier is chained before the padding, so the tappable area includes the
    // horizontal padding of 16. End alignment pushes the button and any narrower children to the
    // right edge.
    Column(
        modifier = modifier
            .then(if (onClick != null) Modifier.onSafeClick(onClick) else Modifier)
            .padding(horizontal = Spacing.spacing16),
        horizontalAlignment = Alignment.End
    ) {
        DateDetailRow(
            modifier = Modifier.padding(vertical = Spacing.spacing12),
            model = model,
            title = title,
            annotatedText = annotatedText,
            value = value
        )
        // The button shows whenever buttonText exists, even if onButtonClick is null, in which
        // case tapping it does nothing.
        if (buttonText != null) {
            // Bottom padding drops to zero when a warning follows, because the warning row adds
            // its own vertical padding of 10; with no warning it is 12.
            GFCardButton(
                modifier = Modifier.padding(
                    top = Spacing.spacing4,
                    bottom = warning?.let { Spacing.spacing0 } ?: Spacing.spacing12
                ),
                shape = RoundedCornerShape(Spacing.spacing24),
                text = buttonText.asString(),
                onClick = { onButtonClick?.invoke() }
            )
        }
        if (warning != null) {
            WarningRow(
                modifier = Modifier.padding(vertical = Spacing.spacing10),
                text = warning
            )
        }
        if (showDivider) {
            GFDividerView()
        }
    }
}

/**
 * Places the optional date tile left of a column whose first row holds the title and annotated
 * text and whose second line holds the value; any null argument simply leaves its text out.
 */
@Composable
fun DateDetailRow(
    modifier: Modifier = Modifier,
    model: CalendarModel? = null,
    title: String? = null,
    annotatedText: AnnotatedString? = null,
    value: String? = null
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        model?.let {
            GFCardDateComponent(model = it)
            // The 8 spacer is emitted only together with the tile, so a row without a model starts
            // flush at its padding.
            Spacer(modifier = Modifier.width(Spacing.spacing8))
        }
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing2)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                title?.let {
                    Text(text = it, style = typography.title)
                }
                annotatedText?.let {
                    // The weighted spacer takes all leftover width, pushing the annotated text to
                    // the right end; it exists only when annotated text does, so a lone title is
                    // not stretched. The weight has room to work because the enclosing column
                    // fills the maximum width.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(text = it)
                }
            }
            value?.let {
                Text(
                    text = it,
                    style = typography.body.copy(
                        color = GFComposeColor.valueText
                    )
                )
            }
        }
    }
}

/**
 * Draws a bordered tile with two centered single-line texts, the month on top and the day below; a
 * null month or day shows as an empty string, and each color read from the model is parsed with a
 * theme color given as the fallback.
 */
@Composable
fun GFCardDateComponent(
    modifier: Modifier = Modifier, model: CalendarModel
) {
    val dayTextColor = parseComposeColorOrDefault(model.dayTextColor, GFComposeColor.primaryText)
    val monthTextColor = parseComposeColorOrDefault(model.monthTextColor, GFComposeColor.secondaryText)

    // A background is applied only when the model supplies a color; otherwise the tile stays
    // transparent inside its border.
    val backgroundComposeColor = if (model.backgroundColor != null) {
        Modifier.background(
            color = parseComposeColorOrDefault(model.backgroundColor, GFComposeColor.dateBackground),
            shape = MaterialTheme.shapes.small
        )
    } else {
        Modifier
    }

    // The border and the background use the same small shape, so the fill follows the outline's
    // corners.
    Box(
        modifier = modifier
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.border,
                shape = MaterialTheme.shapes.small
            )
            .then(backgroundComposeColor)
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = Spacing.spacing4,
                vertical = Spacing.spacing6
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The minimum width of 48 gives every tile at least that width even for short month
            // text, and disabling wrapping with one line keeps the tile from growing taller.
            Text(
                text = model.month.orEmpty(),
                modifier = Modifier.widthIn(min = Spacing.spacing48),
                color = dayTextColor,
                style = typography.headline.withSemiBold(),
                textAlign = TextAlign.Center,
                softWrap = false,
                maxLines = 1
            )
            Text(
                text = model.day.orEmpty(),
                color = monthTextColor,
                style = typography.caption,
                textAlign = TextAlign.Center,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}

/**
 * Shows the warning text after an info icon on a full-width rounded background; the text's own
 * vertical padding of 8 sets the banner height, since the row itself pads only horizontally.
 */
@Composable
fun WarningRow(modifier: Modifier = Modifier, text: String) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = GFComposeColor.warningBackground,
                shape = RoundedCornerShape(Spacing.spacing16)
            )
            .padding(horizontal = Spacing.spacing8),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing24),
            wrapper = R.drawable.gf_ic_information.toImageRes()
        )
        Spacer(modifier = Modifier.width(Spacing.spacing4))
        Text(
            text = text,
            modifier = Modifier.padding(vertical = Spacing.spacing8),
            style = typography.body
                .withSemiBold()
                .copy(color = GFComposeColor.primaryText)
        )
    }
}
