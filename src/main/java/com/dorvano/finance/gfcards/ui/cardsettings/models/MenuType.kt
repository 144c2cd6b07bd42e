/*
 * The two entry kinds, matching the type strings the screen checks.
 */
package com.dorvano.finance.gfcards.ui.cardsettings.models

enum class MenuType {
    TOGGLE,
    LIST
}
