/*
 * Picks a drawable resource id for a payment option's logo. Listed method types get a fixed logo;
 * any other type is decided from the card number, by brand name when the number is masked, else by
 * CommonHelperImpl.checkCardBrandByType.
 */
package com.dorvano.getirfood.util

import android.text.TextUtils
import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl

object FoodHelperImpl {

    fun resolveCardLogo(paymentMethodType: Int, cardNo: String?, brandName: String?): Int {
        return when (paymentMethodType) {
            2 -> R.drawable.bkm_express_logo
            24 -> R.drawable.multinet_logo
            15 -> R.drawable.without_credit_card
            22 -> R.drawable.ticket_logo
            19 -> R.drawable.sodexo_logo
            13 -> R.drawable.istcart_logo
            else -> {
                when {
                    // Null or empty card numbers get the generic card icon before any brand check.
                    TextUtils.isEmpty(cardNo) -> R.drawable.ic_paymentoption_creditcard
                    // masked card numbers carry their brand by name
                    cardNo?.startsWith("*") == true && !TextUtils.isEmpty(brandName) && brandName != null -> {
                        // Names match exactly and case-sensitively; an unknown name gives the
                        // generic icon without trying the number checks below.
                        when (brandName) {
                            "amex" -> R.drawable.ic_paymentoption_amex
                            "maestro", "mc" -> R.drawable.masterpass_logo
                            "visa", "electron" -> R.drawable.visa_logo
                            "troy" -> R.drawable.troy_logo
                            "cartebancaire" -> R.drawable.ic_paymentoption_cartebancaire
                            else -> R.drawable.ic_paymentoption_creditcard
                        }
                    }
                    // Reached by unmasked numbers or masked ones with no brand name; checks run
                    // from 5 down to 1 and the first match wins, so a number passing both 5 and 3
                    // gets the type-5 logo.
                    CommonHelperImpl.checkCardBrandByType(cardNo, 5) -> R.drawable.ic_paymentoption_getirfinance
                    CommonHelperImpl.checkCardBrandByType(cardNo, 4) -> R.drawable.troy_logo
                    CommonHelperImpl.checkCardBrandByType(cardNo, 3) -> R.drawable.masterpass_logo
                    CommonHelperImpl.checkCardBrandByType(cardNo, 2) -> R.drawable.visa_logo
                    CommonHelperImpl.checkCardBrandByType(cardNo, 1) -> R.drawable.ic_paymentoption_amex
                    else -> R.drawable.ic_paymentoption_creditcard
                }
            }
        }
    }
}
