/*
 * Supplies one fixed list of four Price samples for the Compose preview of PaymentSummarySection.
 * The values sequence yields a single list, so the preview renders once. The same list can also be
 * built through the companion's sampleItems without a provider instance.
 */
package com.dorvano.moov.paymentoption.shared.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.dorvano.moov.core.domain.model.HighlightStyle
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem.Price

class PaymentSummarySectionPreviewProvider : PreviewParameterProvider<List<Price>> {
    override val values: Sequence<List<Price>>
        get() = sequenceOf(sampleItems())

    companion object {
        // Arguments are positional. Only the first entry passes a MoovAlertUIModel, with all four
        // fields null, in the sixth slot, and the rest pass null there. The last two entries
        // differ only in id, label and HighlightStyle, Green versus Purple.
        fun sampleItems(): List<Price> = listOf(
            Price(
                "base_rental",
                "Base Rental",
                "$120.00",
                true,
                false,
                MoovAlertUIModel(null, null, null, null),
                "https://cdn.example/icons/car.png",
                "Minimum kullan\u0131m \u00fccreti \u20ba75'dir. Minimum \u00fccretin alt\u0131nda kalan kullan\u0131mlar i\u00e7in \u20ba75 \u00fccret al\u0131n\u0131r.",
                HighlightStyle.Green
            ),
            Price(
                "insurance",
                "Insurance",
                "$30.00",
                false,
                false,
                null,
                "https://cdn.example/icons/shield.png",
                "Standard insurance package",
                HighlightStyle.Unspecified
            ),
            Price(
                "discount",
                "Discount",
                "-$25.00",
                true,
                true,
                null,
                "https://cdn.example/icons/tag.png",
                "",
                HighlightStyle.Green
            ),
            Price(
                "paid_amount",
                "Paid Amount",
                "-$25.00",
                true,
                true,
                null,
                "https://cdn.example/icons/tag.png",
                "",
                HighlightStyle.Purple
            )
        )
    }
}
