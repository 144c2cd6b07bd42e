/*
 * Maps an action string to its enum entry; fromValue returns null unless some entry's value
 * matches exactly.
 */
package com.dorvano.finance.gfbank.model

enum class AnomalyActionType(val value: String) {
    SHOW_DIALOG("show_dialog");

    companion object {
        fun fromValue(value: String): AnomalyActionType? {
            return entries.find { it.value == value }
        }
    }
}
