/*
 * Derives the display strings and flags of one order detail product row from an ArtisanProductBO,
 * and OrderDetailProductsUIModelMapper calls it once for each product. A non-null final value
 * (finalCount, finalTotalPrice, finalTotalAmount) wins over the original one. Each change method
 * returns the original only when it differs, so the row can show an old value beside the current
 * one. The class keeps no state beyond the resource provider.
 */
package com.dorvano.local.orderdetail.domain.decider

import com.dorvano.R
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.common.model.returnorder.ArtisanReturnProductBO
import com.dorvano.local.ui.customview.shortinfocard.ShortInfoCardView
import com.dorvano.local.ui.util.ArtisanResourceProvider
import javax.inject.Inject

class OrderDetailProductsDecider @Inject constructor(
    private val resourceProvider: ArtisanResourceProvider
) {

    private fun formatDisplaySpec(spec: ArtisanProductBO.DisplaySpecBO): String = String.format(resourceProvider.getStringById(R.string.artisan_basket_product_spec_template), spec.name, spec.value)
    private fun appendComma(text: String) = "$text, "
    private fun appendDot(text: String) = "$text."

    /**
     * Shows the final count when it is set, else the ordered count; for example count 3 with
     * finalCount 2 gives "2".
     */
    fun countText(product: ArtisanProductBO): String {
        return if (product.finalCount != null) product.finalCount.toString() else product.count.toString()
    }

    fun isFinalCountZero(product: ArtisanProductBO): Boolean{
        val finalCount = product.finalCount
        return finalCount != null && finalCount == 0
    }

    /**
     * Returns the ordered count, as the old count, only when a final count exists and differs from
     * it; count 3 with finalCount 2 gives "3", while an equal or missing finalCount gives null.
     */
    fun countChangeText(product: ArtisanProductBO): String? {
        return if (product.finalCount != null) {
            val count = product.count
            if (count != product.finalCount) {
                count.toString()
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Tests finalTotalPrice for presence but compares the texts, so priceText "10" against
     * finalTotalPriceText "8" yields "10" as the old price; equal texts give null.
     */
    fun priceChangeText(product: ArtisanProductBO): String? {
        return if (product.finalTotalPrice != null) {
            if (product.finalTotalPriceText != product.priceText) {
                product.priceText
            } else {
                null
            }
        } else {
            null
        }
    }

    fun displayPriceText(product: ArtisanProductBO): String? {
        return if (product.finalTotalPrice != null) product.finalTotalPriceText else product.priceText
    }

    /**
     * A null list is treated as empty and then yields an empty string; specs whose name or value
     * fail isPresent are dropped before the rest are joined with ", ".
     */
    fun displaySpecsText(displaySpecValues: List<ArtisanProductBO.DisplaySpecBO>?): String {
        val specText = displaySpecValues.orEmpty()
            .filter { it.name.isPresent() && it.value.isPresent() }
            .joinToString(", ") { formatDisplaySpec(it) }

        return specText
    }

    /**
     * Adds the in-progress part first and the completed part second, each only when its count is
     * above zero, with a comma between the two and a closing dot; with no return data, or both
     * counts zero, the result is empty.
     */
    fun returnStatusText(totalProductCount: Int, returnProducts: ArtisanReturnProductBO?): String {
        var statusText = ""
        returnProducts?.let { returnProduct ->
            if (returnProduct.returnInProgressCount > 0) {
                statusText += resourceProvider.getQuantityStringById(
                    R.plurals.artisan_return_product_in_progress,
                    returnProduct.returnInProgressCount,
                    returnProduct.returnInProgressCount
                )
            }
            if (returnProduct.returnCompletedCount > 0) {
                statusText.ifNotEmptyOrNull { statusText = appendComma(statusText) }
                statusText += resourceProvider.getQuantityStringById(
                    R.plurals.artisan_return_product_approved,
                    returnProduct.returnCompletedCount,
                    returnProduct.returnCompletedCount
                )
            }
            statusText.ifNotEmptyOrNull { statusText = appendDot(statusText) }
        }

        return statusText
    }


    /**
     * The three edited types share one icon, and any other type or a null provisionInfo gives no
     * icon.
     */
    fun provisionIconRes(provisionInfo: ArtisanProductBO.ArtisanProductProvisionInfo?): Int? {
        return when (provisionInfo?.type) {
            "EDITED_AMOUNT" -> R.drawable.ic_arrow_up_down
            "EDITED_COUNT" -> R.drawable.ic_arrow_up_down
            "EDITED_AMOUNT_AND_COUNT" -> R.drawable.ic_arrow_up_down
            "REMOVED" -> R.drawable.ic_cancel
            "ALTERNATIVE" -> R.drawable.ic_plus
            else -> null
        }
    }

    /**
     * Only the REMOVED type gets the secondary style; null info and every other type get primary.
     */
    fun provisionCardStyle(provisionInfo: ArtisanProductBO.ArtisanProductProvisionInfo?) = if (provisionInfo?.type == "REMOVED") ShortInfoCardView.CardStyle.SECONDARY else ShortInfoCardView.CardStyle.PRIMARY

    /**
     * Prefers the final amount text, then the original one, else null; presence is tested on the
     * amount fields, not on their texts.
     */
    fun totalAmountText(product: ArtisanProductBO): String? {
        return if (product.finalTotalAmount != null) {
            product.finalTotalAmountText
        } else if (product.totalAmount != null) {
            product.totalAmountText
        } else {
            null
        }
    }

    /**
     * Null when there is no selected amount or it has no text; otherwise fills the template with
     * the ordered count first and that text second.
     */
    fun detailedAmountText(product: ArtisanProductBO): String? {
        return product.selectedAmount?.amountText?.let {
            String.format(resourceProvider.getStringById(R.string.artisan_order_detail_detailed_amount_text), product.count, it)
        }
    }

    fun totalAmountChangeText(product: ArtisanProductBO): String? {
        return if (product.finalTotalAmount != null) {
            if (product.finalTotalAmountText != product.totalAmountText) {
                product.totalAmountText
            } else {
                null
            }
        } else {
            null
        }
    }
}
