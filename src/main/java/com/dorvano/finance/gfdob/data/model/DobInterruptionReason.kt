/*
 * Lists the interruption reasons; findByName needs an exact, case-sensitive name and returns NONE
 * for null or unknown input.
 */
package com.dorvano.finance.gfdob.data.model

enum class DobInterruptionReason {
    ORDER_CANCEL,
    NONE;

    companion object {
        fun findByName(name: String?): DobInterruptionReason = entries.firstOrNull { it.name == name } ?: NONE
    }
}
