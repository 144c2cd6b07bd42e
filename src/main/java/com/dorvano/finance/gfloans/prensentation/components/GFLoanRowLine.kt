/*
 * Builds loan summary rows on top of the shared RowLine component and fills in default row
 * styling, padding and vertical alignment. The two GFLoanRowLine overloads differ only in how the
 * description reaches InfoLineItem: as annotated text or as plain text. Each of them wraps one
 * title and a single info line. LoanTitleDescriptionColumn stacks prebuilt title and info pairs in
 * a Column and can separate them with dividers.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.RowLine
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem

/**
 * Hands the description to InfoLineItem as annotatedText, so callers can pass styled spans;
 * verticalAlignment reaches RowLine only through the TitleLineItem's titleAlign.
 */
@Composable
fun GFLoanRowLine(
    title: String,
    description: AnnotatedString,
    titleStyle: TextStyle = typography.body.copy(color = GFComposeColor.rowTitleColor),
    descriptionStyle: TextStyle = typography.body.asBold().copy(color = GFComposeColor.rowDescriptionColor),
    paddingValues: PaddingValues = PaddingValues(vertical = Spacing.spacing4),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    RowLine(
        padding = paddingValues,
        titleStyle = titleStyle,
        titleLine = TitleLineItem(text = title, titleAlign = verticalAlignment),
        infoLines =
            listOf(
                InfoLineItem(
                    annotatedText = description,
                    style = descriptionStyle,
                ),
            ),
    )
}

/**
 * Matches the annotated overload except that the description goes in through InfoLineItem's plain
 * text argument.
 */
@Composable
fun GFLoanRowLine(
    title: String,
    description: String,
    titleStyle: TextStyle = typography.body.copy(color = GFComposeColor.rowTitleColor),
    descriptionStyle: TextStyle = typography.body.asBold().copy(color = GFComposeColor.rowDescriptionColor),
    paddingValues: PaddingValues = PaddingValues(vertical = Spacing.spacing4),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    RowLine(
        padding = paddingValues,
        titleStyle = titleStyle,
        titleLine = TitleLineItem(text = title, titleAlign = verticalAlignment),
        infoLines =
            listOf(
                InfoLineItem(
                    text = description,
                    style = descriptionStyle,
                ),
            ),
    )
}

/**
 * Each pair becomes one RowLine that takes its alignment from the pair's own TitleLineItem, while
 * every row shares the same padding and titleStyle; a null or empty list draws an empty Column.
 */
@Composable
fun LoanTitleDescriptionColumn(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(vertical = Spacing.spacing16),
    titleStyle: TextStyle = typography.body.copy(color = GFComposeColor.columnTitleColor),
    showDividers: Boolean = true,
    showLastDivider: Boolean = false,
    dividerColor: Color = GFComposeColor.dividerColor,
    list: List<Pair<TitleLineItem, List<InfoLineItem>>>? = null,
) {
    Column(
        modifier = modifier,
    ) {
        // With three rows and showLastDivider false, dividers follow rows 0 and 1 only, since
        // lastIndex is 2; setting showDividers to false removes every divider, whatever
        // showLastDivider says.
        list?.forEachIndexed { index, it ->
            RowLine(
                padding = paddingValues,
                titleStyle = titleStyle,
                titleLine = it.first,
                infoLines = it.second,
                titleAlign = it.first.titleAlign,
            )
            // The divider after the last row is drawn only when showLastDivider is set
            if (showDividers && (showLastDivider || index != list.lastIndex)) {
                Divider(color = dividerColor)
            }
        }
    }
}
