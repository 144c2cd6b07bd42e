/*
 * Classifies a process as between accounts, custom transfer, card payment or SWIFT.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

enum class ProcessType {
    BETWEEN_ACCOUNTS,
    CUSTOM_TRANSFER,
    CREDIT_CARD_PAYMENT,
    SWIFT
}
