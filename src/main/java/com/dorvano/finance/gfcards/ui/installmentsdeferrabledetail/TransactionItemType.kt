/*
 * Names the two flows; each type string equals its enum name.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail

enum class TransactionItemType(val type: String) {
    INSTALLMENT("INSTALLMENT"),
    DEFER("DEFER")
}
