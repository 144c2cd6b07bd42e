/*
 * Lists the property keys used in loan analytics events, each entry holding the exact key string
 * that goes into an event's property map.
 */
package com.dorvano.finance.gfloans.domain.analytics

/**
 * value is the literal map key: changing it renames the property in every event that uses the
 * entry. For example, BUTTON_NAME feeds seven builders in LoanAnalyticTrackEvents.
 */
enum class LoanAnalyticsParameters(val value: String) {

    PRE_APPROVED_LIMIT("preapproved_limit"),
    INSURANCE_OFFER("insurance_offer"),
    LOAN_AMOUNT("loan_amount"),
    TERM("term"),
    PRODUCT_TYPE("product_type"),
    INTEREST_RATE("interest_rate"),
    BUTTON_DEEPLINK_CODE("button_deeplink_code"),
    BUTTON_NAME("button_name"),
    DOCUMENT_NUMBER("document_number"),
    SUCCESS_MESSAGE("success_message"),
    ACCESS_POINT("access_point"),
    HEALTH_STATUS_ANSWER("health_status_answer"),
    PAYMENT_STATUS("payment_status"),
    CLOSURE_STATUS("closure_status"),
    INFO_MESSAGE("info_message"),
    COMMUNICATION_AREA_MESSAGE_SHOWN("communication_area_message_shown"),
    COMMUNICATION_AREA_MESSAGE("communication_area_message"),
    COMMUNICATION_AREA_BUTTON_NAME("communication_area_button_name"),
    COMMUNICATION_AREA_BUTTON("communication_area_button"),
    INSTALLMENT_MESSAGE_SHOWN("installment_message_shown"),
    /**
     * Entry names and key text differ in places: CREDIT_O_ID emits "credit_oid".
     */
    CREDIT_O_ID("credit_oid"),
    LOAN_TYPE("loan_type"),
    AMOUNT("amount"),
    CURRENCY("currency"),
    MATURITY_DURATION("maturity_duration"),
    MATURITY_PERIOD("maturity_period"),
    IS_DOB_FLOW("is_dob_flow"),
    /**
     * SOURCE_KEY emits the plain key "source", which threeDotClicked uses.
     */
    SOURCE_KEY("source"),
    SOURCE_DETAIL("detail"),
    SOURCE_LIST("list"),
    SCREEN_NAME("screen_name"),
    PRODUCT("product"),
    MESSAGE_TEXT("message_text"),
    TRIGGER_SOURCE("trigger_source"),
    APPLICATION_TYPE("application_type"),
    SHOW_CANCEL_CONFIRM_BUTTON("show_cancel_confirm_button"),
    CHANGE_PAYMENT_PLAN("change_payment_plan")
}
