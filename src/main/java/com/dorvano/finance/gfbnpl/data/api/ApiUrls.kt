/*
 * Gathers the relative path of every BNPL backend endpoint as a compile-time constant. BNPLApi
 * needs constants because its @POST annotations accept only constant expressions. Each path is
 * built by string templating on BASE_URL, so changing the service prefix moves every endpoint at
 * once. The groups below match the feature areas that BNPLApi calls.
 */
package com.dorvano.finance.gfbnpl.data.api

object ApiUrls {
    /**
     * There is no leading slash, so Retrofit resolves each path against the path of its base URL
     * instead of the host root. For example, a base ending in /api/ yields
     * /api/finance-bnpl-bff/bnpl-application/ready-limit.
     */
    const val BASE_URL = "finance-bnpl-bff"

    /**
     * Application Flow Endpoints
     */
    const val PRE_APPROVAL = "$BASE_URL/bnpl-application/ready-limit"
    const val APPLICATION_INPUT_CONSTANT = "$BASE_URL/bnpl-application/application-input/constants"
    const val APPLICATION_INPUT_SAVE = "$BASE_URL/bnpl-application/application-input/save"
    const val APPLICATION_SUMMARY = "$BASE_URL/bnpl-application/application-summary"
    /**
     * Unlike the other application paths, these two sit under domain rather than bnpl-application.
     * BNPLApi reaches them through getApplicationConfirm and postApplicationSignExecute.
     */
    const val SIGN_PROVISION_CONFIRMATION = "$BASE_URL/domain/provision-validate"
    const val SIGN_PROVISION_EXECUTE = "$BASE_URL/domain/provision-execute"
    const val AUTHORIZATION_AGREEMENT = "$BASE_URL/bnpl-application/agreements"
    /**
     * Resolves to the bare application path under bnpl-application, which postApplicationExecute
     * calls with no body.
     */
    const val OPT_CODE_ACCEPT = "$BASE_URL/bnpl-application/application"
    const val LIMIT_CHECK = "$BASE_URL/bnpl-application/limit-check"
    const val KVKK = "$BASE_URL/bnpl-application/kvkk"

    /**
     * Detail Endpoints
     */
    const val DETAIL_HEADER = "$BASE_URL/bnpl-detail/product-detail"
    /**
     * The path is product-transactions, and postDetailTransactions posts a DetailConstantsRequest
     * to it.
     */
    const val DETAIL_CONSTANTS = "$BASE_URL/bnpl-detail/product-transactions"
    const val DETAIL_GET_DOCUMENT = "$BASE_URL/bnpl-detail/get-document"

    /**
     * Payment Endpoints
     */
    const val PAYMENT_CONSTANTS = "$BASE_URL/bnpl-detail/debt-payment-constants"
    const val PAYMENT_CONFIRMATION = "$BASE_URL/bnpl-detail/debt-payment-confirmation"
    const val PAYMENT_EXECUTE = "$BASE_URL/bnpl-detail/debt-payment"

    /**
     * Limit Update Endpoints
     */
    const val LIMIT_UPDATE_CONSTANTS = "$BASE_URL/bnpl-detail/limit-update-constants"
    const val LIMIT_UPDATE_CONFIRMATION = "$BASE_URL/bnpl-detail/limit-update-confirmation"
    const val LIMIT_UPDATE_EXECUTE = "$BASE_URL/bnpl-detail/limit-update"

    /**
     * Collection Preference Update Endpoints
     */
    const val COLLECTION_PREFERENCE_CONSTANTS = "$BASE_URL/bnpl-settings/collection-preference-constants"
    const val COLLECTION_PREFERENCE_UPDATE = "$BASE_URL/bnpl-settings/collection-preference-update"

    /**
     * Statement Date Change Endpoints
     */
    const val STATEMENT_DATE_CHANGE_CONSTANTS = "$BASE_URL/bnpl-settings/statement-date-constants"
    const val STATEMENT_DATE_CHANGE_CONFIRMATION = "$BASE_URL/bnpl-settings/statement-date-confirmation"

    /**
     * Digital Statement Endpoints
     */
    const val DIGITAL_STATEMENT_CONSTANTS = "$BASE_URL/bnpl-settings/electronic-statement-constants"
    /**
     * The digital statement group has only these two paths, with no separate execute path.
     */
    const val DIGITAL_STATEMENT_CONFIRMATION = "$BASE_URL/bnpl-settings/electronic-statement-confirmation"

    /**
     * Closure Endpoints
     */
    const val CLOSURE_CONSTANTS = "$BASE_URL/bnpl-settings/closing-constants"
    const val CLOSURE_CONFIRMATION = "$BASE_URL/bnpl-settings/closing-confirmation"
    const val CLOSURE_CLOSE = "$BASE_URL/bnpl-settings/close-bnpl"

    /**
     * Settings Endpoints
     */
    const val SETTINGS = "$BASE_URL/bnpl-settings/setting-constants"
    const val SETTINGS_UPDATE = "$BASE_URL/bnpl-settings/update"
}
