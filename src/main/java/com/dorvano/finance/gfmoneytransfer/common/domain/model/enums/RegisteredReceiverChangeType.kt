/*
 * Distinguishes a transfer-union change of a registered receiver from a plain transfer.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

enum class RegisteredReceiverChangeType {
    TRANSFER_UNION, TRANSFER
}
