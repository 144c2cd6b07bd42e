/*
 * Chooses whether registered receiver accounts are merged or kept separate.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

enum class RegisteredReceiverChangeAccountType {
    MERGE, SEPARATE
}
