/*
 * Holds the relative endpoint paths used by the money transfer Retrofit interface, with one
 * compile-time constant per backend operation. Each value is passed straight into a @POST
 * annotation in TransferApi, so these strings are exactly the paths that get requested. Renaming a
 * constant changes only code, while editing a value changes the server route.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api

object ApiUrls {
    const val DASHBOARD_INIT = "moneytransfer-bff-service/dashboard/init"
    const val BANK_SWIFT_CODES = "moneytransfer-bff-service/swift/bank-swift-codes"
    const val CALCULATE_PROCESS_FEE = "moneytransfer-bff-service/swift/calculate-process-fee"
    const val SWIFT_CONFIRM = "moneytransfer-bff-service/swift/confirm"
    const val SWIFT_PROCESS = "moneytransfer-bff-service/swift/process"
    const val SWIFT_VERIFY_IBAN = "moneytransfer-bff-service/swift/verify-iban"
    const val SWIFT_INIT = "moneytransfer-bff-service/swift/init"
    const val SWIFT_VERIFY_SWIFT_CODE = "moneytransfer-bff-service/swift/verify-swift-code"
    const val LIMIT_LIMITS = "moneytransfer-bff-service/limit-preferences/limits"
    const val UPDATE_CONFIRM = "moneytransfer-bff-service/limit-preferences/update-confirm"
    const val UPDATE_EXECUTE = "moneytransfer-bff-service/limit-preferences/update-execute"
    /**
     * Despite the BETWEEN prefix in its name, this path sits under custom-transfer/, beside
     * COMMERCIAL_VERIFY_KOLAS and COMMERCIAL_VERIFY_IBAN.
     */
    const val BETWEEN_COMMERCIAL_VERIFY_GETIR_FINANCE = "moneytransfer-bff-service/custom-transfer/verify-between-getir-finance"
    const val SEARCH_VERIFY_IBAN = "moneytransfer-bff-service/search/verify-iban"
    const val SEARCH_VERIFY_KOLAS_GF = "moneytransfer-bff-service/search/verify-kolas-gf"
    /**
     * READ_QR targets the read-ocr operation under ocr-service/, so search by value rather than by
     * name when tracing this route.
     */
    const val READ_QR = "moneytransfer-bff-service/ocr-service/read-ocr"
    const val COMMERCIAL_VERIFY_KOLAS = "moneytransfer-bff-service/custom-transfer/verify-kolas"
    const val COMMERCIAL_VERIFY_IBAN = "moneytransfer-bff-service/custom-transfer/verify-iban"
    const val BETWEEN_ACCOUNTS_INIT = "moneytransfer-bff-service/between-accounts/init"
    const val COMMERCIAL_INIT = "moneytransfer-bff-service/custom-transfer/init"
    const val INSTRUCTIONS_DETAIL = "moneytransfer-bff-service/instructions/detail"
    /**
     * This is the only path ending in a slash, and Retrofit sends it as written, to instructions/
     * rather than instructions. It is a textual prefix of INSTRUCTIONS_DETAIL, INIT_CANCEL and
     * EXECUTE_CANCEL, but those are separate routes.
     */
    const val INSTRUCTIONS = "moneytransfer-bff-service/instructions/"
    const val BETWEEN_ACCOUNTS_CONFIRM = "moneytransfer-bff-service/between-accounts/confirm"
    const val COMMERCIAL_CONFIRM = "moneytransfer-bff-service/custom-transfer/confirm"
    const val BETWEEN_ACCOUNTS_EXECUTE = "moneytransfer-bff-service/between-accounts/execute"
    const val COMMERCIAL_EXECUTE = "moneytransfer-bff-service/custom-transfer/execute"
    const val SWIFT_EXECUTE = "moneytransfer-bff-service/swift/execute"
    const val RECEIPT_SHOW_DETAIL = "moneytransfer-bff-service/receipt/show-detail"
    const val SEPARATE_INIT = "moneytransfer-bff-service/registered-receiver/init-separate"
    const val SEPARATE_CONFIRM = "moneytransfer-bff-service/registered-receiver/confirm-separate"
    const val FILTERED_LIST = "moneytransfer-bff-service/registered-receiver/filtered-list"
    const val REGISTERED_RECEIVER_LIST = "moneytransfer-bff-service/registered-receiver/list"
    const val LIST_DETAIL = "moneytransfer-bff-service/registered-receiver/list-detail"
    const val INIT_MERGE = "moneytransfer-bff-service/registered-receiver/init-merge"
    const val INIT_UPDATE_NICK_NAME = "moneytransfer-bff-service/registered-receiver/init-update-nick-name"
    const val INIT_DELETE = "moneytransfer-bff-service/registered-receiver/init-delete"
    /**
     * SUCCESS_MERGE maps to the plain merge path, while EXECUTE_MERGE maps to execute-merge.
     */
    const val SUCCESS_MERGE = "moneytransfer-bff-service/registered-receiver/merge"
    const val EXECUTE_MERGE = "moneytransfer-bff-service/registered-receiver/execute-merge"
    const val EXECUTE_UPDATE_NICK_NAME =
        "moneytransfer-bff-service/registered-receiver/execute-update-nick-name"
    const val EXECUTE_DELETE = "moneytransfer-bff-service/registered-receiver/execute-delete"
    const val EXECUTE_SEPARATE = "moneytransfer-bff-service/registered-receiver/execute-separate"
    const val INIT_CANCEL = "moneytransfer-bff-service/instructions/init-cancel"
    const val EXECUTE_CANCEL = "moneytransfer-bff-service/instructions/execute-cancel"
}
