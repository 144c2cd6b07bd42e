/*
 * Gives the card dashboard screen constant its readable, space-separated analytics name.
 */
package com.dorvano.finance.gfcards.domain.analytics

enum class CardAnalyticsScreens(val value: String) {
    GF_CARDS_DASHBOARD("GF Cards Dashboard")
}
