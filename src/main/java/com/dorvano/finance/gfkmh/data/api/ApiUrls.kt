/*
 * Holds the relative endpoint paths that KmhApi uses in its Retrofit GET and POST annotations. The
 * paths fall under three prefixes: application steps, account settings and account detail. None of
 * the paths starts with a slash, so Retrofit appends each one to the base URL's own path rather
 * than replacing that path.
 */
package com.dorvano.finance.gfkmh.data.api

/**
 * The members are const so they stay compile-time constants, which annotation arguments require; a
 * plain val here would not compile where KmhApi uses it.
 */
object ApiUrls {
    /**
     * These are the application flow paths: KmhApi reads the input constants with GET and saves
     * the input with POST to the sibling save path.
     */
    const val KMH_APPLICATION_INPUT_CONSTANTS = "overdraftaccount-bff-service/overdraft-application/application-input/constants"
    const val KMH_APPLICATION_INPUT_SAVE = "overdraftaccount-bff-service/overdraft-application/application-input/save"
    const val KMH_PRE_APPROVAL = "overdraftaccount-bff-service/overdraft-application/ready-limit/v2"
    const val KMH_KVKK = "overdraftaccount-bff-service/overdraft-application/kvkk"
    const val KMH_KVKK_ACCEPT = "overdraftaccount-bff-service/overdraft-application/agreements"
    const val KMH_LIMIT_CHECK = "overdraftaccount-bff-service/overdraft-application/limit-check"
    const val KMH_APPLICATION_SUMMARY = "overdraftaccount-bff-service/overdraft-application/application-summary"
    const val KMH_APPLICATION_EXECUTE = "overdraftaccount-bff-service/overdraft-application/application"
    /**
     * Each settings flow pairs a constants path with a confirming or updating path, and the
     * closure flow adds a third call that closes the account.
     */
    const val KMH_STATEMENT_DATE_CHANGE_CONSTANTS = "overdraftaccount-bff-service/overdraft-settings/statement-date-day"
    const val KMH_STATEMENT_DATE_CHANGE_CONFIRMATION = "overdraftaccount-bff-service/overdraft-settings/statement-date-confirmation"
    const val KMH_SETTINGS_CONSTANTS = "overdraftaccount-bff-service/overdraft-settings/settings"
    const val KMH_SETTINGS_UPDATE = "overdraftaccount-bff-service/overdraft-settings/settings-update"
    const val KMH_DIGITAL_STATEMENT_CONSTANTS = "overdraftaccount-bff-service/overdraft-settings/electronic-statement"
    const val KMH_DIGITAL_STATEMENT_UPDATE = "overdraftaccount-bff-service/overdraft-settings/electronic-statement-confirmation"
    const val KMH_CLOSURE_CONSTANTS = "overdraftaccount-bff-service/overdraft-settings/get-closing-info"
    const val KMH_CLOSURE_CONFIRMATION = "overdraftaccount-bff-service/overdraft-settings/closing-confirmation"
    const val KMH_CLOSURE_CLOSE = "overdraftaccount-bff-service/overdraft-settings/close-overdraft-account"
    /**
     * Limit update goes through constants, then confirmation, then execute, and each step is a
     * separate POST in KmhApi.
     */
    const val KMH_LIMIT_UPDATE_CONSTANTS = "overdraftaccount-bff-service/overdraft-detail/limit-update-constants"
    const val KMH_LIMIT_UPDATE_CONFIRMATION = "overdraftaccount-bff-service/overdraft-detail/limit-update-confirmation"
    const val KMH_LIMIT_UPDATE_EXECUTE = "overdraftaccount-bff-service/overdraft-detail/limit-update"
    const val KMH_DETAIL_CONSTANTS = "overdraftaccount-bff-service/overdraft-detail/details"
    const val KMH_DETAIL_COMMUNICATION = "overdraftaccount-bff-service/overdraft-detail/detail-communication"
    const val KMH_DOCUMENT = "overdraftaccount-bff-service/overdraft-detail/get-document"
}
