/*
 * Picks a payment option's icon by checking the fallback type first, then a brand-name lookup for
 * masked numbers, then prefix detection on the number.
 */
package com.dorvano.moov.paymentoption.shared.util

import androidx.compose.ui.graphics.vector.ImageVector
import com.dorvano.moov.paymentoption.shared.composable.vector.PaymentIcons
import com.dorvano.moov.paymentoption.shared.composable.vector.CreditCard

/**
 * Implementing methods that manage Payment Options in Android
 */
object PaymentOptionUtil {

    /**
     * Order matters: 2205012345 hits Troy's 22050 and returns 4 before Mastercard's 22 is tried;
     * numbers matching no prefix return -1.
     */
    private fun getCardType(cardNo: String): Int {
        when {
            Constants.TroyPrefixes.any { cardNo.startsWith(it) } -> return Constants.PaymentOptionBrandTypes.TROY
            Constants.MaestroPrefixes.any { cardNo.startsWith(it) } -> return Constants.PaymentOptionType.POD_CREDIT_CARD_GETIR
            Constants.MastercardPrefixes.any { cardNo.startsWith(it) } -> return Constants.PaymentOptionBrandTypes.MASTERCARD
            Constants.VisaPrefixes.any { cardNo.startsWith(it) } -> return Constants.PaymentOptionBrandTypes.VISA
            Constants.AmexPrefixes.any { cardNo.startsWith(it) } -> return Constants.PaymentOptionType.POD_CREDIT_CARD
            else -> return -1
        }
    }

    fun getCardIcon(paymentOptionType: Int, cardNo: String?, brandName: String?): ImageVector {
        val fallbackIcon = Constants.fallbackIcons
        if (fallbackIcon.containsKey(paymentOptionType)) return fallbackIcon[paymentOptionType]!!

        // Masked numbers starting with * use the brand name. Other input, including a masked
        // number with no brand, goes through prefix detection. Any unknown result falls back to
        // the generic card icon.
        return if (cardNo.isNullOrEmpty()) {
            PaymentIcons.CreditCard
        } else if (cardNo.startsWith( "*") && !brandName.isNullOrEmpty()) {
            Constants.brandIcons[brandName] ?: PaymentIcons.CreditCard
        } else {
            val cardType = getCardType(cardNo)
            Constants.typeIcons[cardType] ?: PaymentIcons.CreditCard
        }
    }
}
