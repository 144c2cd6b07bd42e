/*
 * Holds the tables behind card icon selection: integer codes for option types and brands,
 * lowercase brand names, card-number prefix sets, and maps from codes or names to vector icons.
 * The prefix sets drive brand detection in PaymentOptionUtil, whose integer result keys into
 * typeIcons; brandIcons serves masked numbers that come with a brand name, and fallbackIcons takes
 * precedence over both.
 */
package com.dorvano.moov.paymentoption.shared.util

import androidx.compose.ui.graphics.vector.ImageVector
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.Plus
import com.dorvano.moov.paymentoption.shared.composable.vector.PaymentIcons
import com.dorvano.moov.paymentoption.shared.composable.vector.Amex
import com.dorvano.moov.paymentoption.shared.composable.vector.Getir
import com.dorvano.moov.paymentoption.shared.composable.vector.getMastercard
import com.dorvano.moov.paymentoption.shared.composable.vector.Troy
import com.dorvano.moov.paymentoption.shared.composable.vector.Visa

internal object Constants {

    object PaymentOptionType {
        /**
         * Types 1 and 5 share typeIcons' integer keys with brand codes 2 to 4.
         */
        const val POD_CREDIT_CARD = 1
        const val POD_CREDIT_CARD_GETIR = 5
    }

    object PaymentOptionBrandTypes {
        const val VISA = 2
        const val MASTERCARD = 3
        const val TROY = 4
    }

    object PaymentOptionBrandNames {
        const val AMEX = "amex"
        const val VISA = "visa"
        const val ELECTRON = "electron"
        const val MASTERCARD = "mc"
        const val MAESTRO = "maestro"
        const val TROY = "troy"
    }

    val AmexPrefixes = setOf("34", "37")
    val VisaPrefixes = setOf("4")
    /**
     * Overlaps Troy's 22050 and 22052 and every Maestro prefix, so those sets must be tested
     * before this one.
     */
    val MastercardPrefixes = setOf("51", "52", "53", "54", "55", "22", "23", "24", "25", "26", "27", "63", "67")
    val TroyPrefixes = setOf("9792", "650052", "650170", "650082", "650092", "650173", "650456", "650987", "657366", "657998", "650161", "654997", "365770", "365771", "365772", "365773", "22050", "22052")
    val MaestroPrefixes = setOf("527325", "537889", "529534", "536202")

    /**
     * Type -1 maps to the plus icon, which is returned before any card lookup.
     */
    internal val fallbackIcons: Map<Int, ImageVector> = mapOf(-1 to Icons.solid.Plus)

    internal val brandIcons: Map<String, ImageVector> = mapOf(
        PaymentOptionBrandNames.AMEX to PaymentIcons.Amex,
        PaymentOptionBrandNames.TROY to PaymentIcons.Troy,
        PaymentOptionBrandNames.MASTERCARD to PaymentIcons.getMastercard(),
        PaymentOptionBrandNames.MAESTRO to PaymentIcons.getMastercard(),
        PaymentOptionBrandNames.VISA to PaymentIcons.Visa,
        PaymentOptionBrandNames.ELECTRON to PaymentIcons.Visa,
    )

    /**
     * Keyed by detection results: Maestro numbers yield 5 and show the Getir icon, and Amex
     * numbers yield 1 and show the Amex icon.
     */
    internal val typeIcons: Map<Int, ImageVector> = mapOf(
        PaymentOptionBrandTypes.TROY to PaymentIcons.Troy,
        PaymentOptionType.POD_CREDIT_CARD_GETIR to PaymentIcons.Getir,
        PaymentOptionBrandTypes.MASTERCARD to PaymentIcons.getMastercard(),
        PaymentOptionBrandTypes.VISA to PaymentIcons.Visa,
        PaymentOptionType.POD_CREDIT_CARD to PaymentIcons.Amex,
    )

}
