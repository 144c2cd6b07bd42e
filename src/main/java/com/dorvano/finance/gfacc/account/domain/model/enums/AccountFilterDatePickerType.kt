package com.dorvano.finance.gfacc.account.domain.model.enums

internal enum class AccountFilterDatePickerType {
    START_DATE,
    END_DATE
}
