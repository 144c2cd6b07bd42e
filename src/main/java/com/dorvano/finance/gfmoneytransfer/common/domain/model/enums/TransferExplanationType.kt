/*
 * Picks whether a transfer explanation is empty, default or custom.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

enum class TransferExplanationType {
    EMPTY,
    DEFAULT,
    CUSTOM
}
