/*
 * Draws a full-width card with 12 rounded corners, a 1-wide border and zero elevation. Inside a
 * padded column it shows, in this order, an optional header row, an optional divider and then the
 * caller's content. The header row appears when a title or a description is given. The title takes
 * the spare width, and the description sits in a rounded badge after a fixed gap. Two top-level
 * content lambdas and two previews show ways to fill the card, and one preview builds a two-span
 * badge text.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.components.combobox.comboBoxView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView

/**
 * Content lambda for a card body that stacks four GFLoanRowLine calls top-aligned in a nested
 * Column. Because it is a ColumnScope extension, it can be passed straight as GFCard's content.
 */
val kredi_turunuzcard: @Composable ColumnScope.() -> Unit = {
  Column(
      verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
  ) {
    GFLoanRowLine("Kredi Tutarı", "₺20.000,00")
    GFLoanRowLine("Taksit Sayısı", "6 Ay")
    GFLoanRowLine("Kredi Tutarı", "₺20.000,00")
    GFLoanRowLine("Kredi Tutarı", "₺20.000,00")
  }
}
/**
 * Content lambda holding one comboBoxView with a fixed date text, shaped as a ColumnScope
 * extension so it fits GFCard's content slot.
 */
val odemegunu_card: @Composable ColumnScope.() -> Unit = {
  Column(
      verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
  ) {
    comboBoxView(text = "13 Kasım 2022, Çarşamba")
  }
}

/**
 * The content lambda runs last inside the padded Column, so it sits below the header and divider
 * and gets ColumnScope for weight or alignment. contentPadding wraps everything, header included,
 * and defaults to 16 on every side.
 */
@Composable
fun GFCard(
    modifier: Modifier = Modifier,
    title: String? = null,
    showDivider: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(Spacing.spacing16),
    description: AnnotatedString? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(
            Spacing.spacing12
        ),
        border = BorderStroke(
            Spacing.spacing1,
            GFComposeColor.borderColor
        ),
        elevation = Spacing.spacing0
    ) {
        Column(
            modifier = Modifier
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header row is emitted when either value is non-null. With both null, the card
            // starts directly with the divider or the content.
            if (title != null || description != null) {
                Row(
                    modifier = Modifier.padding(
                        bottom = Spacing.spacing16
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1F) gives the title all the width left after the spacer and badge,
                    // which pushes the badge to the end. Without a title, the badge stays at the
                    // start after the spacer.
                    if (title != null) {
                        Text(
                            text = title,
                            modifier = Modifier
                                .weight(1F),
                            style = typography.title.withSemiBold().copy(
                                color = GFComposeColor.titleColor
                            )
                        )
                    }
                    // This 16 gap is emitted whenever the header row is, even when only one of
                    // title or description is present.
                    Spacer(
                        modifier = Modifier
                            .width(Spacing.spacing16)
                    )
                    // The badge background and padding come from the modifier, while span styles
                    // inside the AnnotatedString can override the bold label style, as the preview
                    // does for colour.
                    description?.let {
                        Text(
                            text = description,
                            modifier = Modifier
                                .background(
                                    color = GFComposeColor.badgeBackgroundColor,
                                    shape = RoundedCornerShape(
                                        Spacing.spacing16
                                    )
                                )
                                .padding(
                                    vertical = Spacing.spacing4,
                                    horizontal = Spacing.spacing8
                                ),
                            style = typography.label.asBold()
                        )
                    }
                }
            }
            // The divider does not depend on the header: with showDivider left at true, it is
            // drawn even when there is no title or description.
            if (showDivider) {
                GFDividerView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Spacing.spacing1),
                    color = GFComposeColor.dividerColor
                )
            }
            content()
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
fun GFCardPreview() {
    // Preview with both a title and a badge. The content lambda is empty, so only the header and
    // divider render.
    GFCard(
        modifier = Modifier
            .padding(Spacing.spacing16),
        title = "Ödeme Planı",
        description = buildAnnotatedString {
            // A SpanStyle is needed for a span, so the bold label style's size, weight and font
            // style are copied field by field into one, with the badge text colour added.
            withStyle(
                style = SpanStyle(
                    color = GFComposeColor.badgeTextColor,
                    fontSize = typography.label.asBold().fontSize,
                    fontWeight = typography.label.asBold().fontWeight,
                    fontStyle = typography.label.asBold().fontStyle
                )
            ) {
                append(
                    "1.21%"
                )
            }
            // The second span does the same with the semibold label style, so the badge shows the
            // rate in bold followed by the word in semibold.
            withStyle(
                style = SpanStyle(
                    color = GFComposeColor.badgeTextColor,
                    fontSize = typography.label.withSemiBold().fontSize,
                    fontWeight = typography.label.withSemiBold().fontWeight,
                    fontStyle = typography.label.withSemiBold().fontStyle
                )
            ) {
                append(
                    "Faiz"
                )
            }
        }
    ) {

    }
}

@Preview(
    showBackground = true
)
@Composable
fun GFCardComboBoxPreview() {
    // Preview with a title only. The header row still holds the 16 spacer, and the divider follows
    // it.
    GFCard(
        modifier = Modifier
            .padding(Spacing.spacing16),
        title = "İlk Taksit Tarihi"
    ) {

    }
}
