/*
 * Holds the transaction filter screen's Compose state as observable properties, which the view
 * model writes on each user action and reads when building the filter model.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterConstantsModel
import com.dorvano.finance.gfcore.extensions.emptyString

/**
 * Holds all mutable Compose state for the account transaction filter screen.
 */
@Stable
class AccountTransactionFilterUiState {
    /** Constants payload (transaction categories and date range limits). */
    var constantsModel by mutableStateOf<AccountFilterConstantsModel?>(null)

    /**
     * Dates the user picked, as show-format strings; null until picked.
     */
    var startDate by mutableStateOf<String?>(null)
    var endDate by mutableStateOf<String?>(null)
    /**
     * Picker bounds: the start defaults to the constants' minimum begin date and the end to today;
     * picking an end date moves the start bound back by the maximum interval, no earlier than that
     * minimum.
     */
    var startDateText by mutableStateOf<String?>(null)
    var endDateText by mutableStateOf<String?>(null)
    var startDateLabel by mutableStateOf<String?>(null)
    var endDateLabel by mutableStateOf<String?>(null)
    /**
     * True only when exactly one of startDate and endDate is set.
     */
    var dateRangeActive by mutableStateOf(false)

    var minAmountField by mutableStateOf(TextFieldValue(String.emptyString()))
    var maxAmountField by mutableStateOf(TextFieldValue(String.emptyString()))
    var searchTextField by mutableStateOf(TextFieldValue(String.emptyString()))

    /** Maps selected category keys to their display texts. */
    var selectedFilters by mutableStateOf<Map<String, String>?>(null)

    var datePickerEnabled by mutableStateOf(true)
    var inputValid by mutableStateOf(true)
    /**
     * Recomputed whenever any field leaves its default, including a category other than ALL.
     */
    var searchEnabled by mutableStateOf(false)
    var startDateEnabled by mutableStateOf(false)
    var endDateEnabled by mutableStateOf(false)
}
