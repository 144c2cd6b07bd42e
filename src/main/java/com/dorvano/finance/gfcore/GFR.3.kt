package com.dorvano.finance.gfcore

/*
 * Holds the GF string keys. The nested String object declares the
 * account-name, simulation and time-deposit key constants.
 */
object GFR {
        //region //Strings

        object String {
                /**
                 * Inside this object the name String refers to the object itself, not
                 * kotlin.String. An explicit type written here as String would therefore not
                 * resolve, and every constant below leaves its type inferred. An added constant
                 * should do the same or spell out kotlin.String. Because these are const val, each
                 * value is copied into the code that uses it at compile time. A changed value only
                 * reaches callers that are compiled again.
                 */
                const val GF_ACC_TIME_DEPOSIT_ACC_MATURITY_DETAILS_HEADER = "GF_ACC_TIME_DEPOSIT_ACC_MATURITY_DETAILS_HEADER"

                /**
                 * Each value repeats its own constant name exactly. When either the identifier or
                 * the key text is renamed, the other has to change with it.
                 */
                const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_AMOUNT = "GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_AMOUNT"

                const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_ALL_BALANCE = "GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_ALL_BALANCE"

                const val GF_ACC_TD_OPEN_ACC_ELIGIBLE_ACCOUNT_ERROR = "GF_ACC_TD_OPEN_ACC_ELIGIBLE_ACCOUNT_ERROR"
                const val GF_ACC_TD_OPEN_ACC_ELIGIBLE_ACCOUNT_ERROR_BUTTON = "GF_ACC_TD_OPEN_ACC_ELIGIBLE_ACCOUNT_ERROR_BUTTON"

                const val GF_ACC_TD_OPEN_ACC_BALANCE_ERROR = "GF_ACC_TD_OPEN_ACC_BALANCE_ERROR"

                const val GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MAX_ERROR = "GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MAX_ERROR"
                /**
                 * The _1 and _2 suffixes separate the two buttons of the max-amount error above.
                 * All three share one prefix, so renaming that prefix means renaming all three
                 * keys.
                 */
                const val GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MAX_ERROR_BUTTON_1 = "GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MAX_ERROR_BUTTON_1"
                const val GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MAX_ERROR_BUTTON_2 = "GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MAX_ERROR_BUTTON_2"
                const val GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MIN_ERROR = "GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MIN_ERROR"
                /**
                 * The same _1 and _2 numbering applies here, for the two buttons of the min-amount
                 * error just above.
                 */
                const val GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MIN_ERROR_BUTTON_1 = "GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MIN_ERROR_BUTTON_1"
                const val GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MIN_ERROR_BUTTON_2 = "GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MIN_ERROR_BUTTON_2"
                const val GF_ACC_TD_OPEN_ACC_CALCULATION_MATURITY_MIN_ERROR = "GF_ACC_TD_OPEN_ACC_CALCULATION_MATURITY_MIN_ERROR"
                const val GF_ACC_TD_OPEN_ACC_CALCULATION_MATURITY_MAX_ERROR = "GF_ACC_TD_OPEN_ACC_CALCULATION_MATURITY_MAX_ERROR"

                const val GF_ACC_TD_OPEN_ACC_CALCULATION = "GF_ACC_TD_OPEN_ACC_CALCULATION"
                const val GF_ACC_TD_OPEN_ACC_MATURITYDATE_ERROR = "GF_ACC_TD_OPEN_ACC_MATURITYDATE_ERROR"

                const val GF_ACC_TD_INCOME_CALCULATION_MIN_AMOUNT_ERROR = "GF_ACC_TD_INCOME_CALCULATION_MIN_AMOUNT_ERROR"
                const val GF_ACC_TD_INCOME_CALCULATION_RATES_TAB = "GF_ACC_TD_INCOME_CALCULATION_RATES_TAB"

                const val GF_ACC_TD_OPEN_ACCOUNT_CALC_RESULTS = "GF_ACC_TD_OPEN_ACCOUNT_CALC_RESULTS"
                const val GF_ACC_TD_TERM_END_DAYS_LEFT = "GF_ACC_TD_TERM_END_DAYS_LEFT"
                const val GF_ACC_TD_TERM_END_NET_GAIN = "GF_ACC_TD_TERM_END_NET_GAIN"
                const val GF_ACC_TD_CALCULATION_RESULTS = "GF_ACC_TD_CALCULATION_RESULTS"
                const val GF_ACC_TD_TERM_END_BALANCE = "GF_ACC_TD_TERM_END_BALANCE"
                const val GF_ACC_TD_CUSTOMIZE_TERM = "GF_ACC_TD_CUSTOMIZE_TERM"
                const val GF_ACC_TD_OPEN_ACCOUNT_CUSTOMIZE_TERM = "GF_ACC_TD_OPEN_ACCOUNT_CUSTOMIZE_TERM"
                const val GF_ACC_TD_OPEN_ACCOUNT_TERM_DAY_RESCHEDULED = "GF_ACC_TD_OPEN_ACCOUNT_TERM_DAY_RESCHEDULED"
                const val GF_ACC_TD_OPEN_ACCOUNT_CHANGE_TERM_DAY = "GF_ACC_TD_OPEN_ACCOUNT_CHANGE_TERM_DAY"
                const val GF_ACC_TD_OPEN_ACCOUNT_KEEP_TERM_SAME = "GF_ACC_TD_OPEN_ACCOUNT_KEEP_TERM_SAME"
                const val GF_ACC_TD_OPEN_ACCOUNT_HOLIDAY_TERM_DAY_UPDATED = "GF_ACC_TD_OPEN_ACCOUNT_HOLIDAY_TERM_DAY_UPDATED"
                const val GF_ACC_TD_OPEN_ACCOUNT_TERM_DAY = "GF_ACC_TD_OPEN_ACCOUNT_TERM_DAY"

                const val GF_ACC_TD_OPEN_ACCOUNT_TD_ACCOUNT_OPEN = "GF_ACC_TD_OPEN_ACCOUNT_TD_ACCOUNT_OPEN"
                const val GF_ACC_TD_OPEN_ACCOUNT_ACCOUNT_OPEN_AFTER_WORKING_HOURS = "GF_ACC_TD_OPEN_ACCOUNT_ACCOUNT_OPEN_AFTER_WORKING_HOURS"
                const val GF_ACC_TD_OPEN_ACCOUNT_GO_TO_ACCOUNT = "GF_ACC_TD_OPEN_ACCOUNT_GO_TO_ACCOUNT"
                const val GF_ACC_TD_OPEN_ACCOUNT_GO_TO_MAIN_PAGE = "GF_ACC_TD_OPEN_ACCOUNT_GO_TO_MAIN_PAGE"

                const val GF_ACC_TD_OPEN_ACCOUNT_AMOUNT_TO_DEPOSIT = "GF_ACC_TD_OPEN_ACCOUNT_AMOUNT_TO_DEPOSIT"
                /**
                 * Term-end balance has several distinct keys in this object: this one, the plain
                 * OPEN_ACCOUNT one, the LIST one and GF_ACC_TD_TERM_END_BALANCE. No two share a
                 * value, so editing one text leaves the others unchanged.
                 */
                const val GF_ACC_TD_OPEN_ACCOUNT_DETAIL_TERM_END_BALANCE = "GF_ACC_TD_OPEN_ACCOUNT_DETAIL_TERM_END_BALANCE"
                const val GF_ACC_TD_OPEN_ACCOUNT_TERM_END_GAIN = "GF_ACC_TD_OPEN_ACCOUNT_TERM_END_GAIN"
                const val GF_ACC_TD_OPEN_ACCOUNT_TERM_END_TOTAL_BALANCE = "GF_ACC_TD_OPEN_ACCOUNT_TERM_END_TOTAL_BALANCE"
                /**
                 * The value keeps the same double underscore as the name. Text built with a single
                 * underscore in that place would not match this key.
                 */
                const val GF_ACC_TD_OPEN_ACCOUNT__DETAIL_TERM_END_DATE = "GF_ACC_TD_OPEN_ACCOUNT__DETAIL_TERM_END_DATE"
                const val GF_ACC_TD_OPEN_ACCOUNT_WITHDRAWAL_ACCOUNT = "GF_ACC_TD_OPEN_ACCOUNT_WITHDRAWAL_ACCOUNT"

                const val GF_ACC_TD_OPEN_ACCOUNT_TERM_END_DATE = "GF_ACC_TD_OPEN_ACCOUNT_TERM_END_DATE"
                const val GF_ACC_TD_OPEN_ACCOUNT_OPEN_AMOUNT = "GF_ACC_TD_OPEN_ACCOUNT_OPEN_AMOUNT"
                const val GF_ACC_TD_OPEN_ACCOUNT_TERM_END_BALANCE = "GF_ACC_TD_OPEN_ACCOUNT_TERM_END_BALANCE"
                const val GF_ACC_TD_OPEN_ACCOUNT_TERM_END_NET_GAIN = "GF_ACC_TD_OPEN_ACCOUNT_TERM_END_NET_GAIN"

                const val GF_ACC_TD_OPEN_ACCOUNT_TOTAL_BALANCE = "GF_ACC_TD_OPEN_ACCOUNT_TOTAL_BALANCE"
                const val GF_ACC_TD_OPEN_ACCOUNT_TERM_START_DATE = "GF_ACC_TD_OPEN_ACCOUNT_TERM_START_DATE"
                const val GF_ACC_TD_OPEN_ACCOUNT_INTEREST_RATE = "GF_ACC_TD_OPEN_ACCOUNT_INTEREST_RATE"
                const val GF_ACC_TD_OPEN_ACCOUNT_TAX_DEDUCTION = "GF_ACC_TD_OPEN_ACCOUNT_TAX_DEDUCTION"
                const val GF_ACC_TD_OPEN_ACCOUNT_TERM_STATUS = "GF_ACC_TD_OPEN_ACCOUNT_TERM_STATUS"
                const val GF_ACC_TD_OPEN_ACCOUNT_TERM = "GF_ACC_TD_OPEN_ACCOUNT_TERM"
                const val GF_ACC_TD_OPEN_ACCOUNT_CLOSE_ACCOUNT_FULL_AMOUNT = "GF_ACC_TD_OPEN_ACCOUNT_CLOSE_ACCOUNT_FULL_AMOUNT"
                const val GF_ACC_TD_OPEN_ACCOUNT_GAIN_INTO_ACCOUNT = "GF_ACC_TD_OPEN_ACCOUNT_GAIN_INTO_ACCOUNT"
                const val GF_ACC_TD_OPEN_ACCOUNT_ASSOCIATED_ACCOUNT = "GF_ACC_TD_OPEN_ACCOUNT_ASSOCIATED_ACCOUNT"

                const val GF_ACC_TD_OPEN_ACCOUNT = "GF_ACC_TD_OPEN_ACCOUNT"
                const val GF_ACC_TD_CLOSE_ACCOUNT = "GF_ACC_TD_CLOSE_ACCOUNT"
                const val GF_ACC_TD_TRANSFER_ACCOUNT = "GF_ACC_TD_TRANSFER_ACCOUNT"

                const val GF_ACC_TD_OPEN_ACCOUNT_SELECT_CALENDAR = "GF_ACC_TD_OPEN_ACCOUNT_SELECT_CALENDAR"
                const val GF_ACC_TD_OPEN_ACCOUNT_SELECT_DAY = "GF_ACC_TD_OPEN_ACCOUNT_SELECT_DAY"

                const val GF_ACC_SIMULATION_TAB_ACC = "GF_ACC_SIMULATION_TAB_ACC"

                const val GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_LIST_HEADER = "GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_LIST_HEADER"
                /**
                 * Each currency has a TITLE and SUBTITLE pair. A further currency needs both keys
                 * to match this pattern.
                 */
                const val GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_TRY_TITLE = "GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_TRY_TITLE"
                const val GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_TRY_SUBTITLE = "GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_TRY_SUBTITLE"
                const val GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_EUR_TITLE = "GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_EUR_TITLE"
                const val GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_EUR_SUBTITLE = "GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_EUR_SUBTITLE"
                const val GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_USD_TITLE = "GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_USD_TITLE"
                const val GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_USD_SUBTITLE = "GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_USD_SUBTITLE"
                const val GF_ACC_TD_OPEN_ACCOUNT_ALL_INTEREST_RATES = "GF_ACC_TD_OPEN_ACCOUNT_ALL_INTEREST_RATES"
                const val GF_ACC_TD_INTEREST_RATE_INFO_HEADER = "GF_ACC_TD_INTEREST_RATE_INFO_HEADER"
                /**
                 * FIRST through FIFTH are five independent keys, and nothing in this object groups
                 * them. Each one is looked up by itself, and a sixth paragraph would need its own
                 * constant.
                 */
                const val GF_ACC_TD_INTEREST_RATE_INFO_TEXT_FIRST = "GF_ACC_TD_INTEREST_RATE_INFO_TEXT_FIRST"
                const val GF_ACC_TD_INTEREST_RATE_INFO_TEXT_SECOND = "GF_ACC_TD_INTEREST_RATE_INFO_TEXT_SECOND"
                const val GF_ACC_TD_INTEREST_RATE_INFO_TEXT_THIRD = "GF_ACC_TD_INTEREST_RATE_INFO_TEXT_THIRD"
                const val GF_ACC_TD_INTEREST_RATE_INFO_TEXT_FOURTH = "GF_ACC_TD_INTEREST_RATE_INFO_TEXT_FOURTH"
                const val GF_ACC_TD_INTEREST_RATE_INFO_TEXT_FIFTH = "GF_ACC_TD_INTEREST_RATE_INFO_TEXT_FIFTH"

                const val GF_ACC_TD_INTEREST_DETAILS_INTEREST_RATE_HEADER = "GF_ACC_TD_INTEREST_DETAILS_INTEREST_RATE_HEADER"

                /**
                 * The three columns are separate keys named by position. Moving these lines has no
                 * effect, because the position lives only in the suffix and the value.
                 */
                const val GF_ACC_TD_INTEREST_DETAILS_LWR_LMT_TABLE_COLUMN_1 = "GF_ACC_TD_INTEREST_DETAILS_LWR_LMT_TABLE_COLUMN_1"
                const val GF_ACC_TD_INTEREST_DETAILS_LWR_LMT_TABLE_COLUMN_2 = "GF_ACC_TD_INTEREST_DETAILS_LWR_LMT_TABLE_COLUMN_2"
                const val GF_ACC_TD_INTEREST_DETAILS_LWR_LMT_TABLE_COLUMN_3 = "GF_ACC_TD_INTEREST_DETAILS_LWR_LMT_TABLE_COLUMN_3"
                const val GF_ACC_TD_DETAIL_ACCOUNT_TERM_START_DATE = "GF_ACC_TD_DETAIL_ACCOUNT_TERM_START_DATE"
                const val GF_ACC_TD_DETAIL_ACCOUNT_TERM_END_DATE = "GF_ACC_TD_DETAIL_ACCOUNT_TERM_END_DATE"
                const val GF_ACC_TD_DETAIL_ACCOUNT_TERM_END_TL_BALANCE = "GF_ACC_TD_DETAIL_ACCOUNT_TERM_END_TL_BALANCE"
                const val GF_ACC_TD_DETAIL_ACCOUNT_CURRENT_TL_BALANCE = "GF_ACC_TD_DETAIL_ACCOUNT_CURRENT_TL_BALANCE"
                const val GF_ACC_TD_DETAIL_ACCOUNT_REMAINING_DAYS = "GF_ACC_TD_DETAIL_ACCOUNT_REMAINING_DAYS"
                const val GF_ACC_TD_DETAIL_ACCOUNT_INTEREST_DETAILS = "GF_ACC_TD_DETAIL_ACCOUNT_INTEREST_DETAILS"

                const val GF_ACC_TD_ACCOUNT_CLOSED_TITLE = "GF_ACC_TD_ACCOUNT_CLOSED_TITLE"
                const val GF_ACC_TD_ACCOUNT_CLOSED_SUBTITLE = "GF_ACC_TD_ACCOUNT_CLOSED_SUBTITLE"
                const val GF_ACC_TD_CLOSE_ACCOUNT_GO_TO_MAIN_PAGE = "GF_ACC_TD_CLOSE_ACCOUNT_GO_TO_MAIN_PAGE"
                const val GF_ACC_TD_CLOSE_ACCOUNT_GO_TO_ACCOUNT = "GF_ACC_TD_CLOSE_ACCOUNT_GO_TO_ACCOUNT"

                const val GF_ACC_TD_OPEN_ACCOUNT_HEADER = "GF_ACC_TD_OPEN_ACCOUNT_HEADER"
                const val GF_ACC_TD_OPEN_ACCOUNT_CONFIRM = "GF_ACC_TD_OPEN_ACCOUNT_CONFIRM"
                const val GF_ACC_TD_OPEN_ACCOUNT_NEW_ACCOUNT_OPEN = "GF_ACC_TD_OPEN_ACCOUNT_NEW_ACCOUNT_OPEN"
                const val GF_ACC_TD_OPEN_ACCOUNT_PROCEED = "GF_ACC_TD_OPEN_ACCOUNT_PROCEED"
                const val GF_ACC_TD_OPEN_ACCOUNT_TITLE = "GF_ACC_TD_OPEN_ACCOUNT_TITLE"
                const val GF_ACC_TD_OPEN_ACCOUNT_LIST_TERM_END_DATE = "GF_ACC_TD_OPEN_ACCOUNT_LIST_TERM_END_DATE"
                const val GF_ACC_TD_OPEN_ACCOUNT_LIST_TERM_END_BALANCE = "GF_ACC_TD_OPEN_ACCOUNT_LIST_TERM_END_BALANCE"

                const val GF_ACC_SIMULATION_DETAIL_COMMAREA_HEADER = "GF_ACC_SIMULATION_DETAIL_COMMAREA_HEADER"
                const val GF_ACC_SIMULATION_DETAIL_COMMAREA_BODY = "GF_ACC_SIMULATION_DETAIL_COMMAREA_BODY"
                const val GF_ACC_SIMULATION_DETAIL_INFO = "GF_ACC_SIMULATION_DETAIL_INFO"
                const val GF_ACC_SET_ACCOUNT_NAME_HEADER = "GF_ACC_SET_ACCOUNT_NAME_HEADER"
                const val GF_ACC_SET_ACCOUNT_NAME_INFO_LABEL = "GF_ACC_SET_ACCOUNT_NAME_INFO_LABEL"
                const val GF_ACC_SET_ACCOUNT_NAME_LABEL = "GF_ACC_SET_ACCOUNT_NAME_LABEL"
                const val GF_ACC_SET_ACCOUNT_NAME_CONFIRM = "GF_ACC_SET_ACCOUNT_NAME_CONFIRM"
                const val GF_ACC_SET_ACCOUNT_NAME_MIN_ERR = "GF_ACC_SET_ACCOUNT_NAME_MIN_ERR"

        }
        //endregion //Strings
}
