/*
 * Lists the add, change and remove actions, each paired with a lowercase string value.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount.uiState

enum class AccountDeterminationType(val value: String) {
    ADD("add"),
    CHANGE("change"),
    REMOVE("remove")
}
