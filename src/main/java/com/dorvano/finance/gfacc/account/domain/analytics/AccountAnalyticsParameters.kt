/*
 * Lists the parameter keys for account analytics events, with each constant holding the exact
 * string sent as the key. The screen factories read value rather than the constant's name, so
 * renaming a constant leaves the sent key unchanged, while editing its string changes what is
 * sent.
 */
package com.dorvano.finance.gfacc.account.domain.analytics

enum class AccountAnalyticsParameters(val value: String) {
    SOURCE("source"),
    CURRENCY("currency"),
    SUCCESS_MESSAGE ("success_message"),
    IS_ALL_ACCOUNT_LIST ("is_all_account_list"),
    DAILY_INCOME("daily_income"),
    MONTHLY_INCOME("monthly_income"),
    AMOUNT_FOR_INTEREST ("amount_for_interest"),
    AMOUNT_FOR_INTEREST_LABEL ("amount_for_interest_label"),
    TRX_DATE ("trx_date"),
    TRX_TYPE ("trx_type"),
    DEBIT_CARD_INFO_MESSAGE ("debit_card_info_message"),
    INTEREST_RATE_LABEL("interest_rate_label"),
    AMOUNT("amount"),
    MATURITY_DURATION("maturity_duration"),
    MATURITY_PERIOD("maturity_period"),
    BUTTON_NAME("button_name"),
    RESULT("result"),
    PREFERENCE_TYPE("preference_type"),
    DEEPLINK_CODE("deeplink_code"),
    START_DATE("start_date"),
    END_DATE  ("end_date"),
    MIN_AMOUNT  ("min_amount"),
    MAX_AMOUNT  ("max_amount"),
    KOLAS_TYPE("kolas_type"),
    ACCOUNT_TYPE("account_type"),
    PAGE_INDEX("page_index"),
    IS_INTEREST_TRANSACTIONS_SHOWN("is_interest_transactions_shown"),
    POSITION("position"),
    SEARCH_TEXT("search_text"),
    IS_DOB_FLOW("is_dob_flow"),
    /**
     * Each value string must stay unique: if two constants shared a string and both went into one
     * mapOf call, the later pair would overwrite the earlier one.
     */
    CURRENCY_TYPE("currency_type")
}
