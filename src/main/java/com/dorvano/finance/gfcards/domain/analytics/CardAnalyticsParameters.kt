/*
 * Pairs each analytics parameter constant with the string held in value; code that reads value
 * gets this string, so editing it changes the key while renaming the entry does not.
 */
package com.dorvano.finance.gfcards.domain.analytics

enum class CardAnalyticsParameters(val value: String) {
    SOURCE("source"),
    BUTTON_NAME("button_name"),
    DEEPLINK_CODE("deeplink_code"),
    PRODUCT_CODE("product_code"),
    SUBTEXT("subtext"),
    CARD_TYPE("card_type"),
    SOURCE_SCREEN("source_screen"),
    INSTALLMENT_TO_PAY("installment_to_pay"),
    INSTALLMENT_AMOUNT("installment_amount"),
    TOTAL_AMOUNT("total_amount"),
    INSTALLMENT_COUNT("installment_count"),
    INTEREST_RATE("interest_rate"),
    DRAWER_TYPE("drawer_type"),
    MASTERPASS("masterpass"),
    ECOM("ecom"),
    PRODUCT_TYPE("product_type"),
    CURRENCY_TYPE("currency_type"),
    ACCOUNT_DETERMINED("account_determined"),
    ACTION_TYPE("action_type"),
    SUCCESS_MESSAGE("success_message"),
    /**
     * These three entries hold event names rather than snake_case keys, so their strings follow
     * other formats: uppercase, or plain words with spaces.
     */
    SUCCESS_MESSAGE_EVENT_NAME("CARD_ACCOUNT_CHANGE_SUCCESS_EVENT"),
    CREATE_ACCOUNT_EVENT_NAME("create account"),
    CANCEL_EVENT_NAME("cancel"),
    MEMBER_GET_MEMBER_COMM("member_get_member_comm"),
    HAS_ADDRESS("has_address"),
    EMPTY_FIELDS("empty_fields"),
    LOCATION_PERMISSION("location_permission"),
    FULL_ADDRESS("full_address"),
    IN_MINUTES_ADDRESS("in_minutes_address"),
    NAVIGATION_CODE("navigation_code");
}
