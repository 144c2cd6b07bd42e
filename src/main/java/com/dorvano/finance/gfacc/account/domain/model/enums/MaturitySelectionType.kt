/*
 * Module-internal choice between the DAY and CALENDAR ways of selecting maturity.
 */
package com.dorvano.finance.gfacc.account.domain.model.enums

internal enum class MaturitySelectionType {
    DAY,
    CALENDAR
}
