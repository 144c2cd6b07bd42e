/*
 * Defines two module-internal constants, OPEN and CANCEL, for a digital statement process.
 */
package com.dorvano.finance.gfcards.domain.model.digitalStatement

internal enum class DigitalStatementProcessType {
    OPEN, CANCEL
}
