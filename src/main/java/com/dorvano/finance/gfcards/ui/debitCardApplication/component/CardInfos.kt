/*
 * Draws a header line followed by one title/subtitle cell per KeyValueInfo, showing each key as
 * the title and each value as the subtitle in the card-info text colour. A null title still leaves
 * the padded header line in place with empty text, and a null list leaves only that header.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.titlecellview.GFTitleCellView

/**
 * The title default is resolved through stringLocalise when the caller omits it, while an explicit
 * null is kept and later shown as empty text.
 */
@Composable
fun CardInfos(
    title: String? = stringLocalise("GF_CARD_NCA_IN_LINKED_ACCOUNT_TO_CARD"),
    list: List<KeyValueInfo>? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(
                start = Spacing.spacing16,
                top = Spacing.spacing16,
                bottom = Spacing.spacing4
            ),
            text = title ?: "", style = typography.body2.withSemiBold().copy(
                color = GFComposeColor.cardInfoText
            )
        )
        // Rows follow the order of the list, and null keys or values become empty strings, so a
        // cell is still drawn for an entry whose fields are both null.
        list?.forEach {
            GFTitleCellView(
                modifier = Modifier.padding(horizontal = Spacing.spacing8),
                titleText = it.key ?: "",
                titleStyle = typography.body2.copy(
                    color = GFComposeColor.cardInfoText
                ),
                subtitleText = it.value ?: "",
                subtitleTextStyle = typography.body2.withSemiBold().copy(
                    color = GFComposeColor.cardInfoText
                )
            )
        }
    }
}
