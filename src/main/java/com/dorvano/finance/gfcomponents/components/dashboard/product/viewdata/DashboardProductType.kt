/*
 * Names the kinds of dashboard product, each paired with a string value, and groups them into
 * families. getByValue turns a string back into an entry, isOffer flags the offer variants, and
 * isCompatible tells whether two types fall in the same family, such as a loan and a loan offer.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import androidx.compose.runtime.Stable

@Stable
enum class DashboardProductType(val value: String) {
    NONE("none"),
    CREDIT_CARD("card"),
    CREDIT_CARD_OFFER("cardOffer"),
    ACCOUNT("account"),
    ACCOUNT_OFFER("accountOffer"),
    LOAN("loan"),
    LOAN_OFFER("loanOffer"),
    VIRTUAL_CARD("virtualCard"),
    BNPL("bnpl"),
    BNPL_OFFER("bnplOffer");

    companion object {
        /**
         * Returns null when value is null or matches no entry; the match is exact and
         * case-sensitive, so "Card" finds nothing.
         */
        fun getByValue(value: String?) = DashboardProductType.entries.find { it.value == value }

        fun DashboardProductType?.isOffer(): Boolean {
            return this == CREDIT_CARD_OFFER ||
                    this == ACCOUNT_OFFER ||
                    this == LOAN_OFFER ||
                    this == BNPL_OFFER
        }
        fun isCompatible(
            firstProductType: DashboardProductType?,
            secondProductType: DashboardProductType?
        ): Boolean {
            // The check gives the same answer with the arguments swapped, and NONE or null on
            // either side gives false, even NONE against NONE.
            return when (firstProductType) {
                ACCOUNT, ACCOUNT_OFFER -> {
                    secondProductType == ACCOUNT || secondProductType == ACCOUNT_OFFER
                }
                CREDIT_CARD, CREDIT_CARD_OFFER, VIRTUAL_CARD -> {
                    secondProductType == CREDIT_CARD || secondProductType == CREDIT_CARD_OFFER || secondProductType == VIRTUAL_CARD
                }

                LOAN, LOAN_OFFER -> {
                    secondProductType == LOAN || secondProductType == LOAN_OFFER
                }
                BNPL,BNPL_OFFER -> secondProductType == BNPL || secondProductType == BNPL_OFFER
                else -> {
                    false
                }
            }
        }
    }
}
