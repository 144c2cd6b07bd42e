/*
 * Picks a localised status switch and a badge title from two text keys chosen by the badge type,
 * then draws the title inside a flat rounded card. The badge appears only when the switch, once
 * lowercased, equals "on". The `when` branches set the title as a side effect while yielding the
 * status, so the title and its switch always come from the same pair of keys.
 */
package com.dorvano.finance.gfcomponents.components.gftransfersbadgeview

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.Typography
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcore.extensions.emptyString

@Composable
fun GFTransfersBadgeView(
    modifier: Modifier = Modifier,
    badgeType: TransfersBadgeType,
    style: TextStyle = Typography.subtitle2.asBold().copy(color = GFComposeColor.primaryColor)
) {
    // Starts empty, and each branch below overwrites it before anything reads it.
    var title = String.emptyString()
    val status = when (badgeType) {
        TransfersBadgeType.INVOICE_PAYMENT -> {
            // Lowercasing lets the switch match in any letter case: "ON", "On" and "on" all become
            // "on" and show the badge.
            val status =
                stringLocalise("GF_MONEYTRANSFER_PAYMENTS_INVOICE_BADGE_STATUS").lowercase()
            title = stringLocalise("GF_MONEYTRANSFER_PAYMENTS_INVOICE_BADGE_TEXT")
            status
        }
        TransfersBadgeType.GF_TRANSFER -> {
            val status =
                stringLocalise("GF_MONEYTRANSFER_DASHBOARD_GF_LIST_BADGE_STATUS").lowercase()
            title = stringLocalise("GF_MONEYTRANSFER_DASHBOARD_GF_LIST_BADGE_TEXT")
            status
        }
    }

    // The badge is shown only when its localised status switch is "on"
    val isTimelessBadgeVisible = status == "on"
    // When the switch is anything else, including an empty or missing text, nothing is composed,
    // so the badge takes no space in its parent.
    if (isTimelessBadgeVisible) {
        Card(
            modifier = modifier,
            shape = shapes.large,
            backgroundColor = GFComposeColor.badgeBackgroundColor,
            elevation = Spacing.spacing0,
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(
                    horizontal = Spacing.spacing8,
                    vertical = Spacing.spacing4
                ),
                style = style
            )
        }
    }
}
