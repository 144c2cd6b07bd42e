/*
 * Maps a button action string to FORCE_STOP or INFO by exact, case-sensitive match; fromValue
 * returns null for anything else, such as "Info".
 */
package com.dorvano.finance.gfbank.model

enum class AnomalyButtonAction(val value: String) {
    FORCE_STOP("force_stop"),
    INFO("info");

    companion object {
        fun fromValue(value: String): AnomalyButtonAction? {
            return entries.find { it.value == value }
        }
    }
}
