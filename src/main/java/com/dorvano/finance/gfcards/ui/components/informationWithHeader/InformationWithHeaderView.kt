/*
 * Draws a bordered card with rounded corners, holding an optional semi-bold title with a divider
 * under it, followed by an optional list of information rows. Each part is drawn only when its
 * argument is non-null, so a call with neither gives an empty bordered column. A preview shows a
 * title with five identical rows.
 */
package com.dorvano.finance.gfcards.ui.components.informationWithHeader

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowListView
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold

@Composable
fun InformationWithHeaderView(
    modifier: Modifier = Modifier,
    title: String? = null,
    list: List<InformationRowViewData>? = null,
) {
    // The border is chained after the caller's modifier, so any padding the caller passes sits
    // outside the border.
    Column(
        modifier = modifier.border(
            width = Spacing.spacing1,
            color = GFComposeColor.borderColor,
            shape = RoundedCornerShape(Spacing.spacing12),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider is inside this block, so it appears only with a title; an empty-string title
        // still draws both.
        title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(Spacing.spacing16),
                style = typography.titleStyle.withSemiBold().copy(color = GFComposeColor.textColor)
            )
            Divider(
                modifier = Modifier.padding(horizontal = Spacing.spacing16),
                color = GFComposeColor.dividerColor,
                thickness = Spacing.spacing1
            )
        }
        // An empty but non-null list still composes the row list with its vertical padding.
        list?.let {
            InformationRowListView(
                modifier = Modifier.padding(vertical = Spacing.spacing8),
                list = list,
                false,
            )
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun InformationWithHeaderViewPreview() {
    // The title and list are passed by position after a named modifier, which Kotlin allows only
    // because modifier is the first parameter.
    InformationWithHeaderView(
        modifier = Modifier.padding(Spacing.spacing16),
        "Lorem Ipsum",
        (0..4).map {
            InformationRowViewData("lorem", value = "ipsum")
        }
    )
}
