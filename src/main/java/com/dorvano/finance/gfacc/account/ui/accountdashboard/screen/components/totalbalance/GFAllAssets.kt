/*
 * Draws the tappable total-balance summary row of the account dashboard, with a preview that feeds
 * it sample data. GFAllAssets places a leading spacer, a column with the title and the total
 * amount, and a trailing arrow icon in one Row. Clicking anywhere on the row hands the same
 * GFAllAssetsViewData back to the caller. The row keeps only the text of each amount part from
 * totalBalanceInTry and sets its own sizes, color and bold weight. The preview's AmountItem sizes
 * and colors therefore never show on screen.
 */
package com.dorvano.finance.gfacc.account.ui.accountdashboard.screen.components.totalbalance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.GFAllAssetItemViewData
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.GFAllAssetsViewData
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * Sample with three 7.5-amount currency items and three identical AmountItem totals, so the layout
 * can be checked without live account data.
 */
@Preview(showBackground = true)
@Composable
fun AllAssetsPreview() {
    GFAllAssets(
        data = GFAllAssetsViewData(
            listOf(
                GFAllAssetItemViewData("TRY", amount = 7.5),
                GFAllAssetItemViewData("USD", amount = 7.5),
                GFAllAssetItemViewData("EUR", amount = 7.5)
            ),
            AmountItem(
                title = fromCharSequence("Toplam Varlıklar"),
                value = GFAmountViewData(
                    amount = GFAmountItemViewData("1234", 24),
                    decimal = GFAmountItemViewData("00", 16),
                    currency = GFAmountItemViewData("₺", 14),
                    textColor = GFComposeColor.accentText
                )
            ),
            AmountItem(
                title = fromCharSequence("Toplam Varlıklar"),
                value = GFAmountViewData(
                    amount = GFAmountItemViewData("1234", 24),
                    decimal = GFAmountItemViewData("00", 16),
                    currency = GFAmountItemViewData("₺", 14),
                    textColor = GFComposeColor.accentText
                )
            ),
            AmountItem(
                title = fromCharSequence("Toplam Varlıklar"),
                value = GFAmountViewData(
                    amount = GFAmountItemViewData("1234", 24),
                    decimal = GFAmountItemViewData("00", 16),
                    currency = GFAmountItemViewData("₺", 14),
                    textColor = GFComposeColor.accentText
                )
            ),
            "toplam varlığınız"
        )
    )
}

/**
 * A null onAssetClicked keeps the row clickable, but a tap then does nothing because of the
 * safe-call invoke.
 */
@Composable
fun GFAllAssets(
    modifier: Modifier = Modifier,
    data: GFAllAssetsViewData,
    onAssetClicked: ((GFAllAssetsViewData) -> Unit)? = null,
) {
    // The whole Row takes the click, so taps on the spacer, text or icon all report the full data
    // object, not a single asset.
    Row(
        modifier = modifier.safeClickable(null) { onAssetClicked?.invoke(data) },
        horizontalArrangement = Arrangement.d(),
        verticalAlignment = Alignment.l()
    ) {
        // Fixed leading gap before the text column, in place of start padding on the Row.
        Spacer(Modifier.size(Spacing.spacing24))
        // When totalBalanceInTry or any of its views is null, that amount part falls back to an
        // empty string, so the row still lays out with blank amounts. For example, the preview's
        // 24/16/14 sizes become 34 for the amount and 24 for the decimal and currency, and its
        // accentText color becomes amountText.
        Column(
            verticalArrangement = Arrangement.j(),
            horizontalAlignment = Alignment.g()
        ) {
            // A missing title renders as empty text, and long titles are cut to one line.
            Text(
                text = data.totalBalanceTitle.orEmpty(),
                color = GFComposeColor.titleText,
                style = typography.caption,
                maxLines = 1,
            )
            // Re-sizes the total balance parts: larger amount, smaller decimals and currency
            GFAmountViewColored(
                data = GFAmountViewData(
                    amount = GFAmountItemViewData(
                        data.totalBalanceInTry?.value?.amountView?.text.orEmpty(), 34
                    ),
                    currency = GFAmountItemViewData(
                        data.totalBalanceInTry?.value?.currencyView?.text.orEmpty(), 24
                    ),
                    decimal = GFAmountItemViewData(
                        data.totalBalanceInTry?.value?.decimalView?.text.orEmpty(), 24
                    ),
                    textColor = GFComposeColor.amountText
                ),
                fontWeight = FontWeight.Bold,
            )
        }
        // Decorative arrow with an empty content description, aligned on its own and padded at the
        // start and bottom, separate from the column's alignment.
        Icon(
            painter = painterResource(R.drawable.gf_ic_arrow_down),
            contentDescription = String.emptyString,
            modifier = Modifier.align(Alignment.a())
                .padding(start = Spacing.spacing12, bottom = Spacing.spacing12),
            tint = GFComposeColor.iconTint,
        )
    }
}
