/*
 * Promo tab labels, sent as capitalized plurals, ANNOUNCEMENT included; CommonCons holds the
 * lower-case forms.
 */
package com.dorvano.analytics.constants

enum class PromoTabLabels(val value: String) {
    PROMOS("Promos"),
    ANNOUNCEMENT("Announcements"),
    LOYALTIES("Loyalties")
}
