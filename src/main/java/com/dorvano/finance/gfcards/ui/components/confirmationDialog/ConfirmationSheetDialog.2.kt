package com.dorvano.finance.gfcards.ui.components.confirmationDialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowListView
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemView
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemViewData
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString

/**
 * Stacks the information rows, then the plain warning, the HTML warning and the info box in that
 * fixed order; each null text leaves its element out.
 */
@Composable
fun ConfirmationContent(
    modifier: Modifier = Modifier,
    informationRowList: List<InformationRowViewData>,
    infoText: String? = null,
    warningText: String? = null,
    warningText2: String? = null,
    showDividers: Boolean = true
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // showDividers is passed through, so false also removes the dividers between rows and the
        // trailing spacer.
        InformationRowListView(list = informationRowList, showDividers = showDividers)
        warningText?.let {
            // Centered on its own inside the otherwise start-aligned column.
            Text(
                text = it,
                modifier = Modifier
                    .padding(vertical = Spacing.spacing8, horizontal = Spacing.spacing16)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = typography.bodyText.copy(color = GFComposeColor.secondaryText)
            )
        }
        warningText2?.let {
            // The second warning text is given as HTML
            Text(
                text = warningText2.fromHtmlToAnnotatedString(),
                modifier = Modifier
                    .padding(vertical = Spacing.spacing8, horizontal = Spacing.spacing16)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = typography.bodyText.copy(color = GFComposeColor.secondaryText)
            )
        }
        infoText?.let {
            // Modifier order matters here: the first padding insets the box from the column edges,
            // clip and background then shape that inset area, and the last padding spaces the text
            // inside the coloured box.
            GFInfoItemView(
                data = GFInfoItemViewData(
                    text = infoText,
                    textStyle = withSemiBold(typography.bodyText),
                    textColor = GFComposeColor.infoItemText
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Spacing.spacing16
                    )
                    .clip(shape = shapes.container)
                    .background(GFComposeColor.neutralBackground)
                    .padding(Spacing.spacing16)
            )
        }
    }
}
