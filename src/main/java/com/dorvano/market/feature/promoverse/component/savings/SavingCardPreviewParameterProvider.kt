/*
 * Supplies four fixed SavingData samples to Compose preview tooling, so a saving card can be
 * rendered in the IDE against several data shapes without a live source. The samples range the
 * saved amount from zero to a very long figure and switch the average-savings fields between set
 * and null.
 */
package com.dorvano.market.feature.promoverse.component.savings

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.market.feature.promoverse.model.SavingData

class SavingCardPreviewParameterProvider : PreviewParameterProvider<SavingData> {

    /**
     * Entries that carry an average pair it with a description holding a {0} slot, while the two
     * entries whose average text and value are both null use a description with no slot. A card
     * fed by this provider therefore meets both shapes, plus a zero amount first and a very long
     * amount text last.
     */
    override val values: Sequence<SavingData> = sequenceOf(
        SavingData(
            title = "Merhaba Deniz",
            amountText = "0 TL",
            amount = 0.0,
            averageSavedAmountText = "390,79 TL",
            averageSavedAmount = 390.79,
            description = "Kullanıcılar geçen ay {0} tasarruf etti. Sen de kampanyaları keşfet!",
            picURL = "https://cdn.market.example/promos/promoverse/saving_module_illustration.jpg",
        ),
        // preview 1
        SavingData(
            title = "Merhaba Deniz",
            amountText = "120.00 TL",
            amount = 120.0,
            averageSavedAmountText = "390,79 TL",
            averageSavedAmount = 390.79,
            description = "Kullanıcılar geçen ay {0} tasarruf etti. Sen de kampanyaları keşfet!",
            picURL = "https://cdn.market.example/promos/promoverse/saving_module_illustration.jpg",
        ),

        // preview 2
        SavingData(
            title = "Merhaba Deniz",
            amountText = "1200 TL",
            amount = 1200.0,
            averageSavedAmountText = null,
            averageSavedAmount = null,
            description = "Son 1 Aydaki Kazancın",
            picURL = "https://cdn.market.example/promos/promoverse/saving_module_illustration.jpg",

        ),

        // preview 3
        SavingData(
            title = "Merhaba Deniz",
            amountText = "10.000.000.002,50 TL",
            amount = 10000002.5,
            averageSavedAmountText = null,
            averageSavedAmount = null,
            description = "Son 1 Aydaki Kazancın",
            picURL = "https://cdn.market.example/promos/promoverse/saving_module_illustration.jpg",

        ),
    )
}
