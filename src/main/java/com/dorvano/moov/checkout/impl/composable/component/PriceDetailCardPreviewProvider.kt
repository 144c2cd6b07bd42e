/*
 * Supplies sample price-detail rows to Compose previews. Three fixed lists of PriceDetailItem are
 * built once in the companion object and handed out in order through the values sequence, so the
 * tooling renders one preview per list. Across the lists there are Price, SubPrice, Divider and
 * Info rows, with varied bold, showInfo, icons, descriptions, highlight styles and alert shapes.
 * VehicleSummarySectionProvider also reads priceItems directly, so edits to that list change its
 * preview as well.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.core.domain.model.HighlightStyle
import com.dorvano.moov.core.domain.model.MoovAlertButtonUIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem

/**
 * Typed to List<PriceDetailItem>, so each preview value is a whole card's rows rather than a
 * single row.
 */
class PriceDetailCardPreviewProvider : PreviewParameterProvider<List<PriceDetailItem>> {

    /**
     * Keeping the lists in the companion lets other providers reuse them without an instance, and
     * they are created once rather than on every read of values.
     */
    companion object {
        /**
         * Full breakdown. The amounts are plain strings and nothing here sums them, but they agree
         * with the total row: $299.99 - $50.00 + $24.50 = $274.49. The -$10.00 loyalty row after
         * the total is not part of that figure. The alerts cover four shapes: defaults with a null
         * button, a full alert with one button, a null alert, and an alert with a secondary
         * button. Both SubPrice rows leave price empty. repeat(1) leaves its text unchanged, while
         * repeat(3) joins three copies with no separator into one long line.
         */
        val priceItems: List<PriceDetailItem> = listOf(
            // Base Price
            PriceDetailItem.Price(
                id = "base_price",
                title = "Base Price",
                price = "$299.99",
                bold = false,
                showInfo = true,
                alert = MoovAlertUIModel(buttonLabel = null),
                icon = "",
                description = "",
                highlightStyle = HighlightStyle.Unspecified
            ),

            // Discount
            PriceDetailItem.SubPrice(
                id = "member_discount",
                title = "Member Discount",
                strike = true,
                discountPrice = "-$50.00",
                price = ""
            ),

            // First Divider
            PriceDetailItem.Divider(
                id = "divider_1"
            ),

            // Tax Price
            PriceDetailItem.Price(
                id = "tax_price",
                title = "Tax & Fees",
                price = "$24.50",
                bold = false,
                showInfo = false,
                alert = MoovAlertUIModel(
                    icon = "https://example.com/info-icon.png",
                    buttonLabel = MoovAlertButtonUIModel("Got it"),
                    description = "Includes state tax (8.5%) and processing fee ($2.00)",
                    title = "Tax Breakdown"
                ),
                icon = "https://example.com/info-icon.png",
                description = "",
                highlightStyle = HighlightStyle.Purple
            ),

            // Second Divider
            PriceDetailItem.Divider(
                id = "divider_2"
            ),

            // Total Price
            PriceDetailItem.Price(
                id = "total_price",
                title = "Total Amount",
                price = "$274.49",
                bold = true,
                showInfo = true,
                alert = null,
                icon = "",
                description = "",
                highlightStyle = HighlightStyle.Green
            ),

            // Loyalty Bonus Discount
            PriceDetailItem.SubPrice(
                id = "final_discount",
                title = "Loyalty Bonus",
                strike = true,
                discountPrice = "-$10.00",
                price = ""
            ),

            // Third Divider
            PriceDetailItem.Divider(
                id = "divider_3"
            ),

            // Info Items
            PriceDetailItem.Info(
                id = "shipping_info",
                text = "Free shipping on orders over $200".repeat(1),
                alert = MoovAlertUIModel(buttonLabel = null)
            ),

            PriceDetailItem.Info(
                id = "payment_info",
                text = "Payment will be processed within 24 hours".repeat(3),
                alert = MoovAlertUIModel(
                    icon = "https://example.com/payment-icon.png",
                    title = "Payment Processing",
                    description = "Your card will be charged once the order is confirmed. You'll receive an email confirmation shortly.",
                    buttonLabel = MoovAlertButtonUIModel("Understand"),
                    secondaryButtonLabel = MoovAlertButtonUIModel("Cancel")
                )
            )
        )
        /**
         * Shorter card with no Info rows. Its SubPrice carries both price and discountPrice
         * ($199.00 struck to $149.00), unlike the empty price in priceItems, and its last row has
         * a non-empty description. Ids only need to differ within one list, since divider_1
         * appears in all three.
         */
        val productItems: List<PriceDetailItem> = listOf(
            // Product Details
            PriceDetailItem.Price(
                id = "product_price",
                title = "Product Price",
                price = "$199.00",
                bold = false,
                showInfo = true,
                alert = null,
                icon = "",
                description = "",
                highlightStyle = HighlightStyle.Unspecified
            ),

            PriceDetailItem.SubPrice(
                id = "sale_discount",
                title = "Flash Sale",
                strike = true,
                discountPrice = "$149.00",
                price = "$199.00"
            ),

            // Divider
            PriceDetailItem.Divider(
                id = "divider_1"
            ),

            // Shipping
            PriceDetailItem.Price(
                id = "shipping_price",
                title = "Express Shipping",
                price = "$15.99",
                bold = false,
                showInfo = false,
                alert = null,
                icon = "",
                description = "Delivered within 2 business days",
                highlightStyle = HighlightStyle.Unspecified
            )
        )

        /**
         * Premium card: a bold Price with a two-button alert, an icon, a description and Green
         * highlight. It is followed by a $599.99 to $499.99 SubPrice, a divider, and an Info row
         * whose alert has a single button.
         */
        val premiumItems: List<PriceDetailItem> = listOf(
            // Premium Package
            PriceDetailItem.Price(
                id = "premium_price",
                title = "Premium Package",
                price = "$599.99",
                bold = true,
                showInfo = true,
                alert = MoovAlertUIModel(
                    icon = "https://example.com/premium-icon.png",
                    title = "Premium Benefits",
                    description = "Includes priority support, extended warranty, and exclusive features",
                    buttonLabel = MoovAlertButtonUIModel("Learn More"),
                    secondaryButtonLabel = MoovAlertButtonUIModel("Maybe Later")
                ),
                icon = "https://example.com/premium-icon.png",
                description = "Best value package",
                highlightStyle = HighlightStyle.Green
            ),

            PriceDetailItem.SubPrice(
                id = "early_bird_discount",
                title = "Early Bird Special",
                strike = true,
                discountPrice = "$499.99",
                price = "$599.99"
            ),

            // Divider
            PriceDetailItem.Divider(
                id = "divider_1"
            ),

            // Limited Time Offer
            PriceDetailItem.Info(
                id = "limited_offer",
                text = "Limited time offer - expires in 48 hours",
                alert = MoovAlertUIModel(
                    icon = "https://example.com/clock-icon.png",
                    title = "Hurry!",
                    description = "This special pricing is only available for the next 2 days. Don't miss out!",
                    buttonLabel = MoovAlertButtonUIModel("Claim Now")
                )
            )
        )
    }

    /**
     * The getter builds a new Sequence on each read, but always over the same three list instances
     * in this order, so preview indices map to priceItems, productItems and premiumItems.
     */
    override val values: Sequence<List<PriceDetailItem>>
        get() = sequenceOf(
            priceItems,
            productItems,
            premiumItems
        )
}
