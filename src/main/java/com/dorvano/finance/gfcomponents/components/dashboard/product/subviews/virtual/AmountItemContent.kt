/*
 * Draws the product's main amount as a row tagged with the layoutId "amountItemValue", so an
 * enclosing layout can find and place it by that id. The class is built with the font fraction,
 * alpha, edit-icon flag, click callback and product data, and composeAmountItem reads those fields
 * when it composes. The amount, decimal and currency sizes are rescaled by fontFraction before
 * reaching GFAmountViewColored, and layerAlpha fades the whole row. When showEditIcon is set, an
 * edit icon follows the amount and reports taps through onEditClick.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.interpolate
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * All inputs are private vals fixed at construction, so a changed fraction or alpha only takes
 * effect through a new instance.
 */
internal class AmountItemContent(
    private val fontFraction: Float,
    private val layerAlpha: Float,
    private val showEditIcon: Boolean,
    private val onEditClick: (DashboardProductViewData) -> Unit,
    private val viewData: DashboardProductViewData
) {

    /**
     * The item argument supplies only the amount shown; the edit callback receives the class's
     * viewData instead of this item.
     */
    @Composable
    fun composeAmountItem(item: DashboardProductAmountItem?) {
        // A null item, or an item without value, emits nothing, so no node with the
        // "amountItemValue" layoutId exists then.
        val amountData = item?.value

        if (amountData != null) {
            // Each part's size is interpolated between its own size and a fixed size by
            // fontFraction: 24 for amount and currency, 18 for decimal.
            val amountViewData = amountData.copy(
                amount = amountData.amount.copy(
                    size = interpolate(amountData.amount.size, 24, fontFraction)
                ),
                decimal = amountData.decimal.copy(
                    size = interpolate(amountData.decimal.size, 18, fontFraction)
                ),
                currency = amountData.currency.copy(
                    size = interpolate(amountData.currency.size, 24, fontFraction)
                )
            )

            // Alpha is set in the graphics layer, so fading changes only drawing: the row's
            // measured size stays the same, and the amount and icon fade together.
            Row(
                Modifier
                    .layoutId("amountItemValue")
                    .graphicsLayer { alpha = layerAlpha },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The amount gets a plain Modifier because the layoutId sits on the row, so the
                // amount and icon are placed as one unit.
                GFAmountViewColored(
                    modifier = Modifier,
                    data = amountViewData,
                    color = GFComposeColor.primaryText,
                    fontWeight = FontWeight.SemiBold
                )

                if (showEditIcon) {
                    // Taps on the icon pass the whole product data to onEditClick, so the handler
                    // works on the product rather than on the amount item.
                    GFImage(
                        modifier = Modifier
                            .padding(start = Spacing.spacing4)
                            .size(Spacing.spacing24)
                            .safeClickable(
                                onClick = {
                                    onEditClick(viewData)
                                }
                            ),
                        wrapper = R.drawable.gf_ic_card_limit_edit_filled.toImageRes(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}
