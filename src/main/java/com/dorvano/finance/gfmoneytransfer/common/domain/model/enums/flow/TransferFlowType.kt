package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.flow

/**
 * Transfer sub-flow types.
 *
 * These define which specific transfer type the user is performing
 * (e.g. Kolas, IBAN, SWIFT).
 */
enum class TransferFlowType {
    BETWEEN_ACCOUNTS_TRANSFER, CUSTOM_TRANSFER,

    CUSTOM_TRANSFER_IBAN, CUSTOM_TRANSFER_KOLAS, CUSTOM_TRANSFER_KOLAS_PHONE,
    CUSTOM_TRANSFER_KOLAS_IDENTITY, CUSTOM_TRANSFER_KOLAS_EMAIL,

    CUSTOM_TRANSFER_BETWEEN_GETIR_FINANCE,

    SWIFT_TRANSFER, SWIFT_IBAN_TRANSFER, SWIFT_CODE_TRANSFER,

    ORDER_CANCEL, INSTRUCTION,

    /**
     * Registered-receiver edits share this enum with transfers, so an exhaustive when over it must
     * handle them as well.
     */
    REGISTERED_RECEIVER_CHANGE_ACCOUNT_NICKNAME, REGISTERED_RECEIVER_CHANGE_RECEIVER_NICKNAME, REGISTERED_RECEIVER_DELETE
}
