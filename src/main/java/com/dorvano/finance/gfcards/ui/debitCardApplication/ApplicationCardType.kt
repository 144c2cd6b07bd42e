/*
 * Names the two kinds of card an application can request.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

enum class ApplicationCardType {
    VIRTUAL,
    PHYSICAL
}
