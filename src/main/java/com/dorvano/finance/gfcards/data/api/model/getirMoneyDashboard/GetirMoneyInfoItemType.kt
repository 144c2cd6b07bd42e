/*
 * Two info item kinds; TEXT is declared first, so it has ordinal zero.
 */
package com.dorvano.finance.gfcards.data.api.model.getirMoneyDashboard

enum class GetirMoneyInfoItemType {
    TEXT,
    AMOUNT
}
