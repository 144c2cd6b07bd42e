/*
 * Two constants telling which end of a date filter a picker sets.
 */
package com.dorvano.finance.gfacc.account.domain.model.enums

enum class AccountFilterDatePickerType {
    START_DATE,
    END_DATE
}
